/*
 * One-method callback interface whose onWorkingPlaceChosen takes no arguments and returns nothing.
 */
package app.onboarding.base;

public interface FopWorkingPlaceCallback {
    void onWorkingPlaceChosen();
}
