/*
 * Supplies constant fallbacks: the error mapping ignores the throwable, and the task continuation
 * always returns -1.
 */
package app.tickets.system

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class EventSelectionHandler : Bu.e_2<Throwable, Any>, Continuation<Any, Int> {
    override fun apply_2(it: Throwable): Any {
        return androidx.work.c_2.a_2.b_2()
    }

    override fun then(task: Task<Any>): Int {
        return -1
    }
}
