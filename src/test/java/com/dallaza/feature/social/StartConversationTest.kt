package com.dallaza.feature.social

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.auth.AccessToken
import app.di2.AppComponent
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.R
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartConversationTest {

    private lateinit var server: StandInServer

    /**
     * A purchase's start-case link opens the conversations page on its start page, which starts the case on the stand-in
     * (about the listing's event and tickets, with its seller) and opens it: the case's page shows it, and so does the list.
     */
    @Test
    fun aStartCaseLinkStartsTheCaseWithTheSellerAndOpensIt() {
        val host = open("dallaza://start-case/70/h4sh")
        repeat(100) { if (host.navController.currentDestination?.id != R.id.conversationFragment) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }

        val case = server.store.all("Conversation").single { it["hash"] == "h4sh" }
        assertEquals(listOf("@Viewer:user-1", "@Viewer:user-2"), listOf(case["buyer"], case["seller"]))
        assertEquals(R.id.conversationFragment, host.navController.currentDestination?.id)
        assertEquals(ID(case["id"] as String), host.navController.currentBackStackEntry?.arguments?.get("conversationId"))
        // The case's page draws it: its action rows under its (no) messages.
        Screen.text(host.getString(com.dallaza.dallaza.R.string.conversation_reply_title))
        // The start page made way for it: back goes to the list, whose active tab shows the case with its event and seller.
        host.navController.popBackStack()
        assertEquals(host.navController.graph.startDestinationId, host.navController.currentDestination?.id)
        Screen.text("Spree Night Sessions")
        Screen.text("Lee Porter")
    }

    /** A listing the server doesn't know: the start page shows its error, whose Close goes back to the list. */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun aCaseThatCantBeStartedShowsTheErrorAndCloses() {
        val host = open("dallaza://start-case/71/h4sh")
        assertEquals(R.id.startConversationFragment, host.navController.currentDestination?.id)
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        var close: SemanticsNode? = null
        repeat(200) {
            if (close == null) {
                Thread.sleep(30)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                val owner = view.getChildAt(0) as ViewRootForTest
                owner.measureAndLayoutForTest()
                close = nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.text() == "Close" }
            }
        }
        assertEquals(emptyList<Any>(), server.store.all("Conversation").filter { it["hash"] == "h4sh" })
        generateSequence(close!!) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(host.navController.graph.startDestinationId, host.navController.currentDestination?.id)
    }

    /** A conversation link naming no case of the user: the page shows the app's error (its snackbar). */
    @Test
    fun anUnknownConversationsLinkShowsTheError() {
        val host = open("dallaza://conversations/999")
        val message = host.getString(com.dallaza.dallaza.R.string.common_error_something_went_wrong)
        fun shown(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())
        val window = host.requireActivity().window.decorView
        repeat(100) { if (message !in shown(window)) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertTrue(shown(window).toString(), message in shown(window))
    }

    /** The seed's user signed in, and the conversations page opened with [link]'s intent, as the link router builds it. */
    private fun open(link: String): NavHostFragment {
        server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        server.store.add("Token", mapOf("kind" to "access", "tokenString" to "start-test", "user" to "@Viewer:user-1"))
        graph.tokenStoreProvider.get().accessToken = AccessToken("start-test", Int.MAX_VALUE, null)
        // The link names the listing by a number: one of the second seed user's, of Spree Night Sessions.
        server.store.add("Listing", mapOf("id" to "70", "eventType" to "@EventType:et-4", "numberOfTickets" to 2,
            "price" to mapOf("amount" to 3500, "currency" to "EUR"), "seller" to "@Viewer:user-2", "status" to "SOLD"))

        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(root).nextStartedActivity }.first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(ConversationsActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(ConversationsActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_conversations) as NavHostFragment
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
}
