package com.dallaza.android.feature.sell.flow.upload.generic.upload_files

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.sell.steps.DorsaVelStep
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TicketUploadFragmentTest {
    private lateinit var flow: SellFlowFixture

    @Test
    fun aPickedDocumentOpensTheUploadPageWithIt() {
        val host = openUploadPage()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is TicketUploadFragment && page.view != null)
        assertEquals(R.id.ticketUploadFragment, host.navController.currentDestination?.id)

        // Up (routed through back) returns to the step before, the upload-first step; back there closes the flow.
        val activity = host.requireActivity() as DorsaVelActivity
        // While the picked file uploads, the flow swallows back and Up: wait for the upload to end (the flow's isLoading false).
        flow.waitFor { activity.viewModel.isLoading.value?.takeUnless { it } }
        activity.onSupportNavigateUp()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.fileUploadVariantFragment, host.navController.currentDestination?.id)
        assertTrue(!activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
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

    @Test
    fun aPickedFileIsUploadedToTheDraftAndTheTicketsStepFollows() {
        // A PDF of two pages: the stand-in finds a ticket on each.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "tickets.pdf").apply {
            writeText("%PDF-1.4\n1 0 obj << /Type /Pages /Kids [2 0 R 3 0 R] /Count 2 >> endobj\n" +
                "2 0 obj << /Type /Page /Parent 1 0 R >> endobj\n3 0 obj << /Type /Page /Parent 1 0 R >> endobj\n%%EOF\n")
        }
        val host = openUploadPage(Uri.fromFile(file))
        flow.waitFor { host.navController.currentDestination?.id?.takeIf { it == R.id.draftTicketsFragment } }
        assertEquals(R.id.draftTicketsFragment, host.navController.currentDestination?.id)
        // The draft as the app loaded it back from the stand-in: its file and the uploaded one (the upload names a file
        // whose display name can't be read "document").
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val files = graph.dorsaVelModelProvider.get().currentDraft!!.files
        assertEquals(listOf("tickets-nova-lines.pdf" to 1, "document" to 2), files.map { it.name to it.ticketCount })
    }

    private fun openUploadPage(picked: Uri = Uri.parse("content://docs/ticket.pdf")): NavHostFragment {
        // The seller signed in on the stand-in; the flow's start loads their active draft from it.
        flow = SellFlowFixture("user-1")
        val intent = Intent(flow.context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)
        flow.activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        val activity = flow.activity
        flow.waitFor { flow.page() }

        // What the activity's document picker hands on when the seller picks a file.
        ViewModelProvider(activity)[DorsaVelActivityViewModel::class.java].photoUriEvents.send(picked)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
    }
}
