package com.dallaza.android.feature.valmevex

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import valmevex.viewmodels.BeldaVoViewModel

@RunWith(RobolectricTestRunner::class)
class BeldaVoFlowPreparationTest {

    /**
     * A provider's sell link with the seller's user token opens the preparation page: the token is kept on the
     * stand-in, and the link's ticket container is read from it; its only ticket has no event, so the page says
     * there are no tickets to sell and holds that ticket as unsellable.
     */
    @Test
    fun theProvidersSellLinkOpensThePageWithTheContainersTickets() {
        val fixture = SellFlowFixture("user-1")
        openPage("dallaza://sell/tickets/eventix/cl-box-2?usertoken=eventix-user-1") { page ->
            page.until("the no-tickets page") { "Title no tickets" in it }
            assertEquals(BeldaVoViewModel.SellState.NoTicketsState, page.activity.viewModel.sellState.value)
            assertEquals(listOf("Locker pass 7"), page.activity.viewModel.unsellableTicketsState.value.ticketGroups.flatMap { group -> group.tickets.map { it.ticketName } })
            val token = fixture.server.store.all("TicketProviderToken").single { it["user"] == "@Viewer:user-1" }
            assertEquals("eventix-user-1", token["token"])
        }
    }

    /**
     * A container of one event's tickets opens the tickets list (ticketsList), its tickets from the stand-in; a picked
     * ticket and Continue start a draft of its event type there and open the sell flow.
     */
    @Test
    fun aContainerOfOneEventOpensItsTicketsListAndStartsADraft() {
        val fixture = SellFlowFixture("user-2")
        openPage("dallaza://sell/tickets/eventix/cl-box-1") { page ->
            page.until("the tickets list") { "Sell screen tickets selection" in it && "Weekend ticket #2" in it }
            assertEquals(BeldaVoViewModel.SellState.SingleEventState, page.activity.viewModel.sellState.value)
            page.click("Weekend ticket #2")
            page.click("Sell tickets list continue")
            page.until("the sell flow") { page.activity.isFinishing }
            val draft = fixture.server.store.all("Draft").last()
            assertEquals(listOf("@Viewer:user-2", "@EventType:et-1"), listOf(draft["owner"], draft["eventType"]))
            assertTrue(shadowOf(page.activity).nextStartedActivity.component!!.className in listOf(DorsaVelActivity::class.java.name, SellOnboardingActivity::class.java.name))
        }
    }

    /**
     * The main route's other hand-ons: several events' tickets open the events list (eventsList, a row an event), and a
     * provider that asks the seller to sign in (Prinotro, no token yet) its own sign-in route, from SellFlowConfig.
     */
    @Test
    fun eachContainerOpensTheRouteItsTicketsNeed() {
        SellFlowFixture("user-2")
        listOf(
            Triple("eventix/cl-box-3", listOf("Harbour Lights Festival", "Nova Lines Live"), BeldaVoViewModel.SellState.MultipleEventsState::class),
            Triple("prinotro/cl-box-4", listOf("Auth"), BeldaVoViewModel.SellState.LoginRequiredState::class),
        ).forEach { (link, texts, state) ->
            openPage("dallaza://sell/tickets/$link") { page ->
                page.until("the page of $link") { shown -> texts.all { it in shown } }
                assertEquals(state, page.activity.viewModel.sellState.value::class)
            }
        }
    }

    /** Without a token at the provider (and no sign-in page to send the seller to), the stand-in refuses the tickets: the page shows its error. */
    @Test
    fun aProviderTheSellerHasNoTokenAtShowsTheErrorPage() {
        SellFlowFixture("user-1")
        openPage("dallaza://sell/tickets/paylogic/cl-box-1") { page ->
            page.until("the error page") { "Shared retry" in it }
            assertTrue(page.activity.viewModel.sellState.value is BeldaVoViewModel.SellState.ErrorState)
        }
    }

    private class Page(val controller: ActivityController<BeldaVoFlowPreparationActivity>) {
        val activity: BeldaVoFlowPreparationActivity get() = controller.get()
        private val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

        @OptIn(ExperimentalComposeUiApi::class)
        fun until(what: String, shown: (List<String>) -> Boolean) {
            repeat(150) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                val owner = view.getChildAt(0) as ViewRootForTest
                owner.measureAndLayoutForTest()
                if (shown(texts(owner.semanticsOwner.unmergedRootSemanticsNode))) return
                Thread.sleep(20)
            }
            throw AssertionError("no $what")
        }

        /** Taps the innermost clickable node that shows [text]. */
        @OptIn(ExperimentalComposeUiApi::class)
        fun click(text: String) {
            fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
                ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
            val owner = view.getChildAt(0) as ViewRootForTest
            owner.measureAndLayoutForTest()
            find(owner.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }

        private fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
    }

    /** Opens the link from the app's start, as the deep-link router does, and the page it starts. */
    private fun openPage(link: String, check: (Page) -> Unit) {
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(BeldaVoFlowPreparationActivity::class.java.name, started.component?.className)
        val page = Page(Robolectric.buildActivity(BeldaVoFlowPreparationActivity::class.java, started).setup())
        try {
            check(page)
        } finally {
            page.controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        }
    }
}
