/*
 * Qualifier that sends a String field through RateAdapter's rating conversion.
 */
package com.dratelin.data.moshi.rate

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class Rate
