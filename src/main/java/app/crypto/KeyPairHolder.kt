/*
 * Holds a signing key and an encryption key that HybridEncryptor.encrypt reuses.
 */
package app.crypto

import crypto.PrivateKey
import crypto.PublicKey2

class KeyPairHolder(val signingKey: PrivateKey, val encryptionKey: PublicKey2)
