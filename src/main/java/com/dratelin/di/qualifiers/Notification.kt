/*
 * Defines a runtime-retained javax.inject qualifier used to tell apart bindings of the same type.
 */
package com.dratelin.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Notification
