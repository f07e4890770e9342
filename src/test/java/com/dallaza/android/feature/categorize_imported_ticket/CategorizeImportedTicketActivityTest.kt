package com.dallaza.android.feature.categorize_imported_ticket

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import java.util.Base64
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class CategorizeImportedTicketActivityTest {
    private val opened = mutableListOf<ActivityController<*>>()

    // A page left drawing holds Compose's frame clock for the next test: close the pages.
    @After
    fun closePages() {
        opened.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun theRecategorizeFlowMovesTheImportedTicketToTheChosenEventType() {
        StandInServer.start()
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The seed user, whose imported file holds tk-1, signs in through the app's own login.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }
        // The tickets screen starts it with the ticket's id (app.ticket.CategorizeImportedTicketAction): the seed's tk-1.
        val intent = Intent(RuntimeEnvironment.getApplication(), CategorizeImportedTicketActivity::class.java)
            .putExtra("TICKET_ID", ID(Base64.getEncoder().encodeToString("Ticket:tk-1".toByteArray())))
        val activity = Robolectric.buildActivity(CategorizeImportedTicketActivity::class.java, intent).also { opened += it }.setup().get()
        ShadowLooper.idleMainLooper()
        var page: Activity = activity
        // Laid out first, so that a page's lazy lists are composed.
        fun root() = ((page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .also { it.measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode
        fun waitFor(text: String) = repeat(100) { if (text !in texts(root())) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }

        // The search sheet finds the stand-in's event by a word of its name.
        fun editable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::editable)
        editable(root())!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("spree"))
        waitFor("Spree Night Sessions")
        clickable(root(), "Spree Night Sessions")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Picked, the event's types come from the stand-in (et-4, "Entrance ticket").
        waitFor("Entrance ticket")
        assertFalse(activity.isFinishing)

        // The type saves the ticket's new event and type; the page then closes with RESULT_OK.
        clickable(root(), "Entrance ticket")!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // The Spree Night Sessions tickets page of My tickets now holds the ticket, as the stand-in answers it.
        page = Robolectric.buildActivity(NewTicketsActivity::class.java, Intent(activity, NewTicketsActivity::class.java).putExtra("event_id", ID("ev-3")))
            .also { opened += it }.setup().get()
        waitFor("Entrance ticket")
        assertTrue(texts(root()).toString(), "Entrance ticket" in texts(root()))
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap(::texts)

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
}
