/*
 * Shows a horizontal row of study entries. setData clears the row, then inflates one item view per
 * StudyBean, fills its three text fields and adds the view with weight 1 so the entries share the
 * row's width. Each call rebuilds the row from scratch, so repeated calls never stack old items.
 */
package com.share.healthyproject.ui.school.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.share.healthyproject.R
import com.share.healthyproject.databinding.SchoolStudyItemBinding
import com.share.healthyproject.ui.school.bean.StudyBean
import ext.setVisible

class SchoolStudyDataView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
    }

    fun setData(studyList: List<StudyBean>) {
        removeAllViews()
        // An empty list leaves the row blank, because the old views were already removed above.
        if (studyList.isEmpty()) return
        studyList.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context).inflate(R.layout.school_study_item_view, null, false)
            val binding = SchoolStudyItemBinding.bind(view)
            binding.time.text = item.time
            binding.timeDesc.text = item.timeDesc
            binding.contentDesc.text = item.contentDesc
            // the last item has no divider line
            binding.line.setVisible(index != studyList.size - 1)
            // With MATCH_PARENT width and equal weight 1F in a horizontal row, each item gets an
            // equal share, so three items each take a third of the width.
            val layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1F
            )
            addView(view, layoutParams)
        }
    }
}
