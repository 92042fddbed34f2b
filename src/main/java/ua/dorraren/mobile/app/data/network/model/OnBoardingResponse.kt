/*
 * Defines the onboarding reply that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. OnBoardingResponse holds a Meta block and a Data block. Meta carries
 * process state codes, SDK connection strings and a challenge list. Data carries two
 * questionnaires and a signing application. Each parent writes its children inline into the same
 * Parcel with writeToParcel, and reads them back through their CREATOR. The whole tree therefore
 * forms one flat stream with no length markers. Optional objects, enums and lists are preceded by
 * a 0/1 int flag, and enums travel as their constant name.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level onboarding reply. Field names in JSON come from SerializedName. The Parcel form is
 * hand-written, so every constructor(parcel) here must read fields in exactly the order its
 * writeToParcel writes them. A single mismatch shifts every later field.
 */
data class OnBoardingResponse(
    @Transient
    var isInit: Boolean = false,

    @SerializedName("meta")
    val meta: Meta? = null,

    @SerializedName("data")
    val data: Data? = null

) : Parcelable {
    /**
     * Holds process-level state: ids, stage and result codes, the SDK block and the challenge
     * list. The JSON key existingPhone fills the property phone. The Parcel layout, in order, is:
     * processId string; flag plus name for flowStrategy and stageCode; diiaDeepLink string; flag
     * plus name for branchTargetCode, resultCode and waitCode; flag plus Sdk body; flag, count and
     * names for challenges; phone string.
     */
    data class Meta(
        @SerializedName("processId")
        val processId: String? = null,

        @SerializedName("flowStrategy")
        val flowStrategy: OnBoardingFlowStrategy? = null,

        @SerializedName("stageCode")
        val stageCode: OnBoardingStageCode? = null,

        @SerializedName("diiaDeepLink")
        val diiaDeepLink: String? = null,

        @SerializedName("branchTargetCode")
        val branchTargetCode: OnBoardingResponseBranchTargetCode? = null,

        @SerializedName("resultCode")
        val resultCode: OnBoardingResponseResultCode? = null,

        @SerializedName("waitCode")
        val waitCode: OnBoardingResponseWaitCode? = null,

        @SerializedName("sdk")
        val sdk: Sdk? = null,

        @SerializedName("challenges")
        val challenges: ArrayList<OnboardingChallengesResponse>? = null,

        @SerializedName("existingPhone")
        val phone: String? = null

    ) : Parcelable {
        /**
         * Three connection strings, parcelled as accessToken, host, mainPath with no flags.
         * writeString and readString encode null themselves, so a missing value comes back as null
         * without disturbing later reads.
         */
        data class Sdk(
            @SerializedName("accessToken")
            val accessToken: String? = null,

            @SerializedName("host")
            val host: String? = null,

            @SerializedName("mainPath")
            val mainPath: String? = null

        ) : Parcelable {
            /**
             * Reads the strings in the same order writeToParcel wrote them. It is reached through
             * CREATOR.createFromParcel, which Meta calls after reading its own 1 flag.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            /**
             * Returns 0 because no field is a file descriptor; every describeContents in this file
             * returns 0.
             */
            override fun describeContents(): Int = 0

            /**
             * Writes no presence flag of its own, because Meta writes the 0/1 in front of this
             * body.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(accessToken)
                writeString(host)
                writeString(mainPath)
            }

            /**
             * The companion is named CREATOR so Android can find it by reflection, and so Meta can
             * call Sdk.CREATOR by name.
             */
            companion object CREATOR : Parcelable.Creator<Sdk> {
                override fun createFromParcel(parcel: Parcel): Sdk {
                    return Sdk(parcel)
                }

                /**
                 * Returns an array of the requested size filled with null, as Parcelable.Creator
                 * requires for typed array reads.
                 */
                override fun newArray(size: Int): Array<Sdk?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each optional enum is read as an int flag first. Only a non-zero flag causes a name
         * string to be read and passed to valueOf. valueOf throws IllegalArgumentException if that
         * name is not a constant of the enum.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let {
                // A 0 flag means the writer saw null and wrote no name, so nothing more may be
                // read for this field.
                if (it == 0) {
                    null
                } else {
                    // For example, a non-null flowStrategy was written as 1 followed by its name;
                    // the 1 selects this branch, and valueOf maps the name back to the same
                    // constant.
                    OnBoardingFlowStrategy.valueOf(parcel.readString().toString())
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    OnBoardingStageCode.valueOf(parcel.readString().toString())
                }
            },
            parcel.readString(),
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    OnBoardingResponseBranchTargetCode.valueOf(parcel.readString().toString())
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    OnBoardingResponseResultCode.valueOf(parcel.readString().toString())
                }
            },
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    OnBoardingResponseWaitCode.valueOf(parcel.readString().toString())
                }
            },
            parcel.readInt().takeIf { it != 0 }?.let { Sdk.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let {
                // Challenges are read as flag, count, then one name per element. A non-null empty
                // list was written as 1 then 0, so it comes back as an empty ArrayList rather than
                // null.
                when (it) {
                    0 -> null
                    else -> {
                        // The count is read before any element and also sizes the ArrayList up
                        // front.
                        val size = parcel.readInt()
                        ArrayList<OnboardingChallengesResponse>(size).apply {
                            repeat(size) {
                                // Each element is an enum constant restored from its name, in the
                                // order the elements were written.
                                add(OnboardingChallengesResponse.valueOf(parcel.readString().toString()))
                            }
                        }
                    }
                }
            },
            parcel.readString()

        )

        override fun describeContents(): Int = 0

        /**
         * Writes fields in constructor order. The nested Sdk is written inline after its flag, so
         * its three strings sit between waitCode and the challenges flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(processId)
            // A null flowStrategy takes one int slot (0); a non-null one takes two slots (1 and
            // the constant's name).
            if (flowStrategy == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(flowStrategy.name)
            }
            if (stageCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(stageCode.name)
            }
            // diiaDeepLink is a plain string, so it needs no flag: writeString already encodes
            // null.
            writeString(diiaDeepLink)
            if (branchTargetCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(branchTargetCode.name)
            }
            if (resultCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(resultCode.name)
            }
            if (waitCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(waitCode.name)
            }
            if (sdk == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Passes the same dest and flags, so Sdk's three strings follow the 1 directly.
                sdk.writeToParcel(dest, flags)
            }
            if (challenges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, two challenges are written as 1, 2, then two names; the reader uses
                // the count to know where phone begins.
                writeInt(challenges.size)
                // onEach is used only for its side effect; the list it returns is discarded.
                challenges.onEach {
                    writeString(it.name)
                }
            }
            // phone comes last in both the write order and the read order.
            writeString(phone)
        }

        /**
         * OnBoardingResponse's Parcel constructor reads Meta through this companion after its own
         * presence flag.
         */
        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(parcel)
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups the three form payloads; the JSON key signing_application maps to signingApplication.
     * Each payload is optional and parcelled as a presence flag followed by its body, in the order
     * questionary1, questionary2, signingApplication.
     */
    data class Data(
        @SerializedName("questionary1")
        val questionary1: Questionary1? = null,

        @SerializedName("questionary2")
        val questionary2: Questionary2? = null,

        @SerializedName("signing_application")
        val signingApplication: SigningApplication? = null

    ) : Parcelable {

        /**
         * Holds a url, an optional product and an optional card. The Parcel order is the url
         * string, then flag plus product body, then flag plus card body.
         */
        data class Questionary1(
            @SerializedName("url")
            val url: String? = null,

            @SerializedName("product")
            val product: OnBoardingProduct? = null,

            @SerializedName("card")
            val card: Card? = null
        ) : Parcelable {
            /**
             * Holds display data for a card. benefits travels with writeStringList and
             * createStringArrayList, which mark a null list with length -1 and restore it as null,
             * so it needs no separate flag.
             */
            data class Card(
                @SerializedName("imageUrl")
                val imageUrl: String? = null,

                @SerializedName("title")
                val title: String? = null,

                @SerializedName("benefits")
                val benefits: List<String>? = null

            ) : Parcelable {
                /**
                 * createStringArrayList yields an ArrayList, so benefits comes back as an
                 * ArrayList whatever List implementation was written.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    writeString(imageUrl)
                    writeString(title)
                    writeStringList(benefits)
                }

                companion object CREATOR : Parcelable.Creator<Card> {
                    override fun createFromParcel(parcel: Parcel): Card {
                        return Card(parcel)
                    }

                    override fun newArray(size: Int): Array<Card?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * product is read through kotlinx.parcelize.parcelableCreator, which looks up
             * OnBoardingProduct's CREATOR. That creator must consume exactly what
             * product.writeToParcel wrote, or the card flag that follows is misread.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { kotlinx.parcelize.parcelableCreator<OnBoardingProduct>().createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { Card.CREATOR.createFromParcel(parcel) }
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(url)
                if (product == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The product body is written right after its 1, matching the
                    // parcelableCreator read in the constructor.
                    product.writeToParcel(dest, flags)
                }
                if (card == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    card.writeToParcel(dest, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<Questionary1> {
                override fun createFromParcel(parcel: Parcel): Questionary1 {
                    return Questionary1(parcel)
                }

                override fun newArray(size: Int): Array<Questionary1?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds five optional option lists and an address flag. Each list is parcelled as flag,
         * count, then element bodies with no flag per element. The Boolean comes last, as flag
         * plus 1/0.
         */
        data class Questionary2(
            @SerializedName("monthlyIncomeVolume")
            val monthlyIncomeVolume: List<MonthlyIncomeVolume>? = null,

            @SerializedName("monthlyOperationsVolumes")
            val monthlyOperationsVolumes: List<MonthlyOperationsVolume>? = null,

            @SerializedName("profession")
            val profession: List<Profession>? = null,

            @SerializedName("role")
            val role: List<Role>? = null,

            @SerializedName("incomes")
            val incomes: List<Income>? = null,

            @SerializedName("actualAddressRequired")
            private val _actualAddressRequired: Boolean? = null

        ) : Parcelable {

            /**
             * Collapses the nullable JSON value to a plain Boolean: it is true only when the
             * server sent true, and both null and false give false. The private nullable field is
             * kept, so parcelling still distinguishes null.
             */
            val actualAddressRequired: Boolean
                get() = _actualAddressRequired == true

            /**
             * An option that pairs an enum code with a display name. The Parcel layout is flag
             * plus code name, then the name string. MonthlyOperationsVolume, Profession, Role and
             * Income use the same layout, each with its own enum.
             */
            data class MonthlyIncomeVolume(
                @SerializedName("code")
                val code: OnBoardingMonthlyIncomeVolume? = null,

                @SerializedName("name")
                val name: String? = null
            ) : Parcelable {
                /**
                 * The flag decides whether a code name follows; name is always read as a string
                 * afterwards.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            OnBoardingMonthlyIncomeVolume.valueOf(parcel.readString().toString())
                        }
                    },
                    parcel.readString()
                )

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    if (code == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        // A non-null code writes 1, the constant's name, then name; a null code
                        // writes 0 then name, one string fewer.
                        writeString(code.name)
                    }
                    writeString(name)
                }

                /**
                 * Questionary2's constructor calls MonthlyIncomeVolume.createFromParcel, which
                 * resolves to this companion, once per list element.
                 */
                companion object CREATOR : Parcelable.Creator<MonthlyIncomeVolume> {
                    override fun createFromParcel(parcel: Parcel): MonthlyIncomeVolume {
                        return MonthlyIncomeVolume(parcel)
                    }

                    override fun newArray(size: Int): Array<MonthlyIncomeVolume?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Uses the same code-plus-name layout as MonthlyIncomeVolume, with
             * OnBoardingMonthlyOperationsVolumes as the code enum.
             */
            data class MonthlyOperationsVolume(
                @SerializedName("code")
                val code: OnBoardingMonthlyOperationsVolumes? = null,

                @SerializedName("name")
                val name: String? = null
            ) : Parcelable {
                /**
                 * valueOf throws if the stored name is not a constant of
                 * OnBoardingMonthlyOperationsVolumes.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            OnBoardingMonthlyOperationsVolumes.valueOf(parcel.readString().toString())
                        }
                    },
                    parcel.readString()
                )

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    if (code == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(code.name)
                    }
                    writeString(name)
                }

                companion object CREATOR : Parcelable.Creator<MonthlyOperationsVolume> {
                    override fun createFromParcel(parcel: Parcel): MonthlyOperationsVolume {
                        return MonthlyOperationsVolume(parcel)
                    }

                    override fun newArray(size: Int): Array<MonthlyOperationsVolume?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Uses the same code-plus-name layout, with OnBoardingCustomerKindActivity as the code
             * enum.
             */
            data class Profession(
                @SerializedName("code")
                val code: OnBoardingCustomerKindActivity? = null,

                @SerializedName("name")
                val name: String? = null
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            OnBoardingCustomerKindActivity.valueOf(parcel.readString().toString())
                        }
                    },
                    parcel.readString()
                )

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    if (code == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(code.name)
                    }
                    writeString(name)
                }

                companion object CREATOR : Parcelable.Creator<Profession> {
                    override fun createFromParcel(parcel: Parcel): Profession {
                        return Profession(parcel)
                    }

                    override fun newArray(size: Int): Array<Profession?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Uses the same code-plus-name layout, with OnBoardingWorkPosition as the code enum.
             */
            data class Role(
                @SerializedName("code")
                val code: OnBoardingWorkPosition? = null,

                @SerializedName("name")
                val name: String? = null
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readInt().let {
                        if (it == 0) {
                            null
                        } else {
                            OnBoardingWorkPosition.valueOf(parcel.readString().toString())
                        }
                    },
                    parcel.readString()
                )

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    if (code == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(code.name)
                    }
                    writeString(name)
                }

                companion object CREATOR : Parcelable.Creator<Role> {
                    override fun createFromParcel(parcel: Parcel): Role {
                        return Role(parcel)
                    }

                    override fun newArray(size: Int): Array<Role?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Uses the same code-plus-name layout, with OnBoardingCustomerIncomesSource as the
             * code enum.
             */
            data class Income(
                @SerializedName("code")
                val code: OnBoardingCustomerIncomesSource? = null,

                @SerializedName("name")
                val name: String? = null
            ) : Parcelable {
                /**
                 * Uses when instead of if, but the behaviour is the same: 0 gives null, and any
                 * other value reads a name.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt().let {
                        when (it) {
                            0 -> null
                            else -> {
                                OnBoardingCustomerIncomesSource.valueOf(parcel.readString().toString())
                            }
                        }
                    },
                    parcel.readString()
                )

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    if (code == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(code.name)
                    }
                    writeString(name)
                }

                companion object CREATOR : Parcelable.Creator<Income> {
                    override fun createFromParcel(parcel: Parcel): Income {
                        return Income(parcel)
                    }

                    override fun newArray(size: Int): Array<Income?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Reads the five lists in declaration order. For each list, a 0 flag gives null;
             * otherwise a count is read and that many elements are built through the element
             * class's CREATOR. A list written empty comes back as an empty mutable list, not null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().let { readInt ->
                    if (readInt == 0) {
                        null
                    } else {
                        // For example, two income-volume entries were written as 1, 2 and two
                        // bodies; size is 2, and the loop reads both bodies before the next list's
                        // flag.
                        val size = parcel.readInt()
                        val items: MutableList<MonthlyIncomeVolume> = mutableListOf()
                        repeat(size) {
                            // Elements are read without a flag of their own, matching the writer,
                            // which writes element bodies directly.
                            items.add(MonthlyIncomeVolume.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readInt().let { readInt ->
                    if (readInt == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val items: MutableList<MonthlyOperationsVolume> = mutableListOf()
                        repeat(size) {
                            items.add(MonthlyOperationsVolume.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readInt().let { readInt ->
                    if (readInt == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val items: MutableList<Profession> = mutableListOf()
                        repeat(size) {
                            items.add(Profession.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readInt().let { readInt ->
                    if (readInt == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val items: MutableList<Role> = mutableListOf()
                        repeat(size) {
                            items.add(Role.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readInt().let { readInt ->
                    if (readInt == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val items: MutableList<Income> = mutableListOf()
                        repeat(size) {
                            items.add(Income.createFromParcel(parcel))
                        }
                        items
                    }
                },
                parcel.readInt().let {
                    // The address value is read last. A 0 flag restores null; otherwise a second
                    // int gives the value. This keeps false (written as 1, 0) apart from null
                    // (written as 0).
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                }

            )

            override fun describeContents(): Int = 0

            /**
             * Each list is written inside with(list), so size and forEach refer to the list while
             * writeInt still resolves to dest.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                if (monthlyIncomeVolume == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    with(monthlyIncomeVolume) {
                        // The count goes before the bodies, so the reader knows how many element
                        // reads to make.
                        writeInt(size)
                        // The element type is non-nullable, so no per-element flag is written.
                        forEach { it.writeToParcel(dest, flags) }
                    }
                }
                if (monthlyOperationsVolumes == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    with(monthlyOperationsVolumes) {
                        writeInt(size)
                        forEach { it.writeToParcel(dest, flags) }
                    }
                }
                if (profession == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    with(profession) {
                        writeInt(size)
                        forEach { it.writeToParcel(dest, flags) }
                    }
                }
                if (role == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    with(role) {
                        writeInt(size)
                        forEach { it.writeToParcel(dest, flags) }
                    }
                }
                if (incomes == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    with(incomes) {
                        writeInt(size)
                        forEach { it.writeToParcel(dest, flags) }
                    }
                }
                // true writes 1, 1; false writes 1, 0; null writes 0. The parcel therefore keeps
                // the null that the public getter turns into false.
                if (_actualAddressRequired == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (_actualAddressRequired == true) 1 else 0)
                }
            }

            companion object CREATOR : Parcelable.Creator<Questionary2> {
                override fun createFromParcel(parcel: Parcel): Questionary2 {
                    return Questionary2(parcel)
                }

                override fun newArray(size: Int): Array<Questionary2?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds applicant data. The Parcel order is: fullName, fullNameEn, birthday, phone, taxNo,
         * serialNumber, recordNo strings; flag plus Issue body; address, fullActualAddress, email
         * strings; flag plus product body; nationality, residency strings; flag plus IncomeDetails
         * body.
         */
        data class SigningApplication(
            @SerializedName("fullName")
            val fullName: String? = null,

            @SerializedName("fullNameEn")
            val fullNameEn: String? = null,

            @SerializedName("birthday")
            val birthday: String? = null,

            @SerializedName("phone")
            val phone: String? = null,

            @SerializedName("taxNo")
            val taxNo: String? = null,

            @SerializedName("serialNumber")
            val serialNumber: String? = null,

            @SerializedName("recordNo")
            val recordNo: String? = null,

            @SerializedName("issue")
            val issue: Issue? = null,

            @SerializedName("address")
            val address: String? = null,

            @SerializedName("fullActualAddress")
            val fullActualAddress: String? = null,

            @SerializedName("email")
            val email: String? = null,

            @SerializedName("product")
            val product: OnBoardingProduct? = null,

            @SerializedName("nationality")
            val nationality: String? = null,

            @SerializedName("residency")
            val residency: String? = null,

            @SerializedName("incomeDetails")
            val incomeDetails: IncomeDetails? = null

        ) : Parcelable {
            /**
             * Four strings, parcelled as number, created, expiry, country with no flags.
             */
            data class Issue(
                @SerializedName("number")
                val number: String? = null,

                @SerializedName("created")
                val created: String? = null,

                @SerializedName("expiry")
                val expiry: String? = null,

                @SerializedName("country")
                val country: String? = null

            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    writeString(number)
                    writeString(created)
                    writeString(expiry)
                    writeString(country)
                }

                companion object CREATOR : Parcelable.Creator<Issue> {
                    override fun createFromParcel(parcel: Parcel): Issue {
                        return Issue(parcel)
                    }

                    override fun newArray(size: Int): Array<Issue?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Two volume strings and a string list; the list travels with writeStringList and
             * createStringArrayList, like Card.benefits.
             */
            data class IncomeDetails(
                @SerializedName("monthlyOperationVolume")
                val monthlyOperationVolume: String? = null,

                @SerializedName("annualOperationsVolume")
                val annualOperationsVolume: String? = null,

                @SerializedName("incomeDetail")
                val incomeDetail: List<String>? = null

            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
                )

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                    writeString(monthlyOperationVolume)
                    writeString(annualOperationsVolume)
                    writeStringList(incomeDetail)
                }

                companion object CREATOR : Parcelable.Creator<IncomeDetails> {
                    override fun createFromParcel(parcel: Parcel): IncomeDetails {
                        return IncomeDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<IncomeDetails?> {
                        return arrayOfNulls(size)
                    }
                }

            }

            /**
             * Arguments are positional: seven strings, Issue, three strings, product, two strings,
             * IncomeDetails. product is restored through parcelableCreator, as in Questionary1.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { Issue.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { kotlinx.parcelize.parcelableCreator<OnBoardingProduct>().createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { IncomeDetails.CREATOR.createFromParcel(parcel) }
            )

            override fun describeContents(): Int = 0

            /**
             * Plain strings need no flag because writeString encodes null; only the three object
             * fields get a 0/1 flag before their body.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(fullName)
                writeString(fullNameEn)
                writeString(birthday)
                writeString(phone)
                writeString(taxNo)
                writeString(serialNumber)
                writeString(recordNo)
                if (issue == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    issue.writeToParcel(dest, flags)
                }
                writeString(address)
                writeString(fullActualAddress)
                writeString(email)
                if (product == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    product.writeToParcel(dest, flags)
                }
                writeString(nationality)
                writeString(residency)
                if (incomeDetails == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    incomeDetails.writeToParcel(dest, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<SigningApplication> {
                override fun createFromParcel(parcel: Parcel): SigningApplication {
                    return SigningApplication(parcel)
                }

                override fun newArray(size: Int): Array<SigningApplication?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each section reads its flag and calls the nested CREATOR only when the flag is non-zero,
         * so a null section consumes a single int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { Questionary1.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { Questionary2.CREATOR.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { SigningApplication.CREATOR.createFromParcel(parcel) }
        )

        override fun describeContents(): Int = 0

        /**
         * For example, with only questionary2 present, this writes 0, 1, questionary2's body, then
         * 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            if (questionary1 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                questionary1.writeToParcel(dest, flags)
            }
            if (questionary2 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                questionary2.writeToParcel(dest, flags)
            }
            if (signingApplication == null) {
                writeInt(0)
            } else {
                writeInt(1)
                signingApplication.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * isInit is read as an int, with any non-zero value meaning true. meta and data follow, each
     * behind its own flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { it != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { Meta.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { Data.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // isInit is @Transient, so the JVM field is transient and Gson skips it when parsing JSON.
        // It is still written here, so its value survives a Parcel round trip.
        writeInt(if (isInit) 1 else 0)
        // The meta body follows its 1 inline. data's flag then comes right after meta's last
        // field, phone.
        if (meta == null) {
            writeInt(0)
        } else {
            writeInt(1)
            meta.writeToParcel(dest, flags)
        }
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    /**
     * The entry point for reading the whole reply back from a Parcel; it rebuilds the full tree in
     * one pass.
     */
    companion object CREATOR : Parcelable.Creator<OnBoardingResponse> {
        override fun createFromParcel(parcel: Parcel): OnBoardingResponse {
            return OnBoardingResponse(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
