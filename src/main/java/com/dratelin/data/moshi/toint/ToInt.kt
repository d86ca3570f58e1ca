/*
 * Qualifier that routes a field through ToIntAdapter; it is allowed on fields, functions and
 * parameters.
 */
package com.dratelin.data.moshi.toint

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER)
annotation class ToInt
