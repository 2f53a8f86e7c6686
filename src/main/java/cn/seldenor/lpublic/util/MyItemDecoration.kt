/*
 * Adds spacing between RecyclerView items and paints it in a single color, for grid layouts and
 * for vertical or horizontal linear layouts. getItemOffsets reserves gaps around each item based
 * on its position, the span count and how close it is to the end of the list. onDraw repeats the
 * same position tests to fill those gaps with rectangles drawn with the stored Paint. Both methods
 * must branch alike, or the painted strips will not line up with the reserved gaps. Any layout
 * manager that is not a GridLayoutManager is cast to LinearLayoutManager.
 */
package cn.seldenor.lpublic.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.LogUtil2
import cn.seldenor.lpublic.R

class MyItemDecoration: RecyclerView.ItemDecoration {
    private var spacing = 0
    private var paint: Paint? = null
    /**
     * Only the Context constructor sets spacing to one pixel and creates the Paint. With the
     * no-arg constructor spacing stays 0 and the paint stays null, so drawRect would fail.
     */
    private var context: Context? = null

    constructor()

    constructor(context: Context) : this() {
        spacing = 1
        paint = Paint()
        this.context = context
        paint?.setColor(ContextCompat.getColor(this.context!!, R.color.public_color_ed))
    }

    // 绘制分隔线
    private fun drawStartDivider(child: View, c: Canvas) {
        val top = child.top - spacing.toFloat()
        val bottom = child.top.toFloat()
        val left = child.left - android.R.attr.verticalDivider.toFloat()
        val right = child.right.toFloat()
        drawRect(c, left, top, right, bottom, paint)
    }

    private fun drawTopDivider(child: View, c: Canvas) {
        val top = child.top - spacing.toFloat()
        val bottom = child.top.toFloat()
        val left = child.left.toFloat()
        val right = child.right.toFloat()
        drawRect(c, left, top, right, bottom, paint)
    }

    /**
     * Unlike the other helpers, this rectangle starts at the child's top and covers its full
     * height plus spacing below it.
     */
    private fun drawBottomDivider(child: View, c: Canvas) {
        val top = child.top.toFloat()
        val bottom = child.bottom + spacing.toFloat()
        val left = child.left.toFloat()
        val right = child.right.toFloat()
        drawRect(c, left, top, right, bottom, paint)
    }

    private fun drawLeftDivider(child: View, c: Canvas) {
        val top = child.top.toFloat()
        val bottom = child.bottom.toFloat()
        val left = (child.left - spacing).toFloat()
        val right = child.left.toFloat()
        drawRect(c, left, top, right, bottom, paint)
    }

    private fun drawRightDivider(child: View, c: Canvas) {
        val top = child.top.toFloat()
        val bottom = child.bottom.toFloat()
        val left = child.left.toFloat()
        val right = (child.right + spacing).toFloat()
        drawRect(c, left, top, right, bottom, paint)
    }


    /**
     * 设置分隔线Item的偏移量
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildLayoutPosition(view)
        val adapter = parent.adapter
        // An adapter must be attached, because its item count decides the last-item and
        // second-to-last cases.
        val itemCount = adapter!!.itemCount
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            // Positions 0 through spanCount take this branch. With spanCount 3, positions 0 and 1
            // get no offset, while 2 and 3 get only a left gap.
            if (position < spanCount + 1) {
                //第一行
                if (position == 0||position==1) {
                    outRect.set(0, 0, 0, 0)
                } else {
                    outRect.set(spacing, 0, 0, 0)
                }
            } else {
                // With spanCount 3, position 4 or 5 leaves a remainder and gets a top gap, plus a
                // right gap if it is the last item. Position 6 or 9 gets left and top gaps, plus a
                // bottom gap when it is second to last.
                if (position % spanCount != 0) { //除了第一列，其他列都是一种的状态
                    if (position == itemCount - 1) {
                        if (LogUtil2.isLogEnabled()) {
                            Log.i("GLOBL_LOG_PREFIX-->" + MyItemDecoration::class.simpleName, "--4-------$position")
                        }
                        outRect.set(0, spacing, spacing, 0)
                    } else {
                        outRect.set(0, spacing, 0, 0)
                    }
                } else {
                    if (position == itemCount - 2) {
                        if (LogUtil2.isLogEnabled()) {
                            Log.i("GLOBL_LOG_PREFIX-->" + MyItemDecoration::class.simpleName, "--5-------$position")
                        }
                        outRect.set(spacing, spacing, 0, spacing)
                    } else {
                        outRect.set(spacing, spacing, 0, 0)
                    }
                }
            }

        } else {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val orientation = layoutManager.orientation
            // In a linear list, every item except the first gets a single gap on its leading side,
            // separating it from the previous item.
            if (orientation == LinearLayoutManager.VERTICAL) {
                //竖直方向的
                if (position != 0) outRect.set(0, spacing, 0, 0) else outRect.set(
                        0,
                        0,
                        0,
                        0
                )
            } else { //水平方向的
                if (position != 0) outRect.set(spacing, 0, 0, 0) else outRect.set(0, 0, 0, 0)
            }
        }
    }

    /**
     * This runs before the children are drawn, so each rectangle is painted under the item views
     * and shows only where the offsets left space.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter
        val itemCount = adapter!!.itemCount
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(child)
            if (parent.layoutManager is GridLayoutManager) {
                val layoutManager = parent.layoutManager as GridLayoutManager
                val spanCount = layoutManager.spanCount
                // Every item in this first group except position 0 gets a strip to its left.
                if (position < spanCount + 1) {
                    if (position != 0) {
                        drawLeftDivider(child, c)
                    }
                } else {
                    if (position % spanCount != 0) { //除了第一列，其他列都是一种的状态
                        if (position == itemCount - 1) {
                            if (LogUtil2.isLogEnabled()) {
                                Log.i("GLOBL_LOG_PREFIX-->" + MyItemDecoration::class.simpleName, "----4position----$position")
                            }
                            drawRightDivider(child, c)
                        }
                        drawTopDivider(child, c)
                    } else {
                        // Items whose position is a multiple of spanCount get both a strip above
                        // and one to the left, matching their left and top offsets.
                        drawStartDivider(child, c)
                        drawLeftDivider(child, c)
                        if (position == itemCount - 2) {
                            if (LogUtil2.isLogEnabled()) {
                                Log.i("GLOBL_LOG_PREFIX-->" + MyItemDecoration::class.simpleName, "----5position----$position")
                            }
                            drawBottomDivider(child, c)
                        }
                    }
                }
            } else {
                val layoutManager = parent.layoutManager as LinearLayoutManager
                val orientation = layoutManager.orientation
                // Vertical lists paint above each item after the first, and horizontal lists paint
                // to its left.
                if (orientation == LinearLayoutManager.VERTICAL) {
                    //竖直方向的
                    if (position != 0) drawTopDivider(child, c)
                } else { //水平方向的
                    if (position != 0) drawLeftDivider(child, c)
                }
            }
        }
    }

    /**
     * 绘制矩形区域
     */
    private fun drawRect(c: Canvas, l: Float, t: Float, r: Float, b: Float, paint: Paint?) {
        // The coordinates come straight from the child's bounds, which are in the RecyclerView's
        // own coordinate space.
        c.drawRect(l, t, r, b, paint!!)
    }
}
