package com.dallaza.android.feature.event.view

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import app.eventrouter.ReportOrTicketCallback
import app.navigation2.EventIntentFactory
import app.norvenia.ContextHolder
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.event.view.event.EventFragment
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.userreport.compose.UserReportActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventPageTest {
    @Test
    fun anEventOpensOnTheEventPage() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The intent the program opens an event with; the event's fetch fails without a server.
        val intent = EventIntentFactory(context, ContextHolder(context)).buildEventIntent(ID("RXZlbnQ6MQ=="), themed = false)
        val activity = Robolectric.buildActivity(EventActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page is EventFragment)
        assertTrue(page!!.view is ComposeView)

        // The page's report action opens the user report page for this event.
        ReportOrTicketCallback(page, 0).invoke(ID("RXZlbnQ6MQ=="))
        assertEquals(UserReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
