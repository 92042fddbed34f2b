/*
 * A single shared BuiltinTypes instance, built with a fixed name and marked as not initialized as
 * soon as it is created.
 */
package reflect.builtins;

import strings.StringDecoder;
import names.Name;

import org.jetbrains.annotations.NotNull;

public final class EmptyScope extends BuiltinTypes {
    @NotNull
    public static final EmptyScope EMPTY = new EmptyScope();

    public EmptyScope() {
        super(new Name(StringDecoder.decode(13958)));
        setInitialized(false);
    }
}
