/*
 * Shows a week's days and the preparations of the selected day. onViewCreated looks up the views,
 * wires the next and previous arrows, and requests the first week. Each request observes the
 * LiveData of Resource returned by WeeklyPlanViewModel.getWeekDays. handle() routes Loading to
 * visibility toggles, Success to the data binding plus fresh adapters, and Error to ErrorView with
 * a retry. Both adapters read their rows straight from the view model, so they are built only
 * after a Success. Tapping a day replaces the preparations adapter with one for the tapped index.
 */
package com.dratelin.weeklyplan

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.weeklyplan.WeeklyPlanWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.weeklyplan.databinding.FragmentWeeklyPlanBinding
import javax.inject.Inject

@Screen("Weekly Plan")
class WeeklyPlanFragment : BaseBindingFragment() {

    override val layoutId: Int = R.layout.fragment_weekly_plan

    @Inject
    lateinit var viewModel: WeeklyPlanViewModel
    private var weekDaysAdapter: WeekDaysAdapter? = null
    private var dayPreparationAdapter: DayPreparationAdapter? = null
    private var progressBar: ProgressBar? = null
    private var recyclerViewWeekDays: RecyclerView? = null
    private var recyclerViewPreparations: RecyclerView? = null
    private var imageViewNextWeek: ImageView? = null
    private var imageViewPreviousWeek: ImageView? = null
    private var textViewMonthTitle: TextView? = null
    private var errorView: ErrorView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()

        // The first load asks for the FIRST week; later loads come from the arrows or the error
        // retry.
        getWeekDays(WeeklyPlanViewModel.Week.FIRST)
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_weekly_plan)
        recyclerViewWeekDays = view?.findViewById(R.id.recycler_view_fragment_weekly_plan_week_days)
        recyclerViewPreparations = view?.findViewById(R.id.recycler_view_fragment_weekly_plan_preparations)
        imageViewNextWeek = view?.findViewById(R.id.image_view_fragment_weekly_plan_next_week)
        imageViewPreviousWeek = view?.findViewById(R.id.image_view_fragment_weekly_plan_previous_week)
        textViewMonthTitle = view?.findViewById(R.id.text_view_fragment_weekly_plan_month_title)
        errorView = view?.findViewById(R.id.error_view_fragment_weekly_plan)
    }

    private fun initListeners() {
        imageViewNextWeek?.setOnClickListener {
            getWeekDays(WeeklyPlanViewModel.Week.NEXT)
        }

        imageViewPreviousWeek?.setOnClickListener {
            getWeekDays(WeeklyPlanViewModel.Week.PREVIOUS)
        }
    }

    private fun getWeekDays(week: WeeklyPlanViewModel.Week? = null) {
        // Every emitted Resource, from loading through the final result, passes through handle().
        viewModel.getWeekDays(week).observe(this, Observer { resource ->
            resource.handle()
        })
    }

    private fun Resource<*>.handle() {
        when (this) {
            is Resource.Loading -> {
                handleWeekDaysLoadingResource(this)
            }
            is Resource.Success<*> -> {
                // Generic types are erased, so only Success itself is checked and the payload type
                // is assumed to be BaseWrapper<WeeklyPlanWrapper>.
                handleWeekDaysSuccessResource(this as Resource.Success<BaseWrapper<WeeklyPlanWrapper>>)
            }
            is Resource.Error -> {
                handleWeekDaysErrorResource(this)
            }
        }
    }

    private fun handleWeekDaysLoadingResource(resource: Resource.Loading) {
        // When show is true, all content is hidden behind the progress bar; when false, this is
        // reversed. ErrorView visibility is not changed here.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerViewWeekDays?.visibility = View.GONE
            recyclerViewPreparations?.visibility = View.GONE
            imageViewNextWeek?.visibility = View.GONE
            imageViewPreviousWeek?.visibility = View.GONE
            textViewMonthTitle?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerViewWeekDays?.visibility = View.VISIBLE
            recyclerViewPreparations?.visibility = View.VISIBLE
            imageViewNextWeek?.visibility = View.VISIBLE
            imageViewPreviousWeek?.visibility = View.VISIBLE
            textViewMonthTitle?.visibility = View.VISIBLE
        }
    }

    private fun handleWeekDaysSuccessResource(resource: Resource.Success<BaseWrapper<WeeklyPlanWrapper>>) {
        bind<FragmentWeeklyPlanBinding> {
            // Passes the inner WeeklyPlanWrapper to the layout variable. A null binding skips the
            // assignment, and null data sets the plan to null.
            this?.plan = resource.data?.data
        }

        // Adapters are rebuilt on every Success because both read the view model's current week on
        // demand rather than holding a copy.
        initWeekDaysAdapter()
    }

    private fun initWeekDaysAdapter() {
        weekDaysAdapter = WeekDaysAdapter(viewModel)
        recyclerViewWeekDays?.adapter = weekDaysAdapter
        // This reads the selection that WeekDaysAdapter's init preset to 0, so the first day's
        // preparations appear together with the new week.
        val selectedPosition = weekDaysAdapter!!.getSelectedPosition()
        dayPreparationAdapter = DayPreparationAdapter(viewModel, selectedPosition)
        recyclerViewPreparations?.adapter = dayPreparationAdapter

        initWeekDaysAdapterListener()
    }

    private fun initWeekDaysAdapterListener() {
        // Tapping a day swaps in a new preparations adapter for that index, because
        // DayPreparationAdapter fixes its day when it is constructed.
        weekDaysAdapter?.setOnItemClickListener { _, position ->
            dayPreparationAdapter = DayPreparationAdapter(viewModel, position)
            recyclerViewPreparations?.adapter = dayPreparationAdapter
        }
    }

    private fun handleWeekDaysErrorResource(resource: Resource.Error) {
        errorView?.setError(resource)
        // Retry calls getWeekDays with no argument, so a null week is passed to the view model.
        errorView?.setOnRetryClickListener { getWeekDays() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapters and views tied to the destroyed view; the next onViewCreated looks
        // the views up again.
        weekDaysAdapter = null
        dayPreparationAdapter = null
        progressBar = null
        recyclerViewPreparations = null
        recyclerViewWeekDays = null
        imageViewPreviousWeek = null
        imageViewNextWeek = null
        textViewMonthTitle = null
    }
}
