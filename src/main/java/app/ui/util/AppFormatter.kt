/*
 * Collects stateless helpers for the UI layer: date and balance formatting, account-number
 * grouping, phone-number normalisation and checks, availability text, a feature-flag test, and
 * building a storage reference for an image. Each method is exposed through @JvmStatic, so Java
 * callers use it without the object instance. No method keeps state, so they can be called in any
 * order. Literal patterns, prefixes and messages are read from strings.StringDecoder by number at
 * call time. createStorageReference is the only method that uses the storage SDK, and it needs the
 * default app instance to exist.
 */
package app.ui.util

import android.content.Context
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.FirebaseApp as StorageApp
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import org.threeten.bp.format.DateTimeFormatter as DateFormatter
import org.threeten.bp.OffsetDateTime as DateItem
import java.io.UnsupportedEncodingException
import java.util.Locale
import storageutil.StorageUrlUtil
import storageutil.Util
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.FeatureName
import ua.dorraren.mobile.app.data.network.model.FeatureStatus
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.pbu.R

object AppFormatter {

    /**
     * Builds the formatter from the decoded pattern on every call, then formats the offset
     * date-time with it. A date that lacks a field the pattern needs makes format throw.
     */
    @JvmStatic
    fun resolveText(date: DateItem): String = DateFormatter.ofPattern(strings.StringDecoder.decode(17486)).format(date)

    @JvmStatic
    fun setPlaceholderImage(context: Context, imageView: ImageView, drawableRes: Int) {
        imageView.setImageResource(drawableRes)
    }

