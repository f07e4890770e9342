/*
 * No-argument action chosen by caseIndex. Case 0 sets both date states to null, clearing a
 * selected range. Any other index opens the sell entry dialog from an entity page, unless a
 * fragment tagged sell_dialog is already present. For artist pages it first records a sell start
 * with the artist page source. Every page then gets a SellEntryPointDialogFragment whose arguments
 * hold a null event and eventType.
 */
package app.evleza.monthlycalendar

import android.os.Bundle
import com.dallaza.android.feature.entitypage.EntityPagesActivity
import com.dallaza.android.feature.entitypage.EntityPage
import com.dallaza.android.tracking.source.ListingCreation
import androidx.compose.runtime.MutableState
import app.sell.entrypoint.SellEntryPointDialogFragment

class SellDialogAction(
    private val caseIndex: Int,
    private val target: Any,
    private val argument: Any,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val startState = target as MutableState<Any?>
                val endState = argument as MutableState<Any?>
                startState.value = null
                endState.value = null
            }
            else -> {
                val activity = target as EntityPagesActivity
                val entityPage = argument as EntityPage

                // This tag lookup stops repeated taps from stacking dialogs, because show
                // registers the new fragment under the same tag.
                if (activity.supportFragmentManager.findFragmentByTag("sell_dialog") == null) {
                    val dialog: SellEntryPointDialogFragment

                    // Only Artist2 pages send the sell-started tracking event; the dialog built
                    // afterwards is the same for every page type.
                    if (entityPage is EntityPage.Artist2) {
                        val sellEntryPointProvider = activity.sellEntryPointProvider
                        ListingCreation.trackSellStarted(
                            sellEntryPointProvider.analytics.listingCreation,
                            null,
                            ListingCreation.SellStartedSource.ArtistPage,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            9720,
                        )
                        // The bundle sets both keys to null explicitly rather than leaving them
                        // out.
                        val args = Bundle()
                        args.putParcelable("event", null)
                        args.putParcelable("eventType", null)
                        dialog = SellEntryPointDialogFragment()
                        dialog.arguments = args
                    } else {
                        // Reading the provider fails early when it has not been injected yet
                        activity.sellEntryPointProvider
                        val args = Bundle()
                        args.putParcelable("event", null)
                        args.putParcelable("eventType", null)
                        dialog = SellEntryPointDialogFragment()
                        dialog.arguments = args
                    }

                    dialog.show(activity.supportFragmentManager, "sell_dialog")
                }
            }
        }
    }
}
