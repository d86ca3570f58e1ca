/*
 * Moshi qualifier kept at runtime so an adapter can claim marked values.
 */
package com.dratelin.data.moshi.timestampago

import com.squareup.moshi.JsonQualifier

/**
 * Moshi qualifier; marked values use whichever adapter declares this annotation.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeStampAgo
