/*
 * Shows an admin a donut chart of how many users in each role are online now, or a no-results
 * label instead. onViewCreated finds the views, styles the chart, then observes the schools
 * LiveData. Only a successful schools result leads to observing the online-now LiveData, whose
 * Loading, Success and Error states each update the views. A success payload is rebuilt as an
 * OnlineNow and turned into eight slices whose colors are matched by position. The refresh icon
 * repeats the schools-then-online-now subscription, and the download icon passes the chart to the
 * injected screenshot helper.
 */
package com.dratelin.home.admin.onlinenow

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.OnlineNowValueFormatter
import com.dratelin.data.models.socket.OnlineNow
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.google.gson.Gson
import com.dortevo.screenshot.Screenshot

import javax.inject.Inject

class AdminHomeSchoolOnlineNowFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_admin_home_online_now

    /**
     * Both injected fields are lateinit, so injection must happen before onViewCreated; reading
     * either one earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var screenshot: Screenshot

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    /**
     * View references stay null until findViews runs and are cleared again in onDestroyView, which
     * is why every use goes through a safe call.
     */
    private var progressBarOnlineNow: ProgressBar? = null
    private var pieChartOnlineNow: PieChart? = null
    private var imageViewOnlineNowDownload: ImageView? = null
    private var imageViewOnlineNowRefresh: ImageView? = null
    private var textViewNoResults: AppCompatTextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because initBarChart and initViewListeners act only on the
        // references it fills in; otherwise their safe calls silently do nothing.
        findViews()
        initBarChart()
        initViewModelListeners()
        initViewListeners()
    }

    private fun findViews() {
        progressBarOnlineNow =
            view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_online_now)
        pieChartOnlineNow =
            view?.findViewById(R.id.bar_chart_admin_home_school_online_now)
        imageViewOnlineNowDownload =
            view?.findViewById(R.id.image_view_admin_home_school_online_now_download)
        imageViewOnlineNowRefresh =
            view?.findViewById(R.id.image_view_admin_home_school_online_now_refresh)
        textViewNoResults =
            view?.findViewById(R.id.label_admin_home_fragment_online_now_no_data)
    }

    private fun initBarChart() {
        pieChartOnlineNow?.setUsePercentValues(false)
        pieChartOnlineNow?.description?.isEnabled = false
        // The 40f right offset leaves room for the vertical legend set up below, which is aligned
        // right and drawn outside the chart area.
        pieChartOnlineNow?.setExtraOffsets(5f, 10f, 40f, 10f)
        pieChartOnlineNow?.dragDecelerationFrictionCoef = 0.95f
        pieChartOnlineNow?.isDrawHoleEnabled = true
        pieChartOnlineNow?.setHoleColor(Color.WHITE)
        pieChartOnlineNow?.setTransparentCircleColor(Color.WHITE)
        pieChartOnlineNow?.setTransparentCircleAlpha(110)
        // Both radii are percentages of the chart radius, so the translucent ring between hole and
        // slices is 61 - 58 = 3 percent wide.
        pieChartOnlineNow?.holeRadius = 58f
        pieChartOnlineNow?.transparentCircleRadius = 61f
        pieChartOnlineNow?.rotationAngle = 0f
        pieChartOnlineNow?.isRotationEnabled = true
        pieChartOnlineNow?.isHighlightPerTapEnabled = true
        pieChartOnlineNow?.animateY(1400, Easing.EaseInOutQuad)
        val legend = pieChartOnlineNow?.legend
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend?.orientation = Legend.LegendOrientation.VERTICAL
        legend?.setDrawInside(false)
        legend?.xEntrySpace = 7f
        legend?.yEntrySpace = 0f
        legend?.yOffset = 0f
        // Slice labels are not drawn on the slices, so the role names appear only through the
        // legend, which the pie chart builds from each entry's label.
        pieChartOnlineNow?.setDrawEntryLabels(false)
        pieChartOnlineNow?.setEntryLabelColor(Color.WHITE)
        pieChartOnlineNow?.setEntryLabelTextSize(12f)
    }

    private fun initViewModelListeners() {
        viewModel.getSchools().observe(viewLifecycleOwner, Observer {
            handleSchoolsResource(it)
        })
    }

    /**
     * Loading and Error results for schools are ignored, so neither the progress bar nor the
     * no-results label reacts to them; only Success goes on to subscribe to the online-now data.
     */
    private fun handleSchoolsResource(resource: Resource<*>) {
        if (resource is Resource.Success<*>) {
            viewModel.getOnlineNow().observe(viewLifecycleOwner, Observer {
                handleResource(it)
            })
        }
    }

    /**
     * Any Resource subtype other than these three falls through and changes nothing.
     */
    private fun handleResource(resource: Resource<*>) {
        if (resource is Resource.Loading) {
            handleLoadingResource(resource)
        } else if (resource is Resource.Success<*>) {
            handleSuccessResource(resource)
        } else if (resource is Resource.Error) {
            handleErrorResource(resource)
        }
    }

    /**
     * The show flag on the Loading state decides the spinner: true makes it visible, false removes
     * it from layout.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            progressBarOnlineNow?.visibility = View.VISIBLE
        } else {
            progressBarOnlineNow?.visibility = View.GONE
        }
    }

    /**
     * The payload is typed only as Any?, so it is written to JSON and parsed back as OnlineNow to
     * get typed fields; the eight counts are then copied into a new OnlineNow in the same
     * constructor order.
     */
    private fun handleSuccessResource(resource: Resource.Success<*>) {
        val response = Gson().toJson(resource.data)
        val onlineNow = Gson().fromJson(response, OnlineNow::class.java)
        handleOnlineNowSuccess(
            OnlineNow(
                onlineNow.administrators, onlineNow.parents,
                onlineNow.teachers, onlineNow.students,
                onlineNow.managers, onlineNow.advisers,
                onlineNow.supervisors, onlineNow.kaganCoaches
            )
        )
    }

    /**
     * Only the chart and label change here; the progress bar keeps whatever visibility the last
     * Loading state gave it.
     */
    private fun handleErrorResource(resource: Resource.Error) {
        pieChartOnlineNow?.visibility = View.GONE
        textViewNoResults?.visibility = View.VISIBLE
    }

    private fun initViewListeners() {
        imageViewOnlineNowDownload?.setOnClickListener {
            saveToGallery()
        }
        // A refresh goes through the same path as the first load: schools first, and online-now
        // only once schools succeed.
        imageViewOnlineNowRefresh?.setOnClickListener {
            viewModel.getSchools().observe(viewLifecycleOwner, Observer {
                handleSchoolsResource(it)
            })
        }
    }

    private fun handleOnlineNowSuccess(onlineNow: OnlineNow) {
        val entries = getValues(onlineNow)
        // The string passed here is the data set label, and the pie chart draws its legend from
        // the entry labels instead.
        val dataSet = PieDataSet(entries, getString(R.string.label_admin_home_fragment_online_now))
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        // Colors are applied by entry index, so this list must keep the same role order as
        // getValues: administrators, parents, teachers, students, managers, advisers, supervisors,
        // kagan coaches. Adding a role means adding a color here at the same position.
        val colors = ArrayList<Int>()
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_administrators,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_parents,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_teachers,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_students,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_managers,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_advisers,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_supervisors,
                null
            )
        )
        colors.add(
            ResourcesCompat.getColor(
                resources,
                R.color.color_admin_home_online_now_kagan_coaches,
                null
            )
        )
        dataSet.colors = colors
        val data = PieData(dataSet)
        // Percent mode was turned off in initBarChart, so the formatter receives raw counts rather
        // than percentages.
        data.setValueFormatter(OnlineNowValueFormatter())
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        // PieData is built in both branches but is only attached to the chart when there is
        // something to show; with a zero total, the download icon is hidden too, so an empty chart
        // cannot be saved.
        if (onlineNow.totalCount() == 0) {
            pieChartOnlineNow?.visibility = View.GONE
            textViewNoResults?.visibility = View.VISIBLE
            imageViewOnlineNowDownload?.visibility = View.GONE
        } else {
            pieChartOnlineNow?.visibility = View.VISIBLE
            textViewNoResults?.visibility = View.GONE
            imageViewOnlineNowDownload?.visibility = View.VISIBLE
            pieChartOnlineNow?.data = data
            // undo all highlights
            pieChartOnlineNow?.highlightValues(null)
            // The total is shown in the hole as plain text; for example, if totalCount returns 57,
            // the center reads "57".
            pieChartOnlineNow?.centerText = "" + onlineNow.totalCount().toString().trim()
            pieChartOnlineNow?.setCenterTextSize(20f)
            pieChartOnlineNow?.setCenterTextColor(resources.getColor(R.color.colorPrimary))
            // invalidate forces a redraw, so the new data and center text appear without waiting
            // for another layout pass.
            pieChartOnlineNow?.invalidate()
        }
    }

    /**
     * Each count becomes one slice value as a Float, and zero counts are still added as slices.
     * The transparent drawable is attached as the entry icon, although drawing icons is turned off
     * on the data set.
     */
    private fun getValues(onlineNow: OnlineNow): List<PieEntry> {
        val entries = arrayListOf<PieEntry>()
        entries.add(
            PieEntry(
                onlineNow.administrators.toFloat(),
                getString(R.string.label_admin_home_online_now_administrators),
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.transparent_background,
                    null
                )
            )
        )
        entries.add(
            PieEntry(
                onlineNow.parents.toFloat(),
                getString(R.string.label_admin_home_online_now_parents),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.teachers.toFloat(),
                getString(R.string.label_admin_home_online_now_teachers),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.students.toFloat(),
                getString(R.string.label_admin_home_online_now_students),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.managers.toFloat(),
                getString(R.string.label_admin_home_online_now_managers),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.advisers.toFloat(),
                getString(R.string.label_admin_home_online_now_advisers),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.supervisors.toFloat(),
                getString(R.string.label_admin_home_online_now_supervisors),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        entries.add(
            PieEntry(
                onlineNow.kaganCoaches.toFloat(),
                getString(R.string.label_admin_home_online_now_kagan_coaches),
                ResourcesCompat.getDrawable(resources, R.drawable.transparent_background, null)
            )
        )
        return entries
    }

    private fun saveToGallery() {
        // The chart reference is force-unwrapped, so this throws if the chart was never found or
        // the view has already been destroyed; it is reached only through the download icon's
        // click listener.
        screenshot.take(this, pieChartOnlineNow!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ViewModel is removed as an observer of the fragment's lifecycle. The LiveData
        // observers were registered with viewLifecycleOwner, so they end with the view
        // automatically.
        lifecycle.removeObserver(viewModel)
        // Clearing these references keeps the fragment from holding views of a destroyed hierarchy
        // across a back-stack round trip.
        pieChartOnlineNow = null
        progressBarOnlineNow = null
        imageViewOnlineNowDownload = null
    }
}
