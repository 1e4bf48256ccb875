package com.valmenex

import org.json.JSONObject
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opens the sign-in envelope of the deep link's data parameter: URL-safe Base64 (padding optional)
 * of an IV of [ivLength] bytes followed by the AES/GCM ciphertext and its 128-bit tag. The key is the
 * SHA-256 of the key text. The plain text is a JSON object with authToken, email and andid.
 */
class CryptoHelper(private val ivLength: Int) {

    /**
     * Returns (authToken, email, andid); a key missing from the JSON gives null. Throws when the
     * text is no envelope or fails authentication.
     */
    fun decryptEnvelope(encrypted: String): Triple<String?, String?, String?> {
        val envelope = Base64.getUrlDecoder().decode(encrypted)
        val key = MessageDigest.getInstance("SHA-256").digest("YOUR_ENCRYPTION_KEY".toByteArray(CryptoConstants.charset))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, envelope, 0, ivLength))
        val plain = cipher.doFinal(envelope, ivLength, envelope.size - ivLength)
        val json = JSONObject(String(plain, CryptoConstants.charset))
        return Triple(json.stringOrNull("authToken"), json.stringOrNull("email"), json.stringOrNull("andid"))
    }

    private fun JSONObject.stringOrNull(name: String): String? = if (isNull(name)) null else getString(name)
}
