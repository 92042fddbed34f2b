/*
 * Builds text of the form name{…} from a singly linked chain of holders. holderHead is a fixed
 * empty first node, holderTail is the last node, and each add call links a new node after the
 * tail. toString walks from the node after the head. It writes a separator before each value: one
 * decoded separator before the first and another before each later one.
 */
package app.analytics;

import java.util.Arrays;
import strings.StringDecoder;

public final class ToStringHelper {
    public final TripleHolder holderHead = new TripleHolder(0);
    public TripleHolder holderTail = holderHead;
    public final String name;

    public ToStringHelper(String name) {
        this.name = name;
    }

    public final void addInt(int value, String name) {
        // Numbers become strings here and go through addString, so they land in
        // UnconditionalHolder nodes, while addObject uses a plain holder.
        addString(value + "", name);
    }

    public final void addObject(Object value, String name) {
        TripleHolder valueHolder = new TripleHolder(0);
        this.holderTail.next = valueHolder;
        this.holderTail = valueHolder;
        valueHolder.value = value;
        valueHolder.name = name;
    }

    public final void addString(String value, String name) {
        TripleHolder valueHolder = new UnconditionalHolder();
        this.holderTail.next = valueHolder;
        this.holderTail = valueHolder;
        valueHolder.value = value;
        valueHolder.name = name;
    }

    /**
     * Takes the name first and the value second, the reverse order of the other add methods.
     */
    public final void addFloat(String name, float value) {
        addString(value + "", name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append(this.name);
        builder.append('{');
        String separator = StringDecoder.decode(12399);
        for (TripleHolder holder = (TripleHolder) this.holderHead.next; holder != null; holder = (TripleHolder) holder.next) {
            Object value = holder.value;
            builder.append(separator);
            String name = (String) holder.name;
            if (name != null) {
                builder.append(name);
                builder.append('=');
            }
            // Any array, including a primitive one, is wrapped in a one-element Object array and
            // the outer brackets are cut. For example, int {1, 2} gives [[1, 2]], which is trimmed
            // to [1, 2].
            if (value != null && value.getClass().isArray()) {
                String arrayStr = Arrays.deepToString(new Object[]{value});
                builder.append(arrayStr, 1, arrayStr.length() - 1);
            } else {
                // A null value is written as the text null.
                builder.append(value);
            }
            separator = StringDecoder.decode(12400);
        }
        builder.append('}');
        return builder.toString();
    }
}
