/*
 * Composable body for the ticket upload screen. It caches three callbacks bound to the fragment
 * and passes them, with the composer, to the fragment's renderUploadOptions. Each callback lives
 * in its own replace group and is rebuilt only when the fragment instance changes, so later
 * recompositions with the same fragment reuse the same callback instances.
 */
package app.sell.integrity

import androidx.compose.runtime.Composer
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment

class UploadScreenContent(val uploadFragment: TicketUploadFragment) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping happens only when no parameter is reported changed and the composer permits it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The three groups share one key and are told apart by position, so their order must
            // not change or remembered values would be read from the wrong slots.
            composer.startReplaceGroup(5004770)
            val ticketUploadFragment = uploadFragment
            val fragmentChanged = composer.changedInstance(ticketUploadFragment)
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (fragmentChanged || remembered == empty) {
                remembered = FragmentCommandAction(ticketUploadFragment, 0)
                composer.updateRememberedValue(remembered)
            }
            val commandAction = remembered as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val fragmentChanged2 = composer.changedInstance(ticketUploadFragment)
            var remembered2 = composer.rememberedValue()
            if (fragmentChanged2 || remembered2 == empty) {
                remembered2 = FragmentEventAction(ticketUploadFragment, 0)
                composer.updateRememberedValue(remembered2)
            }
            val eventAction = remembered2 as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(5004770)
            val fragmentChanged3 = composer.changedInstance(ticketUploadFragment)
            var remembered3 = composer.rememberedValue()
            if (fragmentChanged3 || remembered3 == empty) {
                // When invoked, UploadActions mode 0 records the UploadingTickets step.
                remembered3 = UploadActions(ticketUploadFragment, 0)
                composer.updateRememberedValue(remembered3)
            }
            val uploadAction = remembered3 as () -> Unit
            composer.endReplaceGroup()
            ticketUploadFragment.renderUploadOptions(commandAction, eventAction, uploadAction, composer, 0)
        }
    }
}
