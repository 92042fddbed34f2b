/*
 * removeCallbacks drops any pending post of this Runnable; once it has run, disposing does
 * nothing.
 */
package app.android.handler

import kotlinx.coroutines.DisposableHandle

/**
 * Handle of a delayed post: disposing it takes the block off the context's handler.
 */
class HandlerRemoveCallback(val context: HandlerContext, val block: Runnable) : DisposableHandle {
    override fun dispose() {
        context.handler.removeCallbacks(block)
    }
}
