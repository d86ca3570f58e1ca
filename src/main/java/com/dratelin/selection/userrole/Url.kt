package com.dratelin.selection.userrole

import javax.inject.Qualifier

/**
 * Qualifies the roles url read from the selection activity's intent.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Url
