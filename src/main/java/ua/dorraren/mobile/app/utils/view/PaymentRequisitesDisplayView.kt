/*
 * Shows a fixed set of payment requisite rows (bank, country, customer document, customer name,
 * IBAN, ITN and purpose). Each row is a child view with a label and a value, and the whole layout
 * is inflated from a binding and added as one full-width child. Each row has a getter pair and a
 * setter pair that pass text straight through to that child. Setting a value also decides whether
 * the row is shown, while setting a label never changes visibility.
 */
package ua.dorraren.mobile.app.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding2.ItemPaymentDisplayRequisitesBinding

class PaymentRequisitesDisplayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated detached, then added in init with match-parent width and wrap-content height.
     */
    private val binding = ItemPaymentDisplayRequisitesBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        addView(binding.rootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The getters read back from the child views, so they return whatever the setters last stored
     * there.
     */
    val bankTitle: CharSequence?
        get() = binding.bankView.label

    val bankValue: CharSequence?
        get() = binding.bankView.valueText

    val countryTitle: CharSequence?
        get() = binding.countryView.label

    val countryValue: CharSequence?
        get() = binding.countryView.valueText

    val customerDocumentTitle: CharSequence?
        get() = binding.customerDocumentView.label

    val customerDocumentValue: CharSequence?
        get() = binding.customerDocumentView.valueText

    val customerNameTitle: CharSequence?
        get() = binding.customerNameView.label

    val customerNameValue: CharSequence?
        get() = binding.customerNameView.valueText

    val ibanTitle: CharSequence?
        get() = binding.ibanView.label

    val ibanValue: CharSequence?
        get() = binding.ibanView.valueText

    val itnTitle: CharSequence?
        get() = binding.itnView.label

    val itnValue: CharSequence?
        get() = binding.itnView.valueText

    val purposeTitle: CharSequence?
        get() = binding.purposeView.label

    val purposeValue: CharSequence?
        get() = binding.purposeView.valueText

    /**
     * Label setters only change the text, so a row that an empty value has hidden stays hidden
     * when its label is set.
     */
    fun setBankTitle(value: CharSequence?) {
        binding.bankView.label = value
    }

    /**
     * A null or empty value hides the whole row, label included, and any non-empty value shows it
     * again. Every value setter below works the same way.
     */
    fun setBankValue(value: CharSequence?) {
        binding.bankView.valueText = value
        binding.bankView.isVisible = !value.isNullOrEmpty()
    }

    fun setCountryTitle(value: CharSequence?) {
        binding.countryView.label = value
    }

    fun setCountryValue(value: CharSequence?) {
        binding.countryView.valueText = value
        binding.countryView.isVisible = !value.isNullOrEmpty()
    }

    fun setCustomerDocumentTitle(value: CharSequence?) {
        binding.customerDocumentView.label = value
    }

    fun setCustomerDocumentValue(value: CharSequence?) {
        binding.customerDocumentView.valueText = value
        binding.customerDocumentView.isVisible = !value.isNullOrEmpty()
    }

    fun setCustomerNameTitle(value: CharSequence?) {
        binding.customerNameView.label = value
    }

    fun setCustomerNameValue(value: CharSequence?) {
        binding.customerNameView.valueText = value
        binding.customerNameView.isVisible = !value.isNullOrEmpty()
    }

    fun setIbanTitle(value: CharSequence?) {
        binding.ibanView.label = value
    }

    fun setIbanValue(value: CharSequence?) {
        binding.ibanView.valueText = value
        binding.ibanView.isVisible = !value.isNullOrEmpty()
    }

    fun setItnTitle(value: CharSequence?) {
        binding.itnView.label = value
    }

    fun setItnValue(value: CharSequence?) {
        binding.itnView.valueText = value
        binding.itnView.isVisible = !value.isNullOrEmpty()
    }

    fun setPurposeTitle(value: CharSequence?) {
        binding.purposeView.label = value
    }

    fun setPurposeValue(value: CharSequence?) {
        binding.purposeView.valueText = value
        binding.purposeView.isVisible = !value.isNullOrEmpty()
    }
}
