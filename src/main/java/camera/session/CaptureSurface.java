package camera.session;

/**
 * The capture request a captured image is processed for; CameraResult pairs one with its image.
 */
public final class CaptureSurface {
}
