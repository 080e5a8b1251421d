/*
 * Lays out children left to right and wraps to a new row when the next child would cross the right
 * padding. onMeasure and onLayout walk the children with the same wrapping rule, so the rows found
 * when measuring match the rows used when placing. Each row is as tall as its tallest child. Rows
 * are separated by verticalSpacing, and children within a row by horizontalSpacing. Both spacings
 * are read once from XML attributes in init, and children marked GONE take no space.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.R.styleable as ResourceStyleables
import kotlin.math.max

class FlowLayout(context: Context, attrs: AttributeSet?): ViewGroup(context, attrs) {
  private var horizontalSpacing = 0
  private var verticalSpacing = 0

  override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
    return LayoutParams(context, attrs)
  }

  /**
   * Converting other params keeps only width and height; any margins are dropped.
   */
  override fun generateLayoutParams(p: LayoutParams): LayoutParams {
    return LayoutParams(p.width, p.height)
  }

  override fun checkLayoutParams(p: LayoutParams): Boolean {
    return super.checkLayoutParams(p)
  }

  override fun generateDefaultLayoutParams(): LayoutParams {
    return LayoutParams(
      LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
    )
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    var curLeft = paddingLeft
    var curTop = paddingTop
    var maxHeight = 0
    // The width available to rows is the view's own width, taken from its left and right edges.
    val maxWidth = r - l
    val count = childCount
    for (i in 0 until count) {
      val child = getChildAt(i)
      if (child.visibility != View.GONE) {
        val childWidth = child.measuredWidth
        val childHeight = child.measuredHeight
        // start a new row when the child does not fit
        if (curLeft > paddingLeft && childWidth + curLeft + paddingRight > maxWidth) {
          curLeft = paddingLeft
          curTop += maxHeight + verticalSpacing
          maxHeight = childHeight
        }
        // Example: with width 300, padding 10 on each side, spacing 8 and children 120 wide, the
        // first child goes at 10 and the second at 138. The third would need 266 + 120 + 10 = 396,
        // more than 300, so it starts a new row.
        maxHeight = Math.max(childHeight, maxHeight)
        child.layout(curLeft, curTop, curLeft + childWidth, curTop + childHeight)
        curLeft += childWidth + horizontalSpacing
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var curLeft = paddingLeft
    var curTop = paddingTop
    var maxHeight = 0

    val defaultWidthSize = 100
    // Row width is the spec size when exact, the smaller of 100 and the spec size under a limit,
    // and 100 when unspecified.
    val maxWidth = View.resolveSize(defaultWidthSize, widthMeasureSpec)

    val count = childCount
    for (i in 0 until count) {
      val child = getChildAt(i)
      if (child.visibility != GONE) {
        // Children are measured against the whole parent spec minus padding, not against the space
        // left in the current row.
        child.measure(
          getChildMeasureSpec(
            widthMeasureSpec,
            paddingLeft + paddingRight,
            child.layoutParams.width
          ),
          getChildMeasureSpec(
            heightMeasureSpec,
            paddingTop + paddingBottom,
            child.layoutParams.height
          )
        )
        val childWidth = child.measuredWidth
        val childHeight = child.measuredHeight
        // A child wider than the whole row still sits alone at the row start, because no wrap
        // happens while curLeft is at the left padding.
        if (curLeft > paddingLeft && childWidth + curLeft + paddingRight > maxWidth) {
          curLeft = paddingLeft
          curTop += maxHeight + verticalSpacing
          maxHeight = childHeight
        }
        maxHeight = max(childHeight, maxHeight)
        curLeft += childWidth + horizontalSpacing
      }
    }
    val width = View.resolveSize(defaultWidthSize, widthMeasureSpec)
    // curTop is the top of the last row, so adding that row's height and the bottom padding gives
    // the full height; with no visible children it is just the vertical padding.
    val height = View.resolveSize(maxHeight + paddingBottom + curTop, heightMeasureSpec)
    setMeasuredDimension(width, height)
  }

  interface OnItemClickListener {
    fun onClick(view: View?, item: Any?)
  }

  init {
    // Reads two dimensions by index from the styleable array, each defaulting to 0. The recycle in
    // finally returns the TypedArray even if a read throws.
    val array = context.obtainStyledAttributes(attrs, ResourceStyleables.frameLayoutUnderTab)
    try {
      horizontalSpacing = array.getDimensionPixelSize(1, 0)
      verticalSpacing = array.getDimensionPixelSize(4, 0)
    } finally {
      array.recycle()
    }
  }
}
