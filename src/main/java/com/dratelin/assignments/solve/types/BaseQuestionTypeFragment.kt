/*
 * Base class for question screens. It lazily reads the question, assignment, settings, question
 * numbers and saved drafts from its arguments, inflates the layout the subclass names and binds
 * the question into that layout. Subclasses supply the current answer through getData and their
 * own fields through getSubmitData(map). The no-argument getSubmitData builds the shared ids
 * first, then hands the same map to the subclass. The view model is injected in onAttach, so it is
 * usable from then on.
 */
package com.dratelin.assignments.solve.types

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dratelin.assignments.BR
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentSettings
import com.dratelin.data.models.assignments.Question
import com.dratelin.data.models.assignments.QuestionDraft
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A simple fragment subclass.
 */
abstract class BaseQuestionTypeFragment : Fragment() {



    /**
     * isCorrectAnswer reads the "answer" entry of this map.
     */
    abstract fun getData(): Map<String, Any?>

    @Inject
    lateinit var viewModel: BaseQuestionTypeViewModel

    protected abstract var layoutResource: Int
    abstract fun getSubmitData(mapToBeFilled: MutableMap<String, Any?>)

    val question: Question? by lazy {
        arguments?.getParcelable<Question>("question")
    }

    val assignment: Assignment? by lazy {
        arguments?.getParcelable<Assignment>("assignment")
    }

    val settings: AssignmentSettings? by lazy {
        arguments?.getParcelable<AssignmentSettings>("settings")
    }

    /**
     * With no arguments this yields the text "null"; with arguments but no key, getInt gives 0, so
     * the text is "0".
     */
    val saveQuestionNumber: String by lazy {
        arguments?.getInt("saveQuestionNumber").toString()
    }

    val submitQuestionNumber: String by lazy {
        arguments?.getInt("submitQuestionNumber").toString()
    }

    val questionAnswer: ArrayList<QuestionDraft>? by lazy {
        // Throws if the fragment has no arguments, unlike the lazy values above.
        arguments!!.getParcelableArrayList<QuestionDraft>("questionAnswer")
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResource, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<ViewDataBinding>(view)
        binding?.setVariable(BR.question, question)
        // Safe calls skip binding when bind returns null.
        binding?.executePendingBindings()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModel is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun getSubmitData(): Map<String, Any?> {
        return mutableMapOf<String, Any?>(
                "assignment_id" to assignment?.id,
                "submission_id" to settings?.submissionId,
                "course_id" to assignment?.courseId
        ).also {
            // The subclass writes into the same map, so it can add entries or replace the three
            // ids.
            getSubmitData(it)
        }
    }

    fun isCorrectAnswer(): Boolean {
        // A missing answer becomes the text "null". A null question makes the comparison false.
        val answer = getData()["answer"].toString()
        return answer == question?.correctAnswer
    }
}
