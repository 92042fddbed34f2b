/*
 * Steps from a navigation destination to the graph that holds it.
 */
package navigation

import androidx.navigation.NavDestination

/**
 * The R8-made lambda `{ it.parent }` that walks a navigation destination up to its graphs (as
 * androidx.navigation's NavDestination.hierarchy does).
 */
object ParentSelector : (NavDestination) -> NavDestination? {
    /**
     * The root graph has no parent, so null here marks where a walk up the hierarchy ends.
     */
    override fun invoke(destination: NavDestination): NavDestination? = destination.parent
}
