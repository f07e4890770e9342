package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.upload2.HiltUploadFragment
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import com.dallaza.android.feature.sell.flow.upload.generic.forward_email.ForwardEmailFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TicketIssuanceMethodSelectionTest {
    @Test
    fun theIssuanceStepListsTheDraftsMethods() {
        // The seller signed in on the stand-in, whose draft's event takes PDF and screenshots, not e-mail;
        // the flow's start loads the draft from it.
        val flow = SellFlowFixture("user-1")
        flow.server.store.get("Event", "ev-2")!!["availableTicketIssuanceMethods"] = listOf("PDF", "IMAGE")
        val intent = Intent(flow.context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        val activity = flow.activity
        flow.waitFor { flow.page() }

        // The event type step's way in: the sell graph's action to the issuance-method step.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        host.navController.navigate(R.id.actionToTicketIssuanceMethodSelection)
        ShadowLooper.idleMainLooper()
        val step = host.childFragmentManager.primaryNavigationFragment
        assertTrue(step.toString(), step is TicketIssuanceMethodSelectionFragment)
        // The view model loads the draft from the stand-in; the list is drawn once it has.
        val viewModel = (step as TicketIssuanceMethodSelectionFragment).viewModel
        flow.waitFor { viewModel.uiState.value.options.takeIf { it.isNotEmpty() } }
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // The step lists the draft's methods and draws the list under its title.
        assertTrue(viewModel.uiState.value.toString(), viewModel.uiState.value.options == listOf(Draft.DraftFileType.PDF, Draft.DraftFileType.IMAGE))
        val texts = texts(composeRoot(step.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), activity.getString(com.dallaza.dallaza.R.string.select_ticket_issuance_method_title) in texts)
    }

    @Test
    fun pickingTicketTransferOpensTheTransferScreenshotUpload() {
        // The method saved on the stand-in's draft, the coordinator's next step for it opens: the screenshot upload.
        val flow = pick(Draft.DraftFileType.TICKET_TRANSFER)
        flow.waitFor { flow.page() as? HiltUploadFragment }
        assertTrue(flow.draft!!["ticketIssuanceMethod"] == "TICKET_TRANSFER")
    }

    @Test
    fun pickingEmailOpensTheForwardEmailPageWhoseContinueOpensTheTickets() {
        // The method saved on the stand-in's draft, the coordinator's next step for it opens: the forward-email page,
        // which shows the address the stand-in gives the draft.
        val flow = pick(Draft.DraftFileType.EMAIL)
        val page = flow.waitFor { (flow.page() as? ForwardEmailFragment)?.view }
        assertTrue(flow.draft!!["ticketIssuanceMethod"] == "EMAIL")
        val address = "tickets+${flow.draft!!["id"]}@market.example"
        flow.waitFor { texts(composeRoot(page)!!.semanticsOwner.unmergedRootSemanticsNode).takeIf { address in it } }

        // Copy, forwarded, Continue: the coordinator's step after it opens, the draft's tickets.
        for (label in listOf(com.dallaza.dallaza.R.string.label_copy_string, com.dallaza.dallaza.R.string.forward_email_forwarded, com.dallaza.dallaza.R.string.continue_button)) {
            val button = flow.waitFor { nodes(composeRoot(page)!!.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.config.contains(SemanticsActions.OnClick) && flow.activity.getString(label) in texts(it) } }
            button.config[SemanticsActions.OnClick].action!!.invoke()
        }
        flow.waitFor { (flow.page() as? DraftTicketsFragment)?.view }
    }

    /** Opens the issuance-method step over a draft whose event takes PDF and [method], and picks [method]. */
    private fun pick(method: Draft.DraftFileType): SellFlowFixture {
        val flow = SellFlowFixture("user-1")
        flow.server.store.get("Event", "ev-2")!!["availableTicketIssuanceMethods"] = listOf("PDF", method.name)
        flow.openOverview()
        val host = flow.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        host.navController.navigate(R.id.actionToTicketIssuanceMethodSelection)
        val step = flow.waitFor { flow.page() as? TicketIssuanceMethodSelectionFragment }
        flow.waitFor { step.viewModel.uiState.value.options.takeIf { it.isNotEmpty() } }
        step.viewModel.selectOption(true, method)
        return flow
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
