package com.dallaza.android.feature.sell.flow.upload.generic.upload_files

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.sell.steps.DorsaVelStep
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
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
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        graph.dorsaVelModelProvider.get().updateDraft(
            Draft("d1", null, null, null, null, null, null, null, emptyList(), null, null, null, emptyList(), null,
                false, true, null, null, null, null, null, null, null),
        )
        val intent = Intent(context, DorsaVelActivity::class.java).putExtra("ticket_upload_first", true)
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        // What the activity's document picker hands on when the seller picks a file.
        ViewModelProvider(activity)[DorsaVelActivityViewModel::class.java].photoUriEvents.send(Uri.parse("content://docs/ticket.pdf"))
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment
    }
}
