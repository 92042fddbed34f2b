package camera.session;

/**
 * Cast target for ResultConsumer kind 1. surface stays null until it is assigned.
 */
public final class SurfaceRequestHolder
{
    public CaptureSurface surface;
}