    /**
     * Builds a reference to an image object without the storage SDK's child lookup. The bucket URL
     * is a decoded prefix plus environment. The object path is rootPath, path, an optional size
     * folder and sizeSuffix. The result pairs an encoded URI with the storage instance. It throws
     * IllegalArgumentException for a bucket URL that lacks the prefix, for an encoding failure or
     * for a rejected object-path prefix. It throws IllegalStateException when the instance has no
     * bucket name.
     */
    @JvmStatic
    fun createStorageReference(
        environment: String,
        path: String,
        sizeSuffix: String,
        imageSize: ImageSize?
    ): StorageReference {
        val bucketPrefix = strings.StringDecoder.decode(17509)
        val realPath = bucketPrefix + environment
        val application = StorageApp.getInstance()
        Preconditions.checkArgument(realPath != null, strings.StringDecoder.decode(17510))

        // Checks the bucket URL before it reaches the SDK. The lower-casing uses the device
        // locale.
        if (!realPath.lowercase(Locale.getDefault()).startsWith(bucketPrefix)) {
            throw IllegalArgumentException(strings.StringDecoder.decode(17529))
        }

        // Storage instance for the bucket URL.
        val firebaseStorage: FirebaseStorage
        // An UnsupportedEncodingException from normalising the URL is logged together with the URL
        // and rethrown as IllegalArgumentException, so callers see it as a bad argument.
        try {
            firebaseStorage = FirebaseStorage.getInstanceImpl(application, Util.normalize(realPath))
        } catch (exception: UnsupportedEncodingException) {
            Log.e(strings.StringDecoder.decode(17527), strings.StringDecoder.decode(17526) + realPath, exception)
            throw IllegalArgumentException(strings.StringDecoder.decode(17528))
        }

        // encodedPath starts as a decoded default. That value is reused as folderPath when
        // imageSize is null, and it is what gets appended when the normalised path comes out
        // empty.
        var encodedPath = strings.StringDecoder.decode(17512)
        val folderPath: String =
            if (imageSize == null) encodedPath else StringBuilder(strings.StringDecoder.decode(17513)).append(imageSize.key)
                .toString()

        // Object path: root, path, size folder and suffix.
        val rootPath = strings.StringDecoder.decode(17514)
        // Example: path "a", an imageSize with key "k" and sizeSuffix "s" give rootPath + "a" +
        // (decoded folder prefix + "k") + "s". With imageSize null, the middle part is the default
        // value taken from encodedPath.
        val objectPath = StringBuilder(rootPath).append(path).append(folderPath).append(
            sizeSuffix
        ).toString()

        Preconditions.checkArgument(!TextUtils.isEmpty(objectPath), strings.StringDecoder.decode(17515))
        val normalizedPath = objectPath.lowercase(Locale.getDefault())
        // Rejects an object path that begins with the bucket prefix or with either of two further
        // decoded prefixes, compared in lower case.
        if (normalizedPath.startsWith(bucketPrefix) || normalizedPath.startsWith(
                strings.StringDecoder.decode(17516)
            ) || normalizedPath.startsWith(strings.StringDecoder.decode(17517))
        ) {
            throw IllegalArgumentException(strings.StringDecoder.decode(17525))
        }

        // The bucket name resolved by the instance becomes the URI authority. An empty name leaves
        // nothing to address, so the method fails at once.
        val storageLocation = firebaseStorage.bucketName
        if (TextUtils.isEmpty(storageLocation)) {
            throw IllegalStateException(strings.StringDecoder.decode(17524))
        }

        // Base URI: the decoded scheme, the bucket as authority and rootPath as path. The object
        // segments are appended to this.
        val builder = Uri.Builder().scheme(strings.StringDecoder.decode(17518)).authority(storageLocation).path(rootPath)

        val firebaseUrlLiteral = builder.build()
        Preconditions.checkNotNull(firebaseUrlLiteral, strings.StringDecoder.decode(17519))
        // The first operand is false here, because an empty bucket has already thrown. The check
        // therefore reduces to confirming that Uri.Builder kept the bucket as authority, ignoring
        // case.
        Preconditions.checkArgument(TextUtils.isEmpty(
            storageLocation
        ) || firebaseUrlLiteral.authority.equals(
            storageLocation, ignoreCase = true
        ), strings.StringDecoder.decode(17520))
        Preconditions.checkArgument(!TextUtils.isEmpty(objectPath), strings.StringDecoder.decode(17521))

        // Uri.encode escapes the whole normalised path, reserved characters included. Each
        // occurrence of a decoded token in the result is then replaced with rootPath, and the path
        // is appended as already encoded.
        val slashPath = StorageUrlUtil.normalizeSlashes(objectPath)
        val childBuilder = firebaseUrlLiteral.buildUpon()
        if (!TextUtils.isEmpty(slashPath)) {
            val encodedSlashPath = Uri.encode(slashPath)
            Preconditions.checkNotNull(encodedSlashPath)
            encodedPath = encodedSlashPath.replace(strings.StringDecoder.decode(17522), rootPath)
        }

        // Calls the StorageReference constructor directly with the finished URI and the bucket's
        // storage instance.
        return StorageReference(
            childBuilder.appendEncodedPath(encodedPath).build(), firebaseStorage
        )
    }

    /**
     * A null amount gives null rather than a zero balance. Otherwise the amount and the currency
     * (UAH by default) are wrapped in Balance and passed to BalanceFormatter with the fixed
     * arguments 2 and false.
     */
    @JvmStatic
    fun formatBalance(balance: Long?, currency: CurrencyType = CurrencyType.UAH): SpannableString? {
        if (balance == null) return null
        return BalanceFormatter.formatBalance(
            Balance(balance, currency), 2, false
        )
    }

    /**
     * A null flag counts as false and yields the not-available text.
     */
    @JvmStatic
    fun getAvailabilityText(available: Boolean?, context: Context): String? {
        return if (available ?: false) context.getString(R.string.global_text_available)
        else context.getString(R.string.global_text_not_available)
    }

