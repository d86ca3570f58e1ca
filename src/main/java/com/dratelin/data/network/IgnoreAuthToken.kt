package com.dratelin.data.network

/**
 * Marks a call made before login, so AuthenticationTokenInterceptor sends no token.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreAuthToken
