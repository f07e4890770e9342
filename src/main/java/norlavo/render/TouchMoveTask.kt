/*
 * Turns one gesture step into replay events off the input thread: an optional batch of buffered
 * move positions, stamped with the gesture's down time, and a pointer event for a down, up or
 * cancel action. Both take sequence numbers from the session's shared counter, the batch first, so
 * with the counter at 41 the batch gets 42 and the pointer event 43. Whatever was built is stored
 * for the current session in a single call.
 */
package norlavo.render

import android.view.MotionEvent
import com.amplitude.android.norlavo.NorlaVo

internal class TouchMoveTask(
    val touchMoves: ArrayList<PointerPosition>,
    val downTime: Long?,
    val session: NorlaVo,
    val motionEvent: MotionEvent,
    val timestamp: Long
) : Runnable {
    override fun run() {
        // Collects at most two events: the move batch and the pointer event.
        val events = ArrayList<RRWebEvent>()

        // Process pending move events if any
        if (touchMoves.isNotEmpty() && downTime != null) {
            // Send touch move events to session replay
            events.add(
                IncrementalEvent(
                    type = 3,
                    timestamp = downTime,
                    data = TouchMoveData(positions = touchMoves),
                    seq = session.snapshotSequence.incrementAndGet()
                )
            )
        }

        // The sequence number is consumed whether or not a pointer event is produced
        val seq = session.snapshotSequence.incrementAndGet()
        // Only down, up and cancel yield a pointer event; any other action still uses up its
        // sequence number but adds nothing.
        val rrWebEvent = when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Maps the action to the pointer movement type written into the event: down 7, up
                // 9, cancel 10.
                val rrWebEventType = when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        7
                    }
                    MotionEvent.ACTION_UP -> {
                        9
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        10
                    }
                    else -> {
                        // Not reached given the outer branch; taking it would leave run without
                        // storing the move batch.
                        return
                    }
                }
                // With no pointers there are no coordinates to read, so no pointer event is made.
                if (motionEvent.pointerCount >= 1) {
                    PluginEvent(
                        type = 3,
                        timestamp = timestamp,
                        data = PointerEventData(
                            pointerMovementType = rrWebEventType,
                            x = motionEvent.pointerX().toInt(),
                            y = motionEvent.pointerY().toInt()
                        ),
                        seq = seq
                    )
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
        // Send touch down/up/cancel events to session replay
        rrWebEvent?.let {
            events.add(rrWebEvent)
        }

        // Skips the store call when neither a move batch nor a pointer event was built.
        if (events.isNotEmpty()) {
            session.storeEventsForSession(events, session.sessionId)
        }
    }
}
