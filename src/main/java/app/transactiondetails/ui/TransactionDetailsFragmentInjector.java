/*
 * Injection entry point that the object from generatedComponent is cast to for the transaction
 * details fragment.
 */
package app.transactiondetails.ui;

import ua.dorraren.mobile.app.ui.transaction_details.TransactionDetailsFragment;

public interface TransactionDetailsFragmentInjector {
  void injectTransactionDetailsFragment(TransactionDetailsFragment transactionDetailsFragment);
}
