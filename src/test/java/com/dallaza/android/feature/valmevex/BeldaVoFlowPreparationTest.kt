package com.dallaza.android.feature.valmevex

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import valmevex.viewmodels.BeldaVoViewModel

@RunWith(RobolectricTestRunner::class)
class BeldaVoFlowPreparationTest {

    /**
     * A provider's sell link with the seller's user token opens the preparation page: the token is kept on the
     * stand-in, and the link's ticket container is read from it; its only ticket has no event, so the page says
     * there are no tickets to sell and holds that ticket as unsellable.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theProvidersSellLinkOpensThePageWithTheContainersTickets() {
        val fixture = SellFlowFixture("user-1")
        val link = Uri.parse("dallaza://sell/tickets/eventix/cl-box-2?usertoken=eventix-user-1")
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(BeldaVoFlowPreparationActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(BeldaVoFlowPreparationActivity::class.java, started).setup()
        val view = controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        try {
            until("the no-tickets page") {
                val owner = view.getChildAt(0) as ViewRootForTest
                owner.measureAndLayoutForTest()
                texts(owner.semanticsOwner.unmergedRootSemanticsNode).takeIf { "Title no tickets" in it }
            }
            assertEquals(BeldaVoViewModel.SellState.NoTicketsState, controller.get().viewModel.sellState.value)
            assertEquals(listOf("Locker pass 7"), controller.get().viewModel.unsellableTicketsState.value.ticketGroups.flatMap { group -> group.tickets.map { it.ticketName } })
            val token = fixture.server.store.all("TicketProviderToken").single { it["user"] == "@Viewer:user-1" }
            assertEquals("eventix-user-1", token["token"])
        } finally {
            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        }
    }

    private fun <T> until(what: String, value: () -> T?): T {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
