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
import androidx.lifecycle.ViewModelProvider
import com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel
import com.dallaza.android.feature.conversations.ui.reply.UpdateMessageSuspendLambda
import com.dallaza.android.feature.conversations.ui.reply.send
import kotlinx.coroutines.runBlocking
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

/** The conversation page, opened from the conversations list, with its data from the server stand-in; a reply typed on its reply page. */
@RunWith(RobolectricTestRunner::class)
class ConversationPageTest {

    @Test
    fun aConversationOfTheListOpensAndAReplyTypedThereIsStored() {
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

        // The case's Reply row (its tap, as the messages tab hands it on: under Robolectric the pager lays out no
        // page) opens the reply page; the message typed there is sent with its button.
        page.conversationViewModel.callbacks().onReplyClicked()
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val replyPage = host.childFragmentManager.primaryNavigationFragment as SendMessageFragment
        // What its field and its button hand on (under Robolectric its lazy column lays out no item either).
        val reply = ViewModelProvider(replyPage)[SendMessageViewModel::class.java]
        repeat(20) { if (reply.uiState.value !is SendMessageViewModel.ViewState.EditMessage) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        runBlocking { UpdateMessageSuspendLambda(reply, "See you at the gate.")() }
        reply.send()
        // Once the server has stored it, the reply page closes and the conversation page reloads and shows it.
        repeat(100) { if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        val back = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        repeat(100) { if ("See you at the gate." !in back.messages()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals("See you at the gate.", back.messages().last())
        host.navController.popBackStack()
        assertEquals("See you at the gate.", openConversation().messages().last())
    }

    /** Whether the page still waits for its conversation. */
    private fun ConversationViewModel.isLoading() = uiState.value !is ConversationViewModel.ConversationViewState.Loaded ||
        (uiState.value as ConversationViewModel.ConversationViewState.Loaded).isLoading
}
