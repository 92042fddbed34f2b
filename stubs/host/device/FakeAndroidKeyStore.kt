/*
 * Stand-in for the device's Android keystore, which the host (Robolectric) does not have. Installed by the tests
 * and the start command before the app builds EncryptedPreferences.
 */
package device

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import strings.StringDecoder

/**
 * The host has no Android keystore: these providers keep AES keys in memory, under the keystore
 * names the app asks for (EncryptedPreferences names its store and key algorithm through the
 * string decoder) and under "AndroidKeyStore" for Tink, so both find the same master key.
 */
object FakeAndroidKeyStore {
    /**
     * Kept only in memory, shared by both providers and lost when the JVM ends, unlike the device
     * keystore, whose keys outlast the process.
     */
    private val keys = HashMap<String, SecretKey>()

    fun install() {
        val appStore = StringDecoder.decode(7124)
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider("AndroidKeyStore", "AES"))
        if (Security.getProvider(appStore) == null) Security.addProvider(KeyStoreProvider(appStore, StringDecoder.decode(7125)))
    }

    class KeyStoreProvider(name: String, keyAlgorithm: String) : Provider(name, 1.0, "in-memory keystore for tests") {
        init {
            put("KeyStore.$name", Store::class.java.name)
            put("KeyGenerator.$keyAlgorithm", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Gives the current time for any alias, even one with no entry, where Android gives the
         * entry's creation date, or null for a missing alias.
         */
        override fun engineGetCreationDate(alias: String): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineLoad(param: KeyStore.LoadStoreParameter?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256

        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            size = spec.keySize
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineGenerateKey(): SecretKey {
            // The key's bytes are readable through getEncoded, and the spec's purposes and block
            // modes go unchecked, unlike Android keystore keys, which give null there and enforce
            // both.
            val bytes = ByteArray(size / 8).also { SecureRandom().nextBytes(it) }
            return SecretKeySpec(bytes, "AES").also { keys[alias] = it }
        }
    }
}
