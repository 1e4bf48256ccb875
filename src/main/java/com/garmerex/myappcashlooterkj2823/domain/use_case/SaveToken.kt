/*
 * Completes sign-in by posting the user's details through SendUserDetail. On success it encrypts
 * the returned tokenValue with the AndroidKeyStore key "MyKeyAlias" and stores it with the profile
 * fields as the Token row. A success reply without a body stores nothing but still shows the toast
 * and returns true. The key is only read here, so it must already exist in the keystore.
 */
package com.garmerex.myappcashlooterkj2823.domain.use_case

import android.content.Context
import android.util.Base64
import android.widget.Toast
import com.garmerex.myappcashlooterkj2823.data.models.Token
import timber.log.Timber
import com.valmenex.Resource
import com.valmenex.SaveTokenRepo
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey

class SaveToken(
    private val sendUserDetail: SendUserDetail,
    private val saveTokenRepo: SaveTokenRepo
) {

    suspend operator fun invoke(
        context: Context,
        token: String,
        referEmail: String,
        deviceId: String
    ): Boolean {
        Timber.d("hitting sendUserDetail")

        // Arguments are reordered here: this method receives referEmail before deviceId, while
        // SendUserDetail takes deviceId first.
        val result = sendUserDetail(token, deviceId, referEmail)

        // The Resource.Error branch returns false without showing any message.
        return when (result) {
            is Resource.Error -> {
                Timber.d("Error server not giving Message")
                false
            }

            is Resource.Success -> {
                val responseData = result.data
                val message = responseData?.message ?: "sign in success"

                if (responseData != null) {

                    // AES/GCM with the keystore key; the IV is stored in front of the ciphertext.
                    val tokenValue = responseData.tokenValue
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // The keystore has to be loaded before any key can be read from it.
                    keyStore.load(null)
                    val key = keyStore.getKey("MyKeyAlias", null) as SecretKey
                    cipher.init(Cipher.ENCRYPT_MODE, key)
                    // The cipher picks a random IV during init, so it is read only after init to
                    // get the one actually used.
                    val iv = cipher.iv
                    val encrypted = cipher.doFinal(tokenValue.toByteArray(StandardCharsets.UTF_8))
                    // E.g. a 20-byte token gives 12 IV bytes + 20 ciphertext bytes + 16 tag bytes
                    // = 48 bytes before Base64; a reader must split off the first 12.
                    val encryptedToken = Base64.encodeToString(iv + encrypted, Base64.DEFAULT)

                    val userToken = Token(
                        encryptedToken,
                        responseData.countryCode,
                        responseData.myrefercode,
                        responseData.email,
                        responseData.uid,
                        responseData.isBlocked,
                        responseData.isDeviceIntegrity,
                        "none",
                        "none",
                        "none",
                        "none",
                        "none",
                        "none",
                        0,
                        // Always row 1, so a later sign-in replaces the stored user instead of
                        // adding a row behind it.
                        1
                    )

                    saveTokenRepo.tokenDao.insertToken(userToken)

                }

                // Shown for every success reply, with the server's message or the fallback text
                // when the body or its message is null.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                true


            }
        }
    }


}
