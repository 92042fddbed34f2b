/*
 * A no-argument function, passing arity 0 to its base, that fetches the member scope of the
 * built-in package from the descriptor given at construction each time it is called.
 */
package reflect.builtins;

import descriptors.ModuleDescriptor;
import lambdas.LambdaBase;
import model.DescriptorBase;

import kotlin.jvm.functions.Function0;

public final class LazyPackageLookup extends LambdaBase implements Function0 {
    public final DescriptorBase descriptor;

    @Override
    public final Object invoke() {
        return this.descriptor.getPackage(PendingRequest.BUILT_IN_PACKAGE).getMemberScope();
    }

    public LazyPackageLookup(ModuleDescriptor moduleDescriptor) {
        super(0);
        this.descriptor = moduleDescriptor;
    }
}
