/*
 * Holds a source object whose expected type depends on which interface method is called. apply
 * treats the source as b0_2.h_2 and returns a future that waits for a listener result on the
 * source's executor, with the wait limited by a timeout. apply_2 treats the source as a
 * MarkTicketAsOpenedHandler and forwards the value to it.
 */
package app.tickets.system

import I.k_2
import java.util.concurrent.TimeUnit
import v.Z_2
import v.b0_2

class SchedulePollingFunction(
    private val source: Any,
) : Bu.e_2<Any, Any>, I.a_2<Void, Any> {
    override fun apply(void: Void?): kb.d_2<Any> {
        val this_ = source as b0_2.h_2
        val nanos = b0_2.h_2.g
        val executor = this_.e
        val cameraControl = this_.a
        val completer = com.google.firebase.messaging.n_2()
        // The stored wait is in nanoseconds and is converted to milliseconds, dropping any
        // fraction. For example, 5,000,000,000 ns becomes 5000 ms.
        val timeoutMillis = TimeUnit.NANOSECONDS.toMillis(nanos)
        // Registers a listener, removes it again once its future completes, and bounds the wait by the timeout.
        val listener = b0_2.f_2(completer)
        cameraControl.j(listener)
        val removeListener = Z_2(cameraControl, listener)
        val cameraExecutor = cameraControl.c
        val future = listener.b
        future.c.g(removeListener, cameraExecutor)
        return b2.b_2.a(
            k_2(
                future,
                executor,
                timeoutMillis,
            ),
        )
    }

    override fun apply_2(o: Any): Any {
        val handler = source as MarkTicketAsOpenedHandler
        // The result is cast to xu.r_2, so a handler whose kind returns Unit fails this cast.
        return handler.invoke(o) as xu.r_2<*>
    }
}
