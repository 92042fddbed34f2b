/*
 * Holds the signing application for the customer signing step in a MutableLiveData that this class
 * never writes itself, and forwards the ErrorHandler members to its delegate.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

internal class OnboardingNGSigningAppCustSignViewModel(
    val delegate: ApiViewModelDelegate,
) : ViewModel(), ErrorHandler by delegate {

    /** Exposes the signing application. */
    val signingApplication = MutableLiveData<OnBoardingResponse.Data.SigningApplication>()

}
