package app.sell.transferfirst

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
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TransferFirstTicketsScreenTest {
    @Test
    fun theScreenLoadsTheDraftsTicketsOnStartAndShowsItsTitle() {
        // The seller signed in on the stand-in, whose active draft holds one uploaded ticket.
        val flow = SellFlowFixture("user-1")
        val context = flow.context
        val graph = flow.graph
        // The view model as the graph builds it for the draft-tickets step's hiltViewModel().
        val viewModel = AppComponent.ViewModelComponentImpl(graph, SavedStateHandle())
            .hiltViewModelMap[TransferFirstTicketsViewModel::class.java]!!.get() as TransferFirstTicketsViewModel
        // The sell activity hosts it, so the flow's progress bar finds its own view model.
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, Intent(context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)).setup().get()
        val activity = flow.activity
        // Themed as the draft-tickets step's fragment themes its content.
        activity.setContent {
            OrganizerSection {
                TransferFirstTicketsRoute(viewModel, navigateBack = {}, onGetHelp = {}, onNextStep = {}, onAddSeatingDetails = {})
            }
        }
        flow.waitFor { viewModel.uiState.value.tickets.takeIf { it.isNotEmpty() } }
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // Started, the screen loaded the stand-in's draft: its one ticket, and no seating error, so it can go on.
        assertEquals(listOf("dt-1"), viewModel.uiState.value.tickets.map { it.id })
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
