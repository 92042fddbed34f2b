package camera.session;

/**
 * Calling a() always ends in a NullPointerException from throw null.
 */
public final class EmptyCallback implements androidx.camera.core.d_2.a_2
{
    public final void a() {
        throw null;
    }
}
