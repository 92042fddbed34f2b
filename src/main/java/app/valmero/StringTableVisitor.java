/*
 * Array visitor given out by HeaderVisitor for one argument name. It writes the completed string
 * array into the reader's multifileClassNames field, which it shares with ExtraStringsVisitor, so
 * whichever finishes last is kept. A null array raises an IllegalArgumentException with a message
 * formatted from decoded strings.
 */
package app.valmero;

import strings.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class StringTableVisitor extends KotlinClassReader.StringArrayVisitor {
    public final KotlinClassReader.HeaderVisitor header;

    @Override
    public final void visitStrings(@NotNull String[] appendableString) {
        if (appendableString == null) {
            Object[] args = new Object[]{StringDecoder.decode(15599), StringDecoder.decode(15600), StringDecoder.decode(15601)};
            String fmt = StringDecoder.decode(15602);
            String nullMessage = String.format(fmt, args);
            throw new IllegalArgumentException(nullMessage);
        }
        this.header.reader.multifileClassNames = appendableString;
    }

    public StringTableVisitor(KotlinClassReader.HeaderVisitor header) {
        this.header = header;
    }
}
