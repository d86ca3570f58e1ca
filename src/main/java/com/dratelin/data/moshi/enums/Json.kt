package com.dratelin.data.moshi.enums

/**
 * The JSON name of an enum constant for [EnumsAdapter], with other names it is also read from.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Json(val name: String, val alternatives: Array<String> = [])
