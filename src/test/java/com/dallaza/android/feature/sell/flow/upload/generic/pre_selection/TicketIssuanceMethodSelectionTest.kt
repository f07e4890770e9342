package com.dallaza.android.feature.sell.flow.upload.generic.pre_selection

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
class TicketIssuanceMethodSelectionTest {
    @Test
    fun theIssuanceStepListsTheDraftsMethods() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // A draft (global id "Draft:d1") whose event takes PDF and screenshots, not e-mail.
        graph.dorsaVelModelProvider.get().updateDraft(
            Draft("RHJhZnQ6ZDE=", null, null, null, null, null, null, null, emptyList(), null, null, null, emptyList(), null,
                false, true, null, null, null, null, null, null, null,
                ticketIssuanceMethodOptions = listOf(Draft.DraftFileType.PDF, Draft.DraftFileType.IMAGE)),
        )
        val intent = Intent(context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // The event type step's way in: the sell graph's action to the issuance-method step.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        host.navController.navigate(R.id.actionToTicketIssuanceMethodSelection)
        ShadowLooper.idleMainLooper()
        val step = host.childFragmentManager.primaryNavigationFragment
        assertTrue(step.toString(), step is TicketIssuanceMethodSelectionFragment)
        // The view model reads the draft on the IO dispatcher; the list is drawn once it has.
        val viewModel = (step as TicketIssuanceMethodSelectionFragment).viewModel
        repeat(50) { if (viewModel.uiState.value.options.isEmpty()) Thread.sleep(20) }
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // The step lists the draft's methods and draws the list under its title.
        assertTrue(viewModel.uiState.value.toString(), viewModel.uiState.value.options == listOf(Draft.DraftFileType.PDF, Draft.DraftFileType.IMAGE))
        val texts = texts(composeRoot(step.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), activity.getString(com.dallaza.dallaza.R.string.select_ticket_issuance_method_title) in texts)
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
