/*
 * Holds one product as received from the network through Gson's SerializedName mapping, and also
 * implements Parcelable so it can be passed between Android components. The parcel format puts a
 * presence int before each nullable field: 1 followed by the value, or a lone 0. Enums are stored
 * by name. The private constructor must read fields in exactly the order writeToParcel writes
 * them. The nested Allow and DetailsConfig classes use the same scheme, and Balance and Instrument
 * parcel themselves through their own CREATORs. As an Amount, the product reports its resolved
 * currency and its balance amount, and the balance can be swapped later through updateBalance.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ProductKindType
import ua.dorraren.mobile.app.utils.amount.Amount

data class Product(
    @SerializedName(value = "productTypeName") val productTypeName: String? = null,
    @SerializedName(value = "productTypeCode") val productTypeCode: ProductTypeCode? = null,
    @SerializedName(value = "allow") val allow: Allow? = null,
    @SerializedName(value = "balance") private var _balance: Balance? = null,
    @SerializedName(value = "currency") private val _currency: CurrencyType? = null,
    @SerializedName(value = "hashId") val hashId: String? = null,
    @SerializedName(value = "instrument") val instrument: Instrument? = null,
    @SerializedName(value = "kind") val kind: ProductKindType? = null,
    @SerializedName(value = "mode") val mode: ProductMode? = null,
    @SerializedName(value = "status") val status: ProductStatusType? = null,
    @SerializedName(value = "storeType") val storeType: ProductStoreType? = null,
    @SerializedName(value = "detailConfig") val config: DetailsConfig? = null,
    @SerializedName(value = "order") val order: Int? = null,
    @SerializedName(value = "instrumentDetails") val instrumentChanged: Instrument? = null
) : Parcelable, Amount {

    /**
     * Reads fields in writeToParcel's order: for each nullable, a flag int is read first and the
     * value only when the flag is nonzero. Nested objects read their own bytes from the same
     * parcel, so any mismatch shifts every later field. An enum name unknown to the current enum
     * makes valueOf throw IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                // The non-null assertion holds because writeToParcel only writes flag 1 together
                // with the enum's name.
                ProductTypeCode.valueOf(parcel.readString()!!)
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                // The fully qualified name points to the nested Allow class and resolves to the
                // same CREATOR as Allow.CREATOR.
                ua.dorraren.mobile.app.data.network.model.product.Product.Allow.CREATOR.createFromParcel(
                    parcel
                )
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                Balance.CREATOR.createFromParcel(parcel)
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                CurrencyType.valueOf(parcel.readString()!!)
            },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                Instrument.CREATOR.createFromParcel(parcel)
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                ProductKindType.valueOf(parcel.readString()!!)
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                ProductMode.valueOf(parcel.readString()!!)
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                ProductStatusType.valueOf(parcel.readString()!!)
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                ProductStoreType.valueOf(parcel.readString()!!)
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                DetailsConfig.CREATOR.createFromParcel(parcel)
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                // Presence comes from the flag, not the value, so order 0 is written as 1,0 and
                // read back as 0 rather than null.
                parcel.readInt()
            },
        parcel.readInt().takeIf { it != 0 }
            ?.let {
                Instrument.CREATOR.createFromParcel(
                    parcel
                )
            }
    )

    /**
     * Must mirror the private constructor field for field. Adding, removing or reordering a field
     * here requires the same change there, or reading will misalign.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so the two plain strings need no
        // presence flag.
        parcel.writeString(productTypeName)
        parcel.apply {
            productTypeCode?.let {
                writeInt(1)
                writeString(productTypeCode.name)
            } ?: writeInt(0)
        }
        parcel.apply {
            allow?.let {
                writeInt(1)
                // The nested object writes its fields directly after its flag, inside this
                // product's stream.
                allow.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
        parcel.apply {
            _balance?.let {
                writeInt(1)
                // _balance is a var, so Kotlin cannot smart-cast it inside the let, which is why
                // the safe call is repeated here.
                _balance?.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
        parcel.apply {
            _currency?.let {
                writeInt(1)
                writeString(_currency.name)
            } ?: writeInt(0)
        }
        parcel.writeString(hashId)
        parcel.apply {
            instrument?.let {
                writeInt(1)
                instrument.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
        parcel.apply {
            kind?.let {
                writeInt(1)
                writeString(kind.name)
            } ?: writeInt(0)
        }
        parcel.apply {
            mode?.let {
                writeInt(1)
                writeString(mode.name)
            } ?: writeInt(0)
        }
        parcel.apply {
            status?.let {
                writeInt(1)
                writeString(status.name)
            } ?: writeInt(0)
        }
        parcel.apply {
            storeType?.let {
                writeInt(1)
                writeString(storeType.name)
            } ?: writeInt(0)
        }
        parcel.apply {
            config?.let {
                writeInt(1)
                config.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
        parcel.apply {
            order?.let {
                writeInt(1)
                writeInt(order)
            } ?: writeInt(0)
        }
        parcel.apply {
            instrumentChanged?.let {
                writeInt(1)
                instrumentChanged.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposes the balance for reading only, while the backing field stays private so it can only
     * be changed through updateBalance.
     */
    fun getProductBalance(): Balance? {
        return _balance
    }

    /**
     * Falls back in order: the product's own currency, then the balance's currency, then UAH. For
     * example, if _currency is null and the balance is in USD, the result is USD. If both are
     * null, it is UAH.
     */
    val currency: CurrencyType get() {
        return _currency ?: _balance?.currency ?: CurrencyType.UAH
    }

    override val amountCurrency: CurrencyType get() {
        return currency
    }

    /**
     * Null when the product has no balance, so an Amount consumer sees no value rather than zero.
     */
    override val amountValue: Long? get() {
        return _balance?.amount
    }

    // Keeps the existing balance and replaces only its amount; without one, takes the new balance as is.
    fun updateBalance(newBalance: Balance?) {
        // Example: with an existing balance of amount 100 in USD and a new amount of 250, the
        // result is 250 in USD, and any other fields of the new balance are ignored. A null
        // newBalance keeps the old balance but sets its amount to null.
        _balance = _balance?.copy(amount = newBalance?.amount) ?: newBalance
    }

    /**
     * Rebuilds a Product through the private parcel constructor. newArray gives the framework a
     * typed array of nulls.
     */
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

    /**
     * Six nullable permission flags. Each is parcelled as a presence int and then 1 or 0, so null,
     * false and true stay distinct after a round trip.
     */
    data class Allow(
        @SerializedName(value = "credit") val credit: Boolean? = null,
        @SerializedName(value = "debit") val debit: Boolean? = null,
        @SerializedName(value = "card") val card: Boolean? = null,
        @SerializedName(value = "account") val account: Boolean? = null,
        @SerializedName(value = "openDeposit") val openDeposit: Boolean? = null,
        @SerializedName(value = "returnDeposit") val returnDeposit: Boolean? = null
    ) : Parcelable {

        /**
         * Reads the six flag/value pairs in declared order. A value is read only when its presence
         * int is nonzero, matching writeToParcel below.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }
                ?.let {
                    parcel.readInt() != 0
                },
            parcel.readInt().takeIf { it != 0 }
                ?.let {
                    parcel.readInt() != 0
                },
            parcel.readInt().takeIf { it != 0 }
                ?.let {
                    parcel.readInt() != 0
                },
            parcel.readInt().takeIf { it != 0 }
                ?.let {
                    parcel.readInt() != 0
                },
            parcel.readInt().takeIf { it != 0 }
                ?.let {
                    parcel.readInt() != 0
                },
            parcel.readInt().takeIf { it != 0 }
                ?.let {
                    parcel.readInt() != 0
                }
        )

        /**
         * Writes credit, debit, card, account, openDeposit and returnDeposit in the same order the
         * constructor reads them. For example, credit = false becomes 1,0 and credit = null
         * becomes a single 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                credit?.let {
                    writeInt(1)
                    writeInt(if (credit) 1 else 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                debit?.let {
                    writeInt(1)
                    writeInt(if (debit) 1 else 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                card?.let {
                    writeInt(1)
                    writeInt(if (card) 1 else 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                account?.let {
                    writeInt(1)
                    writeInt(if (account) 1 else 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                openDeposit?.let {
                    writeInt(1)
                    writeInt(if (openDeposit) 1 else 0)
                } ?: writeInt(0)
            }
            parcel.apply {
                returnDeposit?.let {
                    writeInt(1)
                    writeInt(if (returnDeposit) 1 else 0)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by Product's parcel constructor through CREATOR to read an Allow embedded in a
         * product's parcel.
         */
        class Creator : Parcelable.Creator<Allow> {
            override fun createFromParcel(parcel: Parcel): Allow {
                return Allow(parcel)
            }

            override fun newArray(size: Int): Array<Allow?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Allow> = Creator()
        }
    }

    /**
     * Card-related detail settings. Both fields are nullable and parcelled with presence flags
     * like the rest of Product.
     */
    data class DetailsConfig(
        @SerializedName(value = "additionalCardCount") val additionalCardCount: Int? = null,
        @SerializedName(value = "additionalCardAddAllow") val additionalCardAddAllow: Boolean? = null
    ) : Parcelable {

        /**
         * Reads the count as a plain int and the allow flag as an int compared with zero, each
         * only when its presence int is nonzero.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }
                ?.let {
                    parcel.readInt()
                },
            parcel.readInt().takeIf { it != 0 }
                ?.let { parcel.readInt() != 0 }
        )

        /**
         * Field order here must match the constructor: the count first, then the allow flag. A
         * count of 0 is written as 1,0, so it is not confused with an absent count.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                additionalCardCount?.let {
                    writeInt(1)
                    writeInt(additionalCardCount)
                } ?: writeInt(0)
            }
            parcel.apply {
                additionalCardAddAllow?.let {
                    writeInt(1)
                    writeInt(if (additionalCardAddAllow) 1 else 0)
                } ?: writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by Product's parcel constructor through CREATOR to rebuild the nested config from
         * the same parcel.
         */
        class Creator : Parcelable.Creator<DetailsConfig> {
            override fun createFromParcel(parcel: Parcel): DetailsConfig {
                return DetailsConfig(parcel)
            }

            override fun newArray(size: Int): Array<DetailsConfig?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailsConfig> = Creator()
        }
    }
}
