/*
 * Checks that the consent sheet of DraftBottomsheetViewModel keeps its CONFIRM button disabled
 * until the CHECKBOX row is ticked through the UI. The view model comes from the app's Hilt graph,
 * and renderConsent fills its rows. The checkbox component is drawn by its own renderer inside a
 * real activity, so the tap goes through Compose semantics rather than a direct model call.
 */
package app.sell.confirmation

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.base.ComponentViewHolder
import app.di2.AppComponent
import app.ui.component.BigButtonComponent
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import com.dallaza.android.ui.legacy.components.view.InputRowView
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DraftBottomsheetViewModelTest {

    @Test
    fun confirmStaysDisabledUntilTheDrawnConsentCheckboxIsTicked() {
        // The Firebase provider is started first, as it would be at app launch, before anything
        // from the graph is used.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // The view model is taken from the Hilt view-model map of a component built over the app
        // graph with an empty SavedStateHandle, so its dependencies are the app's own.
        val viewModel = AppComponent.ViewModelComponentImpl(graph, SavedStateHandle())
            .hiltViewModelMap[DraftBottomsheetViewModel::class.java]!!.get() as DraftBottomsheetViewModel
        // The consent sheet's rows are the view model's own (renderConsent): it loads nothing from the server.
        viewModel.renderConsent(false)
        // This reads components.value afresh on each call, so the later assertion sees the list
        // published after the tap.
        fun confirmState() = (viewModel.components.value!!.items.first { it.id == "CONFIRM" } as BigButtonComponent).state
        assertEquals(BigButtonView.ButtonState.DISABLED, confirmState())

        // The checkbox row drawn through its component's own renderer, then tapped.
        val checkbox = viewModel.components.value!!.items.first { it.id == "CHECKBOX" }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val holder = checkbox.createRenderer().createViewHolder(parent) as ComponentViewHolder
        holder.bind(checkbox)
        parent.addView(holder.itemView)
        // Posted work runs now, so the composed content is attached and has a semantics tree
        // before the search.
        ShadowLooper.idleMainLooper()
        // The first InputRowView under the holder hosts the Compose view as its first child, and
        // casting that view to ViewRootForTest gives access to its semantics.
        val root = findRow(holder.itemView)!!.getChildAt(0) as ViewRootForTest
        clickable(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()

        assertEquals(BigButtonView.ButtonState.FULL, confirmState())
    }

    /**
     * A depth-first search that returns the first InputRowView at or under view, or null if there
     * is none.
     */
    private fun findRow(view: View): InputRowView? =
        view as? InputRowView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRow(group.getChildAt(it)) } }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull { clickable(it) }
}
