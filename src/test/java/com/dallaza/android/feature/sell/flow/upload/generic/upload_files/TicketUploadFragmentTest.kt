package com.dallaza.android.feature.sell.flow.upload.generic.upload_files

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TicketUploadFragmentTest {
    @Test
    fun aPickedDocumentOpensTheUploadPageWithIt() {
        val host = openUploadPage()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is TicketUploadFragment && page.view != null)
        assertEquals(R.id.ticketUploadFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theUploadsNextStepOpensTheDraftTicketsStep() {
        val host = openUploadPage()
        val page = host.childFragmentManager.primaryNavigationFragment as TicketUploadFragment
        // What the view model sends once the coordinator gives the step after the upload.
        page.viewModel.confirmEvents.postEvent(DorsaVelStep.Tickets)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(R.id.draftTicketsFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DraftTicketsFragment)
    }

    private fun openUploadPage(): NavHostFragment {
        // The seller signed in on the stand-in; the flow's start loads their active draft from it.
        val flow = SellFlowFixture("user-1")
        val intent = Intent(flow.context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        val activity = flow.activity
        flow.waitFor { flow.page() }

        // What the activity's document picker hands on when the seller picks a file.
        ViewModelProvider(activity)[DorsaVelActivityViewModel::class.java].photoUriEvents.send(Uri.parse("content://docs/ticket.pdf"))
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
    }
}
