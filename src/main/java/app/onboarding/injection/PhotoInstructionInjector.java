/*
 * No-argument Hilt entry point called by PhotoInstructionFragmentBase on first attach.
 */
package app.onboarding.injection;

public interface PhotoInstructionInjector {
    void injectPhotoInstruction();
}
