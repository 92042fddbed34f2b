/*
 * Builds encrypted login and registration payloads and stores registration results in encrypted
 * preferences. Login and password strings go through HybridEncryptor with an AES key read from
 * preferences. Login encryption also uses a key pair built from two Base64 entries stored there.
 * The results are packed into EncryptedBioObject, LoginRequest or EncryptedObject. A biometric
 * object is kept as Base64-encoded Gson JSON: persistBiometricObject writes it and
 * getEncryptedObjectFromStorage reads it back with the same Gson setup, so what the read methods
 * return depends on what earlier calls to saveRegistrationData stored.
 */
package app.auth3

import android.util.Base64
import app.crypto.HybridEncryptor
import app.crypto.KeyPairHolder
import app.security.AuthValueHolder
import app.security.EncryptedPreferences
import app.ui.util.SessionManager
import crypto.PrivateKey
import crypto.PublicKey2
import adapters.Iso8601DateAdapter
import adapters.ProductDateAdapter
import adapters.ProductTypeAdapter
import adapters.SqlDateAdapter
import strings.StringDecoder
import java.nio.charset.StandardCharsets
import ua.dorraren.mobile.app.data.network.model.DeviceData
import ua.dorraren.mobile.app.data.network.model.DeviceRegistrationResult
import ua.dorraren.mobile.app.data.network.model.LoginRequest
import ua.dorraren.mobile.app.utils.cryptography.EncryptedBioObject
import ua.dorraren.mobile.app.utils.cryptography.EncryptedObject

/**
 * Keeps no state of its own; every method reads or writes through the injected preferences, value
 * holder, encryptor and session manager when it is called.
 */
