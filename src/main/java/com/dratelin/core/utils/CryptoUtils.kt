/*
 * Encrypts or decrypts a whole stream with AES, reads all input into memory and returns the result
 * as a new in-memory stream.
 */
package com.dratelin.core.utils

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.Key

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.io.readBytes

const val ALGORITHM = "AES"
const val TRANSFORMATION = "AES"

fun encrypt(key: String, inputStream: InputStream): InputStream {
    val output = doCrypto(Cipher.ENCRYPT_MODE, key, inputStream)
    return ByteArrayInputStream(output)
}

fun decrypt(key: String, inputStream: InputStream): InputStream {
    val output = doCrypto(Cipher.DECRYPT_MODE, key, inputStream)
    return ByteArrayInputStream(output)
}

private fun doCrypto(
    cipherMode: Int,
    key: String,
    inputStream: InputStream
): ByteArray {
    try {
        // The key string's UTF-8 bytes are the raw AES key, so their length must be 16, 24 or 32;
        // for example, 16 ASCII characters give AES-128.
        val secretKey: Key = SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(cipherMode, secretKey)

        // readBytes loads the entire input and leaves the stream open for the caller to close.
        return cipher.doFinal(inputStream.readBytes())
    } catch (ex: Exception) {
        // Any failure, such as a wrong key length, is rethrown with the original as its cause.
        throw Exception("Error encrypting/decrypting file", ex)
    }
}
