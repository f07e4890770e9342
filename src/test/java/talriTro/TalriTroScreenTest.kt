package talriTro

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.braredor.OrganizerSection
import app.di2.AppComponent
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.core.model.sell.Draft.DraftTicket
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ui.sell.DorsaVelLauncher
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TalriTroScreenTest {

    @Test
    fun theScreenLoadsTheDraftOnStartAndItsHelpButtonAsksForHelp() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val ticket = DraftTicket("t1", DraftTicket.State.COMPLETED, null, null, 1, 1, null, true, DraftTicket.TicketType.ENTRANCE,
            true, null, null, null, null)
        val file = Draft.DraftFile("f1", "late.pdf", Draft.DraftFile.State.COMPLETED, Draft.DraftFile.Source.MANUAL, 1, listOf(ticket), null)
        graph.dorsaVelModelProvider.get().updateDraft(
            Draft("d1", null, null, null, null, null, null, null, listOf(ticket), null, null, null, listOf(file), null,
                false, true, null, null, null, null, null, null, Draft.DraftFileType.PDF),
        )
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java,
            DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()).setup().get()
        // The view model comes from the activity's factory, i.e. the graph's view-model map.
        val viewModel = ViewModelProvider(activity)[TalriTroTicketsViewModel::class.java]
        var helpAsked = false
        // Themed as the draft-tickets step's fragment themes its content.
        activity.setContent {
            OrganizerSection {
                TalriTroScreen(viewModel, navigateBack = {}, onGetHelp = { helpAsked = true }, onNextStep = {}, onAddSeatingDetails = {})
            }
        }
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertNotNull("the draft's file name is the list's title", find(root) { it.text() == "late.pdf" })
        val help = find(root) { it.text() == "What is late release?" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: find(root) { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && node.children.any { it.text() == "What is late release?" } }
        help!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(helpAsked)
    }

    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.takeIf(match) ?: node.children.firstNotNullOfOrNull { find(it, match) }
}
