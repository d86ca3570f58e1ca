/*
 * Shows one week of absence counts as a bar chart, with a progress bar, an error toast and a
 * button that saves the chart as an image. When the view is created it finds its views, configures
 * the chart, subscribes to the injected view model's week-absences data and wires the download
 * click. Each Resource that arrives is routed by its state: it toggles the progress bar, rebuilds
 * the chart data, or shows a toast. The view fields are cleared in onDestroyView, so every later
 * access to them goes through safe calls.
 */
package com.dratelin.home.admin.weekabsences

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.view.isVisible

import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.ChartDayFormatter
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.admin.DayAbsences
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.dortevo.screenshot.Screenshot

import javax.inject.Inject

class AdminHomeSchoolWeekAbsencesFragment : BaseFragment() {

    private var barChartWeekAbsences: BarChart? = null

    private var imageViewWeekAbsencesDownload: ImageView? = null
    private var progressBarWeekAbsences: ProgressBar? = null

    @Inject
    lateinit var screenshot: Screenshot

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    override val layoutId: Int
        get() = R.layout.fragment_admin_home_week_absenses

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first because the chart setup and click wiring read the fields it
        // fills; if it ran later, their safe calls would silently do nothing.
        findViews()
        initBarChart()
        initViewModelListeners()
        initViewListeners()
    }

    private fun findViews() {
        // view is the root inflated from layoutId; an id missing from that layout leaves the field
        // null, and every later use of it is skipped.
        progressBarWeekAbsences =
            view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_week_absences)
        barChartWeekAbsences =
            view?.findViewById(R.id.bar_chart_admin_home_school_week_absences)
        imageViewWeekAbsencesDownload =
            view?.findViewById(R.id.image_view_admin_home_school_week_absences_download)
    }

    private fun initBarChart() {
        barChartWeekAbsences?.description?.isEnabled = false

        // Value labels stop being drawn once more than seven entries are visible, which matches
        // one week of bars.
        barChartWeekAbsences?.setMaxVisibleValueCount(7)
        barChartWeekAbsences?.setPinchZoom(false)
        barChartWeekAbsences?.isHovered = false
        // With touch disabled the chart is a static picture, so zoom and highlight settings have
        // no effect.
        barChartWeekAbsences?.setTouchEnabled(false)

        barChartWeekAbsences?.setDrawBarShadow(false)
        barChartWeekAbsences?.setDrawGridBackground(false)

        barChartWeekAbsences?.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            granularity = 1f // only intervals of 1 day
            labelCount = 7
            textSize = 10f
            // X values are the DayAbsences.day numbers set in the success handler; this formatter
            // turns each one into its axis label.
            valueFormatter = ChartDayFormatter(requireContext())
        }

        barChartWeekAbsences?.axisLeft?.apply {
            setDrawGridLines(false)
        }

        // animate calls invalidate()...
        barChartWeekAbsences?.animateY(1500)
    }

    private fun initViewModelListeners() {
        // The view's lifecycle is used as the owner, so updates stop arriving once the view is
        // destroyed; the view fields are still null-checked.
        viewModel.getWeekAbsences().observe(viewLifecycleOwner) { handleWeekAbsencesResource(it) }
    }

    private fun initViewListeners() {
        imageViewWeekAbsencesDownload?.setOnClickListener { saveToGallery() }
    }

    private fun saveToGallery() {
        // The non-null assertion throws if the chart id was not found in the layout.
        screenshot.take(
            this,
            barChartWeekAbsences!!
        )
    }

    /**
     * Generics are erased at runtime, so a Success can only be matched as a star-projected type
     * and is then cast to the expected payload.
     */
    private fun handleWeekAbsencesResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> handleWeekAbsencesLoadingResource(resource)
            is Resource.Success -> {
                @Suppress("UNCHECKED_CAST")
                handleWeekAbsencesSuccessResource(resource as Resource.Success<BaseWrapper<List<DayAbsences>>>)
            }
            is Resource.Error -> handleWeekAbsencesErrorResource(resource)
        }
    }

    private fun handleWeekAbsencesLoadingResource(resource: Resource.Loading) {
        // The show flag drives visibility both ways, so a Loading resource can hide the bar as
        // well as show it.
        progressBarWeekAbsences?.isVisible = resource.show
    }

    private fun handleWeekAbsencesSuccessResource(resource: Resource.Success<BaseWrapper<List<DayAbsences>>>) {
        // If the wrapper or its list is null, the method returns early and the chart keeps
        // whatever data it had before.
        val absences = resource.data ?: return
        // Each day becomes one bar, for example day 3 with count 5 becomes BarEntry(3f, 5f), a bar
        // at x=3 of height 5. An empty list gives an empty data set.
        val entries = absences.data?.map { BarEntry(it.day.toFloat(), it.count.toFloat()) } ?: return
        // create a dataset and give it a type
        val dataSet = BarDataSet(entries, getString(R.string.label_admin_home_fragment_school_week_absences))
        dataSet.setColors(*ColorTemplate.VORDIPLOM_COLORS)
        dataSet.setDrawValues(true)

        val dataSets = arrayListOf<IBarDataSet>()
        dataSets.add(dataSet)

        val data = BarData(dataSets)

        barChartWeekAbsences?.data = data
        // Pads the x range so the first and last bars are drawn whole instead of being cut at the
        // chart edges.
        barChartWeekAbsences?.setFitBars(true)

        barChartWeekAbsences?.invalidate()
        barChartWeekAbsences?.data?.dataSets?.forEach {
            it.setDrawValues(true)
        }
        barChartWeekAbsences?.invalidate()
    }

    private fun handleWeekAbsencesErrorResource(resource: Resource.Error) {
         // The toast text is resolved from the error's resourceMessage, with its message passed to
         // getStringOrElse as the fallback.
         Toast.makeText(context, context?.getStringOrElse(resource.error.resourceMessage, resource.error.message), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        // The fragment can outlive its view, so the view references are dropped here and not kept
        // after the view is destroyed.
        barChartWeekAbsences = null
        progressBarWeekAbsences = null
        imageViewWeekAbsencesDownload = null
    }
}
