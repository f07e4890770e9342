package com.dallaza.android.feature.tickets

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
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
class NewTicketsActivityTest {
    @Test
    fun aMyTicketsLinkOpensItsEventsTicketsPage() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dallaza://my-tickets/42"))).setup().get()
        ShadowLooper.idleMainLooper()
        val started = generateSequence { shadowOf(root).nextStartedActivity }
            .first { it.component?.className != OnboardingActivity::class.java.name }
        assertEquals(NewTicketsActivity::class.java.name, started.component?.className)
        // The link's intent (with its event id) opens the activity on its "tickets/active/{eventId}" page.
        val activity = Robolectric.buildActivity(NewTicketsActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        val texts = buttons(activity).keys
        assertTrue(texts.toString(), "Back" in texts && "All tickets" in texts)
    }

    @Test
    fun aPastEventOpensItsTicketsPage() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // What the Tickets tab's past-events list starts.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewTicketsActivity::class.java)
            .putExtra("event_id", ID("RXZlbnQ6NDI=")).putExtra("past_event", true)
        val activity = Robolectric.buildActivity(NewTicketsActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue("Back" in buttons(activity).keys)
    }

    @Test
    fun anImportedFilesPageOpensItsReCategorizePage() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), NewTicketsActivity::class.java).putExtra("file_id", ID("RmlsZTo3"))
        val activity = Robolectric.buildActivity(NewTicketsActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        buttons(activity).getValue("Add details").invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CategorizeImportedTicketActivity::class.java.name, started.component?.className)
        assertEquals(ID("RmlsZTo3"), started.getParcelableExtra<ID>("FILE_ID"))
    }

    // The page's clickable items by their text (the merged semantics tree).
    private fun buttons(activity: NewTicketsActivity): Map<String, () -> Unit> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = (content.getChildAt(0) as ViewRootForTest).semanticsOwner
        val found = mutableMapOf<String, () -> Unit>()
        fun collect(node: SemanticsNode) {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            if (text != null) found[text] = { node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }
            node.children.forEach(::collect)
        }
        collect(owner.rootSemanticsNode)
        return found
    }
}
