package com.dratelin.data.moshi.capitalize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * The adapter that is responsible for capitalizing the first character of a String.
 *
 */
class CapitalizeAdapter {

    /**
     * Reading only capitalizes the first character, using English rules so the result does not
     * depend on the device locale.
     */
    @Capitalize
    @FromJson
    fun fromJson(value: String?): String? = value?.capitalize(Locale.ENGLISH)

    @ToJson
    fun toJson(@Capitalize value: String?): String? = value
}
