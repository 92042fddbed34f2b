/*
 * Array visitor that ContentVisitor returns for one argument name. When the array completes, the
 * collected strings replace the reader's multifileClassNames field, which StringTableVisitor also
 * writes. A null array is turned away with an IllegalArgumentException whose message is formatted
 * from decoded strings.
 */
package app.valmero;

import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class ExtraStringsVisitor extends KotlinClassReader.StringArrayVisitor {
    public final KotlinClassReader.ContentVisitor parent;

    @Override
    public final void visitStrings(@NotNull String[] appendableString) {
        if (appendableString == null) {
            Object[] args = new Object[]{StringDecoder.decode(15884), StringDecoder.decode(15885), StringDecoder.decode(15886)};
            String fmt = StringDecoder.decode(15887);
            String nullMessage = String.format(fmt, args);
            throw new IllegalArgumentException(nullMessage);
        }
        // The write reaches the outer KotlinClassReader through the parent ContentVisitor's reader
        // field.
        this.parent.reader.multifileClassNames = appendableString;
    }

    public ExtraStringsVisitor(KotlinClassReader.ContentVisitor parent) {
        this.parent = parent;
    }
}
