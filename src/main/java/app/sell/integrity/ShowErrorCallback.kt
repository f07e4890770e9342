/*
 * Ignores its Unit argument and shows a toast with a fixed numeric id and the receiver fragment's
 * nav controller, then returns Unit.
 */
package app.sell.integrity

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment
import navigation.support.NavControllerLookup
import ui.Toaster

class ShowErrorCallback(
    val receiver: TicketUploadFragment,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = run {
        val p1 = p1 as kotlin.Unit
        Toaster.show(2131361904, NavControllerLookup.findNavController(receiver))
        kotlin.Unit
    }
}
