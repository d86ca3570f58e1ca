/*
 * A Dagger module with a single binding, so that graphs including it can supply the matching
 * fragment wherever a plain Fragment is injected.
 */
package com.dratelin.assignments.solve.types.matchingtype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * Exposes the [MatchingFragment] as Fragment, so BaseQuestionTypeFragmentModule can make its view model with
 * the fragment as owner.
 */
@Module
abstract class MatchingFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: MatchingFragment): Fragment
}
