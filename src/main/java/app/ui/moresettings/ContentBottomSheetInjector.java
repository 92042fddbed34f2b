package app.ui.moresettings;

/**
 * Implemented by the generated component; the base class calls it once per dialog instance.
 */
public interface ContentBottomSheetInjector {
  void injectSocialAppPickerDialog(SocialAppPickerDialog fragment);
}
