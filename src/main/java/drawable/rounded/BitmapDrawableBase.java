/*
 * Draws one bitmap scaled into a box inside its bounds, with rounded corners drawn through a
 * shader paint. The constructor sizes the bitmap for the screen density. updateDstRect then places
 * that size through the subclass's applyGravity and fits the shader to the result. A flag set by
 * onBoundsChange and cleared by updateDstRect makes that placement run once per bounds change,
 * lazily from draw. setCornerRadius switches the paint between the shader, drawn as a rounded
 * rectangle, and no shader, drawn as a plain bitmap.
 */
package drawable.rounded;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;

import androidx.annotation.NonNull;

/**
 * A drawable that draws a bitmap with rounded corners, placed in its bounds by gravity. Subclasses say how the
 * gravity is applied ({@link #applyGravity}) and may use {@link #dstRect} and {@link #cornerRadius}, refreshed by
 * {@link #updateDstRect()}.
 */
public abstract class BitmapDrawableBase extends Drawable {
    /**
     * Filtering smooths the bitmap when it is scaled and dithering reduces banding; both flags
     * apply to the shader path and the drawBitmap path.
     */
    private static final int DEFAULT_PAINT_FLAGS = Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG;

    final Bitmap bitmap;
    /**
     * Stays at DENSITY_DEFAULT (160 dpi) when no Resources are given.
     */
    private int targetDensity = DisplayMetrics.DENSITY_DEFAULT;
    private final int gravity = Gravity.FILL;
    private final Paint paint = new Paint(DEFAULT_PAINT_FLAGS);
    private final BitmapShader bitmapShader;
    private final Matrix shaderMatrix = new Matrix();
    protected float cornerRadius;

    protected final Rect dstRect = new Rect();
    private final RectF dstRectF = new RectF();

    private boolean applyGravity = true;
    private int bitmapWidth;
    private int bitmapHeight;

    protected BitmapDrawableBase(Resources res, Bitmap bitmap) {
        if (res != null) {
            targetDensity = res.getDisplayMetrics().densityDpi;
        }
        this.bitmap = bitmap;
        if (bitmap != null) {
            // getScaledWidth converts from the bitmap's density to the target density: 100 px at
            // 160 dpi on a 480 dpi screen gives 300.
            bitmapWidth = bitmap.getScaledWidth(targetDensity);
            bitmapHeight = bitmap.getScaledHeight(targetDensity);
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        } else {
            // -1 is the Drawable value for no intrinsic size, and getIntrinsicWidth and
            // getIntrinsicHeight return it as is.
            bitmapWidth = bitmapHeight = -1;
            bitmapShader = null;
        }
    }

    /** Places a {@code w} x {@code h} box in {@code container} by {@code gravity}, into {@code outRect}. */
    public abstract void applyGravity(int gravity, int w, int h, Rect container, Rect outRect);

    protected void updateDstRect() {
        if (applyGravity) {
            // Places the density-scaled size, not the raw pixel size, inside the current bounds.
            applyGravity(gravity, bitmapWidth, bitmapHeight, getBounds(), dstRect);
            dstRectF.set(dstRect);
            if (bitmapShader != null) {
                shaderMatrix.setTranslate(dstRectF.left, dstRectF.top);
                // preScale applies the scale before the translate, mapping raw bitmap pixels into
                // dstRect: a 100x50 bitmap in (10,20,210,120) is scaled by 2, so pixel (5,5) lands
                // at (20,30).
                shaderMatrix.preScale(dstRectF.width() / bitmap.getWidth(), dstRectF.height() / bitmap.getHeight());
                bitmapShader.setLocalMatrix(shaderMatrix);
                paint.setShader(bitmapShader);
            }
            // Cleared only after the placement, so later draws reuse dstRect until onBoundsChange
            // sets the flag again.
            applyGravity = false;
        }
    }

    public void setCornerRadius(float cornerRadius) {
        // An exact float compare: an equal radius skips both the shader switch and the invalidate.
        if (this.cornerRadius == cornerRadius) return;
        // Radii up to 0.05 px count as square, so the shader is dropped and draw uses drawBitmap.
        if (cornerRadius > 0.05f) {
            paint.setShader(bitmapShader);
        } else {
            paint.setShader(null);
        }
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    /** The radius in whole pixels, as the callers compute it. */
    public void setCornerRadius(int cornerRadius) {
        setCornerRadius((float) cornerRadius);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // A null bitmap draws nothing.
        if (bitmap == null) return;
        updateDstRect();
        // The presence of the shader, not the radius, picks the path: without a shader the bitmap
        // is stretched into dstRect, and with one the shader fills the rounded dstRectF.
        if (paint.getShader() == null) {
            canvas.drawBitmap(bitmap, null, dstRect, paint);
        } else {
            canvas.drawRoundRect(dstRectF, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // Only marks the placement stale; the work happens on the next draw.
        applyGravity = true;
    }

    @Override
    public void setAlpha(int alpha) {
        // An unchanged alpha skips the invalidate.
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmapWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmapHeight;
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave transparent pixels, so a radius above 0.05 makes the result
        // translucent, as does alpha below 255 or a bitmap with alpha.
        if (gravity != Gravity.FILL || bitmap == null || bitmap.hasAlpha() || paint.getAlpha() < 255
                || cornerRadius > 0.05f) {
            return PixelFormat.TRANSLUCENT;
        }
        return PixelFormat.OPAQUE;
    }
}
