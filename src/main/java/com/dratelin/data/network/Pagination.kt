package com.dratelin.data.network

/**
 * Marks a paged call: PaginationInterceptor adds the page size when the call has none.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Pagination
