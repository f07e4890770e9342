/*
 * Routes one untyped argument by arity. With arity 0 it treats the argument as an Event and shows
 * the help dialog on the receiver fragment's child fragment manager. With any other arity it
 * passes a City's id to the receiver function.
 */
package app.sell.integrity

import app.dialog3.DorsaVelHelpDialog
import com.dallaza.android.core.model.city.City
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment
import common.Event

class CityCallback(
    val receiver: Any?,
    val arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            val p1 = p1 as Event
            (receiver as TicketUploadFragment).let {
                DorsaVelHelpDialog().show(it.childFragmentManager, "ticket_upload_error")
            }
        }
        
        else -> {
            val p1 = p1 as City
            (receiver as Function1<Any, Unit>).invoke(p1.id)
        }
        
    }
}
