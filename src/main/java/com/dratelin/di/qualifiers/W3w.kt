/*
 * Declares a runtime-retained javax.inject qualifier distinguishing one binding among others of
 * identical type.
 */
package com.dratelin.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class W3w
