package com.dratelin.data.network

/**
 * Marks a call whose answer RefreshTokenInterceptor leaves alone.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreRefreshToken
