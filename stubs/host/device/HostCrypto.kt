/*
 * Stand-in for the device's crypto providers, which answer the algorithm names the app hides behind its decoder
 * (HybridEncryptor's key generator, ciphers, key factory and OAEP digests). The host's providers know no names made
 * of digits, which is what the decoder stand-in gives. Installed with FakeAndroidKeyStore by the tests and the start
 * command.
 */
package device

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyFactorySpi
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.KeySpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.CipherSpi
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * One provider that answers every algorithm name made of digits the same way, whatever the digits, and picks what it
 * does from the call's own key and parameter types, handing the work to the JDK: a key generator given a size makes a
 * random secret key of that size; a key pair generator given a size makes an RSA pair; a key factory given an X.509
 * spec makes the RSA public key it encodes; a cipher given a secret key and GCM parameters does AES-GCM; a cipher given
 * a public or private key and OAEP parameters does RSA-OAEP with SHA-256 (hash and MGF1), whatever digest and mask
 * names the parameters carry.
 */
object HostCrypto : Provider("HostCrypto", "1.0", "the device's crypto under the app's hidden algorithm names") {
    private fun readResolve(): Any = HostCrypto

    fun install() { if (Security.getProvider(name) == null) Security.addProvider(this) }

    override fun getService(type: String, algorithm: String): Service? {
        // Only getService is overridden and nothing is registered, so getServices lists nothing
        // and Security.getProviders filters never pick this provider; only a lookup by a digit
        // name reaches it.
        if (algorithm.isEmpty() || !algorithm.all { it in '0'..'9' }) return null
        val make: () -> Any = when (type) {
            "KeyGenerator" -> { { Secret(algorithm) } }
            "KeyPairGenerator" -> { { KeyPairs() } }
            "KeyFactory" -> { { Factory() } }
            "Cipher" -> { { ByKey() } }
            else -> return null
        }
        return object : Service(this, type, algorithm, HostCrypto::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = make()
        }
    }

    class Secret(private val algorithm: String) : KeyGeneratorSpi() {
        private var size = 0
        private var random = SecureRandom()
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("a key size is needed")
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize; if (random != null) this.random = random }
        override fun engineGenerateKey(): SecretKey {
            if (size <= 0) throw IllegalStateException("a key size is needed")
            // size / 8 rounds down: 256 gives 32 bytes, 100 gives 12, and a size under 8 gives an
            // empty array, which SecretKeySpec rejects with IllegalArgumentException; no size is
            // checked against the algorithm.
            return SecretKeySpec(ByteArray(size / 8).also { random.nextBytes(it) }, algorithm)
        }
    }

    class KeyPairs : KeyPairGeneratorSpi() {
        private val jdk = KeyPairGenerator.getInstance("RSA")
        override fun initialize(keysize: Int, random: SecureRandom?) = jdk.initialize(keysize, random ?: SecureRandom())
        override fun generateKeyPair(): KeyPair = jdk.generateKeyPair()
    }

    class Factory : KeyFactorySpi() {
        override fun engineGeneratePublic(spec: KeySpec?): PublicKey =
            if (spec is X509EncodedKeySpec) KeyFactory.getInstance("RSA").generatePublic(spec)
            else throw InvalidKeySpecException("an X.509 key spec is needed")
        override fun engineGeneratePrivate(spec: KeySpec?): PrivateKey = throw InvalidKeySpecException("public keys only")
        override fun <T : KeySpec?> engineGetKeySpec(key: Key?, spec: Class<T>?): T = throw InvalidKeySpecException("public keys only")
        override fun engineTranslateKey(key: Key?): Key = throw InvalidKeyException("public keys only")
    }

    class ByKey : CipherSpi() {
        private var jdk: Cipher? = null
        private val cipher get() = jdk ?: throw IllegalStateException("cipher not initialized")

        override fun engineInit(opmode: Int, key: Key?, params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val r = random ?: SecureRandom()
            jdk = when {
                key is SecretKey && params is GCMParameterSpec -> Cipher.getInstance("AES/GCM/NoPadding")
                    .apply { init(opmode, SecretKeySpec(key.encoded, "AES"), params, r) }
                (key is PublicKey || key is PrivateKey) && params is OAEPParameterSpec -> Cipher.getInstance("RSA/ECB/OAEPPadding")
                    .apply { init(opmode, key, OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, params.pSource), r) }
                else -> throw InvalidAlgorithmParameterException("a secret key with GCM parameters or an RSA key with OAEP parameters is needed")
            }
        }
        /**
         * An init with no spec, or with AlgorithmParameters, drops them and so always throws,
         * where the JDK's AES-GCM and RSA-OAEP ciphers accept both.
         */
        override fun engineInit(opmode: Int, key: Key?, random: SecureRandom?) = engineInit(opmode, key, null as AlgorithmParameterSpec?, random)
        override fun engineInit(opmode: Int, key: Key?, params: java.security.AlgorithmParameters?, random: SecureRandom?) =
            engineInit(opmode, key, null as AlgorithmParameterSpec?, random)
        override fun engineSetMode(mode: String?) = throw java.security.NoSuchAlgorithmException(mode)
        override fun engineSetPadding(padding: String?) = throw javax.crypto.NoSuchPaddingException(padding)
        /**
         * Gives 0 until init picks a JDK cipher, where the JDK's AES cipher reports 16 even before
         * init.
         */
        override fun engineGetBlockSize(): Int = jdk?.blockSize ?: 0
        override fun engineGetOutputSize(inputLen: Int): Int = cipher.getOutputSize(inputLen)
        override fun engineGetIV(): ByteArray? = jdk?.iv
        override fun engineGetParameters(): java.security.AlgorithmParameters? = jdk?.parameters
        override fun engineUpdate(input: ByteArray?, offset: Int, len: Int): ByteArray? = cipher.update(input, offset, len)
        override fun engineUpdate(input: ByteArray?, offset: Int, len: Int, output: ByteArray?, outputOffset: Int): Int =
            cipher.update(input, offset, len, output, outputOffset)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int): ByteArray = cipher.doFinal(input, offset, len)
        override fun engineDoFinal(input: ByteArray?, offset: Int, len: Int, output: ByteArray?, outputOffset: Int): Int =
            cipher.doFinal(input, offset, len, output, outputOffset)
    }
}
