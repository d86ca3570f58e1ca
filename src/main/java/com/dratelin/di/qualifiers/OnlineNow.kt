/*
 * Provides a runtime-retained javax.inject qualifier marking one of several same-typed injected
 * bindings.
 */
package com.dratelin.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class OnlineNow
