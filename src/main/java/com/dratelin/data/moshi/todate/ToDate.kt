/*
 * JSON qualifier that Moshi reads at runtime to choose an adapter.
 */
package com.dratelin.data.moshi.todate

import com.squareup.moshi.JsonQualifier

/**
 * Marked values are converted by the adapter registered for this qualifier.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ToDate
