/*
 * Tracks one vertical nested-scroll child, from onNestedScrollAccepted until onStopNestedScroll.
 * While that child is active, the list blocks its own touch interception for the first dispatch of
 * each event. If the child's first scroll step consumes nothing and leaves vertical distance
 * unconsumed, the list lets the target's parent intercept again. It then dispatches the same event
 * a second time, which can let the gesture move away from the child.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that coordinates vertical nested scrolling with a scrolling child.
 */
open class NestedRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
  /**
   * This becomes true once the child consumes vertical scroll. From then on, onNestedScroll leaves
   * the flags alone until the nested scroll stops or a new one is accepted.
   */
  private var hasScrolled = false
  private var parentInterceptRequested = false
  private var nestedScrollTarget: View? = null
  /**
   * This is true only during the first super.dispatchTouchEvent call in dispatchTouchEvent. While
   * it is true, onInterceptTouchEvent returns false.
   */
  private var blockIntercept = false

  override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
    if (axes and SCROLL_AXIS_VERTICAL != 0) {
      nestedScrollTarget = target
      hasScrolled = false
      parentInterceptRequested = false
    }
    super.onNestedScrollAccepted(child, target, axes)
  }

  override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean = axes and SCROLL_AXIS_VERTICAL != 0
  override fun onStopNestedScroll(child: View) {
    nestedScrollTarget = null
    hasScrolled = false
    parentInterceptRequested = false
  }

  override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
    if (target == nestedScrollTarget && !hasScrolled) {
      when {
        dyConsumed != 0 -> {
          hasScrolled = true
          parentInterceptRequested = false
        }
        // This case means the child scrolled nothing but had vertical distance left over, for
        // example dyConsumed 0 and dyUnconsumed 12 when the child is already at its edge.
        dyConsumed == 0 && dyUnconsumed != 0 -> {
          parentInterceptRequested = true
          // Allow the parent to intercept touch events again
          nestedScrollTarget?.parent?.requestDisallowInterceptTouchEvent(false)
        }
      }
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    val isNestedScrolling = nestedScrollTarget != null
    if (isNestedScrolling) blockIntercept = true

    val handled = super.dispatchTouchEvent(ev)

    if (isNestedScrolling) {
      blockIntercept = false

      // Dispatch again when the event was not handled or the parent should take over
      if (!handled || parentInterceptRequested) {
        // The second dispatch runs with blockIntercept set to false, so onInterceptTouchEvent
        // falls back to RecyclerView's own interception this time.
        return super.dispatchTouchEvent(ev)
      }
    }

    return handled
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    return if (blockIntercept) {
      false
    } else {
      super.onInterceptTouchEvent(e)
    }
  }
}
