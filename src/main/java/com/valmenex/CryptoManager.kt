package com.valmenex

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The AndroidKeyStore AES key "MyKeyAlias" that protects the stored token: made here when it is
 * missing, so SaveToken can encrypt with it, and [decrypt] undoes that encryption.
 */
class CryptoManager {
    init {
        val keyStore = KeyStore.getInstance(KEY_STORE)
        keyStore.load(null)
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
            generator.init(
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            generator.generateKey()
        }
    }

    companion object {
        private const val KEY_STORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "MyKeyAlias"

        /**
         * The stored token in plain text: Base64 of a 12-byte IV followed by the AES/GCM
         * ciphertext, as SaveToken writes it.
         */
        @JvmStatic
        fun decrypt(stored: String): String {
            val bytes = Base64.decode(stored, Base64.DEFAULT)
            val keyStore = KeyStore.getInstance(KEY_STORE)
            keyStore.load(null)
            val key = keyStore.getKey(KEY_ALIAS, null) as SecretKey
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
            return String(cipher.doFinal(bytes, 12, bytes.size - 12), StandardCharsets.UTF_8)
        }
    }
}
