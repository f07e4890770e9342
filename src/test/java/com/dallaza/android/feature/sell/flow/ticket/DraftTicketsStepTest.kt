package com.dallaza.android.feature.sell.flow.ticket

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotExampleFragment
import androidx.compose.ui.semantics.SemanticsActions
import events.FragmentClickAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import server.Store
import com.dallaza.dallaza.R as Strings
import com.dallaza.android.libraries.common.R as CommonStrings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DraftTicketsStepTest {
    @Test
    fun theTicketsStepOpensOnItsTicketList() {
        // The seller signed in on the stand-in; the flow's start loads their draft (one uploaded file, one ticket) from it.
        val flow = SellFlowFixture("user-1")
        val context = flow.context
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, Intent(context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)).setup().get()
        val activity = flow.activity
        flow.waitFor { flow.page() }

        // The upload's next step: the sell graph's action to the tickets step.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        host.navController.navigate(R.id.action_toTickets)
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val step = host.childFragmentManager.primaryNavigationFragment
        assertTrue(step.toString(), step is DraftTicketsFragment && step.view != null)
        // With no ticket and neither flag, its nav host starts at the ticket list ("tickets"), which
        // loads the draft: the stand-in's file header shows.
        val texts = flow.waitFor { texts(composeRoot(step!!.requireView())!!.semanticsOwner.unmergedRootSemanticsNode).takeIf { "tickets-nova-lines.pdf" in it } }
        assertTrue(texts.toString(), "tickets-nova-lines.pdf" in texts)
    }

    @Test
    fun aTicketErrorsScreenshotExampleOpensItsPageInTheSellGraph() {
        val flow = SellFlowFixture("user-1")
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, Intent(flow.context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)).setup().get()
        flow.waitFor { flow.page() }
        val host = flow.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        host.navController.navigate(R.id.action_toTickets)
        val step = flow.waitFor { flow.page() as? DraftTicketsFragment }

        // The error details' screenshot-example action, as the step hands it to the screen.
        FragmentClickAction(step).invoke()
        val page = flow.waitFor { (flow.page() as? TransferOnlyScreenshotExampleFragment)?.takeIf { it.view != null } }
        val texts = flow.waitFor { composeRoot(page.requireView())?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }?.takeIf { it.isNotEmpty() } }
        assertTrue(texts.toString(), "How to get a seller screenshot" in texts)
    }

    @Test
    fun aTicketAttachedToAnotherShowsAsItsAttachmentUntilDetached() {
        // The venue takes attachments, so each ticket offers to be attached to the other.
        val flow = ticketsStep { store -> store.ref(store.get("Event", "ev-2")!!["location"])!!["supportsAttachments"] = true }
        val ticket = flow.server.store.get("DraftTicket", "dt-2")!!
        // The first ticket's attach button opens the sheet of the other tickets; picking ticket 2 sends attachTicket.
        click(flow, string(Strings.string.sell_select_id))
        click(flow, string(Strings.string.sell_ticket_entrance, 2), inDialog = true)
        val attached = string(Strings.string.sell_ticket_attachment_title, string(Strings.string.sell_ticket_entrance, 2))
        flow.waitFor { texts(flow).takeIf { attached in it } }
        assertEquals("dt-3", ticket["attachedTo"])

        // The attachment's detach button sends detachTicket: it is an entrance ticket again.
        click(flow, string(Strings.string.sell_upload_pdfs))
        flow.waitFor { texts(flow).takeIf { attached !in it && string(Strings.string.sell_select_id) in it } }
        assertNull(ticket["attachedTo"])
    }

    @Test
    fun anUploadDeletedFromItsHeaderLeavesTheDraft() {
        val flow = ticketsStep { }
        // The file header's delete button asks first; confirming sends removeDraftFile.
        click(flow, string(Strings.string.sell_create_ticket_manual_upload_delete))
        click(flow, string(CommonStrings.string.delete), inDialog = true)
        flow.waitFor { (flow.page() !is DraftTicketsFragment || "nova-lines-standing.pdf" !in texts(flow)).takeIf { it } }
        assertNull(flow.server.store.get("DraftFile", "df-2"))
    }


    // The ready seller's draft (one file, tickets dt-2 and dt-3) on the tickets step, its list loaded from the stand-in.
    private fun ticketsStep(prepare: (Store) -> Unit): SellFlowFixture {
        val flow = SellFlowFixture("user-3")
        prepare(flow.server.store)
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, Intent(flow.context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)).setup().get()
        flow.waitFor { flow.page() }
        (flow.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment).navController.navigate(R.id.action_toTickets)
        flow.waitFor { (flow.page() as? DraftTicketsFragment)?.view }
        flow.waitFor { texts(flow).takeIf { "nova-lines-standing.pdf" in it && string(Strings.string.sell_upload_another_copy) in it } }
        return flow
    }

    private fun string(id: Int, vararg args: Any) = org.robolectric.RuntimeEnvironment.getApplication().getString(id, *args)

    /** The semantics roots of the tickets step and of the dialogs and sheets it shows. */
    private fun roots(flow: SellFlowFixture): List<SemanticsNode> =
        (listOfNotNull(flow.page()?.view) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .mapNotNull { composeRoot(it)?.semanticsOwner?.unmergedRootSemanticsNode }

    private fun texts(flow: SellFlowFixture): List<String> = roots(flow).flatMap { texts(it) }

    /** Clicks the innermost clickable that shows [label], on the step or (when [inDialog]) on its dialog. */
    private fun click(flow: SellFlowFixture, label: String, inDialog: Boolean = false) {
        val node = flow.waitFor { roots(flow).drop(if (inDialog) 1 else 0).firstNotNullOfOrNull { clickable(it, label) } }
        node.config[SemanticsActions.OnClick].action!!()
    }

    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, label) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
