package app.sell.transferfirst

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.braredor.OrganizerSection
import app.di2.AppComponent
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TransferFirstTicketsScreenTest {
    @Test
    fun theScreenLoadsTheDraftsTicketsOnStartAndShowsItsTitle() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val ticket = DraftTicket("t1", DraftTicket.State.COMPLETED, null, null, 1, 1, null, true, DraftTicket.TicketType.ENTRANCE, true, null, null, null, null)
        graph.dorsaVelModelProvider.get().updateDraft(
            Draft("d1", null, null, null, null, null, null, null, listOf(ticket), null, null, null, emptyList(), null,
                false, true, null, null, null, null, null, null, null),
        )
        // The view model as the graph builds it for the draft-tickets step's hiltViewModel().
        val viewModel = AppComponent.ViewModelComponentImpl(graph, SavedStateHandle())
            .hiltViewModelMap[TransferFirstTicketsViewModel::class.java]!!.get() as TransferFirstTicketsViewModel
        // The sell activity hosts it, so the flow's progress bar finds its own view model.
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, Intent(context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)).setup().get()
        // Themed as the draft-tickets step's fragment themes its content.
        activity.setContent {
            OrganizerSection {
                TransferFirstTicketsRoute(viewModel, navigateBack = {}, onGetHelp = {}, onNextStep = {}, onAddSeatingDetails = {})
            }
        }
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // Started, the screen loaded the draft: its one ticket, and no seating error, so it can go on.
        assertEquals(listOf("t1"), viewModel.uiState.value.tickets.map { it.id })
        assertTrue(viewModel.uiState.value.canContinue)
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val texts = texts(root)
        assertTrue(texts.toString(), activity.getString(com.dallaza.dallaza.R.string.sell_options_transfer_first_title) in texts)

    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
