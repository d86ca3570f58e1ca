/*
 * Runtime JSON qualifier; Moshi pairs fields carrying it with its adapter.
 */
package com.dratelin.data.moshi.subquestions

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SubQuestionsConverter
