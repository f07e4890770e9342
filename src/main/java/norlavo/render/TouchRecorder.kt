/*
 * Intercepts touch events while the session is recording, buffering move positions in the
 * session's replay state on the input thread and, at each down, up or cancel, handing that buffer
 * to a TouchMoveTask on the background processor. Every event, recorded or not, goes on to
 * dispatch unchanged and its result is returned.
 */
package norlavo.render

import android.os.SystemClock
import android.view.MotionEvent
import com.amplitude.android.norlavo.NorlaVo
import curtains.DispatchState
import curtains.TouchEventInterceptor

class TouchRecorder(
    val session: NorlaVo
) : TouchEventInterceptor {
    override fun intercept(event: MotionEvent, dispatch: Function1<MotionEvent, DispatchState>): DispatchState {
        if (session.shouldRecord()) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // Shifts the event time from the uptime clock to wall-clock ms: with now
                    // 1,000,000, uptime 5,000 and eventTime 4,990 it gives 999,990.
                    val motionEventTimestamp = System.currentTimeMillis() - SystemClock.uptimeMillis() + event.eventTime
                    val touchEventsCopy = session.replayState.pendingViews
                    val timeStampCopy = session.replayState.lastTimestamp

                    // Swapping in a new list and null lets the task own the old list while later
                    // moves fill the new one, and makes the next gesture record its own start
                    // time.
                    session.replayState.pendingViews = ArrayList()
                    session.replayState.lastTimestamp = null

                    // The task gets a copy made with MotionEvent.obtain, since it reads the event
                    // later on another thread.
                    session.backgroundProcessor.submit(
                        TouchMoveTask(
                            touchMoves = touchEventsCopy,
                            downTime = timeStampCopy,
                            session = session,
                            motionEvent = MotionEvent.obtain(event),
                            timestamp = motionEventTimestamp
                        )
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    // The first move after a handoff stores the gesture's down time, moved to the
                    // wall clock, as the batch timestamp.
                    if (session.replayState.lastTimestamp == null) {
                        val motionEventTimestamp = System.currentTimeMillis() - SystemClock.uptimeMillis()
                        val originalDownTime = event.downTime + motionEventTimestamp
                        session.replayState.lastTimestamp = originalDownTime
                    }
                    val touchMove: PointerPosition? = if (event.pointerCount >= 1) {
                        val pointerX = event.pointerX().toInt()
                        val pointerY = event.pointerY().toInt()
                        // Each position keeps its offset from the down time, e.g. eventTime 4,990
                        // with downTime 4,800 gives 190.
                        val dt = event.eventTime - event.downTime
                        PointerPosition(pointerX, pointerY, dt)
                    } else {
                        null
                    }
                    if (touchMove != null) {
                        session.replayState.pendingViews.add(touchMove)
                    }
                }
            }
        }
        return dispatch(event)
    }
}
