/*
 * Runtime Moshi qualifier that picks a custom adapter for marked properties.
 */
package com.dratelin.data.moshi.toStringNumber

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ToStringNumber
