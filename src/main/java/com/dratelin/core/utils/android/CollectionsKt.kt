/*
 * Builds a new map holding only the non-null entries, so the value type becomes non-nullable.
 */
package com.dratelin.core.utils.android

fun <K, V : Any> Map<K, V?>.removeNull(): Map<K, V> {
    val map = mutableMapOf<K, V>()
    this.forEach { (key, value) ->
        if (value != null) {
            map[key] = value
        }
    }
    return map
}
