package com.dallaza.android.feature.help

import app.auth.AccessToken
import app.di2.AppComponent
import app.ui.component.BigButtonComponent
import app.ui.component.Component
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.contact.ui.ContactHelpActivity
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import help.intent.HelpIntentFactory
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.feature.social.Screen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The ticket help sheet (HelpActivity over HelpFragment), opened by its own intent (HelpIntentFactory). */
@RunWith(RobolectricTestRunner::class)
class HelpPageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    // A sheet left drawing (its spinner's frames) keeps the next page's start from idling: each is closed once done.
    private val pages = mutableListOf<ActivityController<*>>()

    private fun closePages() = pages.onEach { it.pause().stop().destroy() }.clear()

    private fun open(group: ID, sharedTicket: Boolean): Pair<HelpActivity, HelpFragment> {
        val intent = HelpIntentFactory(app).createIntent(group, sharedTicket)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val page = Robolectric.buildActivity(HelpActivity::class.java, intent).also { pages += it }.setup().get()
        step()
        return page to page.supportFragmentManager.findFragmentByTag("helpFragment") as HelpFragment
    }

    @Test
    fun theTicketHelpSheetStartsACaseWithTheSellerWhichItsPageAndTheListShow() {
        val server = StandInServer.start()
        val user = server.store.all("Viewer").first { it["email"] == "sam@example.com" }
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "help-sam", "expiresAt" to Int.MAX_VALUE, "user" to server.store.refTo(user)))
        val userManager = graph.userManagerProvider.get()
        userManager.loginWithToken(AccessToken(token["tokenString"] as String, Int.MAX_VALUE, null), false).subscribe()
        until("signed in") { userManager.loggedInState().value.takeIf { it } }
        // The viewer's ticket of ev-1 is an imported one (tk-1), which no seller sold: the sheet shows the stand-in's error
        // and no case is kept.
        startCase(ID("ev-1"))
        until("the error") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "No seller sold this ticket" } }
        assertEquals(listOf("cv-1"), server.store.all("Conversation").map { it["id"] })
        closePages()
        // Its ticket of ev-2 (tk-2) was bought from user-2's listing li-4: the case is about its event, with that seller.
        val page = startCase(ID("ev-2"))
        val case = until("the case") { server.store.all("Conversation").firstOrNull { it["tickets"] == listOf("@Ticket:tk-2") } }
        assertEquals(listOf("Case", "@Viewer:user-2", "@Event:ev-2"), listOf(case["__typename"], case["seller"], case["event"]))
        val opened = until("the conversation page") { shadowOf(page).nextStartedActivity }
        assertEquals(ConversationsActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getBooleanExtra("ARG_ACTION_OPEN_CONVERSATION", false))
        assertTrue(opened.extras!!.get("conversationId").toString().contains(case["id"].toString()))
        closePages()
        // The case's page draws it (its action rows); back on the list, its row shows its event and seller.
        val host = Robolectric.buildActivity(ConversationsActivity::class.java, opened).setup().get().supportFragmentManager
            .findFragmentById(com.dallaza.android.feature.conversations.R.id.nav_host_conversations) as NavHostFragment
        Screen.text(app.getString(com.dallaza.dallaza.R.string.conversation_reply_title))
        host.navController.popBackStack()
        Screen.text("Nova Lines Live")
        Screen.text("Lee Porter")
    }

    /** The viewer's ticket group [group] on the sheet, whose contact row's start-case button is tapped. */
    private fun startCase(group: ID): HelpActivity {
        val (page, sheet) = open(group, false)
        val help = sheet.getHelpViewModel()
        val options = until("the group's options") { help.ticketGroupsState.value?.takeIf { list -> list.any { it.id == "CONTACT" } } }
        until("the sheet's list") { sheet.adapter.itemCount.takeIf { it == options.size } }
        click(options, "CONTACT")
        val message = until("the message step") { help.ticketGroupsState.value?.takeIf { list -> list.any { it.id == "START_CASE" } } }
        click(message, "START_CASE")
        return page
    }

    @Test
    fun theSharedTicketSheetOpensItsArticleAndTheContactPage() {
        val (page, sheet) = open(ID("tk-1"), true)
        val items = sheet.getHelpViewModel().ticketGroupsState.value!!
        assertEquals(items.size, sheet.adapter.itemCount)
        click(items, "1")
        assertEquals(IntercomContent.Article("HowToSellSharedTicket"), Intercom.client().presented)
        click(items, "2")
        assertEquals(ContactHelpActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    private fun click(items: List<Component>, id: String) {
        (items.first { it.id == id } as BigButtonComponent).onClick!!()
        step()
    }

    // A bounded step of the main looper: the start-case button's spinner draws frames without end.
    private fun step() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        repeat(50) { shadowOf(Looper.getMainLooper()).runOneTask() }
    }

    private fun <T> until(what: String, find: () -> T?): T {
        repeat(150) { step(); find()?.let { return it }; Thread.sleep(20) }
        throw AssertionError("$what not reached")
    }
}
