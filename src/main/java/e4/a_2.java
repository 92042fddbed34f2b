/*
 * Wraps androidx's CircularProgressDrawable and exposes its arc trim through a mutable holder
 * object.
 */
package e4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * The spinning ring of the Google-style SwipeToLoadLayout header and footer (the library sample's
 * MaterialProgressDrawable), under the name those views use. Drawing and the spin animation are
 * androidx's CircularProgressDrawable; {@link #a} holds the arc's trim.
 */
public class a_2 extends CircularProgressDrawable {
    /**
     * One holder per drawable; setting f and g changes nothing until a() is called.
     */
    public final c_2 a = new c_2();

    public a_2(@NonNull Context context) {
        super(context);
    }

    /**
     * The ring's arc: {@code f} is where it starts and {@code g} where it ends, as fractions of the
     * circle; {@link #a()} applies them to the drawable.
     */
    public final class c_2 {
        public float f;
        public float g;

        public void a() {
            // c_2 is an inner class, so this call runs setStartEndTrim on the enclosing drawable.
            setStartEndTrim(f, g);
        }
    }
}
