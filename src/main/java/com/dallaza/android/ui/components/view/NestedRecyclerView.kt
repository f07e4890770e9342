/*
 * A vertical RecyclerView that lets a nested scrolling child try each drag first, then takes the
 * drag over itself when the child leaves vertical distance unconsumed. onNestedScrollAccepted
 * records the child and resets the flags. dispatchTouchEvent blocks this view's own interception
 * while the child sees the event, and onNestedScroll notes whether the child consumed or left
 * vertical distance. onStopNestedScroll clears everything for the next gesture.
 */
package com.dallaza.android.ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class NestedRecyclerView : RecyclerView {

    private var isDispatchingTouch: Boolean = false
    private var scrollConsumed: Boolean = false
    private var outerScrollPending: Boolean = false
    private var nestedScrollTarget: View? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val canBeNested = nestedScrollTarget != null
        // Own interception is suppressed only while a nested child is active, so the child
        // receives the event first.
        if (canBeNested) {
            isDispatchingTouch = true
        }
        val dispatched = super.dispatchTouchEvent(ev)

        return if (canBeNested) {
            isDispatchingTouch = false
            // If the child rejected the event or left vertical scroll unconsumed, the event is
            // dispatched again with interception allowed, so this list can take the drag.
            if (!dispatched || outerScrollPending) {
                super.dispatchTouchEvent(ev)
            } else {
                dispatched
            }
        } else {
            dispatched
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (isDispatchingTouch) {
            return false
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // Once the child has scrolled vertically in this gesture, later callbacks are ignored.
        if (target !== nestedScrollTarget || scrollConsumed) {
            return
        }

        if (dyConsumed != 0) {
            // Vertical drag event was consumed. Not needed to continue to watch it
            scrollConsumed = true
            outerScrollPending = false
        } else if (dyConsumed == 0 && dyUnconsumed != 0) {
            // `true` if outer scroll is already started or it will be started during this gesture
            outerScrollPending = true
            // Re-enables interception for the child's parent and, through it, its ancestors.
            target.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // We want to handle only vertical scroll
        return nestedScrollAxes and View.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        if (axes and SCROLL_AXIS_VERTICAL != 0) {
            nestedScrollTarget = target
            outerScrollPending = false
            scrollConsumed = false
        }
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onStopNestedScroll(child: View) {
        nestedScrollTarget = null
        scrollConsumed = false
        outerScrollPending = false
    }
}
