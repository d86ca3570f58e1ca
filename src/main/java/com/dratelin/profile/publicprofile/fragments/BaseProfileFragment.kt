/*
 * Attaches a data binding to the view that this fragment's layout id inflated, and fills that
 * binding's publicProfile variable from the "public_profile" argument.
 */
package com.dratelin.profile.publicprofile.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.navigation.BR

abstract class BaseProfileFragment(layoutId: Int) : Fragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding: ViewDataBinding? = DataBindingUtil.bind(view)
        binding?.setVariable(
            BR.publicProfile,
            arguments?.getParcelable("public_profile") as PublicProfileWrapper?
        )
        // Applies the value now, so the first frame already shows the profile.
        binding?.executePendingBindings()
    }
}
