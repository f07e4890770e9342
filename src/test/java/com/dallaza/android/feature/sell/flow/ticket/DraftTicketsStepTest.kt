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
import events.FragmentClickAction
import org.junit.Assert.assertTrue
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

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
