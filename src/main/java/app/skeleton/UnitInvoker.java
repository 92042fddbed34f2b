/*
 * Zero-argument Kotlin function that tells the controller's skeleton adapter its whole data set
 * changed and returns Unit.
 */
package app.skeleton;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker extends Lambda implements Function0 {
    public final SkeletonController controller;

    @Override
    public final Object invoke() {
        this.controller.skeletonAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public UnitInvoker(SkeletonController skeletonController) {
        // Arity 0 matches Function0.
        super(0);
        this.controller = skeletonController;
    }
}
