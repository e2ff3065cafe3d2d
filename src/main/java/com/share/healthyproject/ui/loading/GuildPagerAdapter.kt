package com.share.healthyproject.ui.loading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.share.healthyproject.R

/**
 * The three guide pages of GuildActivity. Each page holds its picture and the start button
 * (R.id.btn_start), which GuildActivity shows on the last page only.
 */
class GuildPagerAdapter(private val context: Context) :
    RecyclerView.Adapter<GuildPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        return PageHolder(
            LayoutInflater.from(context).inflate(R.layout.guild_page_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.itemView.findViewById<View>(R.id.btn_start)?.visibility =
            if (position == PAGE_COUNT - 1) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = PAGE_COUNT

    companion object {
        private const val PAGE_COUNT = 3
    }
}
