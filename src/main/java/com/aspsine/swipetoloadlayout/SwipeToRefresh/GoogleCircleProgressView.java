/*
 * Creates its ring drawable in the constructor and shows it as the image. Later colour and
 * rotation calls go to that same drawable instance.
 */
package com.aspsine.swipetoloadlayout.SwipeToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import e4.a_2;

/**
 * The circular progress view inside the Google-style header and footer (the SwipeToLoadLayout
 * sample's GoogleCircleProgressView): an ImageView showing the spinning ring {@link #A}.
 */
public class GoogleCircleProgressView extends ImageView {
    public final a_2 A;

    public GoogleCircleProgressView(Context context) {
        // Delegates so that the one-argument path builds the drawable the same way, with no
        // attributes.
        this(context, null);
    }

    public GoogleCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created before setImageDrawable, so a constructed view always shows this drawable; A is
        // final and never replaced.
        this.A = new a_2(context);
        setImageDrawable(this.A);
    }

    /** Colours of the ring, as colour resources, in the order they follow each other. */
    public void setColorSchemeResources(int... colorResIds) {
        // An empty argument list gives an empty colour array, which is still passed on.
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            // Each id is resolved through the view's own context; for example, two ids give a
            // two-entry colour array in the same order.
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        this.A.setColorSchemeColors(colors);
    }

    /** Turns the ring by {@code rotation} of a full turn, following the pull. */
    public void setProgressRotation(float rotation) {
        this.A.setProgressRotation(rotation);
    }
}
