/*
 * Converts a transaction's side info from the network model into the TransactionDetailsInfo
 * variant chosen by its InstrumentType. ACCOUNT, REQUISITES, CARD and PHONE each read their own
 * nested block (account, requisites, card and contract) and copy its fields together with the
 * shared purpose. Every other outcome yields null.
 */
package ua.dorraren.mobile.app.ui.transaction_details;

import ua.dorraren.mobile.app.data.network.model.TransactionDetailsSideInfo;
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType;

public final class TransactionDetailsMapper {

    public static final TransactionDetailsInfo toDetailsInfo(TransactionDetailsSideInfo transactionDetailsSideInfo) {
        Object account;
        // A null argument gives a null type and so ends at the final return null.
        InstrumentType type = transactionDetailsSideInfo != null ? transactionDetailsSideInfo.getType() : null;
        if (type != null) {
            switch (type) {
                case ACCOUNT:
                    TransactionDetailsSideInfo.Account account2 = transactionDetailsSideInfo.getAccount();
                    // A type without its nested block returns null at once rather than a
                    // half-filled object.
                    if (account2 != null) {
                        // Arguments follow the Account constructor's order: purpose, instrument
                        // and product hash ids, number, name, design id, rest amount.
                        account = new TransactionDetailsInfo.Account(transactionDetailsSideInfo.getPurpose(), account2.getInstrumentHashId(), account2.getProductHashId(), account2.getNo(), account2.getName(), account2.getDesignId(), account2.getRestAmount());
                        break;
                    } else {
                        return null;
                    }
                case REQUISITES:
                    TransactionDetailsSideInfo.Requisites requisites = transactionDetailsSideInfo.getRequisites();
                    if (requisites != null) {
                        account = new TransactionDetailsInfo.Requisites(transactionDetailsSideInfo.getPurpose(), requisites.getInstrumentHashId(), requisites.getProductHashId(), requisites.getNo(), requisites.getBankname(), requisites.getDesignId(), requisites.getName(), requisites.getTaxNo(), requisites.getPassport(), requisites.getResidentCountry());
                        break;
                    } else {
                        return null;
                    }
                case CARD:
                    TransactionDetailsSideInfo.Card card = transactionDetailsSideInfo.getCard();
                    if (card != null) {
                        account = new TransactionDetailsInfo.Card(transactionDetailsSideInfo.getPurpose(), card.getInstrumentHashId(), card.getProductHashId(), card.getNo(), card.getName(), card.getName(), card.getExpiryDate(), card.getBrand(), card.getDesignId(), card.getRestAmount());
                        break;
                    } else {
                        return null;
                    }
                case PHONE:
                    TransactionDetailsSideInfo.Contract contract = transactionDetailsSideInfo.getContract();
                    if (contract != null) {
                        // PHONE reads the contract block and keeps its hash id and number plus the
                        // provider and supplier codes and the supplier description.
                        account = new TransactionDetailsInfo.Phone(transactionDetailsSideInfo.getPurpose(), contract.getContractHashId(), contract.getContractNo(), contract.getProviderCode(), contract.getSupplierCode(), contract.getSupplierDescription());
                        break;
                    } else {
                        return null;
                    }
                // Any other InstrumentType value has no mapping and gives null.
                default:
                    return null;
            }
            // account holds whichever variant the case built, and the cast restores the common
            // type.
            return (TransactionDetailsInfo) account;
        }
        return null;
    }
}