class AuthRepository(
    val encryptedPreferences: EncryptedPreferences,
    val authValueHolder: AuthValueHolder,
    val encryptor: HybridEncryptor,
    val sessionManager: SessionManager
) {

    /**
     * Looks up Base64 text under a decoded entry name. A decoded default is used both when the
     * entry is missing and when getString returns null. The text is decoded with NO_WRAP into the
     * raw bytes for PrivateKey; malformed Base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    fun getFirstKey(): PrivateKey {
        val prefs = encryptedPreferences.preferences
        val keyName = StringDecoder.decode(19270)
        val encodedKey = prefs.getString(keyName, StringDecoder.decode(19271)) ?: StringDecoder.decode(19271)

        return PrivateKey(Base64.decode(encodedKey.toByteArray(StandardCharsets.UTF_8),
            Base64.NO_WRAP))
    }

    /**
     * Same lookup and decode as getFirstKey, but under a different entry, producing the PublicKey2
     * half of the pair.
     */
    fun getSecondKey(): PublicKey2 {
        val prefs = encryptedPreferences.preferences
        val keyName = StringDecoder.decode(19274)
        val encodedKey = prefs.getString(keyName, StringDecoder.decode(19275)) ?: StringDecoder.decode(19275)

        return PublicKey2(Base64.decode(encodedKey.toByteArray(StandardCharsets.UTF_8),
            Base64.NO_WRAP))
    }

    /**
     * Encrypts the login with the stored AES key and a key pair from getFirstKey and getSecondKey,
     * so both key entries are read again on every call. The result's data and key become the first
     * and second EncryptedBioObject fields.
     */
    fun encryptRequest(login: String): EncryptedBioObject {
        val prefs = encryptedPreferences.preferences
        // The same decode argument names the AES key entry here, in encryptAndPrepareRequest and
        // in createEncryptedData, but each call site supplies its own fallback.
        val aesKey = prefs.getString(StringDecoder.decode(10817),
            StringDecoder.decode(19280)
        ) ?: StringDecoder.decode(19280)
        val keyPair = KeyPairHolder(getFirstKey(), getSecondKey())
        val encryptedData = encryptor.encrypt(login, aesKey, keyPair)

        return EncryptedBioObject(encryptedData.data, encryptedData.key)
    }

    /**
     * Encrypts nothing. The three identifiers come from the sixth, first and second stored values,
     * and the payload and key are whatever getEncryptedObjectFromStorage restored, which may both
     * be null.
     */
    fun getStoredBiometricUser(): LoginRequest {
        val encryptedObject = getEncryptedObjectFromStorage()

        return LoginRequest(
            encryptedPreferences.readSixthValue(),
            encryptedPreferences.readFirstValue(),
            encryptedPreferences.readSecondValue(),
            encryptedObject.encryptedData,
            encryptedObject.encryptedKey
        )
    }

    /**
     * Same encryption as encryptRequest, but the result goes straight into a LoginRequest next to
     * the same three stored values that getStoredBiometricUser uses.
     */
    fun encryptAndPrepareRequest(login: String): LoginRequest {
        val prefs = encryptedPreferences.preferences
        val aesKey = prefs.getString(StringDecoder.decode(10817),
            StringDecoder.decode(19283)
        ) ?: StringDecoder.decode(19283)
        val keyPair = KeyPairHolder(getFirstKey(), getSecondKey())
        val encryptedData = encryptor.encrypt(login, aesKey, keyPair)

        return LoginRequest(
            encryptedPreferences.readSixthValue(),
            encryptedPreferences.readFirstValue(),
            encryptedPreferences.readSecondValue(),
            encryptedData.key,
            encryptedData.data
        )
    }

    /**
     * Reverses persistBiometricObject: the fourth stored value is Base64-decoded to JSON text and
     * parsed. An empty decoded string yields an object with both fields null.
     */
    private fun getEncryptedObjectFromStorage(): EncryptedBioObject {
        try {
            var json = encryptedPreferences.readFourthValue()
            json = String(
                Base64.decode(
                    json.toByteArray(StandardCharsets.UTF_8),
                    Base64.DEFAULT
                ), StandardCharsets.UTF_8
            )

            return if (json.isNotEmpty()) {
                // Iterable and wrapper factories first, then the date type adapters
                val builder = com.google.gson.GsonBuilder().apply {
                    registerTypeAdapterFactory(io.gsonfire.gson.SimpleIterableTypeAdapterFactory())
                    registerTypeAdapterFactory(io.gsonfire.gson.WrapTypeAdapterFactory(HashMap<Class<Any>, io.gsonfire.util.Mapper<Any, String>>()))
                    registerTypeAdapter(java.util.Date::class.java, Iso8601DateAdapter())
                    registerTypeAdapter(java.sql.Date::class.java, SqlDateAdapter())
                    registerTypeAdapter(org.threeten.bp.OffsetDateTime::class.java, ProductDateAdapter())
                    registerTypeAdapter(org.threeten.bp.LocalDate::class.java, ProductTypeAdapter())
                }.create()
                // The TypeToken subclass captures EncryptedBioObject as the target type for
                // fromJson.
                val type = EncryptedBioObjectType().type
                builder.fromJson<EncryptedBioObject>(json, type)
            } else {
                EncryptedBioObject(null, null)
            }
        } catch (e: com.google.gson.JsonParseException) {
            // Malformed JSON is treated the same as having no stored object.
            return EncryptedBioObject(null, null)
        }
    }

    /**
     * Encrypts the password with the stored AES key and no key pair, unlike the login methods. All
     * four parts of the result are kept: key, data, tag and nonce.
     */
    fun createEncryptedData(checksum: String?, password: String): EncryptedObject {
        val prefs = encryptedPreferences.preferences
        val aesKey = prefs.getString(StringDecoder.decode(10817),
            StringDecoder.decode(19291)
        ) ?: StringDecoder.decode(19291)
        val encrypted = encryptor.encrypt(password, aesKey, null)
        val encryptedKey = encrypted.key
        val encryptedData = encrypted.data
        val tag = encrypted.tag
        val nonce = encrypted.nonce
        // A caller passing null for the checksum gets the seventh stored value instead.
        val finalChecksum = checksum ?: encryptedPreferences.readSeventhValue()
        val deviceData = DeviceData(name = sessionManager.getDeviceName())

        return EncryptedObject(
            encryptedData, encryptedKey, deviceData, finalChecksum, tag, nonce
        )
    }

    /**
     * Uses the same Gson configuration as getEncryptedObjectFromStorage and encodes the JSON with
     * Base64 NO_WRAP, so that reader's Base64 decode and parse recover the object.
     */
    fun persistBiometricObject(bioObject: EncryptedBioObject) {
        // Iterable and wrapper factories first, then the date type adapters
        val json = com.google.gson.GsonBuilder().apply {
            registerTypeAdapterFactory(io.gsonfire.gson.SimpleIterableTypeAdapterFactory())
            registerTypeAdapterFactory(io.gsonfire.gson.WrapTypeAdapterFactory(HashMap<Class<Any>, io.gsonfire.util.Mapper<Any, String>>()))
            registerTypeAdapter(java.util.Date::class.java, Iso8601DateAdapter())
            registerTypeAdapter(java.sql.Date::class.java, SqlDateAdapter())
            registerTypeAdapter(org.threeten.bp.OffsetDateTime::class.java, ProductDateAdapter())
            registerTypeAdapter(org.threeten.bp.LocalDate::class.java, ProductTypeAdapter())
        }
            .create()
            .toJson(bioObject)
        val encoded = Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        encryptedPreferences.preferences.edit().apply {
            putString(StringDecoder.decode(19297), encoded)
            apply()
        }
    }

    /**
     * Tokens always go to authValueHolder, as nulls when registrationResult is null. Token and
     * checksum are written only when present, so a missing one leaves the earlier entry in place.
     * clientId, clientSecret and userId are removed when null, so no value from an earlier
     * registration survives. Each write is its own edit and apply.
     */
    fun saveRegistrationData(
        registrationResult: DeviceRegistrationResult?,
        encryptedObject: EncryptedObject?,
        isSave: Boolean
    ) {
        authValueHolder.setValues(
            registrationResult?.accessToken,
            registrationResult?.refreshToken
        )
        encryptedObject?.token?.let { token ->
            encryptedPreferences.preferences.edit().apply {
                putString(StringDecoder.decode(19299), token)
                apply()
            }
        }
        encryptedObject?.checksum?.let { checksum ->
            encryptedPreferences.preferences.edit().apply {
                putString(StringDecoder.decode(19300), checksum)
                apply()
            }
        }

        // The safe call covers both a null result and a null field; in the else branch the smart
        // cast lets the field be stored as a non-null String.
        if (registrationResult?.clientId == null) {
            encryptedPreferences.preferences.edit().apply {
                remove(StringDecoder.decode(19301))
                apply()
            }
        } else {
            encryptedPreferences.preferences.edit().apply {
                putString(StringDecoder.decode(19301), registrationResult.clientId)
                apply()
            }
        }

        if (registrationResult?.clientSecret == null) {
            encryptedPreferences.preferences.edit().apply {
                remove(StringDecoder.decode(19302))
                apply()
            }
        } else {
            encryptedPreferences.preferences.edit().apply {
                putString(StringDecoder.decode(19302), registrationResult.clientSecret)
                apply()
            }
        }

        if (registrationResult?.userId == null) {
            encryptedPreferences.preferences.edit().apply {
                remove(StringDecoder.decode(19303))
                apply()
            }
        } else {
            encryptedPreferences.preferences.edit().apply {
                putString(StringDecoder.decode(19303), registrationResult.userId)
                apply()
            }
        }

        // With isSave, a present object is persisted as the biometric entry and a null one clears
        // the key. Without isSave, the key is cleared and one more entry is removed, whatever
        // encryptedObject holds.
        if (isSave) {
            if (encryptedObject == null) {
                encryptedPreferences.clearKey()
            } else {
                persistBiometricObject(EncryptedBioObject(encryptedObject.encryptedKey, encryptedObject.encryptedData))
            }
        } else {
            encryptedPreferences.clearKey()
            encryptedPreferences.preferences.edit().apply {
                remove(StringDecoder.decode(19304))
                apply()
            }
        }
    }

    // Type token for reading the stored biometric object
    class EncryptedBioObjectType : com.google.gson.reflect.TypeToken<EncryptedBioObject>()
}
