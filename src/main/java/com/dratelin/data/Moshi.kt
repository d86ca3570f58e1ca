/*
 * Lets a Kotlin KClass register a Moshi adapter by handing on its Java class.
 */
package com.dratelin.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass

fun <T> Moshi.Builder.add(type: KClass<*>, jsonAdapter: JsonAdapter<T>): Moshi.Builder {
    return add(type.java, jsonAdapter)
}
