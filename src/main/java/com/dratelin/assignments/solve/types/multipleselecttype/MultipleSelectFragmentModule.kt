/*
 * A Dagger module with a single binding, so that graphs including it can supply the
 * multiple-select fragment wherever a plain Fragment is requested for injection.
 */
package com.dratelin.assignments.solve.types.multipleselecttype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * Exposes the [MultipleSelectFragment] as Fragment, so BaseQuestionTypeFragmentModule can make its view model with
 * the fragment as owner.
 */
@Module
abstract class MultipleSelectFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MultipleSelectFragment): Fragment
}
