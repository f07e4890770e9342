package com.dallaza.feature.social

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.auth.AccessToken
import app.conversations3.ActionToConversationDetail
import app.di2.AppComponent
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.feature.conversations.ui.detail.ConversationFragment
import com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.util.concurrent.TimeUnit

/** The conversation page, opened from the conversations list, with its data from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ConversationPageTest {

    @Test
    fun aConversationOfTheListOpensAndAMessageSentThereIsStored() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // The seed's user signs in: the stand-in knows the token that the app's token store holds.
        server.store.add("Token", mapOf("kind" to "access", "tokenString" to "social-test", "user" to "@Viewer:user-1"))
        graph.tokenStoreProvider.get().accessToken = AccessToken("social-test", Int.MAX_VALUE, null)
        val activity = Robolectric.buildActivity(ConversationsActivity::class.java, Intent(context, ConversationsActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val host = activity.supportFragmentManager.findFragmentById(com.dallaza.android.feature.conversations.R.id.nav_host_conversations) as NavHostFragment
        // A row's tap sends these directions (ConversationClickHandler).
        fun openConversation(): ConversationFragment {
            host.navController.navigate(ActionToConversationDetail(ID("cv-1")))
            repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
            return host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        }
        fun ConversationFragment.messages(): List<String> {
            repeat(100) { if (conversationViewModel.isLoading()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
            return (conversationViewModel.uiState.value as ConversationViewModel.ConversationViewState.Loaded).messages.messages.map { it.text }
        }
        val page = openConversation()
        assertEquals(listOf("Are the tickets still available?", "Yes, both of them."), page.messages())

        page.conversationViewModel.sendMessage("See you at the gate.")
        // The page reloads the conversation once the server has stored the message; reopened, it shows it too.
        repeat(100) { if ("See you at the gate." !in page.messages()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals("See you at the gate.", page.messages().last())
        host.navController.popBackStack()
        assertEquals("See you at the gate.", openConversation().messages().last())
    }

    /** Whether the page still waits for its conversation. */
    private fun ConversationViewModel.isLoading() = uiState.value !is ConversationViewModel.ConversationViewState.Loaded ||
        (uiState.value as ConversationViewModel.ConversationViewState.Loaded).isLoading
}
