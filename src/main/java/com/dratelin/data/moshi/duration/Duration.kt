/*
 * Marks a field for the adapter that declares this qualifier; Moshi reads it at runtime.
 */
package com.dratelin.data.moshi.duration

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Duration
