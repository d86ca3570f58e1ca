package com.dratelin.data.models.chat.moshi

import com.squareup.moshi.JsonQualifier

/**
 * Marks a sender id that [ViewTypeAdapter] reads as the side a message is shown on.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewType
