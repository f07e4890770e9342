/*
 * Opens DorsaVelActivity from different intents and checks which fragment the sell graph shows
 * first. openSellFlow builds a fresh SellFlowFixture for user-1 and builds the activity from the
 * test's intent, then waits until a page has a view. The fixture is kept in flow, so tests can
 * poll the draft afterwards.
 */
package com.dallaza.android.feature.sell.flow

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.di2.AppComponent
import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment
import app.sell.confirmation.DraftBottomsheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.sell.DorsaVelLauncher
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DorsaVelActivityTest {
    @Test
    fun aSellerWhoUploadsFirstStartsAtTheUploadStep() {
        // With the ticket_upload_first extra, the start step is the upload variant rather than the
        // overview.
        val step = openSellFlow { context, _ -> Intent(context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true) }
        assertTrue(step.toString(), step is FileUploadVariantFragment && step.view != null)
    }

    @Test
    fun theSellLauncherOpensTheOverviewStep() {
        // The same intent DorsaVelLauncher gives the app, built from the graph's onboarding store
        // and logged-in user.
        val step = openSellFlow { context, graph ->
            DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        }
        assertTrue(step.toString(), step is DorsaVelOverviewFragment && step.view != null)
        // The overview holds the seller's active draft from the stand-in.
        assertEquals("dr-1", flow.waitFor { flow.draft }["id"])
    }

    @Test
    fun aPotentialRiskOpensTheHighRiskSheetOverTheOverview() {
        val overview = openSellFlow { context, graph ->
            DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        } as DorsaVelOverviewFragment
        // Sending Unit on potentialRiskConfirmation is what the overview reacts to; five 100 ms
        // idles give it time to add the sheet.
        overview.viewModel.potentialRiskConfirmation.send(Unit)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // The sheet is a child fragment of the overview, found by its "highRisk" tag.
        val sheet = overview.childFragmentManager.findFragmentByTag("highRisk")
        assertTrue(sheet.toString(), sheet is DraftBottomsheetFragment && sheet.view != null)
    }

    /**
     * Set by openSellFlow, so it can only be read after a test has opened the flow.
     */
    private lateinit var flow: SellFlowFixture

    /** The seller signed in on the stand-in; the flow's start loads their active draft from it, then opens the start step. */
    private fun openSellFlow(intentFor: (Context, AppComponent) -> Intent): Fragment? {
        flow = SellFlowFixture("user-1")
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intentFor(flow.context, flow.graph)).setup().get()
        // Only a page with a view is returned, so one still inflating is skipped; waitFor gives up
        // after a minute.
        return flow.waitFor { flow.page()?.takeIf { it.view != null } }
    }
}
