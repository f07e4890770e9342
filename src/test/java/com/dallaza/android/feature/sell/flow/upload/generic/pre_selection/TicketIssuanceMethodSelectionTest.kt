package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.deeplink.FeatureFlag2
import app.upload2.HiltUploadFragment
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import com.dallaza.android.feature.sell.flow.upload.generic.forward_email.ForwardEmailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TicketIssuanceMethodSelectionTest {
    private lateinit var flow: SellFlowFixture

    /** Closes the page and runs a frame still due, or Compose's frame clock waits for it in the next test (its page then never recomposes). */
    @After
    fun close() {
        flow.activity.finish()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun theIssuanceStepListsTheDraftsMethods() {
        // The stand-in's draft's event takes PDF and screenshots, not e-mail: the step draws a row for each under its title.
        val step = open(Draft.DraftFileType.IMAGE)
        val rows = flow.waitFor { rows(step).takeIf { it.isNotEmpty() } }
        assertEquals(listOf(Draft.DraftFileType.PDF, Draft.DraftFileType.IMAGE).map { flow.activity.getString(titles.getValue(it)) }, rows.keys.toList())
        val texts = texts(composeRoot(step.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), flow.activity.getString(com.dallaza.dallaza.R.string.select_ticket_issuance_method_title) in texts)
    }

    @Test
    fun pickingTicketTransferOpensTheTransferScreenshotUpload() {
        // The method saved on the stand-in's draft, the coordinator's next step for it opens: the screenshot upload.
        pick(Draft.DraftFileType.TICKET_TRANSFER)
        flow.waitFor { flow.page() as? HiltUploadFragment }
        assertTrue(flow.draft!!["ticketIssuanceMethod"] == "TICKET_TRANSFER")
    }

    @Test
    fun pickingEmailOpensTheForwardEmailPageWhoseContinueOpensTheTickets() {
        // The method saved on the stand-in's draft, the coordinator's next step for it opens: the forward-email page,
        // which shows the address the stand-in gives the draft.
        pick(Draft.DraftFileType.EMAIL)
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

    /** Opens the issuance-method step from the overview's tickets row, over a draft without tickets whose event takes PDF and [method]. */
    private fun open(method: Draft.DraftFileType): TicketIssuanceMethodSelectionFragment {
        flow = SellFlowFixture("user-1")
        flow.server.store.get("Event", "ev-2")!!["availableTicketIssuanceMethods"] = listOf("PDF", method.name)
        flow.server.store.all("DraftFile").removeIf { it["draft"] == "@Draft:dr-1" }
        // The step's flag is on in the experiment stand-in's file, which the app fetches at its start.
        flow.waitFor { flow.graph.featureTogglesProvider.get().isEnabled(FeatureFlag2.TicketIssuanceMethodSelection, false).takeIf { it } }
        flow.tapOverviewRow("TICKETS", "Tickets")
        return flow.waitFor { flow.page() as? TicketIssuanceMethodSelectionFragment }
    }

    /** Opens the step and taps [method]'s row. */
    private fun pick(method: Draft.DraftFileType) {
        val step = open(method)
        flow.waitFor { rows(step)[flow.activity.getString(titles.getValue(method))] }.config[SemanticsActions.OnClick].action!!()
    }

    /** The method rows' titles (the e-mail row shows the first-release explainer). */
    private val titles = mapOf(
        Draft.DraftFileType.PDF to com.dallaza.dallaza.R.string.select_ticket_issuance_method_option_pdf_title,
        Draft.DraftFileType.TICKET_TRANSFER to com.dallaza.dallaza.R.string.select_ticket_issuance_method_option_resale_title,
        Draft.DraftFileType.IMAGE to com.dallaza.dallaza.R.string.select_ticket_issuance_method_option_image_title,
        Draft.DraftFileType.EMAIL to com.dallaza.dallaza.R.string.first_release_explainer_title,
    )

    /** The list's method rows by title, laid out first: under Robolectric no frame draws, so nothing lays out the rows added after loading. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun rows(step: TicketIssuanceMethodSelectionFragment): Map<String, SemanticsNode> {
        val root = composeRoot(step.requireView())!!.also { it.measureAndLayoutForTest() }
        val titles = titles.values.map { step.getString(it) }
        return nodes(root.semanticsOwner.rootSemanticsNode).filter { it.config.contains(SemanticsActions.OnClick) }
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.takeIf { it in titles }?.let { it to node } }.toMap()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
