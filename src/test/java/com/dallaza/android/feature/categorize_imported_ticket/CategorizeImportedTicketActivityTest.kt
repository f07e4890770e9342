package com.dallaza.android.feature.categorize_imported_ticket

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.dallaza.android.core.model.id.ID
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CategorizeImportedTicketActivityTest {
    @Test
    fun theRecategorizeFlowOpensForATicket() {
        // A device starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The tickets screen starts it with the ticket's id (app.ticket.CategorizeImportedTicketAction).
        val intent = Intent(RuntimeEnvironment.getApplication(), CategorizeImportedTicketActivity::class.java)
            .putExtra("TICKET_ID", ID("VGlja2V0OjE="))
        val activity = Robolectric.buildActivity(CategorizeImportedTicketActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertTrue(content.hasComposition)
        assertFalse(activity.isFinishing)
    }
}
