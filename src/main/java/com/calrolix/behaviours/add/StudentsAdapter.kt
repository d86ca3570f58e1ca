/*
 * Backs a filterable list widget of students, with each row bound to a User. A filter pass
 * searches the full list case-insensitively and swaps in the matching subset. Item ids map back to
 * positions in the full list, and rows reuse their views through a holder kept in the view's tag.
 */
package com.calrolix.behaviours.add

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.calrolix.behaviours.databinding.RowStudentBinding
import com.dratelin.data.models.user.User

class StudentsAdapter(
    private var students: List<User>,
) : BaseAdapter(), Filterable {

    /** The whole class, which every filter pass searches, so deleting letters widens the list again. */
    private val allStudents = students

    /**
     * The item is the student's name, which may be null.
     */
    override fun getItem(position: Int): String? {
        return students[position].name
    }

    /**
     * The student's position in the whole class, as the view model holds it, not in the filtered
     * list.
     */
    override fun getItemId(position: Int): Long {
        // For example, with full list [A, B, C] and filter "c", the visible list is [C] and
        // getItemId(0) is 2. indexOf uses equals, so of two equal users, both get the first one's
        // index.
        return allStudents.indexOf(students[position]).toLong()
    }

    override fun getCount(): Int {
        return students.size
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        var mView = view
        val viewHolder: ViewHolder

        if (mView == null) {
            val binding =
                RowStudentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            mView = binding.root
            viewHolder = ViewHolder(binding)
            mView.tag = viewHolder
        } else {
            // Every view inflated here had its holder stored in the tag, so a recycled view always
            // carries one.
            viewHolder = mView.tag as ViewHolder
        }

        viewHolder.bind(position)

        return mView
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filtered: MutableList<User> = ArrayList()
                for (student in allStudents) {
                    student.name?.let {
                        // An empty constraint matches every named student. Students whose name is
                        // null never appear once a filter has run.
                        if (it.contains(charSequence.toString(), ignoreCase = true)) {
                            filtered.add(student)
                        }
                    }
                }

                val results = FilterResults()
                results.count = filtered.size
                results.values = filtered
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                // Only the visible list is replaced; allStudents stays whole for the next pass.
                students = results?.values as List<User>
                notifyDataSetChanged()
            }
        }
    }

    private inner class ViewHolder(private val binding: RowStudentBinding) {
        fun bind(position: Int) {
            // Rows read from the current filtered list, so positions match getCount().
            binding.user = students[position]
            binding.executePendingBindings()
        }
    }
}