    /**
     * Splits the number into groups by its length and fills the decoded pattern for that length. 7
     * characters become 3+4. 10 become 1+3+3+3 when omitHyphens is true, else 3+3+2+2. 11 become
     * 1+3+3+4, 12 become 3+2+3+2+2 and 13 become 1+3+2+3+2+2. Characters are only counted, never
     * checked. Any other length, empty included, is returned as given, and null returns null.
     */
    @JvmStatic
    fun formatAccountNumber(number: String?, omitHyphens: Boolean): String? {
        if (number == null) return null
        return when (number.length) {
            // Example: "1234567" fills the pattern with "123" and "4567".
            7 -> String.format(strings.StringDecoder.decode(17494), number.substring(0, 3), number.substring(3, 7))
            10 -> {
                if (omitHyphens) {
                    String.format(
                        strings.StringDecoder.decode(17492),
                        number.substring(0, 1),
                        number.substring(1, 4),
                        number.substring(4, 7),
                        number.substring(7, 10)
                    )
                } else {
                    // Example: "0123456789" passes "012", "345", "67" and "89".
                    String.format(
                        strings.StringDecoder.decode(17493),
                        number.substring(0, 3),
                        number.substring(3, 6),
                        number.substring(6, 8),
                        number.substring(8, 10)
                    )
                }
            }

            11 -> String.format(
                strings.StringDecoder.decode(17491),
                number.substring(0, 1),
                number.substring(1, 4),
                number.substring(4, 7),
                number.substring(7, 11)
            )

            12 -> String.format(
                strings.StringDecoder.decode(17490),
                number.substring(0, 3),
                number.substring(3, 5),
                number.substring(5, 8),
                number.substring(8, 10),
                number.substring(10, 12)
            )

            13 -> String.format(
                strings.StringDecoder.decode(17489),
                number.substring(0, 1),
                number.substring(1, 4),
                number.substring(4, 6),
                number.substring(6, 9),
                number.substring(9, 11),
                number.substring(11, 13)
            )

            else -> number
        }
    }

    /**
     * Null stays null, and an empty string returns the decoded empty text without running the
     * regex. Otherwise every match of the decoded regex is removed. The length of what remains
     * then picks a decoded prefix: 9, 10 and 12 characters each get their own, and any other
     * length comes back stripped with no prefix.
     */
    @JvmStatic
    fun normalizePhoneNumber(value: String?): String? {
        if (value == null) return null
        val emptyText = strings.StringDecoder.decode(17495)
        if (value.isEmpty()) return emptyText
        val rawNumber = value.replace(strings.StringDecoder.decode(17496).toRegex(), emptyText)
        // Example: if stripping leaves 10 characters, the prefix decoded for length 10 is put in
        // front. A 9-character result gets a different prefix.
        return when (rawNumber.length) {
            9 -> strings.StringDecoder.decode(17499) + rawNumber
            10 -> strings.StringDecoder.decode(17498) + rawNumber
            12 -> strings.StringDecoder.decode(17497) + rawNumber
            else -> rawNumber
        }
    }

    /**
     * A null profile, a null flag map or a missing key all give false, because only an exact
     * ENABLED value compares equal.
     */
    @JvmStatic
    fun isInAppProvisioningEnabled(userProfile: UserProfile?) =
        userProfile?.featureFlags?.get(FeatureName.IN_APP_PROVISIONING.key) == FeatureStatus.ENABLED

    /**
     * Returns false for null and for a value that the decoded regex matches as a whole. Otherwise
     * the length and operator-code checks below decide.
     */
    @JvmStatic
    fun isValidPhoneOperator(value: String?): Boolean {
        if (value == null) return false
        if (Regex(strings.StringDecoder.decode(17500)).matches(value)) return false
        // Expects at least six characters. A shorter value that the regex does not match gives
        // false.
        if (value.length < 6) return false
        // Example: for "abcdefgh" the checked pair is "ef". It passes if that two-character text
        // appears anywhere in the decoded string.
        return strings.StringDecoder.decode(17502).contains(value.substring(4, 6))
    }
}
