package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import ua.dorraren.mobile.app.pbu.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Utility class to wrap the original {@link Context} inside a {@link ContextThemeWrapper} that
 * applies a theme overlay on the original theme from the {@code materialThemeOverlay} theme
 * attribute.
 */
public final class ThemeOverlay {

  /**
   * {@link TypedArray} cache for the theme, and {@link R.attr#theme android:theme}, attrs.
   *
   * <p>{@link android.R.attr#theme} is the attr from the framework namespace.
   *
   * <p>{@link R.attr#theme} is the theme attr from the app namespace. It is used as a fallback.
   */
  public static final int[] THEME_ATTRS =
      new int[] {android.R.attr.theme, R.attr.theme};

  /** {@link R.attr#materialThemeOverlay} cache for overlay attrs. */
  public static final int[] OVERLAY_ATTRS = new int[] {R.attr.materialThemeOverlay};

  /**
   * Wraps a {@link Context} with an overlaid {@link Theme} that is obtained from a theme's {@link
   * R.attr#materialThemeOverlay}.
   *
   * @param context context of the view
   * @param attrs the attrs that are passed in along with the view
   * @param defStyleAttr default style attributes for the view
   * @param defStyleRes default style resource for the view
   * @return the wrapped {@link Context}
   */
  @NonNull
  public static Context wrapContext(
      @NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Resolved from the view's attrs first, then defStyleAttr and defStyleRes; 0 means no overlay
    // is configured.
    final TypedArray a =
        context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    final int themeOverlay = a.getResourceId(0, 0);
    a.recycle();

    // If there isn't a theme overlay from the theme, return the original context.
    // If the context is already a themed wrapper, make sure the theme overlays match each other.
    if (themeOverlay == 0
        || (context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeOverlay)) {
      // Reusing a wrapper that already carries this overlay stops the same overlay being stacked
      // again when themed views nest.
      return context;
    }

    // Wrap the original context with the theme overlay from the materialThemeOverlay theme
    // attribute.
    final Context clone = new ContextThemeWrapper(context, themeOverlay);

    // Apply the theme id from the original theme or the android:theme attr, if one exists.
    final TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    // Index 0 is android:theme and index 1 the app theme attr, matching THEME_ATTRS; reorder both
    // together.
    int theme = ta.getResourceId(0, 0);
    final int themeAttr = ta.getResourceId(1, 0);
    ta.recycle();

    if (theme == 0) {
      // If there isn't a theme that is set via the android:theme attribute, use the theme that was
      // set in R.attr.theme.
      theme = themeAttr;
    }
    if (theme != 0) {
      // Applied after the overlay with force set, so the view's own theme wins over overlay
      // values.
      clone.getTheme().applyStyle(theme, true);
    }

    return clone;
  }

}
