/*
 * A no-argument function that collects the package views of the owner's module for four built-in
 * package names, in class, map, set, list order.
 */
package reflect.builtins;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

import model.PackageView;

public final class CollectionTypesSupplier implements Function0 {
    public final BuiltinTypes owner;

    @Override
    public final List<PackageView> invoke() {
        // Each call asks the module again, so the result reflects its packages at call time;
        // Arrays.asList yields a fixed-size list.
        return Arrays.asList(new PackageView[]{this.owner.getModule().getPackage(PendingRequest.BUILT_IN_CLASS), this.owner.getModule().getPackage(PendingRequest.BUILT_IN_MAP), this.owner.getModule().getPackage(PendingRequest.BUILT_IN_SET), this.owner.getModule().getPackage(PendingRequest.BUILT_IN_LIST)});
    }

    public CollectionTypesSupplier(BuiltinTypes owner) {
        this.owner = owner;
    }
}
