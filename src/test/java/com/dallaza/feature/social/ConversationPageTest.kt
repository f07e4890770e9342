package com.dallaza.feature.social

import android.content.Intent
import com.dallaza.dallaza.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.auth.AccessToken
import app.conversations3.ActionToConversationDetail
import app.conversations4.ResolveConversationCallback
import app.di2.AppComponent
import app.result2.SnoozePeriod
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.feature.conversations.ui.ElraTixArgs
import com.dallaza.android.feature.conversations.ui.ElraTixFragment
import conversation.ConversationStatus
import dialogs.PositiveCaseDialogAction
import com.dallaza.android.feature.conversations.ui.detail.ConversationFragment
import com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel
import com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel.CloseConversationAction.RegularCloseAction
import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetFragment
import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetViewModel
import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationBottomsheetFragment
import com.dallaza.android.feature.conversations.ui.resolve.ResolveSuspendLambda
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationBottomsheetFragment
import com.dallaza.android.feature.conversations.ui.snooze.SnoozeConversationViewModel
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/**
 * The conversation page, opened from the conversations list, with its data from the server stand-in: a reply typed on
 * its reply page; its resolve, snooze and share-e-mail rows, each opening its sheet (a dialog of
 * nav_graph_conversations), whose action changes the stand-in's case, which the reopened page shows.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationPageTest {
    private lateinit var server: StandInServer
    private val opened = mutableListOf<ActivityController<*>>()

    // A page left drawing holds Compose's frame clock for the class's next test: each page the test opened is closed.
    @After
    fun closePages() {
        opened.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun aConversationOfTheListShowsItsActionsAndItsReplyRowSendsAReply() {
        val host = openList()
        // The list's row of the case opens it: its messages, then its action rows; the Reply row opens the reply page, where a
        // typed message is sent.
        Screen.tap("Lee Porter")
        Screen.text("Yes, both of them.")
        for (row in listOf(R.string.conversation_mark_as_resolved_title, R.string.conversation_close_title, R.string.conversation_snooze_title)) {
            Screen.text(host.getString(row))
        }
        Screen.tap(host.getString(R.string.conversation_reply_title))
        Screen.type(host.getString(R.string.conversation_reply_text_field), "See you at the gate.")
        Screen.tap(host.getString(R.string.conversation_reply_button))
        // Once the server has stored it, the reply page closes and the conversation page reloads and shows it.
        Screen.text("See you at the gate.")
        assertEquals("See you at the gate.", ((server.store.get("Conversation", "cv-1")!!["messages"] as List<*>).last() as Map<*, *>)["text"])
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ConversationFragment)
    }

    @Test
    fun theResolveRowsSheetSolvesTheCaseWithItsReason() {
        val (host, page) = openCase()
        assertTrue(page.actions().showMarkAsResolved)
        page.conversationViewModel.callbacks().onMarkAsResolvedClicked()
        val sheet = host.sheet<ResolveConversationBottomsheetFragment>()
        ResolveConversationCallback(sheet)("The seller sent the tickets.")
        // What its button runs (under Robolectric its compose content takes no taps).
        sheet.viewModel.viewModelScope.launch { ResolveSuspendLambda(sheet.viewModel, ID("cv-1"), sheet.viewModel.uiState.value)() }
        repeat(100) { if (server.store.get("Conversation", "cv-1")!!["status"] == "STARTED") { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        val reopened = host.reopen()
        assertEquals("The seller sent the tickets.", reopened.messages().last())
        assertFalse(reopened.actions().showMarkAsResolved)
    }

    @Test
    fun theSnoozeRowsSheetSetsTheCaseOnHold() {
        val (host, page) = openCase()
        assertTrue(page.actions().showSnooze)
        page.conversationViewModel.callbacks().onSnoozeConversationClicked()
        val sheet = host.sheet<SnoozeConversationBottomsheetFragment>()
        ViewModelProvider(sheet)[SnoozeConversationViewModel::class.java].snooze(ID("cv-1"), SnoozePeriod.ONE_WEEK)
        // Once the stand-in has it (the sheet's call runs off the main thread), the reopened page has no snooze row.
        repeat(100) { if (server.store.get("Conversation", "cv-1")!!["canBeSetOnHold"] == true) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertFalse(host.reopen().actions().showSnooze)
    }

    @Test
    fun theShareEmailRowsSheetSendsTheAddressToTheCase() {
        val (host, page) = openCase()
        page.conversationViewModel.callbacks().onShareEmailClicked()
        val sheet = host.sheet<ShareEmailBottomsheetFragment>()
        val model = ViewModelProvider(sheet)[ShareEmailBottomsheetViewModel::class.java]
        model.updateEmail("buyer@example.com")
        model.updateEmailRepeat("buyer@example.com")
        model.sendEmails(ID("cv-1"), "buyer@example.com")
        repeat(100) { if (!model.uiState.value.messageSent) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals("buyer@example.com", host.reopen().messages().last())
    }

    @Test
    fun theCloseRowsDialogClosesTheCase() {
        val (host, page) = openCase()
        assertTrue(page.actions().showCloseConversation)
        page.conversationViewModel.callbacks().onCloseConversationClicked()
        host.confirmDialog()
        repeat(100) { if (server.store.get("Conversation", "cv-1")!!["status"] != "CLOSED") { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals(ConversationViewModel.CloseConversationAction.NoneAction, host.reopen().loaded().messages.actions)
    }

    @Test
    fun theAssistanceRowsDialogAsksSupportToJoin() {
        val (host, page) = openCase()
        assertTrue(page.actions().showRequestAssistance)
        page.conversationViewModel.callbacks().onRequestAssistanceClicked()
        host.confirmDialog()
        repeat(100) { if (server.store.get("Conversation", "cv-1")!!["status"] != "ASSISTANCE_NEEDED") { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals(ConversationStatus.AssistanceNeeded, host.reopen().loaded().conversation.status)
    }

    @Test
    fun theReportRowsDialogReportsTheSeller() {
        val (host, page) = openCase()
        assertTrue(page.actions().showReportSeller)
        page.conversationViewModel.callbacks().onReportSellerClicked()
        host.confirmDialog()
        repeat(100) { if (server.store.all("SellerReport").isEmpty()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertFalse(host.reopen().actions().showReportSeller)
    }

    @Test
    fun theDetailsTabNamesTheSellerToItsBuyer() {
        val (host, _) = openCase()
        // The viewer is the case's buyer, so once the page shows, its details tab's seller row names the seller, Lee Porter.
        Screen.text("Yes, both of them.")
        Screen.tap(host.getString(R.string.event_tickets_qr_tab_title))
        val seller = host.getString(R.string.list_section_seller)
        Screen.node("the seller row") { row -> row.children.mapNotNull { it.shownText() } == listOf(seller, "Lee Porter") }
    }

    /** The case dialog the row opened, confirmed with its positive button (under Robolectric its compose content takes no taps). */
    private fun NavHostFragment.confirmDialog() {
        val dialog = sheet<ElraTixFragment>()
        PositiveCaseDialogAction(1, dialog, ElraTixArgs.fromBundle(dialog.requireArguments()).type)()
    }

    /** The seed's user signed in, the conversations page open, and its case cv-1 opened as a row's tap does. */
    private fun openCase(): Pair<NavHostFragment, ConversationFragment> = openList().let { it to it.open() }

    /** The seed's user signed in, and the conversations page open on its list. */
    private fun openList(): NavHostFragment {
        server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        server.store.add("Token", mapOf("kind" to "access", "tokenString" to "social-test", "user" to "@Viewer:user-1"))
        graph.tokenStoreProvider.get().accessToken = AccessToken("social-test", Int.MAX_VALUE, null)
        val activity = Robolectric.buildActivity(ConversationsActivity::class.java, Intent(context, ConversationsActivity::class.java)).also { opened += it }.setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return activity.supportFragmentManager.findFragmentById(com.dallaza.android.feature.conversations.R.id.nav_host_conversations) as NavHostFragment
    }

    private fun NavHostFragment.open(): ConversationFragment {
        navController.navigate(ActionToConversationDetail(ID("cv-1")))
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return (childFragmentManager.primaryNavigationFragment as ConversationFragment).also { it.messages() }
    }

    /** Back to the list, and the case opened again (loaded anew from the stand-in). */
    private fun NavHostFragment.reopen(): ConversationFragment {
        navController.popBackStack(navController.graph.startDestinationId, false)
        return open()
    }

    /** The sheet that the row's directions opened. */
    private inline fun <reified T : Fragment> NavHostFragment.sheet(): T {
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun ConversationFragment.loaded(): ConversationViewModel.ConversationViewState.Loaded {
        repeat(100) { if (conversationViewModel.isLoading()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        return conversationViewModel.uiState.value as ConversationViewModel.ConversationViewState.Loaded
    }

    private fun ConversationFragment.messages() = loaded().messages.messages.map { it.text }

    private fun ConversationFragment.actions() = loaded().messages.actions as RegularCloseAction

    /** Whether the page still waits for its conversation. */
    private fun ConversationViewModel.isLoading() = uiState.value !is ConversationViewModel.ConversationViewState.Loaded ||
        (uiState.value as ConversationViewModel.ConversationViewState.Loaded).isLoading
}
