package com.dallaza.android.feature.event.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.eventrouter.ReportOrTicketCallback
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.userreport.compose.UserReportActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventPageTest {
    @Test
    fun anEventOpensOnTheEventPage() {
        server.StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The intent the program opens an event with.
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("ev-1"), themed = false)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page is EventFragment)
        assertTrue(page!!.view is ComposeView)

        // The page's report action opens the user report page for this event.
        ReportOrTicketCallback(page, 0).invoke(ID("ev-1"))
        assertEquals(UserReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theEventPageShowsTheStandInsEventAndItsTypes() {
        server.StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("ev-1"), themed = false)
        val controller = Robolectric.buildActivity(EventActivity::class.java, intent).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as EventFragment
        // Compose draws the new state on the next frames.
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 30_000
        while ("Saturday day ticket" !in texts && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            val root = composeRoot(page.requireView())!!
            // Robolectric draws nothing, and Compose measures (and so composes a lazy list's rows) as it draws.
            root.measureAndLayoutForTest()
            texts = texts(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        // The section: the seed event's header with its alerts action and its two ticket types.
        for (text in listOf("Harbour Lights Festival", activity.getString(R.string.event_ongoing_enable_ticket_alerts), "Weekend ticket", "Saturday day ticket")) {
            assertTrue(texts.toString(), text in texts)
        }
        // Ends the page and its view model's work, which later tests would otherwise share.
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
