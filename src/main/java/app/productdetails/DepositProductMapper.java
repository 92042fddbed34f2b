/*
 * Builds a minimal Product from deposit data. It keeps only the hash id, kind, balance, currency
 * and product name, and leaves every other Product and Instrument field null.
 */
package app.productdetails;

import ua.dorraren.mobile.app.data.network.model.CurrencyType;
import ua.dorraren.mobile.app.data.network.model.ProductKindType;
import ua.dorraren.mobile.app.data.network.model.deposit.DepositData;
import ua.dorraren.mobile.app.data.network.model.deposit.DepositKind;
import ua.dorraren.mobile.app.data.network.model.product.Balance;
import ua.dorraren.mobile.app.data.network.model.product.Instrument;
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType;
import ua.dorraren.mobile.app.data.network.model.product.Product;

/**
 * Converts [DepositData] into a product model which keeps essential product data.
 */
public final class DepositProductMapper {

    public static final Product toProduct(final DepositData depositData) {
        if (depositData == null) {
            // Null input gives null output rather than an empty product.
            return null;
        }
        String hashId = depositData.getProductHashId();
        DepositKind kind = depositData.getKind();
        ProductKindType type;
        // Term and instant deposits keep their own kind. Any other DepositKind, including null,
        // maps to CARD_ACCOUNT.
        if (kind == DepositKind.TERM_DEPOSIT) {
            type = ProductKindType.TERM_DEPOSIT;
        } else if (kind == DepositKind.INSTANT_DEPOSIT) {
            type = ProductKindType.INSTANT_DEPOSIT;
        } else {
            type = ProductKindType.CARD_ACCOUNT;
        }
        Balance depositBalance = depositData.getDepositBalance();
        CurrencyType currency = depositData.getCurrency();
        InstrumentType instrumentType = InstrumentType.SAVINGS_ACCOUNT;
        String productName = depositData.getProductName();
        // The instrument is always a savings account that carries only the product name. All other
        // constructor arguments are null.
        Instrument instrument = new Instrument(null, null, productName, null, null, null, instrumentType, null, null, null, null,
                null, null, null, null, null, null, null, null, null);

        // Positional arguments: balance, currency, hash id, instrument and type fill the fourth
        // through eighth slots.
        return new Product(
                null,
                null,
                null,
                depositBalance,
                currency,
                hashId,
                instrument,
                type,
                null,
                null,
                null,
                null,
                null,
                null
        );
    }
}
