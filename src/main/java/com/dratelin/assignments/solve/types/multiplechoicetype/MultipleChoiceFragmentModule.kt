/*
 * A Dagger module with a single binding, so that graphs including it can supply the
 * multiple-choice fragment wherever a plain Fragment is requested for injection.
 */
package com.dratelin.assignments.solve.types.multiplechoicetype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * Exposes the [MultipleChoiceFragment] as Fragment, so BaseQuestionTypeFragmentModule can make its view model with
 * the fragment as owner.
 */
@Module
abstract class MultipleChoiceFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MultipleChoiceFragment): Fragment
}
