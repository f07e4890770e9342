/*
 * Handles a motion event given the original dispatch, returning the resulting SpyState.
 */
package app.pelnotra

import android.view.MotionEvent
import yt.d_2

interface TouchDispatcher {
  fun dispatchTouch(event: MotionEvent, originalDispatch: d_2.d): SpyState
}
