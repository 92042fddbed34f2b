package camera.session;

/**
 * Calling c(image) always ends in a NullPointerException from throw null.
 */
public final class EmptyCallback implements androidx.camera.core.d_2.a_2
{
    public final void c(androidx.camera.core.ImageProxy image) {
        throw null;
    }
}
