/*
 * Holds only a static initializer, run once when the class is first loaded. It builds a LogTag
 * from two decoded strings and formats one decoded template three times, each with a different
 * decoded argument.
 */
package app.vision;

import app.connect.internal.LogTag;
import strings.StringDecoder;

public final class MessageFormats {

    static {
        new LogTag(StringDecoder.decode(31950), StringDecoder.decode(31951));

        Object[] args = new Object[]{StringDecoder.decode(31952)};
        String fmt = StringDecoder.decode(31953);
        String.format(fmt, args);
        String.format(fmt, StringDecoder.decode(31954));
        String.format(fmt, StringDecoder.decode(31955));
    }

}
