/*
 * Builds a row with an icon, an underline view and a caption from an inflated layout, styled from
 * XML attributes. The constructor first inflates the layout and stores iconView and captionView.
 * It then reads the styled array by index and applies the icon drawable, tint and visibility, plus
 * the caption's text, alignment, color, size, visibility and typeface, before recycling the array.
 * The public setters and captionText reach the same two fields through null-safe calls, so they do
 * nothing when findViewById found no view for that id.
 */
package ua.dorraren.mobile.app.utils.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import strings.StringDecoder
import app.pager.setTintColor
import app.pager.setTintColorRes
import app.logging.Logger2
import app.ui.util.resolveAttrData
import ua.dorraren.mobile.app.pbu.R

class ListItemButtonUnderlined : ConstraintLayout {
    @JvmField
    var iconView: ImageView? = null
    @JvmField
    var captionView: TextView? = null

    /**
     * When captionView is null, toString on the null text yields the string "null", not an empty
     * one.
     */
    val captionText: String
        get() = captionView?.text.toString()

    fun setCaptionText(text: String?) {
        captionView?.text = text
    }

    fun setIconDrawable(drawable: Drawable?) {
        iconView?.setImageDrawable(drawable)
    }

    fun setIconDrawableRes(res: Int) {
        iconView?.setImageResource(res)
    }

    fun setIconTintColor(color: Int) {
        iconView?.setTintColor(color)
    }

    fun setIconTintColorRes(res: Int) {
        iconView?.setTintColorRes(res)
    }

    /**
     * Passing null removes the icon's tint list.
     */
    fun setIconTintList(colorStateList: ColorStateList?) {
        iconView?.imageTintList = colorStateList
    }

    /**
     * init attrs
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation must come before attribute reading, since every attribute step writes to the
        // fields set here; the inflated root is added as a child that fills this view.
        inflate(context, R.layout.item_list_button_underlined, null).apply {
            findViewById<ConstraintLayout>(R.id.containerLayout)
            iconView = findViewById(R.id.image)
            findViewById<View>(R.id.underline)
            captionView = findViewById(R.id.captionTextView)
            this@ListItemButtonUnderlined.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )

            this@ListItemButtonUnderlined.addView(
                this,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        // attrs may be null, and in that case every read below returns its default.
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.ListItemButtonUnderlined, 0, 0)
        // Without an icon attribute the default drawable is loaded; if loading throws, the error
        // is logged and the icon is set to null.
        setIconDrawable(
            a.getDrawable(7) ?: try {
                ContextCompat.getDrawable(context, R.drawable.ic_pdf)
            } catch (e: java.lang.Exception) {
                Logger2.error(StringDecoder.decode(12512) + e.message)
                null
            }
        )

        // Tint is applied only when the attribute is present, so otherwise the default or supplied
        // drawable keeps its own colors.
        if (a.hasValue(8))
            setIconTintColor(
                a.getColor(
                    8,
                    ContextCompat.getColor(context, R.color.colorCorporateBlue_16315D)
                )
            )
        // Visibility codes: 0 is invisible and 2 gone; 1 or any other value leaves the icon
        // visible.
        when (a.getInt(9, 1)) {
            0 -> iconView?.visibility = INVISIBLE
            1 -> iconView?.visibility = VISIBLE
            2 -> iconView?.visibility = GONE
            else -> iconView?.visibility = VISIBLE
        }
        // A missing caption attribute falls back to a decoded default string.
        captionView?.text = a.getString(0)
            ?: StringDecoder.decode(12513)
        when (a.getInt(1, 0)) {
            0 -> captionView?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            1 -> captionView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            2 -> captionView?.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            else -> captionView?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        captionView?.setTextColor(
            a.getColor(
                2,
                resolveAttrData(context, R.attr.colorTextViewMain)
            )
        )
        // The fallback size is 14sp in whole pixels from the system metrics; at a scaled density
        // of 2.0 that is 28px.
        captionView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(
                4, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    Resources.getSystem().displayMetrics
                ).toInt().toFloat()
            )
        )
        when (a.getInt(6, 1)) {
            0 -> captionView?.visibility = INVISIBLE
            1 -> captionView?.visibility = VISIBLE
            2 -> captionView?.visibility = GONE
            else -> captionView?.visibility = VISIBLE
        }

        // Resources.getFont needs API 26, so ResourcesCompat loads the same font on older
        // releases.
        val typeface: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            resources.getFont(R.font.roboto)
        else
            ResourcesCompat.getFont(context, R.font.roboto)

        // Style codes 1 to 3 pick bold, italic and bold italic; any other value gives normal.
        when (a.getInt(5, 0)) {
            1 -> captionView?.setTypeface(typeface, Typeface.BOLD)
            2 -> captionView?.setTypeface(typeface, Typeface.ITALIC)
            3 -> captionView?.setTypeface(typeface, Typeface.BOLD_ITALIC)
            else -> captionView?.setTypeface(typeface, Typeface.NORMAL)
        }

        // Recycling returns the array to the pool, so it must not be read afterwards.
        a.recycle()
    }
}
