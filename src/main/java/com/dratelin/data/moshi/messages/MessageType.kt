/*
 * Qualifier that sends a message type field through MessageTypeAdapter's methods.
 */
package com.dratelin.data.moshi.messages

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageType
