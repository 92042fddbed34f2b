/*
 * Array visitor that ArgumentVisitor supplies for its single array name. The finished strings are
 * stored in the reader's localStrings field, the only writer of that field here. A null array
 * triggers an IllegalArgumentException whose message is formatted from three decoded arguments and
 * a decoded template.
 */
package app.valmero;

import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class LocalNamesVisitor extends KotlinClassReader.StringArrayVisitor {
    public final KotlinClassReader.ArgumentVisitor parent;

    @Override
    public final void visitStrings(@NotNull String[] appendableString) {
        if (appendableString == null) {
            Object[] args = new Object[]{StringDecoder.decode(15673), StringDecoder.decode(15674), StringDecoder.decode(15675)};
            String fmt = StringDecoder.decode(15676);
            String nullMessage = String.format(fmt, args);
            throw new IllegalArgumentException(nullMessage);
        }
        this.parent.reader.localStrings = appendableString;
    }

    public LocalNamesVisitor(KotlinClassReader.ArgumentVisitor parent) {
        this.parent = parent;
    }
}
