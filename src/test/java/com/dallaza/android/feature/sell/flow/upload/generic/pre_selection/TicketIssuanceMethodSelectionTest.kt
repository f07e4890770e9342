package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.upload2.HiltUploadFragment
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.SellFlowFixture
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
        val flow = SellFlowFixture("user-1")
        flow.server.store.get("Event", "ev-2")!!["availableTicketIssuanceMethods"] = listOf("PDF", "TICKET_TRANSFER")
        flow.openOverview()
        val host = flow.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        host.navController.navigate(R.id.actionToTicketIssuanceMethodSelection)
        val step = flow.waitFor { flow.page() as? TicketIssuanceMethodSelectionFragment }
        flow.waitFor { step.viewModel.uiState.value.options.takeIf { it.isNotEmpty() } }

        // The method saved on the stand-in's draft, the coordinator's next step for it opens: the screenshot upload.
        step.viewModel.selectOption(true, Draft.DraftFileType.TICKET_TRANSFER)
        flow.waitFor { flow.page() as? HiltUploadFragment }
        assertTrue(flow.draft!!["ticketIssuanceMethod"] == "TICKET_TRANSFER")
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
