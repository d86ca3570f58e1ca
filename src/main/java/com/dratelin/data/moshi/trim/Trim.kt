/*
 * Moshi qualifier annotation, kept at runtime so adapters can match it.
 */
package com.dratelin.data.moshi.trim

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Trim
