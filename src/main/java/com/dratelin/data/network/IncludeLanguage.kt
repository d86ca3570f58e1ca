package com.dratelin.data.network

/**
 * Marks a call answered in the device's language: LanguageInterceptor adds it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IncludeLanguage
