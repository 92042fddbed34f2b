/*
 * Holds the server's reply to a one-time-password challenge: the outcome, remaining attempts,
 * session tokens and their expiry, a public key, two existence flags, feature flag statuses and a
 * nested description of the next flow. Gson fills the properties from JSON by their SerializedName
 * keys, and hand-written Parcelable code lets the object travel inside Android bundles and
 * intents. Every writeToParcel and its matching Creator.createFromParcel must handle the same
 * fields in the same order. A nullable enum, number, boolean, map, list or nested object is
 * written after a 0/1 presence marker, while strings rely on Parcel's own null handling. NextFlow
 * and its three info classes repeat this scheme, and each outer writer and Creator hands off to
 * the nested writeToParcel and CREATOR.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so callers must treat any field as possibly
 * absent. The parcel format keeps null apart from a real value for each field.
 */
data class OTPChallengeResponse(
    @SerializedName("result")
    val result: OTPResult? = null,
    @SerializedName("attempts")
    val attempts: Int? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
    @SerializedName("expiresIn")
    val expiresIn: Int? = null,
    @SerializedName("publicKey")
    val publicKey: String? = null,
    @SerializedName("isUserExists")
    val isUserExists: Boolean? = null,
    @SerializedName("isCustomerExists")
    val isCustomerExists: Boolean? = null,
    @SerializedName("featureFlags")
    val featureFlags: Map<String, FeatureStatus>? = null,
    @SerializedName("nextFlow")
    val nextFlow: NextFlow? = null,
) : Parcelable {

    /**
     * Zero declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is result, attempts, accessToken, refreshToken, expiresIn, publicKey,
     * isUserExists, isCustomerExists, featureFlags, nextFlow. Creator reads back in exactly this
     * order. For example, attempts = 3 writes the ints 1, 3, and a null attempts writes a single
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Enums travel by constant name, so reading uses valueOf. A name with no matching
            // constant makes valueOf throw IllegalArgumentException.
            dest.writeString(result.name)
        }
        if (attempts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attempts)
        }
        // Parcel.writeString accepts null and readString returns it, so string fields need no
        // presence marker.
        dest.writeString(accessToken)
        dest.writeString(refreshToken)
        if (expiresIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiresIn)
        }
        dest.writeString(publicKey)
        if (isUserExists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A Boolean takes one or two ints: null writes 0, true writes 1, 1 and false writes 1,
            // 0.
            dest.writeInt(if (isUserExists) 1 else 0)
        }
        if (isCustomerExists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCustomerExists) 1 else 0)
        }
        if (featureFlags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the entries so the reader knows how many key/name pairs to
            // consume. A two-entry map writes 1, 2, key1, name1, key2, name2.
            dest.writeInt(featureFlags.size)
            for (entry in featureFlags.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value.name)
            }
        }
        if (nextFlow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written inline with no length prefix, so its reader must
            // consume exactly what it wrote before the next field can be read.
            nextFlow.writeToParcel(dest, flags)
        }
    }

    /**
     * Describes which flow follows the challenge, with optional details for registration, login or
     * onboarding.
     */
    data class NextFlow(
        @SerializedName("flowType")
        val flowType: OTPChallengeFlowType? = null,
        @SerializedName("registrationInfo")
        val registrationInfo: RegistrationInfo? = null,
        @SerializedName("loginInfo")
        val loginInfo: LoginInfo? = null,
        @SerializedName("onboardingInfo")
        val onboardingInfo: OnboardingInfo? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is flowType, registrationInfo, loginInfo, onboardingInfo, each after its own
         * 0/1 marker. NextFlow.Creator relies on this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (flowType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(flowType.name)
            }
            if (registrationInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                registrationInfo.writeToParcel(dest, flags)
            }
            if (loginInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                loginInfo.writeToParcel(dest, flags)
            }
            if (onboardingInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                onboardingInfo.writeToParcel(dest, flags)
            }
        }

        /**
         * Lists the registration options the server offers, parcelled as marker, count and
         * constant names.
         */
        data class RegistrationInfo(
            @SerializedName("availableRegistrationOptions")
            val availableRegistrationOptions: List<RegistrationAvailableOptions>? = null,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * An empty list writes 1, 0 and reads back as an empty list rather than null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (availableRegistrationOptions == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(availableRegistrationOptions.size)
                    for (element in availableRegistrationOptions) {
                        dest.writeString(element.name)
                    }
                }
            }

            /**
             * Reads the marker first. A 0 gives null; otherwise it reads the count and then that
             * many constant names, which ArrayList keeps in written order.
             */
            class Creator : Parcelable.Creator<RegistrationInfo> {
                override fun createFromParcel(parcel: Parcel): RegistrationInfo {
                    val list = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val readInt = parcel.readInt()
                        val list = ArrayList<RegistrationAvailableOptions>(readInt)
                        repeat(readInt) {
                            // The !! throws NullPointerException if a null string appears where a
                            // constant name is expected.
                            list.add(RegistrationAvailableOptions.valueOf(parcel.readString()!!))
                        }
                        list
                    }
                    return RegistrationInfo(list)
                }

                override fun newArray(size: Int): Array<RegistrationInfo?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * The JvmField annotation exposes CREATOR as a plain static field, which is where the
             * Parcelable machinery looks for a class's creator.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RegistrationInfo> = Creator()
            }
        }

        /**
         * Same layout as RegistrationInfo, carrying reset-password options instead.
         */
        data class LoginInfo(
            @SerializedName("availableResetPasswordOptions")
            val availableResetPasswordOptions: List<ResetPasswordAvailableOptions>? = null,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (availableResetPasswordOptions == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(availableResetPasswordOptions.size)
                    for (element in availableResetPasswordOptions) {
                        dest.writeString(element.name)
                    }
                }
            }

            /**
             * Mirrors RegistrationInfo.Creator: marker, count, then names decoded with
             * ResetPasswordAvailableOptions.valueOf.
             */
            class Creator : Parcelable.Creator<LoginInfo> {
                override fun createFromParcel(parcel: Parcel): LoginInfo {
                    val list = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val readInt = parcel.readInt()
                        val list = ArrayList<ResetPasswordAvailableOptions>(readInt)
                        repeat(readInt) {
                            list.add(ResetPasswordAvailableOptions.valueOf(parcel.readString()!!))
                        }
                        list
                    }
                    return LoginInfo(list)
                }

                override fun newArray(size: Int): Array<LoginInfo?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LoginInfo> = Creator()
            }
        }

        /**
         * Same layout as RegistrationInfo, carrying onboarding options.
         */
        data class OnboardingInfo(
            @SerializedName("availableOnboardingOptions")
            val availableOnboardingOptions: List<OnboardingAvailableOptions>? = null,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (availableOnboardingOptions == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(availableOnboardingOptions.size)
                    for (element in availableOnboardingOptions) {
                        dest.writeString(element.name)
                    }
                }
            }

            /**
             * Mirrors the other list creators: marker, count, then names decoded with
             * OnboardingAvailableOptions.valueOf.
             */
            class Creator : Parcelable.Creator<OnboardingInfo> {
                override fun createFromParcel(parcel: Parcel): OnboardingInfo {
                    val list = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val readInt = parcel.readInt()
                        val list = ArrayList<OnboardingAvailableOptions>(readInt)
                        repeat(readInt) {
                            list.add(OnboardingAvailableOptions.valueOf(parcel.readString()!!))
                        }
                        list
                    }
                    return OnboardingInfo(list)
                }

                override fun newArray(size: Int): Array<OnboardingInfo?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OnboardingInfo> = Creator()
            }
        }

        class Creator : Parcelable.Creator<NextFlow> {
            /**
             * Kotlin evaluates constructor arguments left to right, so each marker and its value
             * are read in the order NextFlow.writeToParcel wrote them. The nested CREATORs advance
             * the same parcel.
             */
            override fun createFromParcel(parcel: Parcel): NextFlow {
                return NextFlow(
                    if (parcel.readInt() == 0) null else OTPChallengeFlowType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else RegistrationInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LoginInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else OnboardingInfo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<NextFlow?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NextFlow> = Creator()
        }
    }

    /**
     * Decodes the fields into locals in declaration order, matching writeToParcel. Moving one read
     * would misread every field after it.
     */
    class Creator : Parcelable.Creator<OTPChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): OTPChallengeResponse {
            val result = if (parcel.readInt() == 0) null else OTPResult.valueOf(parcel.readString()!!)
            // After a marker of 1, the next int is the value, so a stored 0 attempts still reads
            // as 0, not null.
            val attempts = if (parcel.readInt() == 0) null else parcel.readInt()
            val accessToken = parcel.readString()
            val refreshToken = parcel.readString()
            val expiresIn = if (parcel.readInt() == 0) null else parcel.readInt()
            val publicKey = parcel.readString()
            // A marker of 1 is followed by the Boolean int, and any nonzero value counts as true.
            val isUserExists = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isCustomerExists = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val featureFlags = if (parcel.readInt() == 0) {
                null
            } else {
                val readInt = parcel.readInt()
                // LinkedHashMap keeps entries in parcel order, so the rebuilt map iterates in the
                // order the written map did. A key that repeated would keep only its last status.
                val linkedHashMap = LinkedHashMap<String, FeatureStatus>(readInt)
                repeat(readInt) {
                    linkedHashMap[parcel.readString()!!] =
                        FeatureStatus.valueOf(parcel.readString()!!)
                }
                linkedHashMap
            }
            // NextFlow is read last, matching its position at the end of writeToParcel.
            val nextFlow = if (parcel.readInt() == 0) null else NextFlow.CREATOR.createFromParcel(parcel)
            return OTPChallengeResponse(
                result,
                attempts,
                accessToken,
                refreshToken,
                expiresIn,
                publicKey,
                isUserExists,
                isCustomerExists,
                featureFlags,
                nextFlow,
            )
        }

        /**
         * Supplies an all-null array of the requested size, which Parcel fills when reading typed
         * arrays of this class.
         */
        override fun newArray(size: Int): Array<OTPChallengeResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The outer class exposes the CREATOR field that Parcel uses to rebuild an
     * OTPChallengeResponse from a bundle or intent.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPChallengeResponse> = Creator()
    }
}
