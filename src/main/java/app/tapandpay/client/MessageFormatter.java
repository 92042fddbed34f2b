/*
 * Formats messages by plain placeholder substitution. format first turns each argument into a
 * string in place, using a fixed text for null and a fallback text, logged as a warning, when
 * toString throws. It then splices those strings into the template.
 */
package app.tapandpay.client;

import java.util.logging.Level;
import java.util.logging.Logger;

import strings.StringDecoder;

public final class MessageFormatter {

  /**
   * Replaces placeholders in the template with the arguments in order; arguments left over are
   * appended at the end.
   */
  public static String format(String template, Object... args) {
    int i;
    for (i = 0; i < args.length; i++) {
      Object obj = args[i];
      // Arguments are replaced in the caller's array, so an array passed directly as the varargs
      // is changed.
      if (obj == null) {
        obj = StringDecoder.decode(703);
      } else {
        try {
          obj = obj.toString();
        } catch (Exception exception) {
          // The fallback uses the class name and identity hash instead of calling toString again,
          // since that call has just failed.
          String string = obj.getClass().getName();
          String hash = Integer.toHexString(System.identityHashCode(obj));
          String str = string + StringDecoder.decode(704) + hash;
          Logger.getLogger(StringDecoder.decode(705))
                  .logp(
                          Level.WARNING,
                          StringDecoder.decode(706),
                          StringDecoder.decode(707),
                          StringDecoder.decode(708).concat(str),
                          exception);
          string = exception.getClass().getName();
          obj =
                  new StringBuilder(StringDecoder.decode(709))
                          .append(str)
                          .append(StringDecoder.decode(710))
                          .append(string)
                          .append(StringDecoder.decode(711))
                          .toString();
        }
      }
      args[i] = obj;
    }
    // The capacity allows 16 characters per argument; it is only a starting size.
    StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
    int start = 0;
    int argIndex;
    int indexOf;
    // start moves 2 past each placeholder found, so the placeholder is taken to be two characters
    // long; the loop stops when the arguments run out or no placeholder remains.
    for (argIndex = 0; argIndex < args.length; start = indexOf + 2) {
      indexOf = template.indexOf(StringDecoder.decode(712), start);
      if (indexOf == -1) {
        break;
      }
      builder.append(template, start, indexOf);
      builder.append(args[argIndex]);
      argIndex++;
    }
    // Copies what follows the last placeholder used, or the whole template when none was found.
    builder.append(template, start, template.length());
    if (argIndex < args.length) {
      // Left-over arguments are listed after the template, joined by a separator text and closed
      // with ']'; for one placeholder and three arguments, the second and third end up in this
      // list.
      builder.append(StringDecoder.decode(713));
      builder.append(args[argIndex]);
      for (i = argIndex + 1; i < args.length; i++) {
        builder.append(StringDecoder.decode(714));
        builder.append(args[i]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
