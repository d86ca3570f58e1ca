/*
 * Builds a formal name from a space-separated full name.
 */
package com.dratelin.data

fun String?.getFormalUserName(): String {
    val names = this?.split(" ")?.filter { it.isNotEmpty() } ?: return ""
    // Every word but the last shrinks to its first letter, so "John Ronald Smith" gives "J. R.
    // Smith"; null or blank input returns an empty text.
    return names.mapIndexed { index: Int, s: String ->
        if (index != names.lastIndex) s.toCharArray().firstOrNull().toString() else s
    }.joinToString(". ")
}
