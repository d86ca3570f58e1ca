/*
 * Checks on strings: whether an address matches Android's web URL pattern, and whether text holds
 * a character in a fixed code point range.
 */
package com.dratelin.core.utils.android

import android.util.Patterns

/**
 * Both ends are inclusive in the check; empty text has no characters, so it gives false.
 */
private const val ARABIC_FIRST_CODE_POINT = 0x0600
private const val ARABIC_LAST_CODE_POINT = 0x06E0

/**
 * Whether [url] is a well-formed web address.
 */
@Suppress("unused")
fun String?.isCorrectUrl(url: String?): Boolean =
    url != null && Patterns.WEB_URL.matcher(url).matches()

/**
 * Whether this text holds an Arabic letter.
 */
fun String.isContainsArabic(): Boolean =
    any { it.code in ARABIC_FIRST_CODE_POINT..ARABIC_LAST_CODE_POINT }
