/*
 * Fills the fragment's binding items from a SigningApplication when invoked. A null binding is
 * reported and nothing is written. Otherwise each field is read null-safely, so even null data
 * sets every item. All items are then null except residency and nationality, which get a default
 * string.
 */
package app.onboarding.base

import app.logging.Logger2
import app.pager.StringUtils
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse.Data.SigningApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.fragments.OnBoardingSigningAppCustDataFragment

class SigningAppDataCallback(
		val fragment: OnBoardingSigningAppCustDataFragment
) : Function1<SigningApplication?, Unit> {
	override fun invoke(data: SigningApplication?) {
		fragment.binding.let {
			if (it == null) {
				Logger2.logError("$fragment" + strings.StringDecoder.decode(26603))
			} else {
				val product = data?.product
				// The first non-null of title, name and code wins. For example, with title null
				// and name "Deposit", "Deposit" is shown even if code is set.
				val productName = product?.title ?: product?.name ?: product?.code
				// requireContext() throws IllegalStateException if the fragment is not attached
				// when the callback runs.
				val currencyName = product?.currency?.getName(fragment.requireContext())
				val currencyNameCapitalized = StringUtils.capitalize(currencyName)
				val livePlace = data?.address
				val custName = data?.fullName
				val custPassportSerial = data?.serialNumber
				val custPassportIssuer = data?.issue?.number
				val custBirthDate = data?.birthday
				// A null residency, or a null nationality at the next value, falls back to the
				// global_text_ukraine resource string.
				val custResidence =
						data?.residency ?: fragment.getString(R.string.global_text_ukraine)
				val custCitizenship =
						data?.nationality ?: fragment.getString(R.string.global_text_ukraine)
				val custPhone = data?.phone
				val custTaxId = data?.taxNo

				it.productNameItem.setDataText(productName)
				it.currencyNameItem.setDataText(currencyNameCapitalized)
				it.custNameItem.setDataText(custName)
				it.custPhoneItem.setDataText(custPhone)
				it.custTaxIdItem.setDataText(custTaxId)
				it.custLivePlaceItem.setDataText(livePlace)
				it.custBirthDateItem.setDataText(custBirthDate)
				it.custPassportSerialItem.setDataText(custPassportSerial)
				it.custPassportIssuerItem.setDataText(custPassportIssuer)
				it.custNationalityItem.setDataText(custCitizenship)
				it.custResidencyItem.setDataText(custResidence)
			}
		}
	}
}
