package app.ui.actions2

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
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.core.model.sell.Draft.DraftTicket.TicketType
import com.dallaza.dallaza.R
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
import sell.EntranceSaleChecker
import sell.ImportModeMapper
import sell.TicketActionsResolver
import sell.TicketStatusResolver

@RunWith(RobolectricTestRunner::class)
class TicketProblemScreenTest {
    private fun ticket(id: String, forSale: Boolean) =
        DraftTicket(id, DraftTicket.State.COMPLETED, null, null, 1, 1, null, forSale, TicketType.ENTRANCE, true, null, null, null, null, null)

    @Test
    fun theDraftsTicketRowsShowAndTheirViewButtonOpensTheTicket() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val tickets = listOf(ticket("a", true), ticket("b", false))
        val file = Draft.DraftFile("f1", "t.pdf", Draft.DraftFile.State.COMPLETED, Draft.DraftFile.Source.MANUAL, 2, tickets, null)
        val model = graph.dorsaVelModelProvider.get()
        model.updateDraft(
            Draft("d1", null, null, null, null, null, null, null, tickets, null, null, null, listOf(file), null,
                false, true, null, null, null, null, null, null, Draft.DraftFileType.PDF),
        )
        val viewModel = SellDraftViewModel(CoroutineDispatchers(), model, TicketActionsResolver(), TicketStatusResolver(),
            EntranceSaleChecker(), ImportModeMapper(),
            Coordinator(model, graph.featureTogglesProvider.get(), graph.dorsaVelStoreProvider.get()))
        val viewed = mutableListOf<ID>()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TicketProblemScreen({}, {}, {}, { viewed += it }, {}, {}, viewModel, {})
        }
        ShadowLooper.idleMainLooper()

        // The screen's start loads the draft: its file header and one row per ticket.
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        val texts = texts(root)
        assertTrue(texts.toString(), "t.pdf" in texts)
        assertTrue(texts.toString(), activity.getString(R.string.sell_ticket_entrance, 1) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.sell_ticket_entrance, 2) in texts)

        // The first row's View button hands its ticket's id to onViewTicket.
        val viewLabel = activity.getString(R.string.sell_upload_another_copy)
        clickable(root, viewLabel)!!.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(ID("a")), viewed)
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
}
