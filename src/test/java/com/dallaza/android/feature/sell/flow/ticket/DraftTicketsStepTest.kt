package com.dallaza.android.feature.sell.flow.ticket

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
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DraftTicketsStepTest {
    @Test
    fun theTicketsStepOpensOnItsTicketList() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // A draft with one uploaded file holding one ticket.
        val tickets = listOf(DraftTicket("a", DraftTicket.State.COMPLETED, null, null, 1, 1, null, true, DraftTicket.TicketType.ENTRANCE, true, null, null, null, null, null))
        val file = Draft.DraftFile("f1", "t.pdf", Draft.DraftFile.State.COMPLETED, Draft.DraftFile.Source.MANUAL, 1, tickets, null)
        graph.dorsaVelModelProvider.get().updateDraft(
            Draft("d1", null, null, null, null, null, null, null, tickets, null, null, null, listOf(file), null,
                false, true, null, null, null, null, null, null, Draft.DraftFileType.PDF),
        )
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, Intent(context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // The upload's next step: the sell graph's action to the tickets step.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        host.navController.navigate(R.id.action_toTickets)
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val step = host.childFragmentManager.primaryNavigationFragment
        assertTrue(step.toString(), step is DraftTicketsFragment && step.view != null)
        // With no ticket and neither flag, its nav host starts at the ticket list ("tickets"), which
        // loads the draft: the file's header shows.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val texts = texts(composeRoot(step!!.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), "t.pdf" in texts)
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
