/*
 * On a click, logs an analytics event, then turns the signature pad's drawing into a Base64 PNG
 * and sends it as the completion request for the SIGNING_APPLICATION stage through the activity
 * view model. A missing analytics tracker throws before anything else. The event is logged even
 * when the binding is missing.
 */
package signing

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import app.ui.util.AnalyticsTracker
import app.logging.Logger2
import strings.StringDecoder
import java.io.ByteArrayOutputStream
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteRequest
import ua.dorraren.mobile.app.data.network.model.OnBoardingNGCompleteSigningApp
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustSignFragment

class SigningCompletionHandler(val fragment: OnboardingNGSigningAppCustSignFragment) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        (fragment.analyticsTracker ?: throw UninitializedPropertyAccessException(StringDecoder.decode(6320))).logEvent(StringDecoder.decode(6316))
        // Without a binding the fragment is logged and nothing is sent.
        val binding = fragment.binding ?: run {
            Logger2.forest.log(fragment.toString() + StringDecoder.decode(6317))
            return
        }

        val signatureBitmap = binding.signaturePad.getBitmapFromView()
        val encodedSignature = signatureBitmap?.let {
            val outputStream = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            // Flag 2 is Base64.NO_WRAP, so the encoded string has no line breaks.
            Base64.encodeToString(outputStream.toByteArray(), 2)
        }

        // A null bitmap means no request and no navigation.
        if (encodedSignature != null) {
            val request = OnBoardingNGCompleteRequest(
                OnBoardingNGCompleteRequest.Data(
                    completeSigningApplication = OnBoardingNGCompleteSigningApp(encodedSignature)
                )
            )
            fragment.activityViewModel.navigateToSigningFragment(fragment, OnBoardingStageCode.SIGNING_APPLICATION, body = request)
        }
    }
}
