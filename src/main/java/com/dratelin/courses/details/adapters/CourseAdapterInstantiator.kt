/*
 * Builds a course-details adapter from a class reference through reflection.
 */
package com.dratelin.courses.details.adapters

import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.courses.details.CourseDetailsViewModel

import kotlin.reflect.KClass

class CourseAdapterInstantiator(private val kClass: KClass<*>) {

    fun getInstance(type: String, viewModel: CourseDetailsViewModel): BaseAdapter<*> {
        // Calls the first public constructor with (type, viewModel); a mismatched signature or a
        // wrong result type throws at runtime.
        return kClass.java.constructors.first().newInstance(type, viewModel) as BaseAdapter<*>
    }
}
