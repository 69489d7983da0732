package com.pelleria.happy.mine

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import menu.MenuItem

/**
 * The mine page's menu grid: each cell shows the entry's icon over its title. The cell is built in
 * code, so it needs no layout of its own.
 */
class MenuItemAdapter : BaseQuickAdapter<MenuItem, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val d = parent.resources.displayMetrics.density
        val cell = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val v = (12 * d).toInt()
            setPadding(0, v, 0, v)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val icon = ImageView(parent.context).apply { id = ICON_ID }
        cell.addView(icon, LinearLayout.LayoutParams((28 * d).toInt(), (28 * d).toInt()))
        val title = TextView(parent.context).apply {
            id = TITLE_ID
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
        }
        cell.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = (6 * d).toInt()
        })
        return createBaseViewHolder(cell)
    }

    override fun convert(holder: BaseViewHolder, item: MenuItem) {
        holder.getView<ImageView>(ICON_ID).setImageResource(item.icon)
        holder.getView<TextView>(TITLE_ID).text = item.title
    }

    companion object {
        private val ICON_ID = View.generateViewId()
        private val TITLE_ID = View.generateViewId()
    }
}
