/*
 * Builds a two-line row of a title and a data text from an inflated layout, styling each from its
 * own group of attribute indexes. The constructor inflates first so that titleView and dataView
 * exist. It then applies text, alignment, color, size, visibility and typeface to the title and
 * then to the data field, and recycles the array last. Both views share one decoded default text
 * and one loaded typeface. setTilieTex and setDataText change the texts afterwards.
 */
package ua.dorraren.mobile.app.utils.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import strings.StringDecoder
import app.ui.util.resolveAttrData
import ua.dorraren.mobile.app.pbu.R

class ListItemView : ConstraintLayout {
    @JvmField
    var dataView: TextView? = null
    @JvmField
    var titleView: TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without a root, then added as a child that fills this view; the child fields
        // stay null until this block runs.
        View.inflate(context, R.layout.item_list_text_with_title, null).apply {
            findViewById<ConstraintLayout>(R.id.containerLayout)
            this@ListItemView.titleView = findViewById(R.id.titleTextView)
            this@ListItemView.dataView = findViewById(R.id.dataTextView)
            this@ListItemView.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            this@ListItemView.addView(
                this, ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        // With null attrs, every read below returns its default.
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.ListItemView, 0, 0)

        // Decoded once and used as the fallback for both the title and the data text.
        val defaultText = StringDecoder.decode(9059)
        titleView?.text = a.getString(7) ?: defaultText
        titleView?.text.toString()
        when (a.getInt(8, 0)) {
            0 -> titleView?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            1 -> titleView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            2 -> titleView?.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            else -> titleView?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        // The title defaults to the grey text color attribute, while the data text further down
        // defaults to the main one.
        titleView?.setTextColor(
            a.getColor(
                9,
                resolveAttrData(context, R.attr.colorTextViewGrey)
            )
        )
        // The 14sp fallback is converted to whole pixels with the system metrics; at a scaled
        // density of 3.0 it is 42px.
        titleView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(
                11, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    Resources.getSystem().displayMetrics
                ).toInt().toFloat()
            )
        )
        // Codes: 0 is invisible and 2 gone; 1 or any other value leaves the title visible.
        when (a.getInt(13, 1)) {
            0 -> titleView?.visibility = INVISIBLE
            1 -> titleView?.visibility = VISIBLE
            2 -> titleView?.visibility = GONE
            else -> titleView?.visibility = VISIBLE
        }

        // Loaded once here and reused for the data typeface below; getFont needs API 26, and
        // ResourcesCompat serves older releases.
        val typeface: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            resources.getFont(R.font.roboto)
        else
            ResourcesCompat.getFont(context, R.font.roboto)

        when (a.getInt(12, 0)) {
            1 -> titleView?.setTypeface(typeface, Typeface.BOLD)
            2 -> titleView?.setTypeface(typeface, Typeface.ITALIC)
            3 -> titleView?.setTypeface(typeface, Typeface.BOLD_ITALIC)
            else -> titleView?.setTypeface(typeface, Typeface.NORMAL)
        }

        // The data text uses indexes 0 to 6 and the title uses 7 to 13, so the two groups never
        // overlap.
        dataView?.text = a.getString(0) ?: defaultText
        titleView?.text.toString()

        when (a.getInt(1, 0)) {
            0 -> dataView?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            1 -> dataView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            2 -> dataView?.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            else -> dataView?.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }

        dataView?.setTextColor(
            a.getColor(
                2,
                resolveAttrData(context, R.attr.colorTextViewMain)
            )
        )
        // The data text falls back to 17sp, larger than the title's 14sp; at a scaled density of
        // 2.0 that is 34px.
        dataView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(
                4, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    17f,
                    Resources.getSystem().displayMetrics
                ).toInt().toFloat()
            )
        )
        when (a.getInt(6, 1)) {
            0 -> dataView?.visibility = INVISIBLE
            1 -> dataView?.visibility = VISIBLE
            2 -> dataView?.visibility = GONE
            else -> dataView?.visibility = VISIBLE
        }

        // The default here is 1, so the data text is bold unless a style is given, while the title
        // defaults to normal.
        when (a.getInt(5, 1)) {
            1 -> dataView?.setTypeface(typeface, Typeface.BOLD)
            2 -> dataView?.setTypeface(typeface, Typeface.ITALIC)
            3 -> dataView?.setTypeface(typeface, Typeface.BOLD_ITALIC)
            else -> dataView?.setTypeface(typeface, Typeface.NORMAL)
        }

        // Recycled only after both views are styled; the array must not be read afterwards.
        a.recycle()
    }

    /**
     * Set text property of [titleView]
     */
    fun setTilieTex(title: String?) {
        // A null title leaves the title view empty.
        titleView?.text = title
    }

    /**
     * Set text property of [dataView]
     */
    fun setDataText(data: String?) {
        dataView?.text = data
    }
}
