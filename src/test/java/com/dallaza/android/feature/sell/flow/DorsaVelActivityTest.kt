package com.dallaza.android.feature.sell.flow

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import app.sell.confirmation.DraftBottomsheetFragment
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
class DorsaVelActivityTest {
    @Test
    fun aSellerWhoUploadsFirstStartsAtTheUploadStep() {
        val step = openSellFlow { context, _ -> Intent(context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true) }
        assertTrue(step.toString(), step is FileUploadVariantFragment && step.view != null)
    }

    @Test
    fun theSellLauncherOpensTheOverviewStep() {
        val step = openSellFlow { context, graph ->
            DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        }
        assertTrue(step.toString(), step is DorsaVelOverviewFragment && step.view != null)
    }

    @Test
    fun aPotentialRiskOpensTheHighRiskSheetOverTheOverview() {
        val overview = openSellFlow { context, graph ->
            DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        } as DorsaVelOverviewFragment
        overview.viewModel.potentialRiskConfirmation.send(Unit)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val sheet = overview.childFragmentManager.findFragmentByTag("highRisk")
        assertTrue(sheet.toString(), sheet is DraftBottomsheetFragment && sheet.view != null)
    }

    private fun openSellFlow(intentFor: (Context, AppComponent) -> Intent): Fragment? {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        // A logged-in user (the flag UserManagerImpl starts from) with an active draft in the flow's model.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        graph.dorsaVelModelProvider.get().updateDraft(
            Draft("d1", null, null, null, null, null, null, null, emptyList(), null, null, null, emptyList(), null,
                false, true, null, null, null, null, null, null, null),
        )

        val intent = intentFor(context, graph)
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        // The loading sheet animates without end, so the looper runs for a bounded time only.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }
}
