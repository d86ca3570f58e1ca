/*
 * JSON qualifier annotation, retained at runtime for Moshi's reflective lookup.
 */
package com.dratelin.data.moshi.timeago

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeAgo
