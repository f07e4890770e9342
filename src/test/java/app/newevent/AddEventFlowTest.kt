package app.newevent

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analytics.events.EventCreationService.AddEventStep
import app.di2.AppComponent
import com.dallaza.android.approot.AppRootActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import newevent.ui.SearchVenueViewModel
import server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AddEventFlowTest {

    @Test
    fun theSearchSheetsAddEventRouteOpensTheEventFormWithTheStandInsVenues() {
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(AppRootActivity::class.java).setup().get()
        // The flow the graph hands the search sheet, drawn where the sheet draws it.
        val flow = ((activity as GeneratedComponentManager<*>).generatedComponent() as AppComponent.RootActivityComponent).addEventFlow()
        activity.setContent { flow.AddEventContent(AddEventStep.SEARCH, {}, {}) }
        ShadowLooper.idleMainLooper()

        val texts = texts(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // The URL step is off (no flag service), so the form opens with its create button.
        assertTrue(texts.toString(), activity.getString(com.dallaza.dallaza.R.string.new_event_button_create) in texts)
        // The form's venue field opens the venue search, which first offers the stand-in's popular venues
        // (its view model from the factory that the flow's screens take theirs from).
        val venues = ViewModelProvider(activity)[SearchVenueViewModel::class.java]
        venues.fetchPopularVenues()
        fun popular() = (venues.state.value.dataState as? SearchVenueViewModel.SearchVenueDataState.PopularVenues)?.results.orEmpty()
        repeat(100) { if (popular().isEmpty()) { Thread.sleep(30); ShadowLooper.idleMainLooper() } }
        assertTrue(popular().map { it.name }.toString(), "Harbour Hall" in popular().map { it.name })
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
