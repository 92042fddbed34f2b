/*
 * Read-only view of a transaction's main and additional amounts and their currencies, as boxed
 * Long values that allow null.
 */
package app.transactiondetails.ui;

import ua.dorraren.mobile.app.data.network.model.CurrencyType;

public interface TransactionAmounts {
    Long getAdditionalAmount();

    CurrencyType getAdditionalCurrency();

    CurrencyType getAmountCurrency();

    Long getAmountValue();
}
