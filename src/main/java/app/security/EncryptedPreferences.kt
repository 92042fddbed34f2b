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

    init {
        context.applicationContext
        val keyScheme = androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM
        when (keyScheme) {
            androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM -> {
                // Purposes 3 is PURPOSE_ENCRYPT (1) | PURPOSE_DECRYPT (2). The checks below
                // compare the built spec against this request.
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
                MasterKeys.a

                // Rejects a key spec that differs from the requested one
                if (spec.keySize != 256) {
                    throw IllegalArgumentException(
                        StringDecoder.decode(7138) + spec.keySize + StringDecoder.decode(7139)
                    )
                }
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
                // A spec that requires user authentication must keep it valid for at least one
                // second; 0 or less is rejected.
                if (spec.isUserAuthenticationRequired &&
                    spec.userAuthenticationValidityDurationSeconds < 1
                ) {
                    throw IllegalArgumentException(StringDecoder.decode(7123))
                }

                // Creates the key in the keystore when the alias is not there yet
                val keystoreAlias = spec.keystoreAlias
                val keyStoreType = StringDecoder.decode(7124)
                val keyStore = KeyStore.getInstance(keyStoreType)
                // A KeyStore must be loaded before containsAlias or any other use, or it throws.
                keyStore.load(null)
                // An existing key under this alias is reused rather than replaced, so the key
                // stays the same across launches.
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        val keyGenerator = KeyGenerator.getInstance(StringDecoder.decode(7125), keyStoreType)
                        keyGenerator.init(spec)
                        keyGenerator.generateKey()
                    } catch (e: ProviderException) {
                        // Rewrapped so callers only need to catch GeneralSecurityException, with
                        // the cause kept.
                        throw GeneralSecurityException(e.message, e)
                    }
                }
                val masterKeyAlias = spec.keystoreAlias
                val masterKey = androidx.security.crypto.MasterKey(spec, masterKeyAlias)

                val prefFileName = StringDecoder.decode(7127)
                // AES-SIV is deterministic, so a preference name always encrypts to the same
                // stored key and lookups can find it. Values use GCM, where equal plaintexts need
                // not give equal ciphertexts.
                val keyEncryptionScheme = androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
                val valueEncryptionScheme = androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                com.google.crypto.tink.daead.DeterministicAeadConfig.a
                Registry.e(com.google.crypto.tink.daead.AesSivKeyManager(), true)
                Registry.f(com.google.crypto.tink.daead.DeterministicAeadWrapper())
                com.google.crypto.tink.aead.AeadConfig.a()
                val appContext = context.applicationContext

                val keyManagerBuilder = com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder()
                keyManagerBuilder.e = keyEncryptionScheme.keyTemplate
                // Key and value keysets use different names, so they are built and held
                // separately.
                keyManagerBuilder.c(appContext, StringDecoder.decode(7128))
                val uriPrefix = StringDecoder.decode(7129)
                val keyManagerUri = uriPrefix + masterKeyAlias
                // The alias-based URI must carry the required prefix. Otherwise construction stops
                // here.
                if (!keyManagerUri.startsWith(StringDecoder.decode(7130))) {
                    throw IllegalArgumentException(StringDecoder.decode(7134))
                }
                keyManagerBuilder.c = keyManagerUri
                val keyManager = synchronized(keyManagerBuilder) {
                    // c was just assigned a non-null string, so this branch always runs here.
                    if (keyManagerBuilder.c != null) {
                        keyManagerBuilder.d = keyManagerBuilder.b()
                    }
                    keyManagerBuilder.f = keyManagerBuilder.a()
                    com.google.crypto.tink.integration.android.AndroidKeysetManager(keyManagerBuilder)
                }
                val keyKeyset = synchronized(keyManager) {
                    keyManager.b.a()
                }

                val valueManagerBuilder = com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder()
                valueManagerBuilder.e = valueEncryptionScheme.keyTemplate
                valueManagerBuilder.c(appContext, StringDecoder.decode(7131))
                val valueManagerUri = uriPrefix + masterKeyAlias
                if (!valueManagerUri.startsWith(StringDecoder.decode(7132))) {
                    throw IllegalArgumentException(StringDecoder.decode(7133))
                }
                valueManagerBuilder.c = valueManagerUri
                val valueManager = synchronized(valueManagerBuilder) {
                    if (valueManagerBuilder.c != null) {
                        valueManagerBuilder.d = valueManagerBuilder.b()
                    }
                    valueManagerBuilder.f = valueManagerBuilder.a()
                    com.google.crypto.tink.integration.android.AndroidKeysetManager(valueManagerBuilder)
                }
                val valueKeyset = synchronized(valueManager) {
                    valueManager.b.a()
                }

                val deterministicAead = keyKeyset.a(com.google.crypto.tink.DeterministicAead::class.java)
                val aead = valueKeyset.a(com.google.crypto.tink.Aead::class.java)
                // Mode 0 is MODE_PRIVATE. The value AEAD is passed before the deterministic one,
                // and swapping them would mix up the two schemes.
                preferences = androidx.security.crypto.EncryptedSharedPreferences(appContext.getSharedPreferences(prefFileName, 0), aead, deterministicAead)
            }

            else -> throw IllegalArgumentException(StringDecoder.decode(7141) + keyScheme)
        }
    }

    /**
     * Removes only this one entry. The other stored values remain.
     */
    fun clearKey() {
        preferences.edit().apply {
            remove(StringDecoder.decode(7142))
            apply()
        }
    }

    fun readFirstValue(): String {
        val default = StringDecoder.decode(7144)
        // The default comes back when the entry is absent. The elvis operator also covers a null
        // result.
        return preferences.getString(StringDecoder.decode(7143), default) ?: default
    }

    fun readSecondValue(): String {
        val default = StringDecoder.decode(7146)
        return preferences.getString(StringDecoder.decode(7145), default) ?: default
    }

    fun readThirdValue(): String {
        val default = StringDecoder.decode(7148)
        return preferences.getString(StringDecoder.decode(7147), default) ?: default
    }

    fun readFourthValue(): String {
        val default = StringDecoder.decode(7150)
        return preferences.getString(StringDecoder.decode(7149), default) ?: default
    }

    fun readFifthValue(): String {
        val default = StringDecoder.decode(7152)
        return preferences.getString(StringDecoder.decode(7151), default) ?: default
    }

    fun readSixthValue(): String {
        val default = StringDecoder.decode(7154)
        return preferences.getString(StringDecoder.decode(7153), default) ?: default
    }

    fun readSeventhValue(): String {
        val default = StringDecoder.decode(7156)
        return preferences.getString(StringDecoder.decode(7155), default) ?: default
    }

    fun hasCredentials(): Boolean {
        // True only when both of these stored strings are non-empty.
        return readSixthValue().isNotEmpty() && readFirstValue().isNotEmpty()
    }
}
