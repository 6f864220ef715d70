/*
 * Insets each cell by half of space on every side. For example, space 20 gives 10 px per side: 20
 * between neighbours and 10 at the grid's border.
 */
package com.mellera.wanning.adapter.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [space] px around the cells of a grid.
 */
class GridRec(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
