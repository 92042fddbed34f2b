/*
 * Fills the signing customer-data form from a signing application and wires its next button. Every
 * field is read through safe calls, so a null application passes null to each field. Income
 * details are joined into one string. With no binding, nothing is filled and the fragment is
 * logged.
 */
package signing

import app.logging.Logger2
import app.pager.setDebouncedClickListener
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.NavigateToCustSignAction
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app.OnboardingNGSigningAppCustDataFragment

class SigningAppDataBinder(val fragment: OnboardingNGSigningAppCustDataFragment) : Function1<OnBoardingResponse.Data.SigningApplication?, Unit> {
    override fun invoke(application: OnBoardingResponse.Data.SigningApplication?): Unit {
        val binding = fragment.binding
        if (binding != null) {
            binding.custName.setText(application?.fullName)
            binding.product.setValue(application?.product?.title)
            binding.finPhone.setValue(application?.phone)
            binding.ipn.setValue(application?.taxNo)
            // The full actual address wins, and the plain address is used only when it is null.
            binding.address.setValue(application?.fullActualAddress ?: application?.address)
            binding.birthDate.setValue(application?.birthday)
            binding.passportNo.setValue(application?.serialNumber)
            binding.passportIssue.setValue(application?.issue?.number)
            binding.citizenResidency.setValue(application?.residency)
            val incomeDetails = application?.incomeDetails?.incomeDetail
            // If the starting text is non-empty, every detail, the first included, is preceded by
            // the separator; if it is empty, the first detail gets none.
            val stringBuilder = StringBuilder(StringDecoder.decode(6099))
            if (!incomeDetails.isNullOrEmpty()) {
                val iterator = incomeDetails.iterator()
                while (iterator.hasNext()) {
                    val detail = iterator.next()
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.append(StringDecoder.decode(6100))
                    }
                    stringBuilder.append(detail)
                }
            }
            // Null is shown when there are no details, even if the starting text is non-empty.
            binding.income.setValue(if (incomeDetails.isNullOrEmpty() || stringBuilder.isEmpty()) null else stringBuilder)
            binding.incomeMonth.setValue(application?.incomeDetails?.annualOperationsVolume)
            binding.email.setText(application?.email)
            // Each bind gives the next button a debounced NavigateToCustSignAction for this
            // fragment.
            binding.buttonNext.setDebouncedClickListener(NavigateToCustSignAction(fragment))
            return
        }
        Logger2.forest.log(fragment.toString() + StringDecoder.decode(6098))
    }
}
