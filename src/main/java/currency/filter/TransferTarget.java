package currency.filter;

/**
 * The two transfer destinations: another card or another account.
 */
public enum TransferTarget {
    OTHER_CARD,
    OTHER_ACCOUNT
}
