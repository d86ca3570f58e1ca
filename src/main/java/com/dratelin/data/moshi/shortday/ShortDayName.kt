/*
 * Moshi JSON qualifier, kept at runtime where Moshi looks it up.
 */
package com.dratelin.data.moshi.shortday

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShortDayName
