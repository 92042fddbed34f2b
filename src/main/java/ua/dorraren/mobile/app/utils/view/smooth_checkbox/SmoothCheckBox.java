/*
 * A Checkable view drawn as a circle, filled green when checked and a light-grey ring when not.
 * Every state change goes through setChecked(boolean), whether it comes from a click through the
 * listener set in the constructor or from code. That method redraws and then notifies the change
 * listener; the two-argument form and toggle only prepare fields or flip the value before taking
 * that path.
 */
package ua.dorraren.mobile.app.utils.view.smooth_checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box. A click toggles it (see {@link SmoothCheckBoxClickListener}) unless the
 * installed {@link CheckChangeGuard} refuses; every change of state is reported to the
 * {@link CheckChangeListener}.
 */
public class SmoothCheckBox extends View implements Checkable {

    /** Asked before a click changes the state; false keeps the state. */
    public interface CheckChangeGuard {
        boolean onBeforeCheckedChanged(boolean isChecked);
    }

    /** Told the new state after every change. */
    public interface CheckChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public CheckChangeGuard changeGuard;
    public CheckChangeListener changeListener;
    public boolean skipAnimation;
    /** Animation progress from 0 to 1 towards the current state. */
    public float progress = 1.0F;
    private boolean checked;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installed here, so a caller's later setOnClickListener replaces the click toggling.
        setOnClickListener(new SmoothCheckBoxClickListener(this));
    }

    public void setOnBeforeCheckChangeListener(CheckChangeGuard guard) {
        this.changeGuard = guard;
    }

    public void setOnCheckedChangeListener(CheckChangeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // An unchanged state returns early, with no redraw and no listener call. The listener runs
        // after the field update, so isChecked inside it already gives the new value.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (changeListener != null) {
                changeListener.onCheckedChanged(checked);
            }
        }
    }

    /** Sets the state, drawn at once when {@code animate} is false. */
    public void setChecked(boolean checked, boolean animate) {
        skipAnimation = !animate;
        // Animated changes start from 0; immediate ones are marked complete at 1.
        progress = animate ? 0.0F : 1.0F;
        setChecked(checked);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void animateToChecked() {
        progress = 1.0F;
        invalidate();
    }

    public void animateToUnchecked() {
        progress = 1.0F;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fits the shorter side: a 100 by 60 view gives radius 30, a drawn circle of radius 27 and
        // a stroke of 3.75.
        float radius = Math.min(getWidth(), getHeight()) / 2.0F;
        paint.setColor(checked ? Color.rgb(0x4C, 0xAF, 0x50) : Color.LTGRAY);
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8.0F);
        canvas.drawCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius * 0.9F, paint);
    }
}
