/*
 * Declares a runtime-retained javax.inject qualifier that separates injected bindings sharing one
 * type.
 */
package com.dratelin.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Chat
