package app.tickets.root

import android.content.Intent
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TicketsTabTest {
    @Test
    fun theTicketsTabOpens() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), AppRootActivity::class.java)
            .putExtra("route", AppRootScreen.Tickets.route)
        Robolectric.buildActivity(AppRootActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
    }
}
