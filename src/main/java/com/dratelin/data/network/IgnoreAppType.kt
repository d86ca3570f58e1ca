package com.dratelin.data.network

/**
 * Marks a call that sends the app type itself, so AppTypeInterceptor adds none.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreAppType
