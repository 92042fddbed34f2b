/*
 * Injection method that the bottom sheet base invokes for PhoneContactPickerDialog.
 */
package app.ui.moresettings;

public abstract interface ProductBottomSheetInjector {
  public abstract void injectPhoneContactPicker(PhoneContactPickerDialog paramPhoneContactPickerDialog);
}
