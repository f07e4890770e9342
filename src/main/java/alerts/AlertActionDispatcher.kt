/*
 * Runs one of two actions chosen by kind. Kind 0 passes the argument to the view model's
 * onAlertClicked as a clicked event-type alert and returns Unit. Any other kind runs a call on the
 * target and returns that call's result.
 */
package alerts

import Wv.g_2
import Xu.y_2
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import qw.n_2

class AlertActionDispatcher(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as AlertsViewModel).onAlertClicked(argument as EventTypeAlert)
                Unit
            }
            else -> {
                (target as n_2).run {
                    y_2.y0(m.a.e.c(x, argument as g_2))
                }
            }
        }
    }
}
