/*
 * Turns a plain-text string into a signed, encrypted envelope for a server. The text goes into an
 * ordered map and is signed with a key that is either generated here or taken from the given
 * KeyPairHolder. The map then gains the Base64 signature and public encryption key. Gson
 * serializes the map to JSON, which is encrypted in GCM mode with a fresh 256-bit session key
 * under a random 12-byte IV. The session key is then wrapped with the server's public key using
 * OAEP. All results come back Base64-encoded in EncryptedData.
 */
package app.crypto

import android.util.Base64
import adapters.Iso8601DateAdapter
import adapters.ProductDateAdapter
import adapters.ProductTypeAdapter
import adapters.SqlDateAdapter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.LocalDate
import crypto.PrivateKey
import crypto.PublicKey2
import io.buffer.ResettableByteBuffer
import com.google.gson.GsonBuilder
import security.crypto.CryptoParamsRegistry
import ua.dorraren.mobile.app.utils.cryptography.EncryptedData
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object HybridEncryptor {

    /**
     * Each call makes a new session key and IV, so equal inputs give different ciphertexts; a
     * non-null existingKeyPair reuses its keys, while null creates a new pair on every call.
     */
    fun encrypt(
        plainText: String,
        serverPublicKeyBase64: String,
        existingKeyPair: KeyPairHolder?
    ): EncryptedData {
        // Step 1: Put the original data into the payload map
        val dataKey = strings.StringDecoder.decode(8950)
        // LinkedHashMap keeps insertion order, so the JSON lists the data, then the signature,
        // then the public key.
        val signedDataMap = LinkedHashMap<String, String>()
        signedDataMap[dataKey] = plainText

        // Step 2: Use existing keys or generate new ones
        val signingKey: PrivateKey?
        val encryptionKey: PublicKey2
        if (existingKeyPair == null) {
            val random = SecureRandom()
            CryptoParamsRegistry.threadLocalCache
            val generatedKey = PrivateKey(random)
            // The public key derived from the new private key becomes the encryption key written
            // into the map and the result.
            val generatedPublicKey = generatedKey.getPublicKey()
            val keyPair = Pair<Any, Any>(generatedPublicKey, generatedKey)
            signingKey = keyPair.second as PrivateKey
            encryptionKey = keyPair.first as PublicKey2
        } else {
            signingKey = existingKeyPair.signingKey
            encryptionKey = existingKeyPair.encryptionKey
        }

        // Step 2b: Sign the original data
        val signatureBuffer = ResettableByteBuffer()
        signatureBuffer.reset()
        val originalData = signedDataMap[dataKey]
        // The text is read back from the map, so the signed bytes are the UTF-8 form of the value
        // stored in the JSON.
        val dataBytes = originalData?.toByteArray(StandardCharsets.UTF_8)
        signatureBuffer.write(dataBytes, 0, dataBytes?.size ?: 0)
        // This check narrows the nullable local, so later uses of signingKey need no null
        // handling.
        if (signingKey == null) {
            throw IllegalStateException(strings.StringDecoder.decode(8967))
        }
        // The bytes returned by drainInto with the signing key are stored as the signature.
        val signatureBase64 = Base64.encodeToString(signatureBuffer.drainInto(signingKey), Base64.NO_WRAP)

        // Add signature to map
        signedDataMap[strings.StringDecoder.decode(8957)] = signatureBase64

        // Get encryption public key bytes
        val encPubKeyBytes = encryptionKey.value.copyOf()
        val encPubKeyBase64 = Base64.encodeToString(encPubKeyBytes, Base64.NO_WRAP)

        // Add encryption public key to map
        signedDataMap[strings.StringDecoder.decode(8959)] = encPubKeyBase64

        // Step 3: Encrypt the JSON payload with a fresh session key
        val keyGenerator = KeyGenerator.getInstance(strings.StringDecoder.decode(8960))
        // A 256-bit key, so sessionKey.encoded is 32 bytes.
        keyGenerator.init(256)
        val sessionKey = keyGenerator.generateKey()

        val dateFormatter = Iso8601DateAdapter()
        val sqlFormatter = SqlDateAdapter()
        val productDateFormatter = ProductDateAdapter()
        val productFormatter = ProductTypeAdapter()
        ArrayList<Any>()
        ConcurrentHashMap<Any, Any>()
        TimeZone.getDefault()
        Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
        // Gson gets adapters for four date types before it serializes the map.
        val builder = GsonBuilder()
        builder.registerTypeAdapter(Date::class.java, dateFormatter)
        builder.registerTypeAdapter(java.sql.Date::class.java, sqlFormatter)
        builder.registerTypeAdapter(OffsetDateTime::class.java, productDateFormatter)
        builder.registerTypeAdapter(LocalDate::class.java, productFormatter)

        val json = builder.create().toJson(signedDataMap)
        // Kotlin's toByteArray with no argument encodes as UTF-8.
        val jsonBytes = json.toByteArray()

        // GCMParameterSpec sets a 128-bit tag, so the cipher output is the JSON length plus 16
        // bytes.
        val iv = ByteArray(12).apply { SecureRandom().nextBytes(this) }
        val dataCipher = Cipher.getInstance(strings.StringDecoder.decode(8962)).apply {
            init(Cipher.ENCRYPT_MODE, sessionKey, GCMParameterSpec(128, iv))
        }
        // The IV is prepended to the ciphertext
        val encryptedData = dataCipher.doFinal(jsonBytes).let {
            // Layout is IV first, then ciphertext with tag; for 100 JSON bytes that is 12 + 116 =
            // 128 bytes.
            ByteArray(iv.size + it.size).also { result ->
                System.arraycopy(iv, 0, result, 0, iv.size)
                System.arraycopy(it, 0, result, iv.size, it.size)
            }
        }

        // Step 4: Encrypt the session key with the server public key
        val serverKey = KeyFactory.getInstance(strings.StringDecoder.decode(8963)).generatePublic(
            X509EncodedKeySpec(Base64.decode(serverPublicKeyBase64, Base64.NO_WRAP))
        )

        val keyCipher = Cipher.getInstance(strings.StringDecoder.decode(8964))
        val digestName = strings.StringDecoder.decode(8965)
        val mgfSpec = MGF1ParameterSpec(digestName)
        // OAEP uses the same digest name for the main hash and for MGF1, with the default PSource.
        keyCipher.init(
            Cipher.ENCRYPT_MODE,
            serverKey,
            OAEPParameterSpec(digestName, strings.StringDecoder.decode(8966), mgfSpec, PSource.PSpecified.DEFAULT)
        )
        val encryptedSessionKey = keyCipher.doFinal(sessionKey.encoded)

        // Step 5: Return Base64 encoded values
        val encSymKeyBase64 = Base64.encodeToString(encryptedData, Base64.NO_WRAP)
        val encAsymKeyBase64 = Base64.encodeToString(encryptedSessionKey, Base64.NO_WRAP)

        // Encodes the same public key bytes as the value already put into the map.
        val encPubKeyBytesForReturn = encryptionKey.value.copyOf()
        val encPubKeyBase64ForReturn = Base64.encodeToString(encPubKeyBytesForReturn, Base64.NO_WRAP)

        // The raw signing-key bytes are returned Base64-encoded next to the public key.
        val privKeyBytesForReturn = signingKey.data.copyOf()
        val privKeyBase64ForReturn = Base64.encodeToString(privKeyBytesForReturn, Base64.NO_WRAP)

        return EncryptedData(encSymKeyBase64, encAsymKeyBase64, encPubKeyBase64ForReturn, privKeyBase64ForReturn)
    }
}
