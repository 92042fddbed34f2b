/*
 * Opens an encrypted preferences file backed by an AES-256 Android keystore key and reads fixed
 * string entries from it. The constructor builds a key spec and rejects it if any parameter
 * differs from the one requested. It creates the key only when the alias is absent, then passes
 * that alias as the master key to EncryptedSharedPreferences. Each read method looks up one entry
 * and falls back to its own default, while clearKey, valid and hasCredentials work on entries the
 * readers also use. Construction touches the keystore and can throw GeneralSecurityException.
 */
package app.security

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator
import com.google.crypto.tink.Registry
import strings.StringDecoder
import androidx.security.crypto.MasterKeys

class EncryptedPreferences(context: Context) {
    val preferences: androidx.security.crypto.EncryptedSharedPreferences

    /**
     * keyScheme is fixed just below, so the AES256_GCM branch runs and assigns preferences; the
     * else branch throws, which keeps the val definitely assigned.
     */
    init {
        context.applicationContext
        val keyScheme = androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM
        when (keyScheme) {
            androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM -> {
                // Purposes 3 is KeyProperties.PURPOSE_ENCRYPT (1) combined with PURPOSE_DECRYPT
                // (2), which the purposes check further down expects exactly.
                val specBuilder = KeyGenParameterSpec.Builder(StringDecoder.decode(7120), 3)
                val blockMode = StringDecoder.decode(7121)
                val padding = StringDecoder.decode(7122)
                val spec = specBuilder
                    .setBlockModes(blockMode)
                    .setEncryptionPaddings(padding)
                    .setKeySize(256)
                    .build()
                if (spec == null) {
                    throw NullPointerException(StringDecoder.decode(7140))
                }
                MasterKeys.AES256_GCM_SPEC

                // Rejects a key spec that differs from the requested one
                if (spec.keySize != 256) {
                    throw IllegalArgumentException(
                        StringDecoder.decode(7138) + spec.keySize + StringDecoder.decode(7139)
                    )
                }
                // Block modes and paddings are compared as whole arrays, so each must hold exactly
                // the one requested value, and an extra entry is also rejected.
                if (!Arrays.equals(spec.blockModes, arrayOf(blockMode))) {
                    throw IllegalArgumentException(
                        StringDecoder.decode(7137) + Arrays.toString(spec.blockModes)
                    )
                }
                if (spec.purposes != 3) {
                    throw IllegalArgumentException(StringDecoder.decode(7136) + spec.purposes)
                }
                if (!Arrays.equals(spec.encryptionPaddings, arrayOf(padding))) {
                    throw IllegalArgumentException(
                        StringDecoder.decode(7135) + Arrays.toString(spec.encryptionPaddings)
                    )
                }
                // A key that needs user authentication must stay usable for at least one second
                // after it; a validity of 0 or below is rejected.
                if (spec.isUserAuthenticationRequired &&
                    spec.userAuthenticationValidityDurationSeconds < 1
                ) {
                    throw IllegalArgumentException(StringDecoder.decode(7123))
                }

                // Creates the key in the keystore when the alias is not there yet
                val keystoreAlias = spec.keystoreAlias
                val keyStoreType = StringDecoder.decode(7124)
                val keyStore = KeyStore.getInstance(keyStoreType)
                keyStore.load(null)
                // Generating a key only for a missing alias keeps the existing key across
                // launches, so entries written earlier can still be decrypted.
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        val keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(7125), keyStoreType)
                        keyGenerator.init(spec)
                        keyGenerator.generateKey()
                    } catch (e: ProviderException) {
                        throw GeneralSecurityException(e.message, e)
                    }
                }
                val masterKeyAlias = spec.keystoreAlias

                val prefFileName = StringDecoder.decode(7127)
                // SIV encrypts entry names deterministically, so the same name always maps to the
                // same stored key and lookups by name keep working; values use GCM.
                val keyEncryptionScheme = androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
                val valueEncryptionScheme = androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                val appContext = context.applicationContext
                // The master key is the keystore key made above, named by its alias.
                preferences = androidx.security.crypto.EncryptedSharedPreferences.create(
                    prefFileName, masterKeyAlias, appContext, keyEncryptionScheme, valueEncryptionScheme
                ) as androidx.security.crypto.EncryptedSharedPreferences
            }

            else -> throw IllegalArgumentException(StringDecoder.decode(7141) + keyScheme)
        }
    }

    /**
     * Removes the entry that readFourthValue reads. apply() updates memory at once and writes to
     * disk in the background, so a readFourthValue that follows returns its default.
     */
    fun clearKey() {
        preferences.edit().apply {
            remove(StringDecoder.decode(19297))
            apply()
        }
    }

    /**
     * Like the other read methods, returns the stored string, or this method's default when the
     * entry is missing or null.
     */
    fun readFirstValue(): String {
        val default = StringDecoder.decode(7144)
        return preferences.getString(StringDecoder.decode(19301), default) ?: default
    }

    fun readSecondValue(): String {
        val default = StringDecoder.decode(7146)
        return preferences.getString(StringDecoder.decode(19302), default) ?: default
    }

    fun readThirdValue(): String {
        val default = StringDecoder.decode(7148)
        return preferences.getString(StringDecoder.decode(7147), default) ?: default
    }

    fun readFourthValue(): String {
        val default = StringDecoder.decode(7150)
        return preferences.getString(StringDecoder.decode(19297), default) ?: default
    }

    fun readFifthValue(): String {
        val default = StringDecoder.decode(7152)
        return preferences.getString(StringDecoder.decode(7151), default) ?: default
    }

    fun readSixthValue(): String {
        val default = StringDecoder.decode(7154)
        return preferences.getString(StringDecoder.decode(19303), default) ?: default
    }

    fun readSeventhValue(): String {
        val default = StringDecoder.decode(7156)
        return preferences.getString(StringDecoder.decode(19300), default) ?: default
    }

    /**
     * A session is valid once the registration has stored this device's credentials (the client id
     * and the user id that hasCredentials reads).
     */
    fun valid(): Boolean {
        // Checks only that the entries exist, the same two that hasCredentials reads; an entry
        // stored as an empty string counts here but not there.
        return preferences.contains(StringDecoder.decode(19303)) && preferences.contains(StringDecoder.decode(19301))
    }
    /** The preferences themselves, under the name the view models read them by. */
    val sharedPreferences: android.content.SharedPreferences get() = preferences

    /** The phone the customer registered with (readSeventhValue), under the name the phone top-up reads it by. */
    val contractNumber: String get() = readSeventhValue()

    /** The push token NotificationServiceImpl.saveToken stored (empty when none was stored). */
    fun getToken(): String = preferences.getString(StringDecoder.decode(27938), null) ?: ""

    /**
     * Reads the entries through readSixthValue and readFirstValue, so a missing entry becomes that
     * method's default before the emptiness check.
     */
    fun hasCredentials(): Boolean {
        return readSixthValue().isNotEmpty() && readFirstValue().isNotEmpty()
    }
}
