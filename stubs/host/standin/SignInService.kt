package standin

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the sign-in service: Google's OAuth consent page plus the server's redirect back
 * into the app.
 *
 * The app opens `https://accounts.google.com/o/oauth2/v2/auth?...&redirect_uri=<CALLBACK>&state=<S>`,
 * where S is URL-safe Base64 of `{"referEmail": ..., "andid": ...}`. [signIn] plays the user
 * choosing a Google account: it issues an auth code with the [Backend] (so `signin` with that
 * `accesstoken` finds or makes the account of that email) and returns the deep link
 * `https://app.example/oauth/callback?data=<envelope>`.
 *
 * The envelope is IV (12 random bytes) followed by the AES/GCM/NoPadding ciphertext and 128-bit tag
 * of the UTF-8 JSON `{"authToken": <code>, "email": <referEmail>, "andid": <andid>}`, keyed with
 * SHA-256 of "YOUR_ENCRYPTION_KEY", then URL-safe Base64 without padding or line breaks.
 */
class SignInService(private val backend: Backend) {

    /** Signs [googleEmail] in through the app's [oauthUrl] and returns the deep link back to the app. */
    fun signIn(oauthUrl: String, googleEmail: String): String {
        val uri = URI(oauthUrl.replace(" ", "%20"))
        require(uri.host == "accounts.google.com" && uri.path == "/o/oauth2/v2/auth") {
            "Not a Google OAuth URL: $oauthUrl"
        }
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
        }
        require(query["response_type"] == "code") { "response_type must be code" }
        require(query["redirect_uri"] == CALLBACK) { "Unexpected redirect_uri ${query["redirect_uri"]}" }
        val stateText = query["state"] ?: throw IllegalArgumentException("OAuth URL has no state")
        val stateJson = String(Base64.getUrlDecoder().decode(stateText), Charsets.UTF_8)
        val state = JsonParser.parseString(stateJson).asJsonObject
        val referEmail = state.get("referEmail")?.asString ?: "none"
        val andid = state.get("andid")?.asString ?: "none"
        return deepLink(backend.issueAuthCode(googleEmail), referEmail, andid)
    }

    /** The server's redirect into the app, carrying [authToken] and the values from the OAuth state. */
    fun deepLink(authToken: String, referEmail: String, andid: String): String {
        val json = Gson().toJson(linkedMapOf("authToken" to authToken, "email" to referEmail, "andid" to andid))
        val iv = ByteArray(IV_BYTES).also(SecureRandom()::nextBytes)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, iv))
        val sealed = iv + cipher.doFinal(json.toByteArray(Charsets.UTF_8))
        return "$CALLBACK?data=" + Base64.getUrlEncoder().withoutPadding().encodeToString(sealed)
    }

    companion object {
        const val CALLBACK = "https://app.example/oauth/callback"
        private const val SECRET = "YOUR_ENCRYPTION_KEY"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_BYTES = 12
        private const val TAG_BITS = 128

        private fun key() = SecretKeySpec(
            MessageDigest.getInstance("SHA-256").digest(SECRET.toByteArray(Charsets.UTF_8)), "AES",
        )

        private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)
    }
}
