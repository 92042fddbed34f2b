/*
 * Gathers shared helpers in one class. Instances adapt themselves to three callback interfaces: a
 * component factory, a data-transport transformer and a task success continuation. The companion
 * holds styleable attribute-id arrays for many Material and AppCompat widgets, plus static helpers
 * for cent amounts, IBAN-style account checks, overflow-checked arithmetic, sRGB colour blending
 * and small numeric utilities. The static helpers keep no state between calls except the mutable
 * sharedState field. isValidIbanForMode builds on the isValidIban extension, and blendColors
 * depends on srgbToLinear and linearToSrgb. Companion initialisation builds every array and
 * creates three instances of the class; no other call order is required.
 */
package app.metrics.encoding

import amount.AmountFormatter
import android.os.Bundle
import android.view.Surface
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer
import app.messaging.ipc.MessengerClient
import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import dagger.hilt.internal.GeneratedComponent as ComponentBase
import components.GeneratedComponent
import encoders.PlaceholderEncoder
import http2.tasks.Constants
import java.io.Closeable
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import kotlinx.coroutines.internal.m_2
import app.download.MiscUtils as Interpolation
import strings.StringDecoder
import androidx.camera.core.Logger as Log2

/**
 * Implements four interfaces at once, so one object can be registered as a component factory, a
 * data-transport transformer or a task success continuation. Constants adds no members that this
 * class uses. The class has no instance fields, so every instance, including the three created in
 * the companion, behaves the same.
 */
