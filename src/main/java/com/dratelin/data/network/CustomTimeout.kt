package com.dratelin.data.network

import java.util.concurrent.TimeUnit

/**
 * Marks a long call (an upload) with the time it may take.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomTimeout(val value: Long, val unit: TimeUnit)
