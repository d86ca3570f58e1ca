/*
 * Supplies one page fragment per question to a ViewPager2. Each page's fragment class comes from
 * the view model's question type and is instantiated reflectively. Every new fragment receives its
 * question, the settings, the assignment, two question numbers and a copy of the draft answers as
 * arguments. It is remembered by position so callers can reach the page.
 */
package com.dratelin.assignments.solve

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment

class QuestionTabsAdapter(fragment: Fragment, private val viewModel: SolveAssignmentViewModel) :
    FragmentStateAdapter(fragment) {

    private val fragmentsByPosition = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int {
        return viewModel.getQuestionCount()
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = viewModel.getQuestionType(position)
            .className.newInstance() as Fragment

        // Fragments are kept by position, so getFragment returns the latest fragment created for
        // that page.
        fragmentsByPosition[position] = fragment
        // saveQuestionNumber is the 1-based page index, so position 0 gives 1.
        // submitQuestionNumber is looked up from the view model instead.
        fragment.arguments = bundleOf(
            "question" to viewModel.getQuestion(position),
            "settings" to viewModel.settings,
            "assignment" to viewModel.assignment,
            "saveQuestionNumber" to position + 1,
            "submitQuestionNumber" to viewModel.getQuestionNumber(position),
            "questionAnswer" to ArrayList(viewModel.draftQuestions)
        )
        return fragment
    }

    fun getFragment(position: Int): BaseQuestionTypeFragment? {
        // Returns null for pages not yet created, or whose fragment is not a
        // BaseQuestionTypeFragment.
        return fragmentsByPosition[position] as? BaseQuestionTypeFragment
    }
}
