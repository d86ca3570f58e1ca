package com.dratelin.profile.publicprofile.fragments

import com.dratelin.core.Screen
import com.dratelin.profile.R

/**
 * First public profile tab: the personal data bound from the "public_profile" argument.
 */
@Screen("Public Profile Personal")
class PublicProfilePersonalFragment : BaseProfileFragment(R.layout.fragment_personal_public_profile)
