/*
 * A no-argument function that installs a given module descriptor on the owner and returns null. A
 * call made when the owner already has a module fails with AssertionError naming both the existing
 * and the new module, so a second call fails the same way.
 */
package reflect.builtins;

import descriptors.ModuleDescriptor;
import platform.PlatformBuiltinTypes;
import strings.StringDecoder;

import kotlin.jvm.functions.Function0;

public final class ValueSetter implements Function0 {
    public final BuiltinTypes owner;
    public final ModuleDescriptor value;

    @Override
    public final Object invoke() {
        // The check must come before the assignment so that a module already set is never
        // replaced.
        if (this.owner.module != null) {
            throw new AssertionError(new StringBuilder(StringDecoder.decode(10376)).append(this.owner.module).append(StringDecoder.decode(10377)).append(this.value).append(StringDecoder.decode(10378)).toString());
        }
        this.owner.module = this.value;
        return null;
    }

    /**
     * Stores the pair only; nothing is installed until invoke runs.
     */
    public ValueSetter(PlatformBuiltinTypes builtinTypes, ModuleDescriptor moduleDescriptor) {
        this.owner = builtinTypes;
        this.value = moduleDescriptor;
    }
}
