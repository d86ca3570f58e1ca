package com.dratelin.announcements.announcementsdetails

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.navArgs
import com.dratelin.announcements.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment

@Screen("Announcement Details")
class AnnouncementDetailsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_announcement_details

    /**
     * Throws on first access if the fragment was opened without an "announcement" or
     * "announcementFragmentLabel" argument.
     */
    private val args by navArgs<AnnouncementDetailsFragmentArgs>()

    private var webView: WebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        loadDetails()
    }

    private fun findViews() {
        // Only valid once the view exists, so this must run from onViewCreated, not earlier.
        webView = view?.findViewById(R.id.text_view_announcement_details)
    }

    private fun loadDetails() {
        // A null announcement or details string is passed straight through to loadData.
        webView?.loadData(args.announcement.announcement?.details, "text/html; charset=UTF-8", null)
    }
}
