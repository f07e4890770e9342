/*
 * Casts its argument to NavigationEvent, emits it on the receiver fragment's
 * flowViewModel.navigationEvents, then returns Unit.
 */
package app.sell.integrity

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment
import dorsavel.NavigationEvent

class DraftStoreCallback(
    val receiver: TicketUploadFragment,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = run {
        val p1 = p1 as NavigationEvent
        receiver.flowViewModel.navigationEvents.emit(p1)
        kotlin.Unit
    }
}
