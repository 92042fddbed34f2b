/*
 * Holds optional onboarding answers (profession, workplace, role, monthly income range, email and
 * a nested Address) that Gson maps by the SerializedName keys and that can also pass through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in lockstep. Each nullable
 * enum or Address is preceded by an int flag, 0 for null and 1 for present. Enums travel as their
 * name strings and plain strings are written directly. Address writes its six strings in
 * declaration order and is read back inline by the outer CREATOR.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class OnBoardingNGCompleteQ2(

	@SerializedName("profession")
	val profession: OnBoardingCustomerKindActivity? = null,

	@SerializedName("workPlace")
	val workPlace: String? = null,

	@SerializedName("role")
	val role: OnBoardingWorkPosition? = null,

	@SerializedName("monthlyIncomeVolume")
	val monthlyIncomeVolume: OnBoardingMonthlyIncomeVolume? = null,

	@SerializedName("email")
	val email: String? = null,

	@SerializedName("address")
	val address: Address? = null

) : Parcelable {

	override fun toString(): String {
		// Joins decoded separator text with each field in declaration order and closes with ')';
		// StringBuilder.append turns a null field into the text "null".
		return StringBuilder(StringDecoder.decode(17056)).append(profession)
			.append(StringDecoder.decode(17057)).append(workPlace)
			.append(StringDecoder.decode(17058)).append(role)
			.append(StringDecoder.decode(17059)).append(monthlyIncomeVolume)
			.append(StringDecoder.decode(17060)).append(email)
			.append(StringDecoder.decode(17061)).append(address)
			.append(')').toString()
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The flag comes before the value so the reader knows whether a name string follows; the
		// order of writes here must match the order of reads in CREATOR.
		if (profession == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			with(profession!!) {
				dest.writeString(this.name)
			}
		}
		// writeString accepts null by itself, so plain strings need no flag.
		dest.writeString(workPlace)
		if (role == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			with(role!!) {
				dest.writeString(this.name)
			}
		}
		if (monthlyIncomeVolume == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			with(monthlyIncomeVolume!!) {
				dest.writeString(this.name)
			}
		}
		dest.writeString(email)
		if (address == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// Address is written inline without its class name, so the reader must call
			// Address.CREATOR directly rather than a generic readParcelable.
			address!!.writeToParcel(dest, flags)
		}
		
	}

	data class Address(

		@SerializedName("cityId")
		val cityId: String? = null,

		@SerializedName("streetId")
		val streetId: String? = null,

		@SerializedName("street")
		val street: String? = null,

		@SerializedName("houseNo")
		val houseNo: String? = null,

		@SerializedName("corpusNo")
		val corpusNo: String? = null,

		@SerializedName("apartmentNo")
		val apartmentNo: String? = null

	) : Parcelable {

		override fun toString(): String {
			return StringBuilder(StringDecoder.decode(35641)).append(cityId)
				.append(StringDecoder.decode(35642)).append(streetId)
				.append(StringDecoder.decode(35643)).append(street)
				.append(StringDecoder.decode(35644)).append(houseNo)
				.append(StringDecoder.decode(35645)).append(corpusNo)
				.append(StringDecoder.decode(35646)).append(apartmentNo)
				.append(')').toString()
		}

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// These six writes must keep the same order as the reads in createFromParcel below.
			dest.writeString(cityId)
			dest.writeString(streetId)
			dest.writeString(street)
			dest.writeString(houseNo)
			dest.writeString(corpusNo)
			dest.writeString(apartmentNo)
			
		}

		companion object {

			@JvmField
			val CREATOR = object : Parcelable.Creator<Address> {
				// Named arguments are evaluated in the order written, so the reads follow the
				// write order above.
				override fun createFromParcel(source: Parcel) = Address(
					cityId = source.readString(),
					streetId = source.readString(),
					street = source.readString(),
					houseNo = source.readString(),
					corpusNo = source.readString(),
					apartmentNo = source.readString()
					
				)

				override fun newArray(size: Int): Array<Address?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<OnBoardingNGCompleteQ2> {
			override fun createFromParcel(source: Parcel) = OnBoardingNGCompleteQ2(
				profession = if (source.readInt() == 0) null else with(source.readString()) { OnBoardingCustomerKindActivity.valueOf(this!!) },
				workPlace = source.readString(),
				role = if (source.readInt() == 0) null else with(source.readString()) { OnBoardingWorkPosition.valueOf(this!!) },
				monthlyIncomeVolume = if (source.readInt() == 0) null else with(source.readString()) { OnBoardingMonthlyIncomeVolume.valueOf(this!!) },
				email = source.readString(),
				address = if (source.readInt() == 0) null else Address.CREATOR.createFromParcel(source)
				
			)

			// Returns an array of the requested size filled with nulls.
			override fun newArray(size: Int): Array<OnBoardingNGCompleteQ2?> {
				return arrayOfNulls(size)
			}
		}
	}
}
