package camera.session;

/**
 * Cast target for ResultConsumer kind 1. surface stays null until it is assigned.
 */
public final class SurfaceRequestHolder
{
    public CaptureSurface surface;

    // The completer of the surface's future; MultiCallback kind 4 hands it over.
    public androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Object> completer;
}
