/*
 * Streams JSON to a Writer and tracks nesting with a stack of scope states. A name waits in
 * deferredName until its value or a nested scope arrives. promoteNameToValue then writes the name,
 * and beforeValue writes the comma, separator or newline that the top scope needs and advances
 * that scope's state. Strings go through an escape table, the HTML-safe one when htmlSafe is set.
 * Callers must match every begin with its end and close only a complete document.
 */
package app.json;

import strings.StringDecoder;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public class JsonWriter implements Closeable, Flushable {

  /**
   * Indexed by ASCII code; a null entry means the char is written unchanged. The static block at
   * the end fills the entries.
   */
  public static final String[] ESCAPES = new String[128];
  public static final String[] HTML_SAFE_ESCAPES;

  public static final Pattern VALID_NUMBER = Pattern.compile(StringDecoder.decode(34393)); // 正则表达式字符串

  /**
   * Scope states kept on the stack. The EMPTY versus NONEMPTY split decides whether a comma is
   * due, and DANGLING_NAME marks an object whose name is written but whose value is not.
   */
  private static final int EMPTY_ARRAY  = 1;
  private static final int NONEMPTY_ARRAY = 2;
  private static final int EMPTY_OBJECT  = 3;
  private static final int DANGLING_NAME  = 4;
  private static final int NONEMPTY_OBJECT  = 5;
  private static final int EMPTY_DOCUMENT  = 6;
  private static final int NONEMPTY_DOCUMENT  = 7;
  public final Writer out;
  /**
   * When true, beforeValue allows more top-level values after the first, and value(Number) accepts
   * its three otherwise rejected strings.
   */
  public boolean lenient;
  public boolean htmlSafe;
  public String deferredName;
  public boolean serializeNulls;

  /**
   * The document scope pushed by the constructor sits at the bottom, so indentation depth is
   * stackSize minus one.
   */
  public int[] stack;
  { stack = new int[32]; }
  public int stackSize  = 0; // 初始化栈大小

  public String indent;

  public String separator;

  /**
   * Field initializers, including the 32-slot stack, run before this body, so push works here.
   */
  public JsonWriter(Writer out) {
      push(EMPTY_DOCUMENT); // 初始化栈
      this.separator = StringDecoder.decode(34407); // 设置默认的分隔符
      this.serializeNulls = true;
      if (out == null) {
        throw new NullPointerException(StringDecoder.decode(34408));
      }
      this.out = out;
    }

    /**
     * Doubles capacity when full: the 33rd push grows 32 slots to 64, and the 65th grows them to
     * 128.
     */
    private void push(int value) {
        // 如果栈已经满了，则动态扩展栈大小
        if (stackSize == stack.length) {
            int newLength = stackSize * 2;
            stack = Arrays.copyOf(stack, newLength);
        }
        // 将值压入栈中
        stack[stackSize++] = value;
    }

    /**
     * The Writer is closed first. The check then throws if any scope is still open or the document
     * holds no value; otherwise stackSize drops to 0.
     */
    @Override
    public void close() throws IOException {
      out.close();

      int size = stackSize;
      if (size > 1 || size == 1 && stack[size - 1] != NONEMPTY_DOCUMENT) {
        throw new IOException(StringDecoder.decode(34425));
      }
      stackSize = 0;
    }

    @Override
    public void flush() throws IOException {
      if (stackSize == 0) {
        throw new IllegalStateException(StringDecoder.decode(34426));
      }
      out.flush();
    }

    public void beginArray() throws IOException {
      promoteNameToValue();
      beforeValue();
      push(EMPTY_ARRAY);
      out.write('[');
    }

    public void beginObject() throws IOException {
      promoteNameToValue();
      beforeValue();
      push(EMPTY_OBJECT);
      out.write('{');
    }

    public void endArray() throws IOException {
     closeScope(']', EMPTY_ARRAY, NONEMPTY_ARRAY);
    }

    public void endObject() throws IOException {
      closeScope('}', EMPTY_OBJECT, NONEMPTY_OBJECT);
    }

    /**
     * Only a top scope of the matching kind, with no name pending, may close. Popping before
     * newline indents the bracket to its opener's depth: closing [1] at stackSize 2 pops to 1, so
     * newline writes no indent.
     */
    public final void closeScope(char type, int emptyType, int nonEmptyType) throws IOException {
      int context = peek();
      if (context != nonEmptyType && context != emptyType) {
        throw new IllegalStateException(StringDecoder.decode(34427));
      }
      if (deferredName != null) {
        throw new IllegalStateException(StringDecoder.decode(34428) + deferredName);
      }

      stackSize--;
      if (context == nonEmptyType) {
        newline();
      }
      out.write(type);
    }

    public final int peek() {
      if (stackSize == 0) {
        throw new IllegalStateException(StringDecoder.decode(34409));
      }
      return stack[stackSize - 1];
    }

    /**
     * Only stores the name and writes nothing until a value or begin call promotes it, so a name
     * followed directly by endObject fails in closeScope.
     */
    public void name(String name) throws IOException {
      if (name == null) {
        throw new NullPointerException(StringDecoder.decode(34430));
      }
      if (deferredName != null) {
        throw new IllegalStateException();
      }
      if (stackSize == 0) {
        throw new IllegalStateException(StringDecoder.decode(34429));
      }
      deferredName = name;
    }

    public JsonWriter nullValue() throws IOException {
      if (deferredName != null) {
        if (serializeNulls) {
          promoteNameToValue();
        } else {
          deferredName = null;
          return this; // skip the name and the value
        }
      }
      beforeValue();
      out.write(StringDecoder.decode(34431));
      return this;
    }

    public void value(boolean value) throws IOException {
      promoteNameToValue();
      beforeValue();
      out.write(value ? StringDecoder.decode(34420) : StringDecoder.decode(34421));
    }

    public void value(Boolean value) throws IOException {
      if (value == null) {
        nullValue();
        return;
      }
      promoteNameToValue();
      beforeValue();
      out.write(value ? StringDecoder.decode(34412) : StringDecoder.decode(34413));
    }

    public void value(long value) throws IOException {
      promoteNameToValue();
      beforeValue();
      out.write(Long.toString(value));
    }

    public void value(String value) throws IOException {
      if (value == null) {
        nullValue();
        return;
      }
      promoteNameToValue();
      beforeValue();
      string(value);
    }

    public void value(Number value) throws IOException {
      if (value == null) {
        nullValue();
        return;
      }

      promoteNameToValue();

      String string = value.toString();
      // Three exact toString results are rejected unless lenient. Otherwise the ten listed classes
      // are written as they are, and any other Number type must produce text matching
      // VALID_NUMBER.
      if (string.equals(StringDecoder.decode(34414)) || string.equals(StringDecoder.decode(34415)) || string.equals(StringDecoder.decode(34416))) {
        if (!lenient) {
          throw new IllegalArgumentException(StringDecoder.decode(34419) + string);
        }
      } else {
        Class<? extends Number> numberClass = value.getClass();
        if (!numberClass.equals(Integer.class) && !numberClass.equals(Long.class)
            && !numberClass.equals(Double.class) && !numberClass.equals(Float.class)
            && !numberClass.equals(Byte.class) && !numberClass.equals(Short.class)
            && !numberClass.equals(BigDecimal.class) && !numberClass.equals(BigInteger.class)
            && !numberClass.equals(AtomicInteger.class) && !numberClass.equals(AtomicLong.class)) {
          if (!VALID_NUMBER.matcher(string).matches()) {
            throw new IllegalArgumentException(StringDecoder.decode(34417) + numberClass + StringDecoder.decode(34418) + string);
          }
        }
      }
      beforeValue();
      out.append(string);
    }
    /**
     * In an empty object only a newline precedes the name; in a nonempty one a comma comes first,
     * and any other scope throws. Marking the top DANGLING_NAME makes the next beforeValue write
     * separator instead of a comma.
     */
    public final void promoteNameToValue() throws IOException {
      if (deferredName != null) {
        int context = peek();
        if (context == NONEMPTY_OBJECT) {
          out.write(',');
        } else if (context != EMPTY_OBJECT) {
          throw new IllegalStateException(StringDecoder.decode(34422));
        }
        newline();
        stack[stackSize - 1] = DANGLING_NAME;
        string(deferredName);
        deferredName = null;
      }
    }

    /**
     * Chooses the lead-in by the top scope: nothing for the first document value, a newline for an
     * array's first element, a comma plus newline for later elements, and separator after a name.
     * An object with no pending name reaches default and throws.
     */
    public final void beforeValue() throws IOException {
      switch (peek()) {
        case NONEMPTY_DOCUMENT:
          if (!lenient) {
            throw new IllegalStateException(StringDecoder.decode(34423));
          }
          // fall-through

        case EMPTY_DOCUMENT: // first in document
          stack[stackSize - 1] = NONEMPTY_DOCUMENT;
          break;

        case EMPTY_ARRAY: // first in array
          stack[stackSize - 1] = NONEMPTY_ARRAY;
          newline();
          break;

        case NONEMPTY_ARRAY: // another in array
          out.append(',');
          newline();
          break;

        case DANGLING_NAME: // value for name
          out.append(separator);
          stack[stackSize - 1] = NONEMPTY_OBJECT;
          break;

        default:
          throw new IllegalStateException(StringDecoder.decode(34424));
      }
    }

    /**
     * Runs of characters that need no escape are copied in one write. For the text a"b, index 1
     * has a replacement, so a is written, then the escape, and last becomes 2 for the final b.
     */
    public final void string(String value) throws IOException {
      String[] replacements = htmlSafe ? HTML_SAFE_ESCAPES : ESCAPES;
      out.write('"');
      int last = 0;
      int length = value.length();
      for (int i = 0; i < length; i++) {
        char c = value.charAt(i);
        String replacement;
        if (c < 128) {
          replacement = replacements[c];
          if (replacement == null) {
            continue;
          }
        } else if (c == '\u2028') {
          replacement = StringDecoder.decode(34410);
        } else if (c == '\u2029') {
          replacement = StringDecoder.decode(34411);
        } else {
          continue;
        }
        if (last < i) {
          out.write(value, last, i - last);
        }
        out.write(replacement);
        last = i + 1;
      }
      if (last < length) {
        out.write(value, last, length - last);
      }
      out.write('"');
    }
    /**
     * Writes one indent per scope above the document: inside an object within an array, stackSize
     * is 3, which gives two indents.
     */
    public final void newline() throws IOException {
      if (indent == null) {
        return;
      }

      out.write('\n');
      for (int i = 1, size = stackSize; i < size; i++) {
        out.write(indent);
      }
    }

    static {
      // Control chars 0 to 0x1f first get an escape formatted from their code; the specific
      // entries that follow overwrite some of those.
      for (int i = 0; i <= 0x1f; i++) {
        ESCAPES[i] = String.format(StringDecoder.decode(34394), i);
      }
      ESCAPES['"'] = StringDecoder.decode(34395);
      ESCAPES['\\'] = StringDecoder.decode(34396);
      ESCAPES['\t'] = StringDecoder.decode(34397);
      ESCAPES['\b'] = StringDecoder.decode(34398);
      ESCAPES['\n'] = StringDecoder.decode(34399);
      ESCAPES['\r'] = StringDecoder.decode(34400);
      ESCAPES['\f'] = StringDecoder.decode(34401);

      HTML_SAFE_ESCAPES = ESCAPES.clone();
      HTML_SAFE_ESCAPES['<'] = StringDecoder.decode(34402);
      HTML_SAFE_ESCAPES['>'] = StringDecoder.decode(34403);
      HTML_SAFE_ESCAPES['&'] = StringDecoder.decode(34404);
      HTML_SAFE_ESCAPES['='] = StringDecoder.decode(34405);
      HTML_SAFE_ESCAPES['\''] = StringDecoder.decode(34406);
    }
}
