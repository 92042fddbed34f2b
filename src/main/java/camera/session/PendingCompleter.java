/*
 * Mutable pair of a completion flag and the completer of a Void future.
 */
package camera.session;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class PendingCompleter {

    public boolean isCompleted = false;

    public CallbackToFutureAdapter.Completer<Void> mConfigCompleter;

}
