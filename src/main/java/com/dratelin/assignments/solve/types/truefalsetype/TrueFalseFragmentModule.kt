/*
 * A Dagger module with a single binding, so that graphs including it can supply the true-false
 * fragment wherever a plain Fragment is injected.
 */
package com.dratelin.assignments.solve.types.truefalsetype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * Exposes the [TrueFalseFragment] as Fragment, so BaseQuestionTypeFragmentModule can make its view model with
 * the fragment as owner.
 */
@Module
abstract class TrueFalseFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: TrueFalseFragment): Fragment
}