class CommonUtils : Transformer<Any, Any>, SuccessContinuation<Bundle?, Bundle?>, Constants,
    ComponentFactory<Any> {

    /**
     * Ignores the container entirely and returns a fresh PlaceholderEncoder on each call. No
     * dependency is looked up, and repeated requests yield distinct encoder objects.
     */
    override fun create(container: ComponentContainer): Any {
        return PlaceholderEncoder()
    }

    /**
     * Casts the payload to ByteArray without copying or converting it, so a ByteArray comes back
     * as the same array reference. A payload of any other runtime type makes the cast throw
     * ClassCastException.
     */
    override fun apply(c: Any): Any {
        return c as ByteArray
    }

    /**
     * Drops the result Bundle, replacing it with null, when it contains the decoded key. Otherwise
     * the bundle passes through unchanged, including a null bundle. Tasks.forResult wraps the
     * choice in an already completed Task, so the continuation chain moves on without waiting.
     */
    override fun then(bundle: Bundle?): Task<Bundle?> {
        val h = MessengerClient.requestCounter
        val response =
            if (bundle != null && bundle.containsKey(StringDecoder.decode(14646))) null else bundle
        return Tasks.forResult(response)
    }

    companion object {
        @JvmField
        var sharedState: Any? = null

        /**
         * Attribute ids for a Lottie animation view, as passed to obtainStyledAttributes. The
         * returned TypedArray is indexed by position in this array, so lottie_autoPlay is read at
         * index 0 and lottie_url at index 16. Inserting or reordering entries shifts every later
         * index.
         */
        @JvmField
        val lottieAnimationViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.lottie_autoPlay,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_cacheComposition,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_clipToCompositionBounds,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_colorFilter,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_enableMergePathsForKitKatAndAbove,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_fallbackRes,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_fileName,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_ignoreDisabledSystemAnimations,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_imageAssetsFolder,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_loop,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_progress,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_rawRes,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_renderMode,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_repeatCount,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_repeatMode,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_speed,
            ua.dorraren.mobile.app.pbu.R.attr.lottie_url
        )

        /**
         * Ids for an app bar layout. The three framework attributes (background,
         * touchscreenBlocksFocus, keyboardNavigationCluster) sit at indexes 0 to 2. App-level
         * elevation, expanded state, lift-on-scroll settings and the status bar foreground follow.
         * Values are fetched by index, so this exact order must be kept.
         */
        @JvmField
        val appBarLayoutAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.expanded,
            ua.dorraren.mobile.app.pbu.R.attr.liftOnScroll,
            ua.dorraren.mobile.app.pbu.R.attr.liftOnScrollColor,
            ua.dorraren.mobile.app.pbu.R.attr.liftOnScrollTargetViewId,
            ua.dorraren.mobile.app.pbu.R.attr.statusBarForeground
        )

        /**
         * Per-child layout parameters read inside an app bar layout: scroll effect, scroll flags
         * and scroll interpolator, at indexes 0, 1 and 2.
         */
        @JvmField
        val appBarLayoutLayoutAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.layout_scrollEffect,
            ua.dorraren.mobile.app.pbu.R.attr.layout_scrollFlags,
            ua.dorraren.mobile.app.pbu.R.attr.layout_scrollInterpolator
        )

        /**
         * Badge styling ids, all from the app namespace. They cover background colour, gravity,
         * size, radius, shape and text appearance for badges with and without text, then
         * horizontal and vertical offsets, maxCharacterCount, number and offsetAlignmentMode.
         */
        @JvmField
        val badgeAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.backgroundColor,
            ua.dorraren.mobile.app.pbu.R.attr.badgeGravity,
            ua.dorraren.mobile.app.pbu.R.attr.badgeHeight,
            ua.dorraren.mobile.app.pbu.R.attr.badgeRadius,
            ua.dorraren.mobile.app.pbu.R.attr.badgeShapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.badgeShapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.badgeTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.badgeTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.badgeWidePadding,
            ua.dorraren.mobile.app.pbu.R.attr.badgeWidth,
            ua.dorraren.mobile.app.pbu.R.attr.badgeWithTextHeight,
            ua.dorraren.mobile.app.pbu.R.attr.badgeWithTextRadius,
            ua.dorraren.mobile.app.pbu.R.attr.badgeWithTextShapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.badgeWithTextShapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.badgeWithTextWidth,
            ua.dorraren.mobile.app.pbu.R.attr.horizontalOffset,
            ua.dorraren.mobile.app.pbu.R.attr.horizontalOffsetWithText,
            ua.dorraren.mobile.app.pbu.R.attr.maxCharacterCount,
            ua.dorraren.mobile.app.pbu.R.attr.number,
            ua.dorraren.mobile.app.pbu.R.attr.offsetAlignmentMode,
            ua.dorraren.mobile.app.pbu.R.attr.verticalOffset,
            ua.dorraren.mobile.app.pbu.R.attr.verticalOffsetWithText
        )

        /**
         * Shared progress indicator ids. Framework indeterminate comes first at index 0. The app
         * entries that follow configure show and hide animation behaviour, delays, indicator
         * colour, and track colour, corner radius and thickness.
         */
        @JvmField
        val baseProgressIndicatorAttrs = intArrayOf(
            android.R.attr.indeterminate,
            ua.dorraren.mobile.app.pbu.R.attr.hideAnimationBehavior,
            ua.dorraren.mobile.app.pbu.R.attr.indicatorColor,
            ua.dorraren.mobile.app.pbu.R.attr.minHideDelay,
            ua.dorraren.mobile.app.pbu.R.attr.showAnimationBehavior,
            ua.dorraren.mobile.app.pbu.R.attr.showDelay,
            ua.dorraren.mobile.app.pbu.R.attr.trackColor,
            ua.dorraren.mobile.app.pbu.R.attr.trackCornerRadius,
            ua.dorraren.mobile.app.pbu.R.attr.trackThickness
        )

        /**
         * Bottom app bar ids. They cover floating-button alignment, anchoring and cradle geometry,
         * hide-on-scroll, menu alignment, navigation icon tint, and which system window insets
         * become padding. Here elevation is the app attribute, not the framework one.
         */
        @JvmField
        val bottomAppBarAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.addElevationShadow,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.fabAlignmentMode,
            ua.dorraren.mobile.app.pbu.R.attr.fabAlignmentModeEndMargin,
            ua.dorraren.mobile.app.pbu.R.attr.fabAnchorMode,
            ua.dorraren.mobile.app.pbu.R.attr.fabAnimationMode,
            ua.dorraren.mobile.app.pbu.R.attr.fabCradleMargin,
            ua.dorraren.mobile.app.pbu.R.attr.fabCradleRoundedCornerRadius,
            ua.dorraren.mobile.app.pbu.R.attr.fabCradleVerticalOffset,
            ua.dorraren.mobile.app.pbu.R.attr.hideOnScroll,
            ua.dorraren.mobile.app.pbu.R.attr.menuAlignmentMode,
            ua.dorraren.mobile.app.pbu.R.attr.navigationIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.paddingBottomSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingLeftSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingRightSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.removeEmbeddedFabElevation
        )

        /**
         * Bottom navigation ids: framework minHeight at index 0, then the compat shadow toggle and
         * the horizontal item translation toggle.
         */
        @JvmField
        val bottomNavigationViewAttrs = intArrayOf(
            android.R.attr.minHeight,
            ua.dorraren.mobile.app.pbu.R.attr.compatShadowEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.itemHorizontalTranslationEnabled
        )

        /**
         * Bottom sheet behaviour ids. Framework maxWidth, maxHeight and elevation come first at
         * indexes 0 to 2. Then come draggable, hideable, peek height, expanded offset,
         * fit-to-contents, half-expanded ratio and save flags, followed by the inset-to-margin and
         * inset-to-padding entries and the shape settings.
         */
        @JvmField
        val bottomSheetBehaviorAttrs = intArrayOf(
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_draggable,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_expandedOffset,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_fitToContents,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_halfExpandedRatio,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_hideable,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_peekHeight,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_saveFlags,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_significantVelocityThreshold,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_skipCollapsed,
            ua.dorraren.mobile.app.pbu.R.attr.gestureInsetBottomIgnored,
            ua.dorraren.mobile.app.pbu.R.attr.marginLeftSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.marginRightSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.marginTopSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingBottomSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingLeftSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingRightSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingTopSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.shouldRemoveExpandedCorners
        )

        /**
         * Card view ids: framework minWidth and minHeight first, then card background colour,
         * corner radius, elevation and maximum elevation, overlap and compat padding flags, and
         * content padding on each side. cardViewCompatAttrs holds the same ids in the same order.
         */
        @JvmField
        val cardViewAttrs = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            ua.dorraren.mobile.app.pbu.R.attr.cardBackgroundColor,
            ua.dorraren.mobile.app.pbu.R.attr.cardCornerRadius,
            ua.dorraren.mobile.app.pbu.R.attr.cardElevation,
            ua.dorraren.mobile.app.pbu.R.attr.cardMaxElevation,
            ua.dorraren.mobile.app.pbu.R.attr.cardPreventCornerOverlap,
            ua.dorraren.mobile.app.pbu.R.attr.cardUseCompatPadding,
            ua.dorraren.mobile.app.pbu.R.attr.contentPadding,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingBottom,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingLeft,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingRight,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingTop
        )

        /**
         * Chip ids. Seven framework text and checkable attributes lead, from textAppearance at
         * index 0 to checkable at index 6. App attributes follow for the checked, chip and close
         * icons, paddings, stroke, ripple, shape and motion specs.
         */
        @JvmField
        val chipAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.ellipsize,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.checkable,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIcon,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIconEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIconVisible,
            ua.dorraren.mobile.app.pbu.R.attr.chipBackgroundColor,
            ua.dorraren.mobile.app.pbu.R.attr.chipCornerRadius,
            ua.dorraren.mobile.app.pbu.R.attr.chipEndPadding,
            ua.dorraren.mobile.app.pbu.R.attr.chipIcon,
            ua.dorraren.mobile.app.pbu.R.attr.chipIconEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.chipIconSize,
            ua.dorraren.mobile.app.pbu.R.attr.chipIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.chipIconVisible,
            ua.dorraren.mobile.app.pbu.R.attr.chipMinHeight,
            ua.dorraren.mobile.app.pbu.R.attr.chipMinTouchTargetSize,
            ua.dorraren.mobile.app.pbu.R.attr.chipStartPadding,
            ua.dorraren.mobile.app.pbu.R.attr.chipStrokeColor,
            ua.dorraren.mobile.app.pbu.R.attr.chipStrokeWidth,
            ua.dorraren.mobile.app.pbu.R.attr.chipSurfaceColor,
            ua.dorraren.mobile.app.pbu.R.attr.closeIcon,
            ua.dorraren.mobile.app.pbu.R.attr.closeIconEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.closeIconEndPadding,
            ua.dorraren.mobile.app.pbu.R.attr.closeIconSize,
            ua.dorraren.mobile.app.pbu.R.attr.closeIconStartPadding,
            ua.dorraren.mobile.app.pbu.R.attr.closeIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.closeIconVisible,
            ua.dorraren.mobile.app.pbu.R.attr.ensureMinTouchTargetSize,
            ua.dorraren.mobile.app.pbu.R.attr.hideMotionSpec,
            ua.dorraren.mobile.app.pbu.R.attr.iconEndPadding,
            ua.dorraren.mobile.app.pbu.R.attr.iconStartPadding,
            ua.dorraren.mobile.app.pbu.R.attr.rippleColor,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.showMotionSpec,
            ua.dorraren.mobile.app.pbu.R.attr.textEndPadding,
            ua.dorraren.mobile.app.pbu.R.attr.textStartPadding
        )

        /**
         * Chip group ids: the checked chip, chip spacing overall and in each direction, and the
         * selection rules selectionRequired, singleLine and singleSelection.
         */
        @JvmField
        val chipGroupAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.checkedChip,
            ua.dorraren.mobile.app.pbu.R.attr.chipSpacing,
            ua.dorraren.mobile.app.pbu.R.attr.chipSpacingHorizontal,
            ua.dorraren.mobile.app.pbu.R.attr.chipSpacingVertical,
            ua.dorraren.mobile.app.pbu.R.attr.selectionRequired,
            ua.dorraren.mobile.app.pbu.R.attr.singleLine,
            ua.dorraren.mobile.app.pbu.R.attr.singleSelection
        )

        /**
         * Circular progress indicator ids for direction, inset and indicator size. These are kept
         * separate from the shared entries in baseProgressIndicatorAttrs.
         */
        @JvmField
        val circularProgressIndicatorAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.indicatorDirectionCircular,
            ua.dorraren.mobile.app.pbu.R.attr.indicatorInset,
            ua.dorraren.mobile.app.pbu.R.attr.indicatorSize
        )

        /**
         * Clock face ids: background colour at index 0 and number text colour at index 1.
         */
        @JvmField
        val clockFaceViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.clockFaceBackgroundColor,
            ua.dorraren.mobile.app.pbu.R.attr.clockNumberTextColor
        )

        /**
         * Clock hand ids: hand colour, circle radius and selector size. materialCircleRadius also
         * appears on its own in radialViewGroupAttrs.
         */
        @JvmField
        val clockHandViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.clockHandColor,
            ua.dorraren.mobile.app.pbu.R.attr.materialCircleRadius,
            ua.dorraren.mobile.app.pbu.R.attr.selectorSize
        )

        /**
         * Collapsing toolbar ids, all app attributes, so index 0 is collapsedTitleGravity. They
         * cover collapsed and expanded title gravity, colours, margins and text appearance, the
         * content and status bar scrims and the scrim animation, max lines, title collapse mode,
         * ellipsizing, and the toolbar id.
         */
        @JvmField
        val collapsingToolbarLayoutAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.collapsedTitleGravity,
            ua.dorraren.mobile.app.pbu.R.attr.collapsedTitleTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.collapsedTitleTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.contentScrim,
            ua.dorraren.mobile.app.pbu.R.attr.expandedTitleGravity,
            ua.dorraren.mobile.app.pbu.R.attr.expandedTitleMargin,
            ua.dorraren.mobile.app.pbu.R.attr.expandedTitleMarginBottom,
            ua.dorraren.mobile.app.pbu.R.attr.expandedTitleMarginEnd,
            ua.dorraren.mobile.app.pbu.R.attr.expandedTitleMarginStart,
            ua.dorraren.mobile.app.pbu.R.attr.expandedTitleMarginTop,
            ua.dorraren.mobile.app.pbu.R.attr.expandedTitleTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.expandedTitleTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.extraMultilineHeightEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.forceApplySystemWindowInsetTop,
            ua.dorraren.mobile.app.pbu.R.attr.maxLines,
            ua.dorraren.mobile.app.pbu.R.attr.scrimAnimationDuration,
            ua.dorraren.mobile.app.pbu.R.attr.scrimVisibleHeightTrigger,
            ua.dorraren.mobile.app.pbu.R.attr.statusBarScrim,
            ua.dorraren.mobile.app.pbu.R.attr.title,
            ua.dorraren.mobile.app.pbu.R.attr.titleCollapseMode,
            ua.dorraren.mobile.app.pbu.R.attr.titleEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.titlePositionInterpolator,
            ua.dorraren.mobile.app.pbu.R.attr.titleTextEllipsize,
            ua.dorraren.mobile.app.pbu.R.attr.toolbarId
        )

        /**
         * Per-child layout parameters inside a collapsing toolbar: collapse mode at index 0 and
         * parallax multiplier at index 1.
         */
        @JvmField
        val collapsingToolbarLayoutLayoutAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.layout_collapseMode,
            ua.dorraren.mobile.app.pbu.R.attr.layout_collapseParallaxMultiplier
        )

        /**
         * Extended floating button ids: collapsed size, elevation, extend strategy, and the motion
         * specs for extend, shrink, show and hide.
         */
        @JvmField
        val extendedFloatingActionButtonAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.collapsedSize,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.extendMotionSpec,
            ua.dorraren.mobile.app.pbu.R.attr.extendStrategy,
            ua.dorraren.mobile.app.pbu.R.attr.hideMotionSpec,
            ua.dorraren.mobile.app.pbu.R.attr.showMotionSpec,
            ua.dorraren.mobile.app.pbu.R.attr.shrinkMotionSpec
        )

        /**
         * Behaviour ids for an extended floating button: auto-hide at index 0 and auto-shrink at
         * index 1.
         */
        @JvmField
        val extendedFabBehaviorAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.behavior_autoHide,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_autoShrink
        )

        /**
         * Floating action button ids. Framework enabled sits at index 0. It is followed by
         * background tint and mode, border width, elevation, touch target, custom and preset size,
         * hovered and pressed translation-Z, max image size, ripple, shape and the show and hide
         * motion specs.
         */
        @JvmField
        val floatingActionButtonAttrs = intArrayOf(
            android.R.attr.enabled,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.borderWidth,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.ensureMinTouchTargetSize,
            ua.dorraren.mobile.app.pbu.R.attr.fabCustomSize,
            ua.dorraren.mobile.app.pbu.R.attr.fabSize,
            ua.dorraren.mobile.app.pbu.R.attr.hideMotionSpec,
            ua.dorraren.mobile.app.pbu.R.attr.hoveredFocusedTranslationZ,
            ua.dorraren.mobile.app.pbu.R.attr.maxImageSize,
            ua.dorraren.mobile.app.pbu.R.attr.pressedTranslationZ,
            ua.dorraren.mobile.app.pbu.R.attr.rippleColor,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.showMotionSpec,
            ua.dorraren.mobile.app.pbu.R.attr.useCompatPadding
        )

        /**
         * Single-entry array for the floating button behaviour; its auto-hide value is read at
         * index 0.
         */
        @JvmField
        val fabBehaviorAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.behavior_autoHide
        )

        /**
         * Flow layout ids: spacing between items at index 0 and spacing between lines at index 1.
         */
        @JvmField
        val flowLayoutAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.itemSpacing,
            ua.dorraren.mobile.app.pbu.R.attr.lineSpacing
        )

        /**
         * Foreground layout ids: framework foreground and foregroundGravity, then the app
         * foregroundInsidePadding flag at index 2.
         */
        @JvmField
        val foregroundLinearLayoutAttrs = intArrayOf(
            android.R.attr.foreground,
            android.R.attr.foregroundGravity,
            ua.dorraren.mobile.app.pbu.R.attr.foregroundInsidePadding
        )

        /**
         * Ids for which system window insets become margins (left, right, top) or padding (all
         * four sides). The same seven entries also appear inside bottomSheetBehaviorAttrs, at
         * different indexes.
         */
        @JvmField
        val insetsAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.marginLeftSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.marginRightSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.marginTopSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingBottomSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingLeftSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingRightSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingTopSystemWindowInsets
        )

        /**
         * Linear progress indicator ids: indeterminate animation type at index 0 and linear
         * direction at index 1.
         */
        @JvmField
        val linearProgressIndicatorAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.indeterminateAnimationType,
            ua.dorraren.mobile.app.pbu.R.attr.indicatorDirectionLinear
        )

        /**
         * Material alert dialog background insets for bottom, end, start and top, at indexes 0 to
         * 3.
         */
        @JvmField
        val materialAlertDialogAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.backgroundInsetBottom,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundInsetEnd,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundInsetStart,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundInsetTop
        )

        /**
         * Auto-complete text field ids: framework inputType and popupElevation, then the simple
         * item layout, the selected colour and ripple colour, and the simpleItems list.
         */
        @JvmField
        val materialAutoCompleteTextViewAttrs = intArrayOf(
            android.R.attr.inputType,
            android.R.attr.popupElevation,
            ua.dorraren.mobile.app.pbu.R.attr.simpleItemLayout,
            ua.dorraren.mobile.app.pbu.R.attr.simpleItemSelectedColor,
            ua.dorraren.mobile.app.pbu.R.attr.simpleItemSelectedRippleColor,
            ua.dorraren.mobile.app.pbu.R.attr.simpleItems
        )

        /**
         * Material button ids. Six framework attributes (background, the four insets and
         * checkable) fill indexes 0 to 5. They are followed by tint, corner radius, elevation, the
         * icon settings, ripple, shape, stroke and toggleCheckedStateOnClick.
         */
        @JvmField
        val materialButtonAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            android.R.attr.checkable,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.cornerRadius,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.icon,
            ua.dorraren.mobile.app.pbu.R.attr.iconGravity,
            ua.dorraren.mobile.app.pbu.R.attr.iconPadding,
            ua.dorraren.mobile.app.pbu.R.attr.iconSize,
            ua.dorraren.mobile.app.pbu.R.attr.iconTint,
            ua.dorraren.mobile.app.pbu.R.attr.iconTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.rippleColor,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.strokeColor,
            ua.dorraren.mobile.app.pbu.R.attr.strokeWidth,
            ua.dorraren.mobile.app.pbu.R.attr.toggleCheckedStateOnClick
        )

        /**
         * Button toggle group ids: framework enabled, then the checked button and the
         * selectionRequired and singleSelection rules.
         */
        @JvmField
        val materialButtonToggleGroupAttrs = intArrayOf(
            android.R.attr.enabled,
            ua.dorraren.mobile.app.pbu.R.attr.checkedButton,
            ua.dorraren.mobile.app.pbu.R.attr.selectionRequired,
            ua.dorraren.mobile.app.pbu.R.attr.singleSelection
        )

        /**
         * Calendar ids. Framework windowFullscreen sits at index 0. It is followed by day styles
         * (invalid, selected, normal, today), nested scrolling, range fill colour, and year styles
         * (selected, normal, today).
         */
        @JvmField
        val materialCalendarAttrs = intArrayOf(
            android.R.attr.windowFullscreen,
            ua.dorraren.mobile.app.pbu.R.attr.dayInvalidStyle,
            ua.dorraren.mobile.app.pbu.R.attr.daySelectedStyle,
            ua.dorraren.mobile.app.pbu.R.attr.dayStyle,
            ua.dorraren.mobile.app.pbu.R.attr.dayTodayStyle,
            ua.dorraren.mobile.app.pbu.R.attr.nestedScrollable,
            ua.dorraren.mobile.app.pbu.R.attr.rangeFillColor,
            ua.dorraren.mobile.app.pbu.R.attr.yearSelectedStyle,
            ua.dorraren.mobile.app.pbu.R.attr.yearStyle,
            ua.dorraren.mobile.app.pbu.R.attr.yearTodayStyle
        )

        /**
         * Calendar item ids: the four framework insets first, then fill colour, shape and its
         * overlay, stroke colour and width, and text colour.
         */
        @JvmField
        val materialCalendarItemAttrs = intArrayOf(
            android.R.attr.insetLeft,
            android.R.attr.insetRight,
            android.R.attr.insetTop,
            android.R.attr.insetBottom,
            ua.dorraren.mobile.app.pbu.R.attr.itemFillColor,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.itemStrokeColor,
            ua.dorraren.mobile.app.pbu.R.attr.itemStrokeWidth,
            ua.dorraren.mobile.app.pbu.R.attr.itemTextColor
        )

        /**
         * Material card ids. Framework checkable sits at index 0, then foreground colour, checked
         * icon drawable, gravity, margin, size and tint, ripple, shape, the dragged state, and
         * stroke.
         */
        @JvmField
        val materialCardViewAttrs = intArrayOf(
            android.R.attr.checkable,
            ua.dorraren.mobile.app.pbu.R.attr.cardForegroundColor,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIcon,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIconGravity,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIconMargin,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIconSize,
            ua.dorraren.mobile.app.pbu.R.attr.checkedIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.rippleColor,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.state_dragged,
            ua.dorraren.mobile.app.pbu.R.attr.strokeColor,
            ua.dorraren.mobile.app.pbu.R.attr.strokeWidth
        )

        /**
         * Material checkbox ids. Framework button sits at index 0, then the compat button, icon
         * and tint settings, centring, checked state, error label and visibility, and the
         * theme-colour flag.
         */
        @JvmField
        val materialCheckBoxAttrs = intArrayOf(
            android.R.attr.button,
            ua.dorraren.mobile.app.pbu.R.attr.buttonCompat,
            ua.dorraren.mobile.app.pbu.R.attr.buttonIcon,
            ua.dorraren.mobile.app.pbu.R.attr.buttonIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.buttonIconTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.buttonTint,
            ua.dorraren.mobile.app.pbu.R.attr.centerIfNoTextEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.checkedState,
            ua.dorraren.mobile.app.pbu.R.attr.errorAccessibilityLabel,
            ua.dorraren.mobile.app.pbu.R.attr.errorShown,
            ua.dorraren.mobile.app.pbu.R.attr.useMaterialThemeColors
        )

        /**
         * Divider ids: colour, end and start insets, thickness, and whether the last item is
         * decorated.
         */
        @JvmField
        val materialDividerAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.dividerColor,
            ua.dorraren.mobile.app.pbu.R.attr.dividerInsetEnd,
            ua.dorraren.mobile.app.pbu.R.attr.dividerInsetStart,
            ua.dorraren.mobile.app.pbu.R.attr.dividerThickness,
            ua.dorraren.mobile.app.pbu.R.attr.lastItemDecorated
        )

        /**
         * Material radio button ids: button tint and the theme-colour flag.
         */
        @JvmField
        val materialRadioButtonAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.buttonTint,
            ua.dorraren.mobile.app.pbu.R.attr.useMaterialThemeColors
        )

        /**
         * Shape ids shared by shaped views: shapeAppearance at index 0 and its overlay at index 1.
         */
        @JvmField
        val materialShapeAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay
        )

        /**
         * Material switch ids for the thumb icon and the track decoration, each with a drawable, a
         * tint and a tint mode.
         */
        @JvmField
        val materialSwitchAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.thumbIcon,
            ua.dorraren.mobile.app.pbu.R.attr.thumbIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.thumbIconTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.trackDecoration,
            ua.dorraren.mobile.app.pbu.R.attr.trackDecorationTint,
            ua.dorraren.mobile.app.pbu.R.attr.trackDecorationTintMode
        )
        /**
         * Text appearance extras: letterSpacing at index 0, framework lineHeight at 1 and app
         * lineHeight at 2. The two lineHeight entries are distinct attributes, each read at its
         * own index.
         */
        @JvmField
        val materialTextAppearanceAttrs = intArrayOf(
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            ua.dorraren.mobile.app.pbu.R.attr.lineHeight
        )
        /**
         * Material text view ids: textAppearance at index 0, then framework and app lineHeight at
         * 1 and 2. This matches materialTextAppearanceAttrs except for the first entry.
         */
        @JvmField
        val materialTextViewAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.lineHeight,
            ua.dorraren.mobile.app.pbu.R.attr.lineHeight
        )
        /**
         * Material toolbar ids: logo bounds adjustment and scale type, navigation icon tint, and
         * whether the subtitle and title are centred.
         */
        @JvmField
        val materialToolbarAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.logoAdjustViewBounds,
            ua.dorraren.mobile.app.pbu.R.attr.logoScaleType,
            ua.dorraren.mobile.app.pbu.R.attr.navigationIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.subtitleCentered,
            ua.dorraren.mobile.app.pbu.R.attr.titleCentered
        )

        /**
         * Navigation bar active indicator ids: framework height, width and color at indexes 0 to
         * 2, then horizontal margin and shape.
         */
        @JvmField
        val navigationBarActiveIndicatorAttrs = intArrayOf(
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.color,
            ua.dorraren.mobile.app.pbu.R.attr.marginHorizontal,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance
        )

        /**
         * Navigation bar view ids. They cover background tint, elevation, indicator style, item
         * background, icon size and tint, item padding, ripple, active and inactive text
         * appearance, text colour, label visibility mode and the menu resource.
         */
        @JvmField
        val navigationBarViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.itemActiveIndicatorStyle,
            ua.dorraren.mobile.app.pbu.R.attr.itemBackground,
            ua.dorraren.mobile.app.pbu.R.attr.itemIconSize,
            ua.dorraren.mobile.app.pbu.R.attr.itemIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.itemPaddingBottom,
            ua.dorraren.mobile.app.pbu.R.attr.itemPaddingTop,
            ua.dorraren.mobile.app.pbu.R.attr.itemRippleColor,
            ua.dorraren.mobile.app.pbu.R.attr.itemTextAppearanceActive,
            ua.dorraren.mobile.app.pbu.R.attr.itemTextAppearanceInactive,
            ua.dorraren.mobile.app.pbu.R.attr.itemTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.labelVisibilityMode,
            ua.dorraren.mobile.app.pbu.R.attr.menu
        )

        /**
         * Navigation rail ids: header layout, minimum item height, menu gravity, and bottom and
         * top inset padding.
         */
        @JvmField
        val navigationRailViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.headerLayout,
            ua.dorraren.mobile.app.pbu.R.attr.itemMinHeight,
            ua.dorraren.mobile.app.pbu.R.attr.menuGravity,
            ua.dorraren.mobile.app.pbu.R.attr.paddingBottomSystemWindowInsets,
            ua.dorraren.mobile.app.pbu.R.attr.paddingTopSystemWindowInsets
        )

        /**
         * Navigation drawer view ids. Framework layout_gravity, background, fitsSystemWindows and
         * maxWidth lead. They are followed by the scrim toggles, divider and subheader insets,
         * drawer corner size, header layout, and the item background, padding, icon, shape, text
         * and menu entries.
         */
        @JvmField
        val navigationViewAttrs = intArrayOf(
            android.R.attr.layout_gravity,
            android.R.attr.background,
            android.R.attr.fitsSystemWindows,
            android.R.attr.maxWidth,
            ua.dorraren.mobile.app.pbu.R.attr.bottomInsetScrimEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.dividerInsetEnd,
            ua.dorraren.mobile.app.pbu.R.attr.dividerInsetStart,
            ua.dorraren.mobile.app.pbu.R.attr.drawerLayoutCornerSize,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.headerLayout,
            ua.dorraren.mobile.app.pbu.R.attr.itemBackground,
            ua.dorraren.mobile.app.pbu.R.attr.itemHorizontalPadding,
            ua.dorraren.mobile.app.pbu.R.attr.itemIconPadding,
            ua.dorraren.mobile.app.pbu.R.attr.itemIconSize,
            ua.dorraren.mobile.app.pbu.R.attr.itemIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.itemMaxLines,
            ua.dorraren.mobile.app.pbu.R.attr.itemRippleColor,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeFillColor,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeInsetBottom,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeInsetEnd,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeInsetStart,
            ua.dorraren.mobile.app.pbu.R.attr.itemShapeInsetTop,
            ua.dorraren.mobile.app.pbu.R.attr.itemTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.itemTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.itemVerticalPadding,
            ua.dorraren.mobile.app.pbu.R.attr.menu,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.subheaderColor,
            ua.dorraren.mobile.app.pbu.R.attr.subheaderInsetEnd,
            ua.dorraren.mobile.app.pbu.R.attr.subheaderInsetStart,
            ua.dorraren.mobile.app.pbu.R.attr.subheaderTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.topInsetScrimEnabled
        )

        /**
         * Radial view group id; the circle radius is the only entry.
         */
        @JvmField
        val radialViewGroupAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.materialCircleRadius
        )

        /**
         * Range slider ids: minimum separation at index 0 and the values array at index 1.
         */
        @JvmField
        val rangeSliderAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.minSeparation,
            ua.dorraren.mobile.app.pbu.R.attr.values
        )

        /**
         * Scrim inset frame id; the inset foreground drawable is the only entry.
         */
        @JvmField
        val scrimInsetsFrameLayoutAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.insetForeground
        )

        /**
         * Scrolling view behaviour id; behavior_overlapTop is the only entry.
         */
        @JvmField
        val scrollingViewBehaviorAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.behavior_overlapTop
        )

        /**
         * Search bar ids. Framework textAppearance, text and hint fill indexes 0 to 2. They are
         * followed by the margin and scroll-flag defaults, elevation, navigation click and icon
         * handling, and stroke colour and width.
         */
        @JvmField
        val searchBarAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.text,
            android.R.attr.hint,
            ua.dorraren.mobile.app.pbu.R.attr.defaultMarginsEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.defaultScrollFlagsEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.forceDefaultNavigationOnClickListener,
            ua.dorraren.mobile.app.pbu.R.attr.hideNavigationIcon,
            ua.dorraren.mobile.app.pbu.R.attr.navigationIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.strokeColor,
            ua.dorraren.mobile.app.pbu.R.attr.strokeWidth,
            ua.dorraren.mobile.app.pbu.R.attr.tintNavigationIcon
        )

        /**
         * Search view ids. Seven framework attributes, from textAppearance to imeOptions, come
         * first. App icons, hints, layouts, backgrounds and the keyboard and animation flags
         * follow. searchViewCompatAttrs repeats this list exactly.
         */
        @JvmField
        val searchViewAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.hint,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            ua.dorraren.mobile.app.pbu.R.attr.animateMenuItems,
            ua.dorraren.mobile.app.pbu.R.attr.animateNavigationIcon,
            ua.dorraren.mobile.app.pbu.R.attr.autoShowKeyboard,
            ua.dorraren.mobile.app.pbu.R.attr.closeIcon,
            ua.dorraren.mobile.app.pbu.R.attr.commitIcon,
            ua.dorraren.mobile.app.pbu.R.attr.defaultQueryHint,
            ua.dorraren.mobile.app.pbu.R.attr.goIcon,
            ua.dorraren.mobile.app.pbu.R.attr.headerLayout,
            ua.dorraren.mobile.app.pbu.R.attr.hideNavigationIcon,
            ua.dorraren.mobile.app.pbu.R.attr.iconifiedByDefault,
            ua.dorraren.mobile.app.pbu.R.attr.layout,
            ua.dorraren.mobile.app.pbu.R.attr.queryBackground,
            ua.dorraren.mobile.app.pbu.R.attr.queryHint,
            ua.dorraren.mobile.app.pbu.R.attr.searchHintIcon,
            ua.dorraren.mobile.app.pbu.R.attr.searchIcon,
            ua.dorraren.mobile.app.pbu.R.attr.searchPrefixText,
            ua.dorraren.mobile.app.pbu.R.attr.submitBackground,
            ua.dorraren.mobile.app.pbu.R.attr.suggestionRowLayout,
            ua.dorraren.mobile.app.pbu.R.attr.useDrawerArrowDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.voiceIcon
        )

        /**
         * Shape appearance ids. A corner family and a corner size for all corners come first, then
         * each of the four corners separately, with the family entries before the size entries.
         */
        @JvmField
        val shapeAppearanceAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.cornerFamily,
            ua.dorraren.mobile.app.pbu.R.attr.cornerFamilyBottomLeft,
            ua.dorraren.mobile.app.pbu.R.attr.cornerFamilyBottomRight,
            ua.dorraren.mobile.app.pbu.R.attr.cornerFamilyTopLeft,
            ua.dorraren.mobile.app.pbu.R.attr.cornerFamilyTopRight,
            ua.dorraren.mobile.app.pbu.R.attr.cornerSize,
            ua.dorraren.mobile.app.pbu.R.attr.cornerSizeBottomLeft,
            ua.dorraren.mobile.app.pbu.R.attr.cornerSizeBottomRight,
            ua.dorraren.mobile.app.pbu.R.attr.cornerSizeTopLeft,
            ua.dorraren.mobile.app.pbu.R.attr.cornerSizeTopRight
        )

        /**
         * Shapeable image view ids: content padding for every side including start and end, then
         * shape, overlay and stroke.
         */
        @JvmField
        val shapeableImageViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.contentPadding,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingBottom,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingEnd,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingLeft,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingRight,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingStart,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingTop,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.strokeColor,
            ua.dorraren.mobile.app.pbu.R.attr.strokeWidth
        )

        /**
         * Side sheet behaviour ids: framework maxWidth, maxHeight and elevation, then tint,
         * draggable, the coplanar sibling view id, and shape.
         */
        @JvmField
        val sideSheetBehaviorAttrs = intArrayOf(
            android.R.attr.maxWidth,
            android.R.attr.maxHeight,
            android.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint,
            ua.dorraren.mobile.app.pbu.R.attr.behavior_draggable,
            ua.dorraren.mobile.app.pbu.R.attr.coplanarSiblingViewId,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay
        )

        /**
         * Slider ids. Framework enabled, value, stepSize, valueFrom and valueTo fill indexes 0 to
         * 4. They are followed by halo, label, touch target, thumb, tick and track styling.
         */
        @JvmField
        val sliderAttrs = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.value,
            android.R.attr.stepSize,
            android.R.attr.valueFrom,
            android.R.attr.valueTo,
            ua.dorraren.mobile.app.pbu.R.attr.haloColor,
            ua.dorraren.mobile.app.pbu.R.attr.haloRadius,
            ua.dorraren.mobile.app.pbu.R.attr.labelBehavior,
            ua.dorraren.mobile.app.pbu.R.attr.labelStyle,
            ua.dorraren.mobile.app.pbu.R.attr.minTouchTargetSize,
            ua.dorraren.mobile.app.pbu.R.attr.thumbColor,
            ua.dorraren.mobile.app.pbu.R.attr.thumbElevation,
            ua.dorraren.mobile.app.pbu.R.attr.thumbRadius,
            ua.dorraren.mobile.app.pbu.R.attr.thumbStrokeColor,
            ua.dorraren.mobile.app.pbu.R.attr.thumbStrokeWidth,
            ua.dorraren.mobile.app.pbu.R.attr.tickColor,
            ua.dorraren.mobile.app.pbu.R.attr.tickColorActive,
            ua.dorraren.mobile.app.pbu.R.attr.tickColorInactive,
            ua.dorraren.mobile.app.pbu.R.attr.tickRadiusActive,
            ua.dorraren.mobile.app.pbu.R.attr.tickRadiusInactive,
            ua.dorraren.mobile.app.pbu.R.attr.tickVisible,
            ua.dorraren.mobile.app.pbu.R.attr.trackColor,
            ua.dorraren.mobile.app.pbu.R.attr.trackColorActive,
            ua.dorraren.mobile.app.pbu.R.attr.trackColorInactive,
            ua.dorraren.mobile.app.pbu.R.attr.trackHeight
        )

        /**
         * Snackbar layout ids: framework maxWidth, then action text alpha, animation mode, overlay
         * alpha, tint and mode, elevation, maximum inline action width and shape.
         */
        @JvmField
        val snackbarLayoutAttrs = intArrayOf(
            android.R.attr.maxWidth,
            ua.dorraren.mobile.app.pbu.R.attr.actionTextColorAlpha,
            ua.dorraren.mobile.app.pbu.R.attr.animationMode,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundOverlayColorAlpha,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.maxActionInlineWidth,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay
        )

        /**
         * Switch material id; the theme-colour flag is the only entry.
         */
        @JvmField
        val switchMaterialAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.useMaterialThemeColors
        )

        /**
         * Tab layout ids. They cover tab background, content start, gravity, icon tint, the
         * indicator's drawable, animation, colour, width, gravity and height, inline labels, width
         * limits, mode, padding, ripple, and selected and normal text styles.
         */
        @JvmField
        val tabLayoutAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.tabBackground,
            ua.dorraren.mobile.app.pbu.R.attr.tabContentStart,
            ua.dorraren.mobile.app.pbu.R.attr.tabGravity,
            ua.dorraren.mobile.app.pbu.R.attr.tabIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.tabIconTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.tabIndicator,
            ua.dorraren.mobile.app.pbu.R.attr.tabIndicatorAnimationDuration,
            ua.dorraren.mobile.app.pbu.R.attr.tabIndicatorAnimationMode,
            ua.dorraren.mobile.app.pbu.R.attr.tabIndicatorColor,
            ua.dorraren.mobile.app.pbu.R.attr.tabIndicatorFullWidth,
            ua.dorraren.mobile.app.pbu.R.attr.tabIndicatorGravity,
            ua.dorraren.mobile.app.pbu.R.attr.tabIndicatorHeight,
            ua.dorraren.mobile.app.pbu.R.attr.tabInlineLabel,
            ua.dorraren.mobile.app.pbu.R.attr.tabMaxWidth,
            ua.dorraren.mobile.app.pbu.R.attr.tabMinWidth,
            ua.dorraren.mobile.app.pbu.R.attr.tabMode,
            ua.dorraren.mobile.app.pbu.R.attr.tabPadding,
            ua.dorraren.mobile.app.pbu.R.attr.tabPaddingBottom,
            ua.dorraren.mobile.app.pbu.R.attr.tabPaddingEnd,
            ua.dorraren.mobile.app.pbu.R.attr.tabPaddingStart,
            ua.dorraren.mobile.app.pbu.R.attr.tabPaddingTop,
            ua.dorraren.mobile.app.pbu.R.attr.tabRippleColor,
            ua.dorraren.mobile.app.pbu.R.attr.tabSelectedTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.tabSelectedTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.tabTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.tabTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.tabUnboundedRipple
        )

        /**
         * Text appearance ids. Twelve framework attributes come first (size, typeface, style,
         * colours, shadow, fontFamily at index 10, weight at index 11). App fontFamily follows at
         * index 12, then font variation, all-caps and locale. textAppearanceCompatAttrs is
         * identical.
         */
        @JvmField
        val textAppearanceAttrs = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            ua.dorraren.mobile.app.pbu.R.attr.fontFamily,
            ua.dorraren.mobile.app.pbu.R.attr.fontVariationSettings,
            ua.dorraren.mobile.app.pbu.R.attr.textAllCaps,
            ua.dorraren.mobile.app.pbu.R.attr.textLocale
        )

        /**
         * Text input edit text id; the focused rectangle flag is the only entry.
         */
        @JvmField
        val textInputEditTextAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.textInputLayoutFocusedRectEnabled
        )

        /**
         * Text input layout ids. Seven framework attributes, from enabled to minEms, fill indexes
         * 0 to 6. Then, in order, come box background, corners and stroke, counter, end icon,
         * error, helper, hint, password toggle, placeholder, prefix, shape, start icon and suffix
         * settings.
         */
        @JvmField
        val textInputLayoutAttrs = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.textColorHint,
            android.R.attr.maxWidth,
            android.R.attr.minWidth,
            android.R.attr.hint,
            android.R.attr.maxEms,
            android.R.attr.minEms,
            ua.dorraren.mobile.app.pbu.R.attr.boxBackgroundColor,
            ua.dorraren.mobile.app.pbu.R.attr.boxBackgroundMode,
            ua.dorraren.mobile.app.pbu.R.attr.boxCollapsedPaddingTop,
            ua.dorraren.mobile.app.pbu.R.attr.boxCornerRadiusBottomEnd,
            ua.dorraren.mobile.app.pbu.R.attr.boxCornerRadiusBottomStart,
            ua.dorraren.mobile.app.pbu.R.attr.boxCornerRadiusTopEnd,
            ua.dorraren.mobile.app.pbu.R.attr.boxCornerRadiusTopStart,
            ua.dorraren.mobile.app.pbu.R.attr.boxStrokeColor,
            ua.dorraren.mobile.app.pbu.R.attr.boxStrokeErrorColor,
            ua.dorraren.mobile.app.pbu.R.attr.boxStrokeWidth,
            ua.dorraren.mobile.app.pbu.R.attr.boxStrokeWidthFocused,
            ua.dorraren.mobile.app.pbu.R.attr.counterEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.counterMaxLength,
            ua.dorraren.mobile.app.pbu.R.attr.counterOverflowTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.counterOverflowTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.counterTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.counterTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.endIconCheckable,
            ua.dorraren.mobile.app.pbu.R.attr.endIconContentDescription,
            ua.dorraren.mobile.app.pbu.R.attr.endIconDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.endIconMinSize,
            ua.dorraren.mobile.app.pbu.R.attr.endIconMode,
            ua.dorraren.mobile.app.pbu.R.attr.endIconScaleType,
            ua.dorraren.mobile.app.pbu.R.attr.endIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.endIconTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.errorAccessibilityLiveRegion,
            ua.dorraren.mobile.app.pbu.R.attr.errorContentDescription,
            ua.dorraren.mobile.app.pbu.R.attr.errorEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.errorIconDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.errorIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.errorIconTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.errorTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.errorTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.expandedHintEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.helperText,
            ua.dorraren.mobile.app.pbu.R.attr.helperTextEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.helperTextTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.helperTextTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.hintAnimationEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.hintEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.hintTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.hintTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.passwordToggleContentDescription,
            ua.dorraren.mobile.app.pbu.R.attr.passwordToggleDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.passwordToggleEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.passwordToggleTint,
            ua.dorraren.mobile.app.pbu.R.attr.passwordToggleTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.placeholderText,
            ua.dorraren.mobile.app.pbu.R.attr.placeholderTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.placeholderTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.prefixText,
            ua.dorraren.mobile.app.pbu.R.attr.prefixTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.prefixTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.shapeAppearanceOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.startIconCheckable,
            ua.dorraren.mobile.app.pbu.R.attr.startIconContentDescription,
            ua.dorraren.mobile.app.pbu.R.attr.startIconDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.startIconMinSize,
            ua.dorraren.mobile.app.pbu.R.attr.startIconScaleType,
            ua.dorraren.mobile.app.pbu.R.attr.startIconTint,
            ua.dorraren.mobile.app.pbu.R.attr.startIconTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.suffixText,
            ua.dorraren.mobile.app.pbu.R.attr.suffixTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.suffixTextColor
        )
        /**
         * Theme enforcement ids: framework textAppearance and the two enforcement flags.
         */
        @JvmField
        val themeEnforcementAttrs = intArrayOf(
            android.R.attr.textAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.enforceMaterialTheme,
            ua.dorraren.mobile.app.pbu.R.attr.enforceTextAppearance
        )
        /**
         * Tooltip ids: seven framework attributes for text appearance, colour, padding, margin,
         * minimum size and text, then app backgroundTint at index 7.
         */
        @JvmField
        val tooltipAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.textColor,
            android.R.attr.padding,
            android.R.attr.layout_margin,
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            android.R.attr.text,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint
        )
        /**
         * Action bar ids, all app attributes. They cover the backgrounds, content insets, custom
         * and home layouts, display options, divider, elevation, height, icons and logo,
         * navigation mode, popup theme, progress styles, and the title and subtitle with their
         * styles.
         */
        @JvmField
        val actionBarAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.background,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundSplit,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundStacked,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetEnd,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetEndWithActions,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetLeft,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetRight,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetStart,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetStartWithNavigation,
            ua.dorraren.mobile.app.pbu.R.attr.customNavigationLayout,
            ua.dorraren.mobile.app.pbu.R.attr.displayOptions,
            ua.dorraren.mobile.app.pbu.R.attr.divider,
            ua.dorraren.mobile.app.pbu.R.attr.elevation,
            ua.dorraren.mobile.app.pbu.R.attr.height,
            ua.dorraren.mobile.app.pbu.R.attr.hideOnContentScroll,
            ua.dorraren.mobile.app.pbu.R.attr.homeAsUpIndicator,
            ua.dorraren.mobile.app.pbu.R.attr.homeLayout,
            ua.dorraren.mobile.app.pbu.R.attr.icon,
            ua.dorraren.mobile.app.pbu.R.attr.indeterminateProgressStyle,
            ua.dorraren.mobile.app.pbu.R.attr.itemPadding,
            ua.dorraren.mobile.app.pbu.R.attr.logo,
            ua.dorraren.mobile.app.pbu.R.attr.navigationMode,
            ua.dorraren.mobile.app.pbu.R.attr.popupTheme,
            ua.dorraren.mobile.app.pbu.R.attr.progressBarPadding,
            ua.dorraren.mobile.app.pbu.R.attr.progressBarStyle,
            ua.dorraren.mobile.app.pbu.R.attr.subtitle,
            ua.dorraren.mobile.app.pbu.R.attr.subtitleTextStyle,
            ua.dorraren.mobile.app.pbu.R.attr.title,
            ua.dorraren.mobile.app.pbu.R.attr.titleTextStyle
        )
        /**
         * Action bar layout parameter id; framework layout_gravity is the only entry.
         */
        @JvmField
        val actionBarLayoutAttrs = intArrayOf(
            android.R.attr.layout_gravity
        )
        /**
         * Action menu item view id; framework minWidth is the only entry.
         */
        @JvmField
        val actionMenuItemViewAttrs = intArrayOf(
            android.R.attr.minWidth
        )
        /**
         * Action mode ids: the two backgrounds, the close item layout, height, and the subtitle
         * and title styles.
         */
        @JvmField
        val actionModeAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.background,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundSplit,
            ua.dorraren.mobile.app.pbu.R.attr.closeItemLayout,
            ua.dorraren.mobile.app.pbu.R.attr.height,
            ua.dorraren.mobile.app.pbu.R.attr.subtitleTextStyle,
            ua.dorraren.mobile.app.pbu.R.attr.titleTextStyle
        )
        /**
         * Activity chooser ids: the overflow button drawable at index 0 and the initial activity
         * count at index 1.
         */
        @JvmField
        val activityChooserViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.expandActivityOverflowButtonDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.initialActivityCount
        )
        /**
         * AppCompat alert dialog ids: framework layout at index 0, then button icon size, the
         * button panel and list layouts, showTitle, and the single- and multi-choice item layouts.
         */
        @JvmField
        val alertDialogAttrs = intArrayOf(
            android.R.attr.layout,
            ua.dorraren.mobile.app.pbu.R.attr.buttonIconDimen,
            ua.dorraren.mobile.app.pbu.R.attr.buttonPanelSideLayout,
            ua.dorraren.mobile.app.pbu.R.attr.listItemLayout,
            ua.dorraren.mobile.app.pbu.R.attr.listLayout,
            ua.dorraren.mobile.app.pbu.R.attr.multiChoiceItemLayout,
            ua.dorraren.mobile.app.pbu.R.attr.showTitle,
            ua.dorraren.mobile.app.pbu.R.attr.singleChoiceItemLayout
        )
        /**
         * AppCompat image view ids: framework src at index 0, then srcCompat, tint and tintMode.
         */
        @JvmField
        val appCompatImageViewAttrs = intArrayOf(
            android.R.attr.src,
            ua.dorraren.mobile.app.pbu.R.attr.srcCompat,
            ua.dorraren.mobile.app.pbu.R.attr.tint,
            ua.dorraren.mobile.app.pbu.R.attr.tintMode
        )
        /**
         * AppCompat seek bar ids: framework thumb, then the tick mark drawable, tint and tint
         * mode.
         */
        @JvmField
        val appCompatSeekBarAttrs = intArrayOf(
            android.R.attr.thumb,
            ua.dorraren.mobile.app.pbu.R.attr.tickMark,
            ua.dorraren.mobile.app.pbu.R.attr.tickMarkTint,
            ua.dorraren.mobile.app.pbu.R.attr.tickMarkTintMode
        )

        /**
         * Text helper ids, all framework: textAppearance and the compound drawables for top,
         * bottom, left, right, start and end, at indexes 0 to 6.
         */
        @JvmField
        val appCompatTextHelperAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
        )

        /**
         * AppCompat text view ids. Framework textAppearance sits at index 0. It is followed by the
         * auto-size settings, compat compound drawables with tint, the emoji flag, baseline
         * distances, font, line height, all-caps and locale.
         */
        @JvmField
        val appCompatTextViewAttrs = intArrayOf(
            android.R.attr.textAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.autoSizeMaxTextSize,
            ua.dorraren.mobile.app.pbu.R.attr.autoSizeMinTextSize,
            ua.dorraren.mobile.app.pbu.R.attr.autoSizePresetSizes,
            ua.dorraren.mobile.app.pbu.R.attr.autoSizeStepGranularity,
            ua.dorraren.mobile.app.pbu.R.attr.autoSizeTextType,
            ua.dorraren.mobile.app.pbu.R.attr.drawableBottomCompat,
            ua.dorraren.mobile.app.pbu.R.attr.drawableEndCompat,
            ua.dorraren.mobile.app.pbu.R.attr.drawableLeftCompat,
            ua.dorraren.mobile.app.pbu.R.attr.drawableRightCompat,
            ua.dorraren.mobile.app.pbu.R.attr.drawableStartCompat,
            ua.dorraren.mobile.app.pbu.R.attr.drawableTint,
            ua.dorraren.mobile.app.pbu.R.attr.drawableTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.drawableTopCompat,
            ua.dorraren.mobile.app.pbu.R.attr.emojiCompatEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.firstBaselineToTopHeight,
            ua.dorraren.mobile.app.pbu.R.attr.fontFamily,
            ua.dorraren.mobile.app.pbu.R.attr.fontVariationSettings,
            ua.dorraren.mobile.app.pbu.R.attr.lastBaselineToBottomHeight,
            ua.dorraren.mobile.app.pbu.R.attr.lineHeight,
            ua.dorraren.mobile.app.pbu.R.attr.textAllCaps,
            ua.dorraren.mobile.app.pbu.R.attr.textLocale
        )

        /**
         * AppCompat theme ids. Framework windowIsFloating and windowAnimationStyle sit at indexes
         * 0 and 1. The app theme attributes follow: action bar and action mode styling, dialogs,
         * button and widget styles, colours, list and panel metrics, text appearances, tooltip and
         * window sizing flags. This is the longest array here, so any edit shifts many indexes.
         */
        @JvmField
        val appCompatThemeAttrs = intArrayOf(
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarDivider,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarItemBackground,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarPopupTheme,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarSize,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarSplitStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarTabBarStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarTabStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarTabTextStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarTheme,
            ua.dorraren.mobile.app.pbu.R.attr.actionBarWidgetTheme,
            ua.dorraren.mobile.app.pbu.R.attr.actionButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionDropDownStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionMenuTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.actionMenuTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeBackground,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeCloseButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeCloseContentDescription,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeCloseDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeCopyDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeCutDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeFindDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.actionModePasteDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.actionModePopupWindowStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeSelectAllDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeShareDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeSplitBackground,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeTheme,
            ua.dorraren.mobile.app.pbu.R.attr.actionModeWebSearchDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.actionOverflowButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.actionOverflowMenuStyle,
            ua.dorraren.mobile.app.pbu.R.attr.activityChooserViewStyle,
            ua.dorraren.mobile.app.pbu.R.attr.alertDialogButtonGroupStyle,
            ua.dorraren.mobile.app.pbu.R.attr.alertDialogCenterButtons,
            ua.dorraren.mobile.app.pbu.R.attr.alertDialogStyle,
            ua.dorraren.mobile.app.pbu.R.attr.alertDialogTheme,
            ua.dorraren.mobile.app.pbu.R.attr.autoCompleteTextViewStyle,
            ua.dorraren.mobile.app.pbu.R.attr.borderlessButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.buttonBarButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.buttonBarNegativeButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.buttonBarNeutralButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.buttonBarPositiveButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.buttonBarStyle,
            ua.dorraren.mobile.app.pbu.R.attr.buttonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.buttonStyleSmall,
            ua.dorraren.mobile.app.pbu.R.attr.checkboxStyle,
            ua.dorraren.mobile.app.pbu.R.attr.checkedTextViewStyle,
            ua.dorraren.mobile.app.pbu.R.attr.colorAccent,
            ua.dorraren.mobile.app.pbu.R.attr.colorBackgroundFloating,
            ua.dorraren.mobile.app.pbu.R.attr.colorButtonNormal,
            ua.dorraren.mobile.app.pbu.R.attr.colorControlActivated,
            ua.dorraren.mobile.app.pbu.R.attr.colorControlHighlight,
            ua.dorraren.mobile.app.pbu.R.attr.colorControlNormal,
            ua.dorraren.mobile.app.pbu.R.attr.colorError,
            ua.dorraren.mobile.app.pbu.R.attr.colorPrimary,
            ua.dorraren.mobile.app.pbu.R.attr.colorPrimaryDark,
            ua.dorraren.mobile.app.pbu.R.attr.colorSwitchThumbNormal,
            ua.dorraren.mobile.app.pbu.R.attr.controlBackground,
            ua.dorraren.mobile.app.pbu.R.attr.dialogCornerRadius,
            ua.dorraren.mobile.app.pbu.R.attr.dialogPreferredPadding,
            ua.dorraren.mobile.app.pbu.R.attr.dialogTheme,
            ua.dorraren.mobile.app.pbu.R.attr.dividerHorizontal,
            ua.dorraren.mobile.app.pbu.R.attr.dividerVertical,
            ua.dorraren.mobile.app.pbu.R.attr.dropDownListViewStyle,
            ua.dorraren.mobile.app.pbu.R.attr.dropdownListPreferredItemHeight,
            ua.dorraren.mobile.app.pbu.R.attr.editTextBackground,
            ua.dorraren.mobile.app.pbu.R.attr.editTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.editTextStyle,
            ua.dorraren.mobile.app.pbu.R.attr.homeAsUpIndicator,
            ua.dorraren.mobile.app.pbu.R.attr.imageButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.listChoiceBackgroundIndicator,
            ua.dorraren.mobile.app.pbu.R.attr.listChoiceIndicatorMultipleAnimated,
            ua.dorraren.mobile.app.pbu.R.attr.listChoiceIndicatorSingleAnimated,
            ua.dorraren.mobile.app.pbu.R.attr.listDividerAlertDialog,
            ua.dorraren.mobile.app.pbu.R.attr.listMenuViewStyle,
            ua.dorraren.mobile.app.pbu.R.attr.listPopupWindowStyle,
            ua.dorraren.mobile.app.pbu.R.attr.listPreferredItemHeight,
            ua.dorraren.mobile.app.pbu.R.attr.listPreferredItemHeightLarge,
            ua.dorraren.mobile.app.pbu.R.attr.listPreferredItemHeightSmall,
            ua.dorraren.mobile.app.pbu.R.attr.listPreferredItemPaddingEnd,
            ua.dorraren.mobile.app.pbu.R.attr.listPreferredItemPaddingLeft,
            ua.dorraren.mobile.app.pbu.R.attr.listPreferredItemPaddingRight,
            ua.dorraren.mobile.app.pbu.R.attr.listPreferredItemPaddingStart,
            ua.dorraren.mobile.app.pbu.R.attr.panelBackground,
            ua.dorraren.mobile.app.pbu.R.attr.panelMenuListTheme,
            ua.dorraren.mobile.app.pbu.R.attr.panelMenuListWidth,
            ua.dorraren.mobile.app.pbu.R.attr.popupMenuStyle,
            ua.dorraren.mobile.app.pbu.R.attr.popupWindowStyle,
            ua.dorraren.mobile.app.pbu.R.attr.radioButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.ratingBarStyle,
            ua.dorraren.mobile.app.pbu.R.attr.ratingBarStyleIndicator,
            ua.dorraren.mobile.app.pbu.R.attr.ratingBarStyleSmall,
            ua.dorraren.mobile.app.pbu.R.attr.searchViewStyle,
            ua.dorraren.mobile.app.pbu.R.attr.seekBarStyle,
            ua.dorraren.mobile.app.pbu.R.attr.selectableItemBackground,
            ua.dorraren.mobile.app.pbu.R.attr.selectableItemBackgroundBorderless,
            ua.dorraren.mobile.app.pbu.R.attr.spinnerDropDownItemStyle,
            ua.dorraren.mobile.app.pbu.R.attr.spinnerStyle,
            ua.dorraren.mobile.app.pbu.R.attr.switchStyle,
            ua.dorraren.mobile.app.pbu.R.attr.textAppearanceLargePopupMenu,
            ua.dorraren.mobile.app.pbu.R.attr.textAppearanceListItem,
            ua.dorraren.mobile.app.pbu.R.attr.textAppearanceListItemSecondary,
            ua.dorraren.mobile.app.pbu.R.attr.textAppearanceListItemSmall,
            ua.dorraren.mobile.app.pbu.R.attr.textAppearancePopupMenuHeader,
            ua.dorraren.mobile.app.pbu.R.attr.textAppearanceSearchResultSubtitle,
            ua.dorraren.mobile.app.pbu.R.attr.textAppearanceSearchResultTitle,
            ua.dorraren.mobile.app.pbu.R.attr.textAppearanceSmallPopupMenu,
            ua.dorraren.mobile.app.pbu.R.attr.textColorAlertDialogListItem,
            ua.dorraren.mobile.app.pbu.R.attr.textColorSearchUrl,
            ua.dorraren.mobile.app.pbu.R.attr.toolbarNavigationButtonStyle,
            ua.dorraren.mobile.app.pbu.R.attr.toolbarStyle,
            ua.dorraren.mobile.app.pbu.R.attr.tooltipForegroundColor,
            ua.dorraren.mobile.app.pbu.R.attr.tooltipFrameBackground,
            ua.dorraren.mobile.app.pbu.R.attr.viewInflaterClass,
            ua.dorraren.mobile.app.pbu.R.attr.windowActionBar,
            ua.dorraren.mobile.app.pbu.R.attr.windowActionBarOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.windowActionModeOverlay,
            ua.dorraren.mobile.app.pbu.R.attr.windowFixedHeightMajor,
            ua.dorraren.mobile.app.pbu.R.attr.windowFixedHeightMinor,
            ua.dorraren.mobile.app.pbu.R.attr.windowFixedWidthMajor,
            ua.dorraren.mobile.app.pbu.R.attr.windowFixedWidthMinor,
            ua.dorraren.mobile.app.pbu.R.attr.windowMinWidthMajor,
            ua.dorraren.mobile.app.pbu.R.attr.windowMinWidthMinor,
            ua.dorraren.mobile.app.pbu.R.attr.windowNoTitle
        )

        /**
         * Button bar layout id; allowStacking is the only entry.
         */
        @JvmField
        val buttonBarLayoutAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.allowStacking
        )

        /**
         * Checked text view ids: framework checkMark, then the compat mark, tint and tint mode.
         */
        @JvmField
        val checkedTextViewAttrs = intArrayOf(
            android.R.attr.checkMark,
            ua.dorraren.mobile.app.pbu.R.attr.checkMarkCompat,
            ua.dorraren.mobile.app.pbu.R.attr.checkMarkTint,
            ua.dorraren.mobile.app.pbu.R.attr.checkMarkTintMode
        )

        /**
         * Compound button ids: framework button, then the compat button, tint and tint mode.
         * materialCheckBoxAttrs begins with the same first two entries.
         */
        @JvmField
        val compoundButtonAttrs = intArrayOf(
            android.R.attr.button,
            ua.dorraren.mobile.app.pbu.R.attr.buttonCompat,
            ua.dorraren.mobile.app.pbu.R.attr.buttonTint,
            ua.dorraren.mobile.app.pbu.R.attr.buttonTintMode
        )

        /**
         * Drawer arrow toggle ids: arrow head and shaft length, bar length, colour, drawable size,
         * gap between bars, spin flag and thickness.
         */
        @JvmField
        val drawerArrowToggleAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.arrowHeadLength,
            ua.dorraren.mobile.app.pbu.R.attr.arrowShaftLength,
            ua.dorraren.mobile.app.pbu.R.attr.barLength,
            ua.dorraren.mobile.app.pbu.R.attr.color,
            ua.dorraren.mobile.app.pbu.R.attr.drawableSize,
            ua.dorraren.mobile.app.pbu.R.attr.gapBetweenBars,
            ua.dorraren.mobile.app.pbu.R.attr.spinBars,
            ua.dorraren.mobile.app.pbu.R.attr.thickness
        )

        /**
         * LinearLayoutCompat ids. Five framework layout attributes come first: gravity,
         * orientation, baseline alignment, baseline child index and weightSum. Then come divider,
         * divider padding, largest-child measuring and showDividers.
         */
        @JvmField
        val linearLayoutCompatAttrs = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            ua.dorraren.mobile.app.pbu.R.attr.divider,
            ua.dorraren.mobile.app.pbu.R.attr.dividerPadding,
            ua.dorraren.mobile.app.pbu.R.attr.measureWithLargestChild,
            ua.dorraren.mobile.app.pbu.R.attr.showDividers
        )

        /**
         * List popup ids: framework drop-down horizontal offset at index 0 and vertical offset at
         * index 1.
         */
        @JvmField
        val listPopupWindowAttrs = intArrayOf(
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
        )

        /**
         * Menu group ids, all framework: enabled, id, visible, category, order in category and
         * checkable behaviour.
         */
        @JvmField
        val menuGroupAttrs = intArrayOf(
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
        )

        /**
         * Menu item ids. Thirteen framework attributes, from icon to onClick, fill indexes 0 to
         * 12. They are followed by the app action layout, provider and view classes, shortcut
         * modifiers, content description, icon tint, showAsAction and tooltip text.
         */
        @JvmField
        val menuItemAttrs = intArrayOf(
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            ua.dorraren.mobile.app.pbu.R.attr.actionLayout,
            ua.dorraren.mobile.app.pbu.R.attr.actionProviderClass,
            ua.dorraren.mobile.app.pbu.R.attr.actionViewClass,
            ua.dorraren.mobile.app.pbu.R.attr.alphabeticModifiers,
            ua.dorraren.mobile.app.pbu.R.attr.contentDescription,
            ua.dorraren.mobile.app.pbu.R.attr.iconTint,
            ua.dorraren.mobile.app.pbu.R.attr.iconTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.numericModifiers,
            ua.dorraren.mobile.app.pbu.R.attr.showAsAction,
            ua.dorraren.mobile.app.pbu.R.attr.tooltipText
        )

        /**
         * Menu view ids. Seven framework attributes cover animation, text appearance, dividers,
         * header and item background, and disabled icon alpha. Icon spacing and the submenu arrow
         * follow.
         */
        @JvmField
        val menuViewAttrs = intArrayOf(
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            ua.dorraren.mobile.app.pbu.R.attr.preserveIconSpacing,
            ua.dorraren.mobile.app.pbu.R.attr.subMenuArrow
        )

        /**
         * Popup window ids: framework background and animation style, then overlapAnchor.
         */
        @JvmField
        val popupWindowAttrs = intArrayOf(
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            ua.dorraren.mobile.app.pbu.R.attr.overlapAnchor
        )

        /**
         * Recycle list view ids: bottom padding when there are no buttons, and top padding when
         * there is no title.
         */
        @JvmField
        val recycleListViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.paddingBottomNoButtons,
            ua.dorraren.mobile.app.pbu.R.attr.paddingTopNoTitle
        )

        /**
         * Same ids in the same order as searchViewAttrs. The two are separate arrays, so a change
         * to one is not reflected in the other.
         */
        @JvmField
        val searchViewCompatAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.text,
            android.R.attr.hint,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            ua.dorraren.mobile.app.pbu.R.attr.animateMenuItems,
            ua.dorraren.mobile.app.pbu.R.attr.animateNavigationIcon,
            ua.dorraren.mobile.app.pbu.R.attr.autoShowKeyboard,
            ua.dorraren.mobile.app.pbu.R.attr.closeIcon,
            ua.dorraren.mobile.app.pbu.R.attr.commitIcon,
            ua.dorraren.mobile.app.pbu.R.attr.defaultQueryHint,
            ua.dorraren.mobile.app.pbu.R.attr.goIcon,
            ua.dorraren.mobile.app.pbu.R.attr.headerLayout,
            ua.dorraren.mobile.app.pbu.R.attr.hideNavigationIcon,
            ua.dorraren.mobile.app.pbu.R.attr.iconifiedByDefault,
            ua.dorraren.mobile.app.pbu.R.attr.layout,
            ua.dorraren.mobile.app.pbu.R.attr.queryBackground,
            ua.dorraren.mobile.app.pbu.R.attr.queryHint,
            ua.dorraren.mobile.app.pbu.R.attr.searchHintIcon,
            ua.dorraren.mobile.app.pbu.R.attr.searchIcon,
            ua.dorraren.mobile.app.pbu.R.attr.searchPrefixText,
            ua.dorraren.mobile.app.pbu.R.attr.submitBackground,
            ua.dorraren.mobile.app.pbu.R.attr.suggestionRowLayout,
            ua.dorraren.mobile.app.pbu.R.attr.useDrawerArrowDrawable,
            ua.dorraren.mobile.app.pbu.R.attr.voiceIcon
        )

        /**
         * Spinner ids: framework entries, popupBackground, prompt and dropDownWidth, then app
         * popupTheme at index 4.
         */
        @JvmField
        val spinnerAttrs = intArrayOf(
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            ua.dorraren.mobile.app.pbu.R.attr.popupTheme
        )

        /**
         * SwitchCompat ids: framework textOn, textOff and thumb, then the text display flag, split
         * track, minimum width, padding, text appearance, and the thumb and track drawables with
         * their tints.
         */
        @JvmField
        val switchCompatAttrs = intArrayOf(
            android.R.attr.textOn,
            android.R.attr.textOff,
            android.R.attr.thumb,
            ua.dorraren.mobile.app.pbu.R.attr.showText,
            ua.dorraren.mobile.app.pbu.R.attr.splitTrack,
            ua.dorraren.mobile.app.pbu.R.attr.switchMinWidth,
            ua.dorraren.mobile.app.pbu.R.attr.switchPadding,
            ua.dorraren.mobile.app.pbu.R.attr.switchTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.thumbTextPadding,
            ua.dorraren.mobile.app.pbu.R.attr.thumbTint,
            ua.dorraren.mobile.app.pbu.R.attr.thumbTintMode,
            ua.dorraren.mobile.app.pbu.R.attr.track,
            ua.dorraren.mobile.app.pbu.R.attr.trackTint,
            ua.dorraren.mobile.app.pbu.R.attr.trackTintMode
        )

        /**
         * Identical to textAppearanceAttrs, with app fontFamily again at index 12 after framework
         * fontFamily at index 10.
         */
        @JvmField
        val textAppearanceCompatAttrs = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            ua.dorraren.mobile.app.pbu.R.attr.fontFamily,
            ua.dorraren.mobile.app.pbu.R.attr.fontVariationSettings,
            ua.dorraren.mobile.app.pbu.R.attr.textAllCaps,
            ua.dorraren.mobile.app.pbu.R.attr.textLocale
        )

        /**
         * Toolbar ids: framework gravity and minHeight, then button gravity, the collapse button,
         * content insets, logo, maximum button height, menu, navigation button, popup theme, and
         * the subtitle and title text with their margins and colours.
         */
        @JvmField
        val toolbarAttrs = intArrayOf(
            android.R.attr.gravity,
            android.R.attr.minHeight,
            ua.dorraren.mobile.app.pbu.R.attr.buttonGravity,
            ua.dorraren.mobile.app.pbu.R.attr.collapseContentDescription,
            ua.dorraren.mobile.app.pbu.R.attr.collapseIcon,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetEnd,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetEndWithActions,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetLeft,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetRight,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetStart,
            ua.dorraren.mobile.app.pbu.R.attr.contentInsetStartWithNavigation,
            ua.dorraren.mobile.app.pbu.R.attr.logo,
            ua.dorraren.mobile.app.pbu.R.attr.logoDescription,
            ua.dorraren.mobile.app.pbu.R.attr.maxButtonHeight,
            ua.dorraren.mobile.app.pbu.R.attr.menu,
            ua.dorraren.mobile.app.pbu.R.attr.navigationContentDescription,
            ua.dorraren.mobile.app.pbu.R.attr.navigationIcon,
            ua.dorraren.mobile.app.pbu.R.attr.popupTheme,
            ua.dorraren.mobile.app.pbu.R.attr.subtitle,
            ua.dorraren.mobile.app.pbu.R.attr.subtitleTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.subtitleTextColor,
            ua.dorraren.mobile.app.pbu.R.attr.title,
            ua.dorraren.mobile.app.pbu.R.attr.titleMargin,
            ua.dorraren.mobile.app.pbu.R.attr.titleMarginBottom,
            ua.dorraren.mobile.app.pbu.R.attr.titleMarginEnd,
            ua.dorraren.mobile.app.pbu.R.attr.titleMarginStart,
            ua.dorraren.mobile.app.pbu.R.attr.titleMarginTop,
            ua.dorraren.mobile.app.pbu.R.attr.titleMargins,
            ua.dorraren.mobile.app.pbu.R.attr.titleTextAppearance,
            ua.dorraren.mobile.app.pbu.R.attr.titleTextColor
        )

        /**
         * View ids: framework theme at index 0 and app theme at index 4, with focusable and the
         * app end and start padding between them. The two theme entries are separate attributes
         * read at separate indexes.
         */
        @JvmField
        val viewAttrs = intArrayOf(
            android.R.attr.theme,
            android.R.attr.focusable,
            ua.dorraren.mobile.app.pbu.R.attr.paddingEnd,
            ua.dorraren.mobile.app.pbu.R.attr.paddingStart,
            ua.dorraren.mobile.app.pbu.R.attr.theme
        )

        /**
         * Background helper ids: framework background, then app backgroundTint and
         * backgroundTintMode.
         */
        @JvmField
        val viewBackgroundHelperAttrs = intArrayOf(
            android.R.attr.background,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTint,
            ua.dorraren.mobile.app.pbu.R.attr.backgroundTintMode
        )

        /**
         * ViewStubCompat ids, all framework: id, layout and inflatedId.
         */
        @JvmField
        val viewStubCompatAttrs = intArrayOf(
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
        )

        /**
         * Snapping list ids: snap toggle, gravity, last-item snapping, maximum fling fraction,
         * scroll speed and snap-to-padding.
         */
        @JvmField
        val snapRecyclerViewAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.snapEnabled,
            ua.dorraren.mobile.app.pbu.R.attr.snapGravity,
            ua.dorraren.mobile.app.pbu.R.attr.snapLastItem,
            ua.dorraren.mobile.app.pbu.R.attr.snapMaxFlingSizeFraction,
            ua.dorraren.mobile.app.pbu.R.attr.snapScrollMsPerInch,
            ua.dorraren.mobile.app.pbu.R.attr.snapToPadding
        )

        /**
         * Created eagerly when the companion initialises. CommonUtils has no instance state, so
         * this instance differs from secondaryInstance and tertiaryInstance only in identity.
         */
        @JvmField
        val primaryInstance = CommonUtils()

        /**
         * Second shared instance; it has its own identity but identical behaviour.
         */
        @JvmField
        val secondaryInstance = CommonUtils()

        /**
         * Third shared instance, the last object the companion creates before the remaining
         * arrays.
         */
        @JvmField
        val tertiaryInstance = CommonUtils()

        /**
         * Same ids and order as cardViewAttrs. The arrays are independent objects, so editing one
         * leaves the other untouched.
         */
        @JvmField
        val cardViewCompatAttrs = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            ua.dorraren.mobile.app.pbu.R.attr.cardBackgroundColor,
            ua.dorraren.mobile.app.pbu.R.attr.cardCornerRadius,
            ua.dorraren.mobile.app.pbu.R.attr.cardElevation,
            ua.dorraren.mobile.app.pbu.R.attr.cardMaxElevation,
            ua.dorraren.mobile.app.pbu.R.attr.cardPreventCornerOverlap,
            ua.dorraren.mobile.app.pbu.R.attr.cardUseCompatPadding,
            ua.dorraren.mobile.app.pbu.R.attr.contentPadding,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingBottom,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingLeft,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingRight,
            ua.dorraren.mobile.app.pbu.R.attr.contentPaddingTop
        )

        /**
         * Coordinator layout ids: keylines at index 0 and the status bar background at index 1.
         */
        @JvmField
        val coordinatorLayoutAttrs = intArrayOf(
            ua.dorraren.mobile.app.pbu.R.attr.keylines,
            ua.dorraren.mobile.app.pbu.R.attr.statusBarBackground
        )

        /**
         * Per-child coordinator layout parameters: framework layout_gravity, then anchor, anchor
         * gravity, behaviour, dodge edges, inset edge and keyline.
         */
        @JvmField
        val coordinatorLayoutLayoutAttrs = intArrayOf(
            android.R.attr.layout_gravity,
            ua.dorraren.mobile.app.pbu.R.attr.layout_anchor,
            ua.dorraren.mobile.app.pbu.R.attr.layout_anchorGravity,
            ua.dorraren.mobile.app.pbu.R.attr.layout_behavior,
            ua.dorraren.mobile.app.pbu.R.attr.layout_dodgeInsetEdges,
            ua.dorraren.mobile.app.pbu.R.attr.layout_insetEdge,
            ua.dorraren.mobile.app.pbu.R.attr.layout_keyline
        )

        /**
         * Turns a cent count into a display string. A null input yields null, not an empty string.
         * Otherwise the value is divided by 100 as a double and formatted with the decoded
         * DecimalFormat pattern and the shared AmountFormatter symbols. For example, 12345 becomes
         * 123.45 before formatting and -5 becomes -0.05; the pattern decides digits and grouping.
         */
        @JvmStatic
        fun formatCents(cents: Long?): String? {
            if (cents == null) return null

            // Ten squared, i.e. 100.0 cents per unit. It is a double, so the division below is
            // floating point.
            val pow = Math.pow(10.0, 2.0)
            // Zero short-circuits to 0.0, which is the same value the division would give.
            val amount = if (cents != 0L) cents / pow else 0.0
            // The decimal and grouping separators come from these symbols instead of the device's
            // default locale, because DecimalFormat uses the symbols it is given.
            val symbols = AmountFormatter.symbols
            // A new DecimalFormat is built on every call. DecimalFormat instances are documented
            // as not thread-safe, so concurrent calls never share one.
            val df = DecimalFormat(StringDecoder.decode(14623), symbols)
            return df.format(amount)
        }

        /**
         * Parses a typed amount into cents. Null or empty input, text that is not a number, and
         * any exception all give 0, so callers see 0 both for a real zero and for unusable input.
         * A comma is accepted as the decimal separator: 12,5 becomes 12.5 and then 1250.
         */
        @JvmStatic
        fun parseAmountToCents(s: String?): Long {
            if (s.isNullOrEmpty()) return 0L

            return try {
                // Every comma becomes a dot, so grouped input such as 1,234,5 turns into 1.234.5.
                // That is not a number, and the elvis return yields 0.
                val bd = s.replace(',', '.').toBigDecimalOrNull() ?: return 0L
                // Scaling by 100 is exact in BigDecimal; only the final toLong truncates toward
                // zero. So 1.239 gives 123 and -0.019 gives -1.
                bd.multiply(BigDecimal(100)).toLong()
            } catch (ex: Exception) {
                0L
            }
        }

        /**
         * Finds runs of digits that directly follow a comma and returns each run as a (start, end)
         * pair of 0-based indexes usable with substring. Inputs of length 0 to 2, and inputs with
         * no such run, give null, never an empty list. For a,12b the comma is at index 1 and the
         * digits at 2 and 3, so the result is [(2, 4)] and substring(2, 4) is 12. Digits without a
         * preceding comma are ignored.
         */
        @JvmStatic
        fun findDigitRanges(input: String): java.util.ArrayList<Pair<Int, Int>>? {
            // Strings of up to two characters are rejected before scanning. A length cannot be
            // negative, so this range acts as length <= 2.
            if (input.length in 0..2) {
                return null
            }
            val result = java.util.ArrayList<Pair<Int, Int>>()
            // start and end use -1 to mean no open range. start holds the index just after the
            // comma, and end holds the index just after the last digit seen.
            var start: Int = -1
            var end: Int = -1
            var position = 0
            // candidate counts characters 1-based, which equals the 0-based index of the following
            // character. It therefore serves both as the exclusive end and as the first digit's
            // index after a comma. position is the 0-based index used only in the trace output.
            var candidate = 0

            for (c in input) {
                candidate += 1
                // Extends an open range: each digit after the comma moves end to one past itself.
                if (c.isDigit() && start != -1) {
                    end = candidate
                } else if (!c.isDigit() && start != -1 && end != -1) {
                    // A non-digit closes a range that already holds at least one digit. If that
                    // character is itself a comma, it does not open a new range, so 1,2,3 yields
                    // only [(2, 3)] and the 3 is skipped.
                    result.add(Pair(start, end))
                    start = -1
                    end = -1
                } else if (c == ',') {
                    // A comma opens a range. This branch is reached only when no digit-bearing
                    // range is open, so two commas in a row just move start past the second one.
                    start = candidate
                    end = -1
                } else {
                    // Every other case resets the state. That includes a digit with no open range,
                    // and a non-digit after a comma that has no digits yet, as in ,x.
                    start = -1
                    end = -1
                }
                // Prints one trace line per character to standard output, with the index, the
                // character and the current start and end. Output grows with input length.
                println(StringDecoder.decode(14629) + position + StringDecoder.decode(14630) + c + StringDecoder.decode(14631) + start + StringDecoder.decode(14632) + end + "]")
                position = position + 1
            }
            // Handle case where string ends in digits
            if (start != -1 && end != -1) {
                // Closes a range still open at the end of the input. For a,12 this adds (2, 4),
                // with end equal to the string length.
                result.add(Pair(start, end))
            }

            // An empty result collapses to null, so callers test only for null.
            return if (result.isNotEmpty()) result else null
        }

        /**
         * Checks an IBAN-style account number. It must be exactly 29 characters, begin with the
         * decoded prefix (compared case-sensitively) and pass the remainder check. A null receiver
         * returns false instead of throwing.
         */
        @JvmStatic
        fun String?.isValidIban(): Boolean {
            if (this == null) return false

            // Length and prefix are checked before any arithmetic, so short or foreign strings
            // never reach the BigInteger parse.
            if (this.length != 29 || !this.startsWith(StringDecoder.decode(14633), false)) return false

            // Move the first four characters to the end, turn every character into a number and check the remainder
            val scrambled = (if (this.length >= 4) this.substring(4) + this.take(4) else return false)
                .map { ch -> if (ch.isDigit()) ch - '0' else (ch - 'A' + 10).takeIf { it >= 0 } ?: return false }
                .joinToString(separator = "") { it.toString() }

            // Digits map to 0 to 9 and uppercase letters to 10 to 35 ('A' is 10, 'Z' is 35),
            // concatenated in order. A non-digit character below 'A' has already returned false
            // inside the map. The resulting decimal string is parsed as a BigInteger and must
            // leave remainder 1 by the decoded modulus.
            return BigInteger(scrambled).mod(BigInteger(StringDecoder.decode(14636))).toLong() == 1L
        }

        /**
         * Validates the account number first. For one decoded mode only, it then also requires a
         * fixed four-character code inside the number. A null input is always rejected, and a null
         * mode or any other mode accepts every number that passes isValidIban.
         */
        @JvmStatic
        fun isValidIbanForMode(input: String?, mode: String?): Boolean {
            if (input == null) return false
            if (!input.isValidIban()) return false

            if (mode == null) return true

            if (mode == StringDecoder.decode(14637)) {
                // On a 29-character number, takeLast(14) starts at index 15, so substring(0, 4)
                // compares characters 15 to 18. isValidIban has already fixed the length, so the
                // substring stays in bounds.
                val code = input.takeLast(14)
                    .substring(0, 4)
                return code == StringDecoder.decode(14639)
            }

            return true
        }

        /**
         * Merges two strings character by character, receiver first. The receiver must be as long
         * as a or exactly one character longer; otherwise the call throws
         * IllegalArgumentException. ace interleaved with bd gives abcde, and ab with cd gives
         * acbd.
         */
        @JvmStatic
        fun String.interleave(a: String): String {
            val lengthDiff = length - a.length
            // A difference of 0 or 1 guarantees that second never runs past first, so looping over
            // first's indices visits every character of both.
            if (lengthDiff !in 0..1) {
                throw IllegalArgumentException(StringDecoder.decode(14640))
            }
            val first = this
            val second = a

            // Sized to the final length, so the builder never needs to grow.
            val result = StringBuilder(first.length + second.length)
            for (i in 0 until first.length) {
                result.append(first[i])
                // Guards the last step when the receiver is one character longer: its final
                // character is appended without a partner.
                if (i < second.length) {
                    result.append(second[i])
                }
            }
            return result.toString()
        }

        /**
         * Sums element hash codes, counting null as 0, the same rule java.util.Set.hashCode uses.
         * The result does not depend on iteration order, and the sum wraps on Int overflow.
         */
        @JvmStatic
        fun hashSetElements(set: Set<*>): Int = set.sumOf { it?.hashCode() ?: 0 }

        /**
         * Appends a short identity label for obj. A null obj appends the decoded placeholder.
         * Otherwise it appends the simple class name, an opening brace, and the identity hash code
         * in hex, e.g. Foo{ followed by hex digits.
         */
        @JvmStatic
        fun appendSimpleName(obj: Any?, sb: StringBuilder) {
            val s: String
            if (obj == null) {
                s = StringDecoder.decode(14622)
            } else {
                var simpleName = obj.javaClass.simpleName
                // Anonymous classes report an empty simple name, so the binary name is used
                // instead, cut after its last dot. For example, a.b.Outer$1 becomes Outer$1.
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastIndexOf = simpleName.lastIndexOf('.')
                    // A test of lastIndexOf > 0 leaves untouched any name with no dot, or with a
                    // dot only at index 0.
                    if (lastIndexOf > 0) {
                        simpleName = simpleName.substring(lastIndexOf + 1)
                    }
                }
                sb.append(simpleName)
                sb.append('{')
                // identityHashCode ignores any overridden hashCode, so the label reflects the
                // object instance rather than its equals and hashCode.
                s = Integer.toHexString(System.identityHashCode(obj))
            }
            sb.append(s)
        }

        /**
         * Walks a chain of component holders until it reaches a
         * dagger.hilt.internal.GeneratedComponent, then casts that to clazz. Each
         * components.GeneratedComponent layer is unwrapped by a recursive call on its
         * generatedComponent(). Anything else throws IllegalStateException, whose message names
         * the offending class and both accepted interfaces.
         */
        @JvmStatic
        fun <T> unwrapAs(clazz: Class<T>, v: Any): T? {
            // The Hilt interface is checked first, so an object implementing both interfaces is
            // cast directly instead of being unwrapped. Class.cast throws ClassCastException when
            // the component is not an instance of clazz.
            return if (v is ComponentBase) {
                clazz.cast(v)
            } else if (v is GeneratedComponent) {
                // Recursion depth equals the number of wrapper layers between v and the Hilt
                // component.
                unwrapAs(clazz, v.generatedComponent())
            } else {
                val format =
                    String.format(StringDecoder.decode(14625), v.javaClass, ComponentBase::class.java, GeneratedComponent::class.java)
                throw IllegalStateException(format)
            }
        }

        /**
         * Combines a current rotation with a suggested angle, modulo 360. When isClockwise is
         * true, the current rotation is first mirrored to 360 minus itself. With current 90 and
         * suggested 0, this gives 270 clockwise and 90 otherwise. With current 270, suggested 180
         * and not clockwise, (270 + 180) % 360 is 90. For non-negative sums the result lies in 0
         * to 359.
         */
        @JvmStatic
        fun computeRotation(currentRotation: Int, isClockwise: Boolean, suggestedAngle: Int): Int {
            val newRotation: Int = ((if (isClockwise) 360 - currentRotation else currentRotation) + suggestedAngle) % 360

            val tag = StringDecoder.decode(14626)
            // The message is formatted only when debug logging is enabled for the decoded tag, so
            // ordinary calls skip String.format.
            if (Log2.isDebugEnabled(tag)) {
                Log2.d(tag, String.format(StringDecoder.decode(14627), currentRotation, suggestedAngle, isClockwise, newRotation))
            }

            return newRotation
        }

        /**
         * Returns x - 1. It throws ArithmeticException only for Int.MIN_VALUE, where the
         * subtraction would wrap to Int.MAX_VALUE.
         */
        @JvmStatic
        fun decrementExact(x: Int): Int {
            val result = x - 1
            // Sign-bit test for subtraction overflow. The expression is negative only when x and 1
            // differ in sign (x is negative) and the result's sign differs from x's. For MIN_VALUE
            // the result is MAX_VALUE, both conditions hold, and it throws. For -5 the result -6
            // keeps x's sign, so it passes.
            if ((x xor result) and (x xor 1) < 0) {
                throw ArithmeticException(
                    String.format("%s%s%s",
                        StringDecoder.decode(14616),
                        x,
                        StringDecoder.decode(14617)
                    )
                )
            }
            return result
        }

        /**
         * Narrows a Long to an Int, throwing ArithmeticException instead of keeping only the low
         * 32 bits. 2147483648 throws, while -2147483648 converts unchanged.
         */
        @JvmStatic
        fun toIntExact(value: Long): Int {
            if (value > Int.MAX_VALUE || value < Int.MIN_VALUE) {
                throw ArithmeticException(
                    m_2.i(
                        StringDecoder.decode(14620),
                        value
                    )
                )
            }
            return value.toInt()
        }

        /**
         * Converts a [Surface] rotation constant to degrees.
         *
         * @param surfacePx The rotation constant.
         * @return The rotation in degrees.
         */
        @JvmStatic
        fun surfaceRotationToDegrees(surfacePx: Int): Int {
            // Only the four Surface constants are accepted. Any other value, including a degree
            // value such as 90 passed in by mistake, throws IllegalArgumentException.
            return when (surfacePx) {
                Surface.ROTATION_0 -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> throw IllegalArgumentException(
                    m_2.g(
                        StringDecoder.decode(14621),
                        surfacePx
                    )
                )
            }
        }

        /**
         * Multiplication where the final result is checked for overflow.
         *
         * @param left primitive value
         * @param right primitive value
         * @throws ArithmeticException if the result overflows
         */
        @JvmStatic
        fun multiplyByInt(left: Int, right: Long): Long {
            // Special-cases 0, 1 and -1 before the general path. -1 needs its own branch because
            // negating Long.MIN_VALUE overflows, yet it would pass the division check below:
            // MIN_VALUE / -1 also evaluates to MIN_VALUE.
            when (left) {
                0 -> {
                    // Returning early here also keeps a left of 0 away from the division by left
                    // further down.
                    return 0
                }
                1 -> {
                    return right
                }
                -1 -> {
                    if (right == Long.MIN_VALUE) {
                        throw ArithmeticException(StringDecoder.decode(14613) + right + StringDecoder.decode(14612) + left)
                    }
                    return -right
                }
                else -> {
                    // left is widened to Long, so this is a 64-bit multiply that may wrap.
                    // Dividing back by left recovers right only when no wrap happened. For left 2
                    // and right Long.MAX_VALUE, the product wraps to -2, and -2 / 2 is -1, not
                    // right, so it throws.
                    val intResult = left * right
                    if (intResult / left != right) {
                        throw ArithmeticException(StringDecoder.decode(14613) + right + StringDecoder.decode(14612) + left)
                    }
                    return intResult
                }
            }
        }

        /**
         * Multiplication where the final result is checked for overflow.
         *
         * @param x primitive value
         * @param y **primitive** value
         * @throws ArithmeticException if the result overflows */
        @JvmStatic
        fun multiplyExact(x: Long, y: Long): Long {
            // The 1 and 0 shortcuts return without multiplying. The zero checks also keep a y of 0
            // out of the division below.
            if (y == 1L) {
                return x
            }
            if (x == 1L) {
                return y
            }
            if (x == 0L) {
                return 0
            }
            if (y == 0L) {
                return 0
            }

            val result = x * y
            // The division check catches most wraps. Long.MIN_VALUE times -1 yields
            // Long.MIN_VALUE, and MIN_VALUE / -1 also gives MIN_VALUE, so that pair is named
            // explicitly. The reversed pair is listed as well, although its division already gives
            // 1 rather than -1.
            if (result / y != x
                || x == Long.MIN_VALUE && y == -1L
                || y == Long.MIN_VALUE && x == -1L
            ) {
                throw ArithmeticException(StringDecoder.decode(14614) + x + StringDecoder.decode(14615) + y)
            }
            return result
        }

        /**
         * Adds two Ints, throwing ArithmeticException when the true sum does not fit in 32 bits.
         */
        @JvmStatic
        fun addExact(x: Int, y: Int): Int {
            val result: Int = x + y
            // Overflow happens only when both operands share a sign and the result has the other
            // sign; then both xor terms are negative, and so is their and. Int.MAX_VALUE + 1 wraps
            // to MIN_VALUE and throws. For 5 + -7 = -2, the result differs in sign from 5 but not
            // from -7, so it passes.
            if ((x xor result) and (y xor result) < 0) {
                throw ArithmeticException(
                    m_2.h(
                        StringDecoder.decode(14642),
                        x,
                        StringDecoder.decode(14643),
                        y
                    )
                )
            }
            return result
        }

        @JvmStatic
        fun addExactLong(x: Long, y: Long): Long {
            val result = x + y
            // Applies the same sign test as addExact, on 64 bits. The infix xor and and calls bind
            // tighter than <, so the condition groups as ((x xor result) and (y xor result)) < 0.
            if (x xor result and (y xor result) < 0) {
                throw ArithmeticException(StringDecoder.decode(14644) + x + StringDecoder.decode(14645) + y)
            }
            return result
        }

        @JvmStatic
        fun subtractExact(x: Long, y: Long): Long {
            val result = x - y
            // Subtraction overflows only when x and y differ in sign and the result's sign differs
            // from x's. Long.MIN_VALUE - 1 wraps to MAX_VALUE and throws, while -3 - 4 = -7 keeps
            // x's sign and passes.
            if ((x xor result) and (x xor y) < 0) {
                throw ArithmeticException(StringDecoder.decode(14618) + x + StringDecoder.decode(14619) + y)
            }
            return result
        }

        /**
         * Mixes the bits of a hash: multiply by one odd constant, rotate left by 15 so high
         * product bits reach the low end, then multiply by a second odd constant. All
         * multiplications wrap in 32 bits. Each step is invertible, so distinct inputs always give
         * distinct outputs.
         */
        @JvmStatic
        fun scrambleHash(hash: Int): Int {
            // Calling toInt() on the Long literals keeps their low 32 bits, turning a value above
            // Int.MAX_VALUE into a negative Int with the same bit pattern.
            return Integer.rotateLeft(hash * 0xcc9e2d51L.toInt(), 15) * 0x1b873593L.toInt()
        }

        /**
         * Converts one sRGB-encoded channel in 0 to 1 to linear light. Values up to 0.04045 use
         * the straight segment (divide by 12.92); larger ones compute ((v + 0.055) / 1.055) raised
         * to 2.4. For 0.5 this gives about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) value / 12.92f else Math.pow(
                ((value + 0.055f) / 1.055f).toDouble(),
                2.4000000953674316
            ).toFloat()
        }

        /**
         * Inverse of srgbToLinear. Values up to 0.0031308 are multiplied by 12.92; above that, the
         * value is raised to about 1/2.4, scaled by 1.055 and reduced by 0.055. 0.214 maps back to
         * about 0.5. The long decimals are float constants widened to double.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) value * 12.92f else (Math.pow(
                value.toDouble(),
                0.4166666567325592
            ) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * Floor division of a long value by a positive divisor.
         *
         * @param x long value
         * @param y positive long value to divide by
         * @return floor division of x using y
         */
        @JvmStatic
        fun floorDivLong(x: Long, y: Long): Long {
            // Integer division truncates toward zero, so a negative x is shifted first: (x + 1) /
            // y - 1. For x = -7 and y = 2, that is -6 / 2 - 1 = -4, the floor of -3.5. For x = -6
            // it gives -5 / 2 - 1 = -3, which is exact. A y of 0 throws ArithmeticException from
            // the division.
            return if (x >= 0) x / y else (x + 1L) / y - 1L
        }

        @JvmStatic
        fun clampFloat(v: Float, min: Float, max: Float): Float {
            // The lower bound is tested first. If min exceeds max, every v below min returns min
            // and every other v returns max. NaN fails both comparisons and is returned unchanged.
            return when {
                v < min -> min
                v > max -> max
                else -> v
            }
        }

        @JvmStatic
        fun clampInt(v: Int, min: Int, max: Int): Int {
            // Integer version of the float clamp, with the same order of tests. clampInt(15, 0,
            // 10) is 10 and clampInt(-3, 0, 10) is 0.
            return when {
                v < min -> min
                v > max -> max
                else -> v
            }
        }

        /**
         * Ensures that an object reference is not null.
         */
        @JvmStatic
        fun requireNonNull(obj: Any?, context: String) {
            // Throws NullPointerException whose message is context followed by the decoded suffix.
            // It returns nothing and declares no contract, so a caller's variable is not
            // smart-cast to non-null after the call.
            if (obj == null) {
                throw NullPointerException(context + StringDecoder.decode(14641))
            }
        }

        /**
         * Closes a resource at the end of a block. With no pending throwable, an exception from
         * close propagates. With one, a failing close is attached to it through addSuppressed, so
         * the original stays primary. The pending throwable is never rethrown here, and a null
         * closeable does nothing.
         */
        @JvmStatic
        fun closeCloseable(closeable: Closeable?, throwable: Throwable?) {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (th: Throwable) {
                        throwable.addSuppressed(th)
                    }
                }
            }
        }

        @JvmStatic
        fun compareLong(x: Long, y: Long): Int {
            // Three-way comparison returning exactly -1, 0 or 1, never a subtraction result.
            // Extreme pairs such as Long.MIN_VALUE against 1 therefore cannot overflow into the
            // wrong sign.
            return if (x < y) -1 else (if (x > y) 1 else 0)
        }

        /**
         * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
         * a.equals(b) decides.
         */
        @JvmStatic
        fun objectsEqual(a: Any?, b: Any?) = if (a == null) b == null else a == b

        /**
         * Blends two ARGB colours by ratio in linear light. Channels are unpacked, RGB is
         * converted from sRGB to linear, each channel goes through Interpolation.lerpFloat with
         * the ratio, and the result is converted back and repacked. Alpha is interpolated without
         * conversion. Identical colours return at once, untouched by rounding.
         */
        @JvmStatic
        fun blendColors(ratio: Float, start: Int, end: Int): Int {
            if (start == end) return start

            // ushr shifts without sign extension, and masking with 0xff keeps one byte, so an
            // opaque colour stored as a negative Int still yields alpha 255. Dividing by 255 maps
            // each byte to the 0 to 1 range.
            val startA = ((start ushr 24) and 0xff) / 255f
            val startR = srgbToLinear(((start ushr 16) and 0xff) / 255f)
            val startG = srgbToLinear(((start ushr 8) and 0xff) / 255f)
            val startB = srgbToLinear((start and 0xff) / 255f)
            val endA = ((end ushr 24) and 0xff) / 255f
            val endR = srgbToLinear(((end ushr 16) and 0xff) / 255f)
            val endG = srgbToLinear(((end ushr 8) and 0xff) / 255f)
            val endB = srgbToLinear((end and 0xff) / 255f)

            // Each call passes the end value, the start value, the ratio and the start value again
            // to lerpFloat. The exact blend formula lives in that helper.
            val a = Interpolation.lerpFloat(endA, startA, ratio, startA)
            val r = Interpolation.lerpFloat(endR, startR, ratio, startR)
            val g = Interpolation.lerpFloat(endG, startG, ratio, startG)
            val b = Interpolation.lerpFloat(endB, startB, ratio, startB)

            // Each channel is scaled back to 0 to 255 and rounded. Alpha 255 shifted left by 24
            // sets the sign bit, which is the usual packed form of an opaque colour.
            return (Math.round(a * 255) shl 24) or
                    (Math.round(linearToSrgb(r) * 255) shl 16) or
                    (Math.round(linearToSrgb(g) * 255) shl 8) or
                    Math.round(linearToSrgb(b) * 255)
        }

        // Rounds toward negative infinity for values above -16384
        @JvmStatic
        fun fastFloor(x: Float): Int {
            // Adding 16384 makes the value positive, so toInt truncation acts as floor. -2.5
            // becomes 16381.5, truncates to 16381, and minus 16384 gives -3. The Float is widened
            // to Double by the addition.
            return (x + 16384.0).toInt() - 16384
        }

        // Rounds toward positive infinity for values above -16384
        @JvmStatic
        fun fastCeil(x: Float): Int {
            // Adding just under 16385 makes truncation round up, except for exact integers. 2.1
            // gives about 16387.1, which truncates to 16387, and minus 16384 gives 3. 2.0 gives
            // 16386.999999999996 and stays 2.
            return (x + 16384.999999999996).toInt() - 16384
        }

        /**
         * Throws IllegalStateException when value is false. The message is built from message and
         * args with String.format only on failure, so a passing check does no formatting.
         */
        @JvmStatic
        fun checkState(
            value: Boolean,
            message: String,
            vararg args: Any?
        ) {
            if (!value) {
                throw IllegalStateException(message.format(*args))
            }
        }
    }
}
