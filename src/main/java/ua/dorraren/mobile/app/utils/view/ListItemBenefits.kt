/*
 * Builds a list row from an inflated layout that holds a caption text and a bullet image, then
 * styles both from XML attributes. initViews runs first in each constructor and fills captionView
 * and bulletView, which every later step reaches through null-safe calls. The attribute
 * constructor reads a styled array by index, applies text, alignment, colors, bullet drawable,
 * gravity, margins, size, visibility and typeface, then recycles the array. commonColor is shared
 * state: once set, it overrides the separate caption and bullet colors, and setCommonColor can
 * change it at any time.
 */
package ua.dorraren.mobile.app.utils.view

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import strings.StringDecoder
import app.ui.util.resolveAttrData
import ua.dorraren.mobile.app.pbu.R

class ListItemBenefits : LinearLayout {
    @JvmField
    var captionView: TextView? = null
    @JvmField
    var bulletView: ImageView? = null

    /**
     * Holds -1 while no shared color is in effect; setCommonColor replaces it with the color it
     * applies to both child views.
     */
    @JvmField
    var commonColor: Int = -1

    /**
     * Rows created in code get only the inflated layout's own styling, because no attribute
     * defaults are applied here.
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.ListItemBenefits, 0, 0)
        // Must come before any attribute is applied, since the child view fields stay null until
        // it runs.
        initViews()

        captionView?.text = a.getString(7) ?: StringDecoder.decode(9208)
        when (a.getInt(8, 0)) {
            0 -> captionView?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            1 -> captionView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            2 -> captionView?.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            else -> captionView?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
        // -1 also marks "unset", so an attribute of opaque white (0xFFFFFFFF, which is -1 as an
        // Int) also takes the separate-color branch below.
        commonColor = a.getColor(14, -1)
        if (commonColor == -1) {
            captionView?.setTextColor(
                a.getColor(
                    9,
                    resolveAttrData(context, R.attr.colorTextViewGrey)
                )
            )
            // SRC_IN keeps the bullet's shape from its alpha and replaces its colors with the
            // given one.
            bulletView?.setColorFilter(
                a.getColor(
                    0,
                    resolveAttrData(context, R.attr.colorTextViewMain)
                ),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            setCommonColor(commonColor)
        }

        a.getDrawable(2)?.let {
            bulletView?.setImageDrawable(it)
        }

        // The cast expects the bullet to sit inside a LinearLayout in the inflated layout, where
        // gravity aligns it across the row.
        val layoutParams = bulletView?.layoutParams as LinearLayout.LayoutParams

        when (a.getInt(1, 1)) {
            0 -> layoutParams.gravity = Gravity.TOP
            2 -> layoutParams.gravity = Gravity.BOTTOM
            else -> layoutParams.gravity = Gravity.CENTER_VERTICAL
        }

        // getDimension returns pixels as a float, and toInt truncates them, so 4.7px becomes 4.
        layoutParams.topMargin = a.getDimension(
            4, 0f
        ).toInt()

        layoutParams.bottomMargin = a.getDimension(
            3, 0f
        ).toInt()

        // Reassigning the params makes the bullet take the new gravity and margins on the next
        // layout pass.
        bulletView?.layoutParams = layoutParams

        // The fallback is 16sp converted to whole pixels with the system metrics; at a scaled
        // density of 1.5 it is 24px.
        captionView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(
                11, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    16f,
                    Resources.getSystem().displayMetrics
                ).toInt().toFloat()
            )
        )
        when (a.getInt(13, 1)) {
            0 -> captionView?.visibility = INVISIBLE
            1 -> captionView?.visibility = VISIBLE
            2 -> captionView?.visibility = GONE
            else -> captionView?.visibility = VISIBLE
        }

        // Resources.getFont exists only from API 26, so older devices load the same font through
        // ResourcesCompat.
        val typeface: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            resources.getFont(R.font.roboto)
        else
            ResourcesCompat.getFont(context, R.font.roboto)

        // Style codes: 1 is bold, 2 italic and 3 bold italic; 0 or any other value gives normal.
        when (a.getInt(12, 0)) {
            1 -> captionView?.setTypeface(typeface, Typeface.BOLD)
            2 -> captionView?.setTypeface(typeface, Typeface.ITALIC)
            3 -> captionView?.setTypeface(typeface, Typeface.BOLD_ITALIC)
            else -> captionView?.setTypeface(typeface, Typeface.NORMAL)
        }

        // Returns the array to the pool, so it must not be read after this call.
        a.recycle()
    }

    /**
     * Can also be called after construction; it sets the field and recolors the caption text and
     * the bullet together.
     */
    fun setCommonColor(colorInt: Int) {
        commonColor = colorInt
        captionView?.setTextColor(colorInt)
        bulletView?.setColorFilter(commonColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Set text property of [captionView]
     */
    fun setCaptionText(stringres: Int) {
        captionView?.setText(stringres)
    }

    /**
     * Set text property of [captionView]
     */
    fun setCaptionText(text: String?) {
        captionView?.text = text
    }

    /**
     * inflate view layout and references to class properties
     */
    fun initViews() {
        // Inflating with a null root leaves the layout unattached, so it is added below as a child
        // that fills this view. Calling this again adds a second copy and points both fields at
        // the new one.
        View.inflate(context, R.layout.item_list_benefits, null).apply {
            findViewById<LinearLayout>(R.id.containerLayout)
            this@ListItemBenefits.captionView = findViewById(R.id.captionTextView)
            this@ListItemBenefits.bulletView = findViewById(R.id.bulletImageView)
            // These match-parent params stay in place until a parent assigns its own.
            this@ListItemBenefits.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            this@ListItemBenefits.addView(
                this,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }
}
