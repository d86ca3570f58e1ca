/*
 * A Dagger module with a single binding, so that graphs including it can supply the fill-blank
 * fragment wherever a plain Fragment is injected.
 */
package com.dratelin.assignments.solve.types.fillblanktype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * Exposes the [FillBlankFragment] as Fragment, so BaseQuestionTypeFragmentModule can make its view model with
 * the fragment as owner.
 */
@Module
abstract class FillBlankFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: FillBlankFragment): Fragment
}
