/*
 * Provides a rounded, flat card for editing a single limit, with a title, an amount field with a
 * currency suffix and an operation-count field. XML attributes fill the titles, icon, icon tint
 * and background when the view is inflated. After that, callers read and write text through the
 * properties and reach the edit fields directly for listeners.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import app.ui.binding2.LimitTypeEditorBinding
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.pbu.R
import app.pager.textOrNull
import app.pager.toNullableString

class LimitItemEditorView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {
    /**
     * The binding is inflated without a parent and then attached in init, so the card alone
     * controls its layout params.
     */
    val binding = LimitTypeEditorBinding.inflate(LayoutInflater.from(context), null, false)

    /**
     * Setting a null or empty title hides the text view with GONE, so it takes no space; any other
     * value shows it.
     */
    var title: CharSequence?
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.text = value
            binding.titleTextView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var amountTitle: CharSequence?
        get() = binding.amountTitleTextView.text.toNullableString()
        set(value) {
            binding.amountTitleTextView.text = value
            binding.amountTitleTextView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    val amountEditText: TextInputEditText get() = binding.amountEditText

    var amountText: CharSequence?
        get() = binding.amountEditText.text.textOrNull()
        set(value) {
            binding.amountEditText.setText(value)
        }

    var operTotalTitle: CharSequence?
        get() = binding.operTotalTitleTextView.text.toNullableString()
        set(value) {
            binding.operTotalTitleTextView.text = value
            binding.operTotalTitleTextView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    val operTotalEditText: TextInputEditText get() = binding.operTotalEditText

    var operTotalText: CharSequence?
        get() = binding.operTotalEditText.text.textOrNull()
        set(value) {
            binding.operTotalEditText.setText(value)
        }

    /**
     * The suffix shows the currency's ISO code. When the value is null, it falls back to a fixed
     * decoded string.
     */
    var currency: CurrencyType? = null
        set(value) {
            binding.amountTextInputLayout.suffixText = value?.iso ?: strings.StringDecoder.decode(3339)

            field = value
        }

    /**
     * Init makes the card flat and borderless, adds the content, and then applies the styled
     * attributes in order. Each titled property runs its setter, so its visibility is set from the
     * start.
     */
    init {
        strokeWidth = 0
        useCompatPadding = false

        elevation = 0.0f
        cardElevation = 0.0f
        radius = resources.getDimension(R.dimen.dp_16)

        addView(
            binding.root,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )

        // The TypedArray is reused by the framework, so it is recycled at the end of init once
        // every attribute has been read.
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.LimitItemEditorView)

        title = attrs.getText(R.styleable.LimitItemEditorView_lie_title)
        amountTitle = attrs.getText(R.styleable.LimitItemEditorView_lie_amount_hint)
        operTotalTitle = attrs.getText(R.styleable.LimitItemEditorView_lie_operTotal_hint)
        // This assignment runs the custom setter, so the fallback suffix is in place before any
        // currency is set.
        currency = null

        setRootBackgroundColor(
            attrs.getColor(
                R.styleable.LimitItemEditorView_lie_root_background_color,
                context.getColor(R.color.colorGrey_EEF1F6)
            )
        )

        // A missing icon attribute gives 0, which setIcon treats as "no icon".
        setIcon(attrs.getResourceId(R.styleable.LimitItemEditorView_lie_icon, 0))
        // Init always passes a colour here, either from XML or the default blue, so the null
        // branch is reached only from outside callers.
        setIconColor(
            attrs.getColor(
                R.styleable.LimitItemEditorView_lie_icon_color,
                context.getColor(R.color.colorCorporateBlue_00205B)
            )
        )

        attrs.recycle()
    }

    /**
     * The resource id 0 is never a valid resource, so it clears the drawable and does not try to
     * load it.
     */
    fun setIcon(iconResId: Int) {
        if (iconResId == 0) {
            binding.icon.setImageDrawable(null)
            return
        }

        binding.icon.setImageResource(iconResId)
    }

    /**
     * A null colour removes the tint, so the drawable shows its own colours.
     */
    fun setIconColor(@ColorInt color: Int?) {
        if (color == null) {
            binding.icon.imageTintList = null
            return
        }

        binding.icon.imageTintList = ColorStateList.valueOf(color)
    }

    /**
     * Both the card and the inner container get the same colour, so the content matches the
     * rounded card.
     */
    fun setRootBackgroundColor(@ColorInt color: Int) {
        setCardBackgroundColor(color)

        binding.containerLayout.setBackgroundColor(color)
    }
}
