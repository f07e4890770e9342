/*
 * Hosts a single ticket-related fragment, chosen by a Parcelable Screen passed in the launch
 * intent. IntentFactory writes the screen and a share-drawer flag under the same extra keys that
 * screen and createFragment read back. createFragment maps each Screen subtype to its fragment and
 * passes along the id that subtype carries.
 */
package com.dallaza.android.feature.tickets

import activeevent.ActiveEventTicketViewerFragment
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import base.SingleFragmentActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.tickets.viewer.details.TicketDetailsFragment
import com.dallaza.android.feature.tickets.tickets.viewer.import_file.ImportedFileTicketViewerFragment
import inactiveevent.InactiveEventTicketViewerFragment
import kotlinx.parcelize.Parcelize

class TicketsActivity : SingleFragmentActivity<Fragment>() {

    /**
     * Lazy, so the intent is read only on first use. The !! throws if the intent lacks this extra,
     * which makes IntentFactory the expected way to start the activity.
     */
    private val screen: Screen by lazy { intent.getParcelableExtra<Screen>("arg_start_screen")!! }

    object IntentFactory {

        fun createIntent(context: Context, screen: Screen, shareDrawer: Boolean): Intent =
            Intent(context, TicketsActivity::class.java)
                .putExtra("arg_start_screen", screen)
                .putExtra("arg_share_drawer", shareDrawer)
    }

    /**
     * The when is exhaustive over the sealed Screen, so adding a subtype will not compile until a
     * branch is added here.
     */
    override fun createFragment(): Fragment = when (val startScreen = screen) {
        is Screen.ActiveEventTicketViewer -> ActiveEventTicketViewerFragment.newInstance(
            startScreen.eventId,
            showShareDrawer = intent.getBooleanExtra("arg_share_drawer", false)
        )

        is Screen.InactiveEventTicketViewer -> InactiveEventTicketViewerFragment.newInstance(startScreen.eventId)
        is Screen.TicketDetails -> TicketDetailsFragment.newInstance(TicketDetailsFragment.Args(startScreen.ticketId))
        is Screen.ImportedFileViewer -> ImportedFileTicketViewerFragment.newInstance(
            ImportedFileTicketViewerFragment.Args(startScreen.fileId)
        )
    }

    /**
     * Parcelize generates each subtype's parcel code so it can travel as an intent extra, and Keep
     * stops code shrinking from removing or renaming the classes.
     */
    sealed class Screen : Parcelable {

        @Keep
        @Parcelize
        data class ActiveEventTicketViewer(val eventId: ID) : Screen()

        @Keep
        @Parcelize
        data class InactiveEventTicketViewer(val eventId: ID) : Screen()

        @Keep
        @Parcelize
        data class TicketDetails(val ticketId: ID) : Screen()

        @Keep
        @Parcelize
        data class ImportedFileViewer(val fileId: ID) : Screen()
    }
}
