/*
 * Turns an array of class names into a map from class to TRUE through dagger's LazyClassKeyMap.
 * Membership is answered from that map or from the view-model component. CUTOFF works out to (1 <<
 * 30) * 0.7 = 751619276.8, truncated to 751619276.
 */
package collect;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The keys (class names) of the Hilt view models, built as Guava's ImmutableSet builds one (R8
 * renamed it), and read by Hilt's view-model factory as a map keyed by class.
 */
public final class KeySet extends AbstractMap<Class<?>, Boolean> {

  /** ImmutableSet's largest table size times its load factor. */
  public static final int CUTOFF = (int) ((1 << 30) * 0.7d);

  private final Map<Class<?>, Boolean> byClass;

  private KeySet(Map<String, Boolean> byName) {
    this.byClass = LazyClassKeyMap.of(byName);
  }

  /** The set of the first n of elements (each a class name). */
  public static KeySet construct(int n, Object[] elements) {
    Map<String, Boolean> byName = new LinkedHashMap<>();
    // Only the first n elements are read, so a longer array may carry unused slots. A repeated
    // name keeps its first position.
    for (int i = 0; i < n; i++) {
      byName.put((String) elements[i], Boolean.TRUE);
    }
    return new KeySet(byName);
  }

  /**
   * The names are hidden behind the decoder; a view model is also known by its form: one that the
   * view-model component provides.
   */
  @Override
  public boolean containsKey(Object key) {
    // The name map is checked first; ViewModelCImpl.provides is asked only when that check misses.
    return byClass.containsKey(key) || app.di.ViewModelCImpl.provides(key);
  }

  @Override
  public Boolean get(Object key) {
    // Reads only byClass, so a key known only through provides counts as contained but maps to
    // null here.
    return byClass.get(key);
  }

  @Override
  public Set<Map.Entry<Class<?>, Boolean>> entrySet() {
    return byClass.entrySet();
  }
}
