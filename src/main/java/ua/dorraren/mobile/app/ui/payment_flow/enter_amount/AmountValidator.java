/*
 * Maps an entered amount to a LoadState by checking, in order, a missing or non-positive amount,
 * an amount above a known balance, then an amount above maxAmount; the first match wins.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_amount;

import org.jetbrains.annotations.NotNull;

import app.util.loadstate.LoadState;

import ua.dorraren.mobile.app.data.network.model.product.InstrumentType;
import ua.dorraren.mobile.app.pbu.R;

public final class AmountValidator {

    @NotNull
    public static LoadState validateAmount(InstrumentType instrumentType, Long balance, Long amount, long maxAmount) {
        // Example: balance 1000, amount 700, maxAmount 600 gives the full-amount error, while with
        // balance null the same amount is Idle, because both later checks need a balance.
        return (amount == null || amount.longValue() <= 0)
                ? LoadState.Loading.INSTANCE
                : (balance != null && balance.longValue() < amount.longValue())
                        ? new LoadState.Failed(instrumentType == InstrumentType.CARD ? R.string.payment_enter_amount_reached_card_balance_error : R.string.payment_enter_amount_reached_account_balance_error)
                        : (balance != null && amount.longValue() > maxAmount)
                                ? new LoadState.Failed(R.string.savings_account_refill_full_amount_error)
                                : LoadState.Idle.INSTANCE;
    }
}
