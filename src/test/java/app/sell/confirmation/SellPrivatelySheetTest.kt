package app.sell.confirmation

import android.content.Context
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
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
class SellPrivatelySheetTest {
    @Test
    fun turningOnSellPrivatelyOpensItsSheetWithTheKnownBuyersEmailForm() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        graph.dorsaVelModelProvider.get().updateDraft(
            Draft("d1", null, null, null, null, null, null, "friend@example.com", emptyList(), null, null, null, emptyList(),
                null, false, true, null, null, null, null, null, null, null),
        )
        val intent = DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment as DorsaVelOverviewFragment

        // What the overview's sell-privately switch sends when it is turned on.
        overview.viewModel.sellPrivatelyEnabled.send(Unit)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val sheet = overview.childFragmentManager.findFragmentByTag("confirmListingCreation")
        assertTrue(sheet.toString(), sheet is SellPrivatelyBottomsheetFragment && sheet.view != null)
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.fragment_draft_bottomsheet_recycler_view)!!
        val ids = (list.adapter as view.decor.ComponentAdapter).currentList.map { it.id }
        assertEquals(listOf("TITLE", "MESSAGE", "EMAIL", "SAVE", "CANCEL"), ids)
    }
}
