/*
 * Draws a bitmap through the base drawable and reports a rounded-rectangle outline built from its
 * destination rectangle and corner radius.
 */
package drawable.rounded;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;

public final class RoundedDrawable extends BitmapDrawableBase {
    public RoundedDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }

    @Override
    public final void applyGravity(int i, int i2, int i3, Rect rect, Rect rect2) {
        // Layout direction 0 is left-to-right, so start and end gravities resolve as left and
        // right.
        Gravity.apply(i, i2, i3, rect, rect2, 0);
    }

    @Override
    public final void getOutline(@NonNull Outline outline) {
        // Refreshing dstRect first makes the outline use the current rectangle.
        updateDstRect();
        outline.setRoundRect(this.dstRect, this.cornerRadius);
    }
}
