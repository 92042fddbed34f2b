/*
 * The two modes passed to PriteRoViewModel.launchAction: CHANGE_PASSWORD and SET_BIO.
 */
package pritero;

public enum PriteRoMode {
  CHANGE_PASSWORD,
  SET_BIO
}
