/*
 * Single-method callback contract whose onReady takes and returns nothing.
 */
package app.ui.state;

public interface Refreshable {
    void onReady();
}
