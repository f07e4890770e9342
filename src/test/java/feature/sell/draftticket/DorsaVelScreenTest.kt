package feature.sell.draftticket

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di2.AppComponent
import app.organizer.sections.DraftFixAction
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DorsaVelScreenTest {

    @Test
    fun aTicketSoldBeforeGetsItsGuideAndTheHelpButtonReportsTheTicket() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val error = DraftTicket.DraftTicketError(DraftTicket.DraftTicketError.Type.TICKET_BARCODE_ALREADY_SOLD_BY_THE_SELLER, "Sold before", null, null, null, null, null, null)
        val ticket = DraftTicket("t1", DraftTicket.State.COMPLETED, null, null, 1, 1, "A-17", true, DraftTicket.TicketType.ENTRANCE, false, null, null, listOf(error), null)
        val file = Draft.DraftFile("f1", "t.pdf", Draft.DraftFile.State.COMPLETED, Draft.DraftFile.Source.MANUAL, 1, listOf(ticket), null)
        val model = graph.dorsaVelModelProvider.get()
        model.updateDraft(
            Draft("d1", null, null, null, null, null, null, null, listOf(ticket), null, null, null, listOf(file), null,
                false, true, null, null, null, null, null, null, Draft.DraftFileType.PDF),
        )
        val viewModel = DraftTicketErrorDetailsViewModel(model, CoroutineDispatchers())

        val viewed = mutableListOf<ID>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DorsaVelScreen(ID("t1"), {}, { viewed += it }, {}, {}, {}, {}, {}, {}, {}, {}, viewModel, {}, { _, _ -> })
        }
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // The view model produced the ticket's guide from the draft: a sold-before error asks to
        // check the listings, then offers help.
        val content = viewModel.state.value.screenContent as DraftTicketErrorDetailsViewModel.ScreenContent.ErrorGuidanceSteps
        assertEquals(listOf(DraftFixAction.DoubleCheckTicketForSale, DraftFixAction.StillStuck), content.steps)
        assertEquals("A-17", viewModel.state.value.ticketState!!.number)

        // The screen's top bar shows, and its help button reports this ticket.
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val button = allNodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Still need help?" }
        generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(ID("t1")), viewed)
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
