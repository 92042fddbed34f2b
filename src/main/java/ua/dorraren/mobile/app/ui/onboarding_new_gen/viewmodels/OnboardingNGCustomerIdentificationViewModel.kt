/*
 * Holds no state or logic of its own and only forwards the ErrorHandler members to the delegate it
 * is given.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.lifecycle.ViewModel

import repositories.UserRepository

import app.security.EncryptedPreferences

import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

internal class OnboardingNGCustomerIdentificationViewModel(
    private val delegate: ApiViewModelDelegate,
    repository: UserRepository,
    encryptedPreferences: EncryptedPreferences,
) : ViewModel(), ErrorHandler by delegate {

}
