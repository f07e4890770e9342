package com.dallaza.feature.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import com.dallaza.android.feature.conversations.ui.list.ConversationsFragment
import com.dallaza.android.feature.newevent.NewEventActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The part's pages, each opened with the intent the program builds for it. */
@RunWith(RobolectricTestRunner::class)
class SocialPagesTest {

    @Test
    fun theConversationsLinkOpensTheConversationList() {
        val activity = open(ConversationsActivity::class.java) { context, _ -> Intent(context, ConversationsActivity::class.java) }
        val host = activity.supportFragmentManager.findFragmentById(com.dallaza.android.feature.conversations.R.id.nav_host_conversations) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment
        assertTrue(list.toString(), list is ConversationsFragment)
        val texts = texts(activity)
        assertTrue(texts.toString(), activity.getString(com.dallaza.dallaza.R.string.conversations_screen_title) in texts)
    }

    @Test
    fun theSenderSheetOpens() {
        val activity = open(SocialSenderBottomSheetActivity::class.java) { context, _ ->
            Intent(context, SocialSenderBottomSheetActivity::class.java).putExtra("sender", "alex")
        }
        // No server knows the sender, so there is no one to follow and the sheet closes.
        repeat(50) { if (!activity.isFinishing) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theNewEventPageOpensTheEventForm() {
        // The sell flow's event selection starts it so (app.launcher.TicketsLauncherCallback).
        val activity = open(NewEventActivity::class.java) { context, _ -> Intent(context, NewEventActivity::class.java).putExtra("source", "dorsaVel") }
        val texts = texts(activity)
        // The URL step is off (no flag service), so the form opens with its create button.
        assertTrue(texts.toString(), activity.getString(com.dallaza.dallaza.R.string.new_event_button_create) in texts)
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** The pages are closed, so their running progress indicators don't hold the looper in later tests. */
    @After
    fun closeThePages() {
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun <A : Activity> open(type: Class<A>, intentFor: (Context, AppComponent) -> Intent): A {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val activity = Robolectric.buildActivity(type, intentFor(context, graph)).also { opened += it }.setup().get()
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        return activity
    }

    /** The texts of every window's compose content (the sender sheet adds its panel as a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun texts(activity: Activity): List<String> {
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<View>
        return views.flatMap { roots(it) }.flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun roots(view: View): List<ViewRootForTest> =
        listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
