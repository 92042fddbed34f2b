/*
 * Array visitor created by HeaderVisitor for one argument name. It saves the finished string array
 * into the owning reader's strings field, the same field AltDataVisitor writes, so the later write
 * wins. A null array is refused with an IllegalArgumentException built from decoded format
 * strings.
 */
package app.valmero;

import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class DataArrayVisitor extends KotlinClassReader.StringArrayVisitor {
    public final KotlinClassReader.HeaderVisitor header;

    @Override
    public final void visitStrings(@NotNull String[] appendableString) {
        if (appendableString == null) {
            Object[] args = new Object[]{StringDecoder.decode(15508), StringDecoder.decode(15509), StringDecoder.decode(15510)};
            String fmt = StringDecoder.decode(15511);
            String nullMessage = String.format(fmt, args);
            throw new IllegalArgumentException(nullMessage);
        }
        // Goes through header.reader, so the value reaches the outer reader that built this
        // HeaderVisitor.
        this.header.reader.strings = appendableString;
    }

    public DataArrayVisitor(KotlinClassReader.HeaderVisitor header) {
        this.header = header;
    }
}
