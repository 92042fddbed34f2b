/*
 * Models one payment instrument as received from the network and lets it travel between Android
 * components. Gson fills the constructor properties from the JSON keys named in the annotations.
 * The hand-written Parcelable code copies every property into and out of a Parcel in one fixed
 * order. Nullable enums and nested objects are preceded by an int marker, 0 for null and 1 for a
 * value, and enums travel by their constant name. The nested Flags type uses the same scheme, so
 * writeToParcel and the private Parcel constructor must change together or later fields are read
 * from the wrong positions.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.OffsetDateTime as DateItem

import ua.dorraren.mobile.app.data.network.model.CardBrandType
import ua.dorraren.mobile.app.data.network.model.CardStateType

import com.google.gson.annotations.SerializedName

data class Instrument(
    @SerializedName("hashId") val hashId: String? = null,
    @SerializedName("sourceId") val sourceId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("customName") val customName: String? = null,
    @SerializedName("holderName") val holderName: String? = null,
    @SerializedName("no") val no: String? = null,
    @SerializedName("type") val type: InstrumentType? = null,
    @SerializedName("status") val status: InstrumentStatus? = null,
    @SerializedName("expiryDate") val expiryDate: DateItem? = null,
    @SerializedName("expiryMonth") val expiryMonth: String? = null,
    @SerializedName("brand") val brand: CardBrandType? = null,
    @SerializedName("iconState") val iconState: CardStateType? = null,
    @SerializedName("design") val design: Design? = null,
    @SerializedName("isPrimary") val isPrimary: Boolean? = null,
    @SerializedName("detailServices") private var _settings: List<SettingsGroup>? = null,
    @SerializedName("flags") val flags: Flags? = null,
    @SerializedName("recipient") val recipient: Recipient? = null,
    @SerializedName("lastPurpose") val lastPurpose: String? = null,
    @SerializedName("bankInfo") val bankInfo: BankInfo? = null,
    @SerializedName("limitsInfo") val limitsInfo: InstrumentLimitsInfo? = null
) : Parcelable {

    /**
     * Public read-write access to the private _settings field, which holds the JSON
     * "detailServices" groups; assigning here replaces the list that writeToParcel, equals and
     * copy use.
     */
    var settings: List<SettingsGroup>?
        get() = _settings
        set(value) {
            _settings = value
        }

    /**
     * Extra flags from the JSON "flags" object; each nullable value is written as a presence int
     * followed by the value, so a null survives the round trip.
     */
    data class Flags(
        @SerializedName("woPlastic") val woPlastic: Boolean? = null,
        @SerializedName("expiryState") val expiryState: ExpiryState? = null
    ) : Parcelable {

        /**
         * Reads in the order writeToParcel writes: marker then 1 or 0 for woPlastic, marker then
         * constant name for expiryState. For woPlastic = false the parcel holds 1, 0 and this
         * yields false; for null it holds only 0 and no second int is read.
         */
        private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else ExpiryState.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (woPlastic == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (woPlastic) 1 else 0)
            }
            if (expiryState == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(expiryState.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Android framework looks up this object by the name CREATOR to rebuild Flags from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Flags> {
            override fun createFromParcel(parcel: Parcel): Flags {
                return Flags(parcel)
            }

            override fun newArray(size: Int): Array<Flags?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Must consume values in exactly the order writeToParcel emits them; plain strings have no
     * marker because Parcel's string methods carry null themselves.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else InstrumentType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else InstrumentStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as DateItem?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else CardBrandType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else CardStateType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else Design.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else mutableListOf<SettingsGroup>().apply {
            // Reads the element count written before the list, then that many SettingsGroup
            // entries; a count of 0 gives an empty list, unlike the null that a 0 marker gives.
            repeat(parcel.readInt()) { add(SettingsGroup.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else Flags.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Recipient.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BankInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else InstrumentLimitsInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hashId)
        parcel.writeString(sourceId)
        parcel.writeString(name)
        parcel.writeString(customName)
        parcel.writeString(holderName)
        parcel.writeString(no)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        // No presence marker here: readSerializable in the constructor returns null when null was
        // written.
        parcel.writeSerializable(expiryDate)
        parcel.writeString(expiryMonth)
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(brand.name)
        }
        if (iconState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(iconState.name)
        }
        if (design == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            design.writeToParcel(parcel, flags)
        }
        if (isPrimary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrimary) 1 else 0)
        }
        // The list is written as marker, size, then each group in order, matching the repeat loop
        // in the constructor.
        if (_settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_settings?.size ?: 0)
            _settings?.forEach { it.writeToParcel(parcel, flags) }
        }
        // The flags parameter of this method shadows the property, so this.flags is needed to
        // reach the Flags value.
        if (this.flags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.flags.writeToParcel(parcel, flags)
        }
        if (recipient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recipient.writeToParcel(parcel, flags)
        }
        parcel.writeString(lastPurpose)
        if (bankInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bankInfo.writeToParcel(parcel, flags)
        }
        if (limitsInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            limitsInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework calls this factory; createFromParcel delegates to the private Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Instrument> {
        override fun createFromParcel(parcel: Parcel): Instrument {
            return Instrument(parcel)
        }

        override fun newArray(size: Int): Array<Instrument?> {
            return arrayOfNulls(size)
        }
    }

}
