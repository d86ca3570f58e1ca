/*
 * Shows a school's SMS usage as a donut pie chart and lets the user save the chart as an image.
 * Once the view exists, onViewCreated looks up the views, styles the chart, subscribes to the view
 * model's SMS usage stream and then wires the download icon. Each Resource from that stream either
 * toggles the progress bar, rebuilds the chart data or shows a toast. The view fields are shared
 * by all these steps and are nulled in onDestroyView, so they hold views only between the two
 * callbacks.
 */
package com.dratelin.home.admin.smsusage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.getStringOrElse
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.R
import com.dratelin.home.admin.AdminHomeViewModel
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.dortevo.screenshot.Screenshot

import javax.inject.Inject

class AdminHomeSchoolSmsUsageFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    @Inject
    lateinit var screenshot: Screenshot

    override val layoutId: Int = R.layout.fragment_admin_home_sms_usage

    private var progressBarSmsUsage: ProgressBar? = null
    private var pieChartSmsUsage: PieChart? = null
    private var imageViewSmsUsageDownload: ImageView? = null

    /**
     * The order matters: the lookups fill the fields the later steps read, and the chart is styled
     * before the observer can push the first data into it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initBarChart()
        initViewModelListeners()
        initViewListeners()
    }

    private fun findViews() {
        progressBarSmsUsage = view?.findViewById(R.id.progress_bar_fragment_home_dashboard_school_sms_usage)
        pieChartSmsUsage = view?.findViewById(R.id.bar_chart_admin_home_school_sms_usage)
        imageViewSmsUsageDownload = view?.findViewById(R.id.image_view_admin_home_school_sms_usage_download)
    }

    private fun initBarChart() {
        // With percent values on, each slice shows its share of the total, so values 300 and 700
        // read as 30% and 70% through the PercentFormatter set on the data.
        pieChartSmsUsage?.setUsePercentValues(true)
        pieChartSmsUsage?.description?.isEnabled = false
        // The extra right offset leaves room for the vertical legend placed at the top right
        // below.
        pieChartSmsUsage?.setExtraOffsets(5f, 10f, 30f, 10f)

        pieChartSmsUsage?.dragDecelerationFrictionCoef = 0.95f

        pieChartSmsUsage?.isDrawHoleEnabled = true
        pieChartSmsUsage?.setHoleColor(Color.WHITE)

        pieChartSmsUsage?.setTransparentCircleColor(Color.WHITE)
        pieChartSmsUsage?.setTransparentCircleAlpha(110)

        // Both radii are percentages of the chart radius, so a 3-point translucent ring shows just
        // outside the white hole.
        pieChartSmsUsage?.holeRadius = 58f
        pieChartSmsUsage?.transparentCircleRadius = 61f

        pieChartSmsUsage?.setRotationAngle(0f)
        // enable rotation of the chart by touch
        pieChartSmsUsage?.isRotationEnabled = true
        pieChartSmsUsage?.isHighlightPerTapEnabled = true

        // entry label styling
        pieChartSmsUsage?.setEntryLabelColor(Color.WHITE)
        pieChartSmsUsage?.setEntryLabelTextSize(8f)

        pieChartSmsUsage?.animateY(1400, Easing.EaseInOutQuad)

        val legend = pieChartSmsUsage?.legend
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend?.orientation = Legend.LegendOrientation.VERTICAL
        legend?.setDrawInside(false)
        legend?.xEntrySpace = 7f
        legend?.yEntrySpace = 0f
        legend?.yOffset = 0f
    }

    private fun initViewModelListeners() {
        // Observing with the view lifecycle as owner removes the observer with the view.
        viewModel.getSMSUsage().observe(viewLifecycleOwner, Observer {
            handleSmsUsageResource(it)
        })
    }

    private fun initViewListeners() {
        imageViewSmsUsageDownload?.setOnClickListener {
            saveToGallery()
        }
    }

    private fun saveToGallery() {
        screenshot.take(this, pieChartSmsUsage!!)
    }

    private fun handleSmsUsageResource(resource: Resource<*>) {
        // Each of the three Resource subtypes goes to its own handler.
        when (resource) {
            is Resource.Loading -> handleSmsUsageLoadingResource(resource)
            is Resource.Success -> handleSmsUsageSuccessResource(
                resource as Resource.Success<BaseWrapper<List<SmsUsage>>>
            )
            is Resource.Error -> handleSmsUsageErrorResource(resource)
        }
    }

    private fun handleSmsUsageLoadingResource(resource: Resource.Loading) {
        // The bar follows the loading flag, so one state type both shows and hides it.
        progressBarSmsUsage?.isVisible = resource.show
    }

    private fun handleSmsUsageSuccessResource(
        resource: Resource.Success<BaseWrapper<List<SmsUsage>>>
    ) {

        // If the wrapper or its list is null, the chart keeps whatever data it had; an empty list
        // gives a dataset with no slices.
        resource.data?.data?.let { smsUsage ->

            val values = ArrayList<PieEntry>()

            smsUsage.forEach {
                // Each SmsUsage becomes one slice in list order, sized by its value and labelled
                // by its title; the attached icon is not drawn because icons are turned off below.
                values.add(
                    PieEntry(
                        it.value.toFloat(),
                        it.title,
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_dratelin_pattern, null)
                    )
                )
            }

            val dataSet = PieDataSet(values, getString(R.string.label_admin_home_fragment_sms_usage))

            dataSet.setDrawIcons(false)

            dataSet.sliceSpace = 3f
            dataSet.iconsOffset = MPPointF(0f, 40f)
            dataSet.selectionShift = 5f

            val colors = ArrayList<Int>()

            // Colors are applied by slice index and repeat, so the first entry gets the remaining
            // color, the second the consumed color, and a third would reuse the remaining color.
            colors.add(ResourcesCompat.getColor(resources, R.color.sms_usage_remaining_color, null))
            colors.add(ResourcesCompat.getColor(resources, R.color.sms_usage_consumed_color, null))

            dataSet.colors = colors

            val data = PieData(dataSet)
            data.setValueFormatter(PercentFormatter(pieChartSmsUsage))
            data.setValueTextSize(8f)
            data.setValueTextColor(Color.WHITE)

            pieChartSmsUsage?.data = data

            // undo all highlights
            pieChartSmsUsage?.highlightValues(null)

            // Forces a redraw so the new data and cleared highlights show at once.
            pieChartSmsUsage?.invalidate()
        }
    }

    private fun handleSmsUsageErrorResource(resource: Resource.Error) {
        // When the fragment is detached, context is null and so is the message.
        val message = context?.getStringOrElse(
            resource.error.resourceMessage,
            resource.error.message
        )
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view model from the fragment's lifecycle, and the view fields are nulled so
        // the destroyed views are not held while the fragment instance lives on, for example on
        // the back stack.
        lifecycle.removeObserver(viewModel)
        pieChartSmsUsage = null
        progressBarSmsUsage = null
        imageViewSmsUsageDownload = null
    }
}
