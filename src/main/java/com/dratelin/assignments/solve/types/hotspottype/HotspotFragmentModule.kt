/*
 * A Dagger module with a single binding, so that graphs including it can supply the hotspot
 * fragment wherever a plain Fragment is injected.
 */
package com.dratelin.assignments.solve.types.hotspottype

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

/**
 * Exposes the [HotspotFragment] as Fragment, so BaseQuestionTypeFragmentModule can make its view model with
 * the fragment as owner.
 */
@Module
abstract class HotspotFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: HotspotFragment): Fragment
}
