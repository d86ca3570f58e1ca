/*
 * A Dagger module with a single binding, so that graphs including it can supply the essay fragment
 * wherever a plain Fragment is injected.
 */
package com.dratelin.assignments.solve.types.essaytype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * Exposes the [EssayFragment] as Fragment, so BaseQuestionTypeFragmentModule can make its view model with
 * the fragment as owner.
 */
@Module
abstract class EssayFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EssayFragment): Fragment
}
