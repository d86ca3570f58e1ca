/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as lowercase hexadecimal text.
 */
package com.dratelin.data.crypto

import com.google.android.gms.common.util.Hex

import java.security.MessageDigest

fun String.md5(): String =
    Hex.bytesToStringLowercase(MessageDigest.getInstance("MD5").digest(toByteArray()))
