package com.dratelin.data.network

/**
 * Marks a paged call of the notification service, which sends its own page size.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CNSPagination
