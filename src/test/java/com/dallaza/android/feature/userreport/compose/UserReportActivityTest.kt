package com.dallaza.android.feature.userreport.compose

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.dallaza.android.core.model.id.ID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserReportActivityTest {
    @Test
    fun theReportOpensOnItsFirstStep() {
        // The event page starts it with the event's id (app.eventrouter.ReportOrTicketCallback).
        val intent = Intent(RuntimeEnvironment.getApplication(), UserReportActivity::class.java).putExtra("arg_event_id", ID("RXZlbnQ6MQ=="))
        val activity = Robolectric.buildActivity(UserReportActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        assertTrue(content.hasComposition)
        assertFalse(activity.isFinishing)
    }
}
