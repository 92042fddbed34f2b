/*
 * Maps a transaction-details JSON response onto nested data classes through Gson `@SerializedName`
 * keys, and lets the whole tree be passed in an Android `Parcel`. Each class writes its fields in
 * a fixed order in `writeToParcel`, and its `CREATOR.createFromParcel` reads them back in that
 * same order, with nothing tagging the fields. A nullable object, enum or number is written as an
 * int flag: 0 when the value is absent, or 1 followed by the value. Enums travel as their `name`
 * and are rebuilt with `valueOf`. `AmountInfo` also implements `TransactionAmounts`: it exposes
 * unsigned amounts and their currencies and formats them through `AmountFormatter`.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import amount.AmountFormatter
import amount.IconSizeSpec
import com.google.gson.annotations.SerializedName
import kotlin.math.absoluteValue
import strings.StringDecoder
import org.threeten.bp.OffsetDateTime as DateItem
import app.transactiondetails.ui.TransactionAmounts
import ua.dorraren.mobile.app.data.network.model.product.Balance

/**
 * Wraps the single optional "data" object of the response. Its parcel form is one flag int,
 * followed by the `CustomerEventData` payload only when the flag is 1.
 */
data class TransactionDetailsResponse(@SerializedName("data")
val data: CustomerEventData? = null) : Parcelable
{

	// Returns 0 because none of the parcelled fields in this model carry file descriptors.
	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean
	{
		if(this === other)return true
		if(other !is TransactionDetailsResponse)return false
		if(data != other.data)return false
		return true
	}

	// A null `data` hashes to 0, which agrees with `equals`: two wrappers whose `data` are both
	// null compare equal.
	override fun hashCode(): Int = data?.hashCode() ?: 0

	// The prefix text comes from `StringDecoder` by numeric key, and the closing parenthesis is
	// added here after the nested `toString` of `data`.
	override fun toString() = "${StringDecoder.decode(11773)}$data)"

	override fun writeToParcel(out: Parcel, flags: Int)
	{
		// The flag written here is the int that `createFromParcel` reads first, so the two must
		// stay in step.
		if(data == null)out.writeInt(0)
		else
		{
			out.writeInt(1)
			data.writeToParcel(out, flags)
		}
	}

	// Holds one event. The JSON key "detailServices" fills `availableServices`. Every field is
	// optional, and the parcel order below follows the constructor order exactly.
	data class CustomerEventData(@SerializedName("eventId")
	val eventId: String? = null, @SerializedName("operationType")
	val operationType: OperationType? = null, @SerializedName("statusInfo")
	val statusInfo: StatusInfo? = null, @SerializedName("eventDetailInfo")
	val eventDetailInfo: EventDetailInfo? = null, @SerializedName("amountInfo")
	val amountInfo: AmountInfo? = null, @SerializedName("sourceInfo")
	val sourceInfo: TransactionDetailsSideInfo? = null, @SerializedName("targetInfo")
	val targetInfo: TransactionDetailsSideInfo? = null, @SerializedName("detailServices")
	val availableServices: List<DetailService>? = null) : Parcelable
	{
		// Alternates `StringDecoder` labels with field values in declaration order, then closes
		// with ')'.
		override fun toString() = buildString {
			append(StringDecoder.decode(6385))
			append(this@CustomerEventData.eventId)
			append(StringDecoder.decode(6386))
			append(this@CustomerEventData.operationType)
			append(StringDecoder.decode(6387))
			append(this@CustomerEventData.statusInfo)
			append(StringDecoder.decode(6388))
			append(this@CustomerEventData.eventDetailInfo)
			append(StringDecoder.decode(6389))
			append(this@CustomerEventData.amountInfo)
			append(StringDecoder.decode(6390))
			append(this@CustomerEventData.sourceInfo)
			append(StringDecoder.decode(6391))
			append(this@CustomerEventData.targetInfo)
			append(StringDecoder.decode(6392))
			append(this@CustomerEventData.availableServices)
			append(')')
		}

		// Nothing marks the fields in the output, so the reader depends only on this order.
		// Example: an event that has only `eventId` and `statusInfo` writes the id string, 0 for
		// `operationType`, 1 with the `StatusInfo` payload, and then five 0 flags.
		override fun writeToParcel(out: Parcel, flags: Int)
		{
			// Has no presence flag, because `Parcel.writeString` accepts null and `readString`
			// then returns null.
			out.writeString(eventId)
			if(operationType == null)out.writeInt(0)
			else
			{
				out.writeInt(1)
				// The enum is stored by name. On reading, `valueOf` throws
				// `IllegalArgumentException` for a name that no constant of the enum matches.
				out.writeString(operationType.name)
			}
			if(statusInfo == null)out.writeInt(0)
			else
			{
				out.writeInt(1)
				statusInfo.writeToParcel(out, flags)
			}
			if(eventDetailInfo == null)out.writeInt(0)
			else
			{
				out.writeInt(1)
				eventDetailInfo.writeToParcel(out, flags)
			}
			if(amountInfo == null)out.writeInt(0)
			else
			{
				out.writeInt(1)
				amountInfo.writeToParcel(out, flags)
			}
			if(sourceInfo == null)out.writeInt(0)
			else
			{
				out.writeInt(1)
				sourceInfo.writeToParcel(out, flags)
			}
			if(targetInfo == null)out.writeInt(0)
			else
			{
				out.writeInt(1)
				targetInfo.writeToParcel(out, flags)
			}
			if(availableServices == null)out.writeInt(0)
			else
			{
				// presence flag, then the item count, then the items
				out.writeInt(1)
				out.writeInt(availableServices.size)
				// Items carry no flags of their own because the list's element type is non-null.
				// The reader relies on the count written above to know how many to read.
				availableServices.forEach { it.writeToParcel(out, flags) }
			}
		}

		override fun describeContents(): Int = 0

		override fun equals(other: Any?): Boolean
		{
			if(this === other)return true
			if(other !is CustomerEventData)return false
			if(eventId != other.eventId)return false
			if(operationType != other.operationType)return false
			if(statusInfo != other.statusInfo)return false
			if(eventDetailInfo != other.eventDetailInfo)return false
			if(amountInfo != other.amountInfo)return false
			if(sourceInfo != other.sourceInfo)return false
			if(targetInfo != other.targetInfo)return false
			if(availableServices != other.availableServices)return false
			return true
		}

		override fun hashCode(): Int
		{
			// Combines the fields with the usual multiply-by-31 scheme, in the same order that
			// `equals` checks them, and a null field adds 0. When every field is null the result
			// is 0.
			var i = eventId?.hashCode() ?: 0
			i = i * 31 + (operationType?.hashCode() ?: 0)
			i = i * 31 + (statusInfo?.hashCode() ?: 0)
			i = i * 31 + (eventDetailInfo?.hashCode() ?: 0)
			i = i * 31 + (amountInfo?.hashCode() ?: 0)
			i = i * 31 + (sourceInfo?.hashCode() ?: 0)
			i = i * 31 + (targetInfo?.hashCode() ?: 0)
			return i * 31 + (availableServices?.hashCode() ?: 0)
		}

		// Parcel layout: the `declineReason` string, which may be null, then a flag and the
		// `operationState` enum name.
		data class StatusInfo(@SerializedName("declineReason")
		val declineReason: String? = null, @SerializedName("operationState")
		val operationState: OperationState? = null) : Parcelable
		{
			override fun describeContents(): Int = 0

			override fun equals(other: Any?): Boolean
			{
				if(this === other)return true
				if(other !is StatusInfo)return false
				if(declineReason != other.declineReason)return false
				if(operationState != other.operationState)return false
				return true
			}

			override fun hashCode(): Int
			{
				var i = declineReason?.hashCode() ?: 0
				i = i * 31 + (operationState?.hashCode() ?: 0)
				return i
			}

			override fun toString(): String
			{
				val sb = StringBuilder(StringDecoder.decode(10931))
				sb.append(this@StatusInfo.declineReason)
				sb.append(StringDecoder.decode(10932))
				sb.append(this@StatusInfo.operationState)
				sb.append(')')
				return sb.toString()
			}

			override fun writeToParcel(out: Parcel, flags: Int)
			{
				out.writeString(declineReason)
				if(operationState == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeString(operationState.name)
				}
			}

			companion object CREATOR : Parcelable.Creator<StatusInfo>
			{
				/**
				 * Kotlin evaluates constructor arguments left to right, so the string is read
				 * before the flag, matching the write order.
				 */
				override fun createFromParcel(parcel: Parcel): StatusInfo =
						StatusInfo(parcel.readString(), if(parcel.readInt() == 0)null else OperationState.valueOf(parcel.readString()!!))

				override fun newArray(size: Int): Array<StatusInfo?> = arrayOfNulls(size)

			}
		}

		// Holds up to five monetary parts. Only the main and additional amounts feed the
		// `TransactionAmounts` getters here; bonus, fee and rate are carried through JSON,
		// equality and parcels.
		data class AmountInfo(@SerializedName("amountObject")
		val amountObject: Balance? = null, @SerializedName("bonusAmountObject")
		val bonusAmountObject: Balance? = null, @SerializedName("additionalAmountObject")
		val additionalAmountObject: Balance? = null, @SerializedName("feeObject")
		val feeObject: FeeAmount? = null, @SerializedName("rateObject")
		val rateObject: RateAmount? = null) : Parcelable, TransactionAmounts
		{

			override fun describeContents(): Int = 0

			override fun equals(other: Any?): Boolean
			{
				if(this === other)return true
				if(other !is AmountInfo)return false
				if(amountObject != other.amountObject)return false
				if(bonusAmountObject != other.bonusAmountObject)return false
				if(additionalAmountObject != other.additionalAmountObject)return false
				if(feeObject != other.feeObject)return false
				if(rateObject != other.rateObject)return false
				return true
			}

			// Returns null when the additional `Balance` or its amount is missing. Otherwise the
			// amount is converted to Long and its sign is dropped, so -1500 and 1500 both give
			// 1500.
			override fun getAdditionalAmount(): Long? = additionalAmountObject?.amount?.toLong()?.absoluteValue

			override fun getAdditionalCurrency(): CurrencyType? = additionalAmountObject?.currency

			override fun getAmountCurrency(): CurrencyType? = amountObject?.currency

			// Formats the unsigned main amount. When `getAmountValue` is null, the formatter is
			// not called and null is returned. The currency is passed as found, so it can be null
			// even when an amount exists.
			fun getStyledBalance1(size: IconSizeSpec, style: String?): CharSequence? =
					getAmountValue()?.let { AmountFormatter.styled(size, style, it, getAmountCurrency()) }

			// Formats the unsigned additional amount with the additional currency, following the
			// same null rules as `getStyledBalance1`.
			fun getStyledBalance2(size: IconSizeSpec, style: String?): CharSequence? =
					getAdditionalAmount()?.let { AmountFormatter.styled(size, style, it, getAdditionalCurrency()) }

			// Applies the same absent-gives-null and sign-dropping rules as `getAdditionalAmount`,
			// but to `amountObject`.
			override fun getAmountValue(): Long? = amountObject?.amount?.toLong()?.absoluteValue

			override fun hashCode(): Int
			{
				var i = amountObject?.hashCode() ?: 0
				i = i * 31 + (bonusAmountObject?.hashCode() ?: 0)
				i = i * 31 + (additionalAmountObject?.hashCode() ?: 0)
				i = i * 31 + (feeObject?.hashCode() ?: 0)
				return i * 31 + (rateObject?.hashCode() ?: 0)
			}

			override fun toString(): String
			{
				val sb = StringBuilder(StringDecoder.decode(14))
				sb.append(this@AmountInfo.amountObject)
				sb.append(StringDecoder.decode(15))
				sb.append(this@AmountInfo.bonusAmountObject)
				sb.append(StringDecoder.decode(16))
				sb.append(this@AmountInfo.additionalAmountObject)
				sb.append(StringDecoder.decode(17))
				sb.append(this@AmountInfo.feeObject)
				sb.append(StringDecoder.decode(18))
				sb.append(this@AmountInfo.rateObject)
				sb.append(')')
				return sb.toString()
			}

			// Writes five flag-and-payload pairs in the order main, bonus, additional, fee, rate.
			// The three `Balance` values serialize themselves, and `Balance.CREATOR` must read
			// them back at the same positions.
			override fun writeToParcel(out: Parcel, flags: Int)
			{
				if(amountObject == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					amountObject.writeToParcel(out, flags)
				}
				if(bonusAmountObject == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					bonusAmountObject.writeToParcel(out, flags)
				}
				if(additionalAmountObject == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					additionalAmountObject.writeToParcel(out, flags)
				}
				if(feeObject == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					feeObject.writeToParcel(out, flags)
				}
				if(rateObject == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					rateObject.writeToParcel(out, flags)
				}
			}

			companion object CREATOR : Parcelable.Creator<AmountInfo>
			{
				/**
				 * Each `readInt` consumes one flag right before the payload it guards. Because the
				 * first three arguments share the `Balance` type, reordering them would silently
				 * swap the amounts instead of failing.
				 */
				override fun createFromParcel(parcel: Parcel): AmountInfo =
						AmountInfo(if(parcel.readInt() == 0)null else Balance.CREATOR.createFromParcel(parcel), if(parcel.readInt() ==
								0)null else Balance.CREATOR.createFromParcel(parcel), if(parcel.readInt() == 0)null else Balance
						.CREATOR.createFromParcel(parcel), if(parcel.readInt() == 0)null else FeeAmount.CREATOR.createFromParcel(parcel),
								if(parcel.readInt() == 0)null else RateAmount.CREATOR.createFromParcel(parcel))

				override fun newArray(size: Int): Array<AmountInfo?> = arrayOfNulls(size)

			}
		}

		// Timestamps are parcelled as `Serializable` objects. The merchant category code uses a
		// flag followed by its enum name, and the other texts are plain strings.
		data class EventDetailInfo(@SerializedName("eventIcon")
		val eventIcon: EventIcon? = null, @SerializedName("title")
		val title: String? = null, @SerializedName("subtitle")
		val subtitle: String? = null, @SerializedName("eventTimestamp")
		val eventTimestamp: DateItem? = null, @SerializedName("operationTimestamp")
		val operationTimestamp: DateItem? = null, @SerializedName("merchantCategoryCode")
		val merchantCategoryCode: TransactionMerchantCategoryCode? = null,
		@SerializedName("merchantCategoryName")
		val merchantCategoryName: String? = null) : Parcelable
		{
			override fun toString() = buildString {
				append(StringDecoder.decode(12281))
				append(this@EventDetailInfo.eventIcon)
				append(StringDecoder.decode(12282))
				append(this@EventDetailInfo.title)
				append(StringDecoder.decode(12283))
				append(this@EventDetailInfo.subtitle)
				append(StringDecoder.decode(12284))
				append(this@EventDetailInfo.eventTimestamp)
				append(StringDecoder.decode(12285))
				append(this@EventDetailInfo.operationTimestamp)
				append(StringDecoder.decode(12286))
				append(this@EventDetailInfo.merchantCategoryCode)
				append(StringDecoder.decode(12287))
				append(this@EventDetailInfo.merchantCategoryName)
				append(')')
			}

			override fun describeContents(): Int = 0

			override fun equals(other: Any?): Boolean
			{
				if(this === other)return true
				if(other !is EventDetailInfo)return false
				if(eventIcon != other.eventIcon)return false
				if(title != other.title)return false
				if(subtitle != other.subtitle)return false
				if(eventTimestamp != other.eventTimestamp)return false
				if(operationTimestamp != other.operationTimestamp)return false
				if(merchantCategoryCode != other.merchantCategoryCode)return false
				if(merchantCategoryName != other.merchantCategoryName)return false
				return true
			}

			override fun hashCode(): Int
			{
				var i = eventIcon?.hashCode() ?: 0
				i = i * 31 + (title?.hashCode() ?: 0)
				i = i * 31 + (subtitle?.hashCode() ?: 0)
				i = i * 31 + (eventTimestamp?.hashCode() ?: 0)
				i = i * 31 + (operationTimestamp?.hashCode() ?: 0)
				i = i * 31 + (merchantCategoryCode?.hashCode() ?: 0)
				return i * 31 + (merchantCategoryName?.hashCode() ?: 0)
			}

			override fun writeToParcel(out: Parcel, flags: Int)
			{
				if(eventIcon == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					eventIcon.writeToParcel(out, flags)
				}
				out.writeString(title)
				out.writeString(subtitle)
				// `writeSerializable` accepts null, and `readSerializable` then returns null,
				// which the reader keeps by casting with `as DateItem?`. That is why the
				// timestamps need no flags.
				out.writeSerializable(eventTimestamp)
				out.writeSerializable(operationTimestamp)
				if(merchantCategoryCode == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeString(merchantCategoryCode.name)
				}
				out.writeString(merchantCategoryName)
			}

			// All five fields are strings, so each one is written with `writeString` and needs no
			// flag. The field `_iconVersion` is filled from the JSON key "iconVersion".
			data class EventIcon(@SerializedName("backgroundColor")
			val backgroundColor: String? = null, @SerializedName("bucket")
			val bucket: String? = null, @SerializedName("extention")
			val extention: String? = null, @SerializedName("iconVersion")
			val _iconVersion: String? = null, @SerializedName("path")
			val path: String? = null) : Parcelable
			{
				override fun toString() = buildString {
					append(StringDecoder.decode(15939))
					append(this@EventIcon.backgroundColor)
					append(StringDecoder.decode(15940))
					append(this@EventIcon.bucket)
					append(StringDecoder.decode(15941))
					append(this@EventIcon.extention)
					append(StringDecoder.decode(15942))
					append(this@EventIcon._iconVersion)
					append(StringDecoder.decode(15943))
					append(this@EventIcon.path)
					append(')')
				}

				override fun describeContents(): Int = 0

				// Never returns null: when the version is absent, it falls back to a text from
				// `StringDecoder`.
				fun getIconVersion(): String = _iconVersion ?: StringDecoder.decode(15938)

				override fun equals(other: Any?): Boolean
				{
					if(this === other)return true
					if(other !is EventIcon)return false
					if(backgroundColor != other.backgroundColor)return false
					if(bucket != other.bucket)return false
					if(extention != other.extention)return false
					// Compares the stored field rather than `getIconVersion()`. An icon with no
					// version therefore differs from one whose version equals the fallback text,
					// although both report the same value.
					if(_iconVersion != other._iconVersion)return false
					if(path != other.path)return false
					return true
				}

				override fun hashCode(): Int
				{
					var i = backgroundColor?.hashCode() ?: 0
					i = i * 31 + (bucket?.hashCode() ?: 0)
					i = i * 31 + (extention?.hashCode() ?: 0)
					i = i * 31 + (_iconVersion?.hashCode() ?: 0)
					return i * 31 + (path?.hashCode() ?: 0)
				}

				override fun writeToParcel(out: Parcel, flags: Int)
				{
					out.writeString(backgroundColor)
					out.writeString(bucket)
					out.writeString(extention)
					out.writeString(_iconVersion)
					out.writeString(path)
				}

				companion object CREATOR : Parcelable.Creator<EventIcon>
				{
					/**
					 * Reads the five strings back in write order: `backgroundColor`, `bucket`,
					 * `extention`, `_iconVersion`, `path`.
					 */
					override fun createFromParcel(parcel: Parcel): EventIcon =
							EventIcon(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

					override fun newArray(size: Int): Array<EventIcon?> = arrayOfNulls(size)

				}
			}

			companion object CREATOR : Parcelable.Creator<EventDetailInfo>
			{
				/**
				 * Read order: the icon flag and payload, `title`, `subtitle`, the two timestamps,
				 * the category-code flag and name, then `merchantCategoryName`. It must match
				 * `writeToParcel` step for step.
				 */
				override fun createFromParcel(parcelable: Parcel): EventDetailInfo =
						run {
							EventDetailInfo(if(parcelable.readInt() == 0)null else EventIcon.CREATOR.createFromParcel(parcelable),
									parcelable.readString(), parcelable.readString(), parcelable.readSerializable() as DateItem?, parcelable
									.readSerializable() as DateItem?, if(parcelable.readInt() ==
									0)null else TransactionMerchantCategoryCode.valueOf(parcelable.readString()!!), parcelable.readString())
						}

				override fun newArray(len: Int): Array<EventDetailInfo?> = arrayOfNulls(len)

			}
		}

		// Both fields need presence flags in the parcel: `writeLong` cannot represent a null
		// `Long`, and the currency enum travels by name.
		data class FeeAmount(@SerializedName("amount")
		val amount: Long? = null, @SerializedName("currency")
		val currency: CurrencyType? = null) : Parcelable
		{

			override fun writeToParcel(out: Parcel, flags: Int)
			{
				if(amount == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeLong(amount)
				}
				if(currency == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeString(currency.name)
				}
			}

			override fun describeContents(): Int = 0

			override fun equals(other: Any?): Boolean
			{
				if(this === other)return true
				if(other !is FeeAmount)return false
				if(amount != other.amount)return false
				if(currency != other.currency)return false
				return true
			}

			override fun hashCode(): Int
			{
				var i = amount?.hashCode() ?: 0
				return i * 31 + (currency?.hashCode() ?: 0)
			}

			override fun toString(): String
			{
				val sb = StringBuilder(StringDecoder.decode(5194))
				sb.append(this@FeeAmount.amount)
				sb.append(StringDecoder.decode(5195))
				sb.append(this@FeeAmount.currency)
				sb.append(')')
				return sb.toString()
			}

			companion object CREATOR : Parcelable.Creator<FeeAmount>
			{
				/**
				 * Example: `FeeAmount(250, null)` is written as 1, 250L, 0, and reading consumes
				 * those same three values to rebuild it.
				 */
				override fun createFromParcel(parcel: Parcel): FeeAmount =
						FeeAmount(if(parcel.readInt() ==
								0)null else parcel.readLong(), if(parcel.readInt() == 0)null else CurrencyType.valueOf(parcel.readString()!!))

				override fun newArray(size: Int): Array<FeeAmount?> = arrayOfNulls(size)

			}
		}

		// Pairs a service code with its group. Both are optional enums, each parcelled as a flag
		// followed by the enum name.
		data class DetailService(@SerializedName("serviceCode")
		val serviceCode: TransactionDetailServiceType? = null, @SerializedName("serviceGroup")
		val serviceGroup: TransactionDetailServiceGroupType? = null) : Parcelable
		{

			override fun describeContents(): Int = 0

			override fun equals(other: Any?): Boolean
			{
				if(this === other)return true
				if(other !is DetailService)return false
				if(serviceCode != other.serviceCode)return false
				if(serviceGroup != other.serviceGroup)return false
				return true
			}

			override fun hashCode(): Int
			{
				var i = serviceCode?.hashCode() ?: 0
				return i * 31 + (serviceGroup?.hashCode() ?: 0)
			}

			override fun toString(): String
			{
				val sb = StringBuilder(StringDecoder.decode(25654))
				sb.append(this@DetailService.serviceCode)
				sb.append(StringDecoder.decode(25655))
				sb.append(this@DetailService.serviceGroup)
				sb.append(')')
				return sb.toString()
			}

			override fun writeToParcel(out: Parcel, flags: Int)
			{
				if(serviceCode == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeString(serviceCode.name)
				}
				if(serviceGroup == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeString(serviceGroup.name)
				}
			}

			companion object CREATOR : Parcelable.Creator<DetailService>
			{
				override fun createFromParcel(parcel: Parcel): DetailService =
						DetailService(if(parcel.readInt() == 0)null else TransactionDetailServiceType.valueOf(parcel.readString()!!),
								if(parcel.readInt() == 0)null else TransactionDetailServiceGroupType.valueOf(parcel.readString()!!))

				override fun newArray(size: Int): Array<DetailService?> = arrayOfNulls(size)

			}
		}

		// All three fields are optional, so the parcel holds three flag-and-value pairs.
		// `precision` is written with `writeInt` right after its own flag.
		data class RateAmount(@SerializedName("amount")
		val amount: Long? = null, @SerializedName("precision")
		val precision: Int? = null, @SerializedName("currency")
		val currency: CurrencyType? = null) : Parcelable
		{

			override fun writeToParcel(out: Parcel, flags: Int)
			{
				if(amount == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeLong(amount)
				}
				if(precision == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeInt(precision)
				}
				if(currency == null)out.writeInt(0)
				else
				{
					out.writeInt(1)
					out.writeString(currency.name)
				}
			}

			override fun describeContents(): Int = 0

			override fun equals(other: Any?): Boolean
			{
				if(this === other)return true
				if(other !is RateAmount)return false
				if(amount != other.amount)return false
				if(precision != other.precision)return false
				if(currency != other.currency)return false
				return true
			}

			override fun hashCode(): Int
			{
				var i = amount?.hashCode() ?: 0
				i = i * 31 + (precision?.hashCode() ?: 0)
				return i * 31 + (currency?.hashCode() ?: 0)
			}

			override fun toString(): String
			{
				val sb = StringBuilder(StringDecoder.decode(10666))
				sb.append(this@RateAmount.amount)
				sb.append(StringDecoder.decode(10667))
				sb.append(this@RateAmount.precision)
				sb.append(StringDecoder.decode(10668))
				sb.append(this@RateAmount.currency)
				sb.append(')')
				return sb.toString()
			}

			companion object CREATOR : Parcelable.Creator<RateAmount>
			{
				/**
				 * Example: `RateAmount(2750, null, null)` is written as 1, 2750L, 0, 0. Each flag
				 * read here decides whether the next value is consumed.
				 */
				override fun createFromParcel(parcel: Parcel): RateAmount =
						RateAmount(if(parcel.readInt() == 0)null else parcel.readLong(), if(parcel.readInt() ==
								0)null else parcel.readInt(), if(parcel.readInt() == 0)null else CurrencyType.valueOf(parcel.readString()!!))

				override fun newArray(size: Int): Array<RateAmount?> = arrayOfNulls(size)

			}
		}

		companion object CREATOR : Parcelable.Creator<CustomerEventData>
		{
			/**
			 * Reads in exactly the order `writeToParcel` wrote. `sourceInfo` and `targetInfo`
			 * share the type `TransactionDetailsSideInfo`, so exchanging their positions would
			 * swap the two sides without any error.
			 */
			override fun createFromParcel(parcel: Parcel): CustomerEventData =
					CustomerEventData(parcel.readString(), if(parcel.readInt() ==
							0)null else OperationType.valueOf(parcel.readString()!!), if(parcel.readInt() ==
							0)null else StatusInfo.CREATOR.createFromParcel(parcel), if(parcel.readInt() ==
							0)null else EventDetailInfo.CREATOR.createFromParcel(parcel), if(parcel.readInt() ==
							0)null else AmountInfo.CREATOR.createFromParcel(parcel), if(parcel.readInt() ==
							0)null else TransactionDetailsSideInfo.CREATOR.createFromParcel(parcel), if(parcel.readInt() ==
							0)null else TransactionDetailsSideInfo.CREATOR.createFromParcel(parcel), if(parcel.readInt() ==
							0)null else parcel.run {
						// Reads the count first, then builds that many services. A count of 0
						// gives an empty list, which stays distinct from the null produced by a 0
						// presence flag.
						MutableList(readInt()) { DetailService.CREATOR.createFromParcel(parcel) }
					})

			override fun newArray(size: Int): Array<CustomerEventData?> = arrayOfNulls(size)

		}
	}

	companion object CREATOR : Parcelable.Creator<TransactionDetailsResponse>
	{
		/**
		 * A 0 flag gives a response whose `data` is null. Otherwise the nested event is read from
		 * the remaining parcel data.
		 */
		override fun createFromParcel(parcel: Parcel): TransactionDetailsResponse =
				TransactionDetailsResponse(if(parcel.readInt() == 0)null else CustomerEventData.CREATOR.createFromParcel(parcel))

		override fun newArray(size: Int): Array<TransactionDetailsResponse?> = arrayOfNulls(size)
	}
}
