/*
 * Registers a JVM-wide provider under the Android Keystore's name whose key store and AES key
 * generator share one in-memory alias map, so a key generated under an alias is found by getKey or
 * getEntry with it.
 */
package standin

import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the Android Keystore: a JCA provider named "AndroidKeyStore" with
 *
 * - `KeyStore.AndroidKeyStore`: in-memory secret keys by alias, shared by the whole JVM;
 *   opened with `load(null)`;
 * - `KeyGenerator.AES`: initialised with an `android.security.keystore.KeyGenParameterSpec`
 *   (its alias and key size, 256 bits by default); `generateKey()` makes a plain AES
 *   [SecretKeySpec], which the JDK's own `Cipher` accepts, and stores it under the alias.
 *
 * Robolectric registers no "AndroidKeyStore" provider, so [install] adds this one. The provider is
 * JVM-wide while every Robolectric sandbox has its own copy of the Android classes, so the spec is
 * read by reflection rather than by type.
 */
object KeystoreStandIn {
    const val PROVIDER = "AndroidKeyStore"

    /** Registers the provider once per JVM; later calls keep the one (and the keys) already there. */
    @Synchronized
    fun install() {
        val existing = Security.getProvider(PROVIDER)
        if (existing != null && existing.javaClass.name == StandInProvider::class.java.name) return
        if (existing != null) Security.removeProvider(PROVIDER)
        Security.addProvider(StandInProvider())
    }

    private class StandInProvider : Provider(PROVIDER, "1.0", "Host stand-in for the Android Keystore") {
        /**
         * Keys last only as long as the JVM, unlike the Android Keystore, which keeps them across
         * app restarts.
         */
        private val secretKeys = ConcurrentHashMap<String, StoredKey>()

        init {
            putService(object : Service(this, "KeyStore", PROVIDER, StandInKeyStore::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = StandInKeyStore(secretKeys)
            })
            putService(object : Service(this, "KeyGenerator", "AES", StandInKeyGenerator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = StandInKeyGenerator(secretKeys)
            })
        }
    }

    private class StoredKey(val key: SecretKey, val created: Date = Date())

    private class StandInKeyStore(private val keys: MutableMap<String, StoredKey>) : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {
            require(stream == null) { "$PROVIDER is opened with load(null)" }
        }

        override fun engineLoad(param: KeyStore.LoadStoreParameter?) = Unit

        override fun engineStore(stream: OutputStream?, password: CharArray?) =
            throw UnsupportedOperationException("$PROVIDER cannot be written to a stream")

        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.key

        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            keys[alias]?.let { KeyStore.SecretKeyEntry(it.key) }

        override fun engineSetEntry(alias: String, entry: KeyStore.Entry, protParam: KeyStore.ProtectionParameter?) {
            if (entry !is KeyStore.SecretKeyEntry) throw KeyStoreException("Only secret keys are kept")
            keys[alias] = StoredKey(entry.secretKey)
        }

        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            if (key !is SecretKey) throw KeyStoreException("Only secret keys are kept")
            keys[alias] = StoredKey(key)
        }

        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw KeyStoreException("Encoded keys are not supported")

        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw KeyStoreException("Certificates are not supported")

        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }

        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())

        override fun engineContainsAlias(alias: String): Boolean = alias in keys

        override fun engineSize(): Int = keys.size

        override fun engineIsKeyEntry(alias: String): Boolean = alias in keys

        override fun engineIsCertificateEntry(alias: String): Boolean = false

        override fun engineGetCertificate(alias: String): Certificate? = null

        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null

        override fun engineGetCertificateAlias(cert: Certificate): String? = null

        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.created
    }

    private class StandInKeyGenerator(private val keys: MutableMap<String, StoredKey>) : KeyGeneratorSpi() {
        private var alias: String? = null
        private var keySize = 256
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) =
            throw UnsupportedOperationException("Initialise with a KeyGenParameterSpec")

        override fun engineInit(keysize: Int, random: SecureRandom?) =
            throw UnsupportedOperationException("Initialise with a KeyGenParameterSpec")

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            if (params == null || params.javaClass.name != "android.security.keystore.KeyGenParameterSpec") {
                throw InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got $params")
            }
            val spec = params.javaClass
            val size = spec.getMethod("getKeySize").invoke(params) as Int
            if (size != -1 && size !in setOf(128, 192, 256)) {
                throw InvalidAlgorithmParameterException("Unsupported AES key size $size")
            }
            // Only the alias and key size are read; the spec's purposes, block modes and paddings
            // are ignored, whereas the Android Keystore limits a key to those.
            alias = spec.getMethod("getKeystoreAlias").invoke(params) as String
            keySize = if (size == -1) 256 else size
            random?.let { this.random = it }
        }

        override fun engineGenerateKey(): SecretKey {
            val target = alias ?: throw IllegalStateException("KeyGenerator not initialised")
            // The key bytes sit in a plain SecretKeySpec whose getEncoded returns them, unlike
            // Android Keystore keys, whose getEncoded gives null.
            val key = SecretKeySpec(ByteArray(keySize / 8).also(random::nextBytes), "AES")
            keys[target] = StoredKey(key)
            return key
        }
    }
}
