/*
 * Shows one announcement's HTML details in a WebView. The announcement comes from the navigation
 * arguments. When it carries no details, they are fetched by id through the injected view model
 * and observed for as long as the view lives.
 */
package com.dratelin.announcements.announcementsdetails

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.dratelin.announcements.R
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.announcements.Announcement
import javax.inject.Inject

@Screen("Announcement Details")
class AnnouncementDetailsFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_announcement_details

    private val args by navArgs<AnnouncementDetailsFragmentArgs>()

    @Inject
    lateinit var viewModel: AnnouncementDetailsViewModel

    /**
     * Null until findViews runs. It stays null if the layout lacks that view, and then every load
     * is silently skipped.
     */
    private var webView: WebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because loadDetails writes into webView.
        findViews()
        loadDetails()
    }

    private fun findViews() {
        webView = view?.findViewById(R.id.text_view_announcement_details)
    }

    private fun loadDetails() {
        // An announcement opened from a push holds only its id: its details are loaded by that id.
        if (args.announcement.announcement?.details == null) {
            // The id may be null and is passed on as is. viewLifecycleOwner stops this observer
            // when the fragment's view is destroyed.
            viewModel.getAnnouncementDetails(args.announcement.announcement?.id).observe(viewLifecycleOwner, Observer {
                // Emissions from which element yields no data leave the WebView untouched.
                it.element<BaseWrapper<Announcement?>>()?.data?.let { loaded ->
                    webView?.loadData(loaded.details, "text/html; charset=UTF-8", null)
                }
            })
            // Returning here keeps the null details below from being loaded into the WebView.
            return
        }
        webView?.loadData(args.announcement.announcement?.details, "text/html; charset=UTF-8", null)
    }
}
