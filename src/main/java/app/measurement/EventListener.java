/*
 * Single-method callback taking a long, a Bundle and two strings.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener
{
    void onEvent(final long p0, final Bundle p1, final String p2, final String p3);
}
