/*
 * Lists the education entries of a public profile. The view lifecycle drives it: onViewCreated
 * finds the RecyclerView, then initListeners either creates an EducationPublicProfileAdapter from
 * the "public_profile" argument or refreshes the existing one, and onDestroyView clears both
 * fields.
 */
package com.dratelin.profile.publicprofile.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.data.models.profile.PublicProfileWrapper
import com.dratelin.profile.R
import com.dratelin.profile.publicprofile.adapter.EducationPublicProfileAdapter

@Screen("Public Profile Education")
class PublicProfileEducationFragment : Fragment(R.layout.fragment_education_public_profile) {


    private var recyclerView: RecyclerView? = null

    private var adapter: EducationPublicProfileAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
    }

    private fun findViews() {
        // Must run before initListeners, since initAdapter attaches the adapter to whatever this
        // finds; if the id is not in the layout, the adapter is built but shown nowhere.
        recyclerView = view?.findViewById(R.id.public_profile_education_list)
    }

    private fun initListeners() {

        if (adapter == null) {
            initAdapter()
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initAdapter() {
        adapter = EducationPublicProfileAdapter(
            arguments?.getParcelable("public_profile") as PublicProfileWrapper?
        )

        recyclerView?.adapter = adapter
    }

    override fun onDestroyView() {
        // Nulling adapter here makes the next view get a new one.
        recyclerView = null
        adapter = null
        super.onDestroyView()
    }
}
