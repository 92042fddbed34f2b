package camera.session;

import futures.FutureAdapter;

/**
 * isCompleted starts false. mConfigCompleter stays null until it is assigned.
 */
public final class PendingCompleter {

    public boolean isCompleted = false;

    public FutureAdapter.Completer<Void> mConfigCompleter;

}
