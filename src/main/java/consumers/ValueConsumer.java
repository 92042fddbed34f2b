package consumers;

import androidx.core.util.Consumer;

/**
 * A consumer of any value; the implementing class decides, by its kind, what the value must be.
 */
public interface ValueConsumer extends Consumer<Object> {
}
