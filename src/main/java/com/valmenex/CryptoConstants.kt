package com.valmenex

import java.nio.charset.Charset

object CryptoConstants {
    // The charset of the key text and of the decrypted envelope.
    @JvmField
    val charset: Charset = Charsets.UTF_8
}
