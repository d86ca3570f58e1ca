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

    /**
     * Returns the name, not the User, so the dropdown shows and fills in the student name.
     */
    override fun getItem(position: Int): String? {
        return students[position].name
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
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
            viewHolder = mView.tag as ViewHolder
        }

        viewHolder.bind(position)

        return mView
    }

    /**
     * Each filter pass searches the current list, not the first one, so a narrowing search cannot
     * widen again; typing "al" and then deleting to "a" keeps only the "al" matches.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filtered: MutableList<User> = ArrayList()
                for (student in students) {
                    student.name?.let {
                        // A null query becomes "null", which matches only names containing that
                        // text; students with no name never match.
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
                // The list is replaced but notifyDataSetChanged is not called here, so the view
                // refreshes only when something else triggers it.
                students = results?.values as List<User>
            }
        }
    }

    private inner class ViewHolder(private val binding: RowStudentBinding) {
        fun bind(position: Int) {
            binding.user = students[position]
            binding.executePendingBindings()
        }
    }
}
