/*
 * A toolbar view that inflates its own layout, fills itself with it, and exposes the title, bottom
 * line, step indicator, back button, logo and support chip as properties and setters. Construction
 * reads the ToolbarView styled attributes and applies them through the private init helpers.
 * Choosing a style recolours the title, back button, logo and chip as one set, and toggles the
 * bottom line. Changes to step progress or max go through one routine, which keeps the indicator
 * and its "progress/max" label in step.
 */
package ua.dorraren.mobile.app.ui.base.toolbar_ng

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding2.CustomToolbarBinding
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import app.pager.intToString
import app.pager.isVisibleOrGone
import app.pager.isVisibleOrInvisible
import app.pager.setDebouncedClickListener

class ToolBarNgView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    enum class ToolBarStyle { LITE, DARK, CUSTOM }

    /**
     * Inflated with no parent and without attaching; init adds the root to this view.
     */
    private val binding: CustomToolbarBinding = CustomToolbarBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        // The inflated root is added to fill this view in both directions.
        addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // Values are read by index, so each index must match the attribute's position in the
        // ToolbarView styleable.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView)

        // A missing attribute yields -1, which the backImage setter ignores, so the layout's own
        // back icon stays.
        initBackImage(a.getResourceId(0, -1))
        // With no drawable attribute, the support chip falls back to the call-centre icon.
        initIconSupport(a.getDrawable(1) ?:
                ContextCompat.getDrawable(context, R.drawable.ic_call_center_32))
        initTextSupport(a.getString(3))
        initShowBottomLine(a.getBoolean(2, false))

        // Must come after every read from the array, as a recycled array can no longer be used.
        a.recycle()
    }

    var toolBarTitle: CharSequence?
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    /**
     * The getter is true only when the line is VISIBLE.
     */
    var showBottomLine: Boolean
        get() = binding.bottomLine.isVisible
        set(value) {
            binding.bottomLine.isVisibleOrInvisible = value
        }

    /**
     * Setting progress goes through setStepProgress so the text label is rewritten along with the
     * bar.
     */
    var progressIndicatorProgress: Int
        get() = binding.stepIndicator.progress
        set(value) {
            setStepProgress(value)
        }

    var progressIndicatorMax: Int
        get() = binding.stepIndicator.max
        set(value) {
            binding.stepIndicator.max = value
            // Progress is set again after the max changes so the label shows the new max. For
            // example, progress 2 with a new max of 5 gives "2/5". ProgressBar clamps progress to
            // the max, so progress 4 with a max of 3 becomes "3/3".
            setStepProgress(progressIndicatorProgress)
        }

    /**
     * This shows or hides the whole indicator container, label included, and not just the bar.
     */
    var progressIndicatorVisible: Boolean
        get() = binding.stepIndicatorContainer.isVisible
        set(value) {
            binding.stepIndicatorContainer.isVisibleOrGone = value
        }

    /**
     * The LITE default does not run the setter, so no style colours are applied until this is
     * assigned. Until then, the layout's own colours stand.
     */
    var toolbarStyle = ToolBarStyle.LITE
        set(value) {
            field = value
            setStyleToolbar(field)
        }

    /**
     * The default does not run the setter either, so the button keeps its layout visibility until
     * this is first assigned.
     */
    var backButtonVisible = true
        set(value) {
            field = value
            binding.backButton.isVisibleOrGone = field
        }

    // Only applied to the back button; the value itself is not kept.
    @get:DrawableRes
    var backImage: Int
        get() = 0
        set(value) {
            // Zero and the -1 that init passes for a missing attribute are ignored, leaving the
            // current image.
            if (value > 0) {
                binding.backButton.setImageResource(value)
            }
        }

    var logoImageVisible: Boolean
        get() = binding.logo.isVisible
        set(value) {
            binding.logo.isVisibleOrGone = value
        }

    /**
     * A null id clears the logo image.
     */
    fun setLogoImage(@DrawableRes resId: Int?) {
        val binding = binding ?: run { Logger.error("$this${StringDecoder.decode(23791)}"); return }
        resId?.let { binding.logo.setImageResource(it) } ?: binding.logo.setImageDrawable(null)
    }

    /**
     * A null id removes the tint; otherwise the colour is resolved against the root view's
     * context.
     */
    fun setLogoImageTint(@ColorRes ColorRes: Int?) {
        val binding = binding ?: run { Logger.error("$this${StringDecoder.decode(23792)}"); return }
        binding.logo.imageTintList = ColorRes?.let { ColorStateList.valueOf(ContextCompat.getColor(rootView.context, ColorRes)) }
    }

    /**
     * The getter never returns null. After a null is set, it returns an empty string.
     */
    var textSupport: String?
        get() = binding.supportChip.text.toString()
        set(value) {
            binding.supportChip.text = value
        }

    var iconSupport: Drawable?
        get() = binding.supportChip.chipIcon
        set(value) {
            binding.supportChip.chipIcon = value
        }

    fun setButtonBackClickListener(listener: ((View) -> Unit)?) {
        binding.backButton.setDebouncedClickListener(listener)
    }

    fun setButtonSupportClickListener(listener: ((View) -> Unit)?) {
        binding.supportChip.setDebouncedClickListener(listener)
    }

    /**
     * LITE and DARK set the same seven colours from their own palettes, and give the chip a stroke
     * in the same colour as its background. LITE then hides the bottom line and DARK shows it.
     * CUSTOM changes nothing, so colours set by the caller are kept.
     */
    fun setStyleToolbar(style: ToolBarStyle) {
        val binding = binding ?: run { Logger.error("$this${StringDecoder.decode(23797)}"); return }

        when (style) {
            ToolBarStyle.LITE -> {

                binding.title.setTextColor(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextLite))

                binding.backButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextLite))

                binding.logo.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextLite))

                val chipRegular = binding.supportChip

                chipRegular.chipIconTint = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextLite))

                chipRegular.setTextColor(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextLite))

                chipRegular.setChipBackgroundColorResource(R.color.colorToolBarSupportButtonBackgroundLite)

                chipRegular.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorToolBarSupportButtonBackgroundLite))

                showBottomLine = false
            }

            ToolBarStyle.DARK -> {

                binding.title.setTextColor(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextDark))

                binding.backButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextDark))

                binding.logo.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextDark))

                val chipRegular = binding.supportChip

                chipRegular.chipIconTint = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextDark))

                chipRegular.setTextColor(ContextCompat.getColor(rootView.context, R.color.colorToolBarTextDark))

                chipRegular.setChipBackgroundColorResource(R.color.colorToolBarSupportButtonBackgroundDark)

                chipRegular.chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(rootView.context, R.color.colorToolBarSupportButtonBackgroundDark))

                showBottomLine = true
            }

            ToolBarStyle.CUSTOM -> {
            }
        }
    }

    private fun setStepProgress(progress: Int) {

        val binding = binding ?: run { Logger.error("$this${StringDecoder.decode(23784)}"); return }

        // Progress is written before the label is built, so the label reads the max as the bar now
        // holds it.
        binding.stepIndicator.progress= progress

        // The progress and the bar's max are each converted with intToString and joined by a
        // slash.
        val progressStr = "${progress.intToString()}/${binding.stepIndicator.max.intToString()}"

        binding.stepIndicatorText.text = progressStr

    }

    // The styled attributes are applied from init through these, as the properties they set are
    // declared after it.
    private fun initBackImage(value: Int) { backImage = value }
    private fun initIconSupport(value: Drawable?) { iconSupport = value }
    private fun initTextSupport(value: String?) { textSupport = value }
    private fun initShowBottomLine(value: Boolean) { showBottomLine = value }
}
