/*
 * Array visitor that ContentVisitor hands out for either of two argument names. When the array
 * ends, it stores the collected strings in the owning reader's strings field, replacing any
 * earlier array. A null array throws IllegalArgumentException with a message formatted from
 * decoded strings.
 */
package app.valmero;

import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class AltDataVisitor extends KotlinClassReader.StringArrayVisitor {
    public final KotlinClassReader.ContentVisitor parent;

    @Override
    public final void visitStrings(@NotNull String[] appendableString) {
        if (appendableString == null) {
            Object[] args = new Object[]{StringDecoder.decode(15730), StringDecoder.decode(15731), StringDecoder.decode(15732)};
            String fmt = StringDecoder.decode(15733);
            String nullMessage = String.format(fmt, args);
            throw new IllegalArgumentException(nullMessage);
        }
        // Written through parent.reader, so the array lands on the KotlinClassReader that created
        // the ContentVisitor.
        this.parent.reader.strings = appendableString;
    }

    public AltDataVisitor(KotlinClassReader.ContentVisitor parent) {
        this.parent = parent;
    }
}
