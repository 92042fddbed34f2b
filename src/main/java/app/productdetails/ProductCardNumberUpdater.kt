/*
 * Puts a card number onto the card view for card instruments only, after showing the CVV hint. An
 * empty value falls back to the instrument's stored number, masked. A non-empty value is grouped
 * or prefix-masked and animated onto the card, and then the card is faded in.
 */
package app.productdetails

import app.download.MiscUtils
import app.logging.Logger2
import app.pager.StringUtils
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment

class ProductCardNumberUpdater(val fragment: ProductDetailsFragment) :
    Function1<String, Unit> {

    override fun invoke(value: String) {
        fragment.showCvvHint()
        val binding = fragment.binding
        // Without a binding the call is logged and ends, so nothing else changes.
        if (binding == null) {
            Logger2.forest.log(fragment.toString() + StringDecoder.decode(10417))
            return
        }

        val args = fragment.args ?: throw UninitializedPropertyAccessException(StringDecoder.decode(10418))
        // Non-card instruments leave the card view untouched.
        if (args.instrument?.type != InstrumentType.CARD) return

        if (value.isEmpty()) {

            val fallback = (fragment.args ?: throw UninitializedPropertyAccessException(StringDecoder.decode(10418)))
                .instrument?.no?.let(StringUtils::maskSensitiveNumber)
                ?: StringDecoder.decode(10419)
            binding.creditCardView.setProductNumberAnimated(fallback)

        } else {
            val pattern = StringUtils.PRIMARY_PASSWORD_PATTERN
            val formatted = when {
                value.isEmpty() -> StringDecoder.decode(10419)
                // Values shorter than 16 characters are masked by prefix rather than grouped.
                value.length < 16 -> StringUtils.maskPrefix(value)
                else -> {
                    val part1 = value.substring(0, 4)
                    val part2 = value.substring(4, 8)
                    val part3 = value.substring(8, 12)
                    // The last group is taken from the end, so a 16-character value shows chars
                    // 12-15, while a 19-character value shows chars 15-18 and leaves chars 12-14
                    // out.
                    val part4 = value.substring(value.length - 4, value.length)
                    val separator = StringDecoder.decode(10421)
                    MiscUtils.appendTwoStrings(
                        StringBuilder().append(part1).append(separator).append(part2).append(separator).append(part3),
                        separator,
                        part4
                    )
                }
            }
            binding.creditCardView.setProductNumberAnimated(formatted)
            binding.creditCardView.fadeIn(null)
        }
    }
}
