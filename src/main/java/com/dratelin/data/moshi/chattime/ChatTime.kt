/*
 * Qualifier that sends a field through the adapter methods marked with it.
 */
package com.dratelin.data.moshi.chattime

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatTime
