/*
 * Wraps a Balance's amount and currency in a styled SpannableString via AmountFormatter and
 * returns null when the balance or its amount is missing; the second method derives digits and
 * sign from a mask.
 */
package app.ui.util;

import android.text.SpannableString;
import amount.AmountFormatter;
import amount.IconSizeSpec;
import ua.dorraren.mobile.app.data.network.model.product.Balance;

public final class BalanceFormatter {
    public static final SpannableString formatBalance(Balance balance, int fractionDigits, boolean showSign) {
        if (balance == null || balance.getAmount() == null) {
            return null;
        }
        return AmountFormatter.toSpannable(new IconSizeSpec.DefaultSizedSpec(null, 3), AmountFormatter.formatAmount(balance.getAmount(), balance.getCurrency(), showSign, fractionDigits));
    }

    // Bit 1 of the mask selects 2 fraction digits, bit 2 forces showSign to false.
    public static SpannableString formatBalanceWithDefaults(Balance balance, boolean showSign, int defaultsMask) {
        // Mask 3 gives 2 fraction digits and no sign whatever showSign says; mask 0 gives 0 digits
        // and keeps showSign.
        return formatBalance(balance, (defaultsMask & 1) != 0 ? 2 : 0, (defaultsMask & 2) != 0 ? false : showSign);
    }
}
