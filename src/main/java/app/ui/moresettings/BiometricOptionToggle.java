/*
 * Reacts to a boolean by finding the biometric-login option in the settings fragment's adapter
 * list, updating its selected state and pushing the list back. It works on a copy of the adapter's
 * current list and edits the matching item in place. It then submits the copy and tells the
 * adapter that the one row changed.
 */
package app.ui.moresettings;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import more.handlers.MoreMenuItem;

import ua.dorraren.mobile.app.ui.main_screen.more.settings.MoreAccountSettingsFragment;
import ua.dorraren.mobile.app.ui.model.OptionItem;


import functions.LambdaBase;

/**
 * Sets the checked state of the biometric login option in the fragment's list.
 */
public final class BiometricOptionToggle
  extends LambdaBase
  implements Function1<Object, Unit>
{
  public final MoreAccountSettingsFragment fragment;
  
  public BiometricOptionToggle(MoreAccountSettingsFragment paramMoreAccountSettingsFragment)
  {
    super(1);
    fragment = paramMoreAccountSettingsFragment;
  }
  
  @Override
  public final Unit invoke(Object paramObject)
  {
    // Unboxing means a null or non-Boolean argument throws here.
    boolean selected = (Boolean) paramObject;
    
    ListAdapter adapter = fragment.adapter;
    List adaptersList = adapter != null ? adapter.getCurrentList() : null;
    
    // With no adapter the copy is empty, so the search finds nothing and nothing is submitted.
    ArrayList items = adaptersList != null ? new ArrayList((Collection) adaptersList) : new ArrayList();
    Object item = null;
    Iterator items_iterator = items.iterator();
    boolean item_found = false;
    // Stops at the first OptionItem whose payload is BIOMETRIC_LOGIN; any later match is ignored.
    while (!item_found && items_iterator.hasNext()) {
      Object next_item = items_iterator.next();
      if (next_item instanceof OptionItem && ((OptionItem) next_item).getPayload() == MoreMenuItem.BIOMETRIC_LOGIN) {
        item = next_item;
        item_found = true;
      }
    }
    
    OptionItem optionItem = item instanceof OptionItem ? (OptionItem) item : null;
    
    if (optionItem != null) {
      int position = items.indexOf(optionItem);
      if (position >= 0) {
        optionItem.setSelected(selected);
        items.set(position, optionItem);
        
        MoreAccountSettingsFragment frag = fragment;
        ListAdapter mAdapter = frag.adapter;
        if (mAdapter != null) {
          mAdapter.submitList(kotlin.collections.CollectionsKt.toList(items));
        }
        
        RecyclerView.Adapter _adapter = frag.adapter;
        if (_adapter != null) {
          // The old list holds the same mutated instance, so a content diff cannot detect the
          // change. This call rebinds just that row, for example position 3 with a count of 1.
          _adapter.notifyItemRangeChanged(position, 1, null);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
