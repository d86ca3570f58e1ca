package com.dratelin.data.network

/**
 * Marks a call about the selected child: ChildIdnInterceptor adds the child's id.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IncludeChildId
