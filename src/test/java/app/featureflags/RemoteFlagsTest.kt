package app.featureflags

import android.content.Intent
import android.net.Uri
import app.auth.AccessToken
import app.di2.AppComponent
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity
import com.dallaza.feature.social.Screen
import com.dallaza.feature.social.SocialSenderBottomSheetActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** Pages behind a remote flag, reached from the start: the app fetches the signed-in user's variants from the experiment stand-in's file. */
@RunWith(RobolectricTestRunner::class)
class RemoteFlagsTest {
    private val server = StandInServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun theAutoBuysLinkOpensTheActiveAutoBuysPage() {
        // MobileAutoBuy is on: the router has the link's route (off, the link goes to the web).
        assertTrue(linkOpens("https://www.market.example/account/auto-buys").any { it.component?.className == ActiveAutoBuysActivity::class.java.name })
    }

    @Test
    fun aSharedLinksSenderOpensTheSenderSheet() {
        // TrackableSenderSheet is on: a link's sender parameter opens the sender sheet after the link's own page.
        val started = linkOpens("https://www.market.example/browse?sender=lee-porter")
        assertTrue(started.toString(), started.any { it.component?.className == SocialSenderBottomSheetActivity::class.java.name })
        // The signed-in viewer's opening of the sender's link is stored on the stand-in.
        repeat(100) { if (server.store.all("TrackableUrlOpen").isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals(listOf("lee-porter" to "@Viewer:user-1"), server.store.all("TrackableUrlOpen").map { it["sender"] to it["user"] })
    }

    @Test
    fun aNewSellersSellTabShowsTheFirstSellerModalWhoseButtonStartsSelling() {
        // DorsaVelEducationalModal is on: the Sell tab of a seller with nothing listed or drafted (user-3 without the
        // draft dr-2) shows the first-time seller's modal over its empty state.
        server.store.all("Draft").removeIf { it["id"] == "dr-2" }
        server.store.get("Viewer", "user-3")!!["drafts"] = emptyList<Any>()
        signIn("user-3")
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(app, AppRootActivity::class.java).putExtra("route", AppRootScreen.Sell.route)).setup().get()
        Screen.text(app.getString(com.dallaza.android.feature.sell.R.string.sellCard_subTitle))
        Screen.tap(app.getString(com.dallaza.android.feature.sell.R.string.sellCard_primary_button_label))
        // A seller who has listed nothing gets the sell onboarding first; its Skip opens the sell flow.
        val onboarding = Robolectric.buildActivity(SellOnboardingActivity::class.java, shadowOf(root).nextStartedActivity).setup().get()
        Screen.tap(app.getString(com.dallaza.dallaza.R.string.action_skip))
        val flow = shadowOf(onboarding).nextStartedActivity
        assertEquals(DorsaVelActivity::class.java.name, flow.component?.className)
        // The sell flow opens on its first step, the overview, over the seller's new draft (created, then made public).
        val activity = Robolectric.buildActivity(DorsaVelActivity::class.java, flow).setup().get()
        val page = { (activity.supportFragmentManager.findFragmentById(com.dallaza.android.feature.sell.R.id.nav_host_fragment_container_view) as NavHostFragment?)?.childFragmentManager?.primaryNavigationFragment }
        repeat(150) { if (page() !is DorsaVelOverviewFragment) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
        assertTrue(page().toString(), page() is DorsaVelOverviewFragment)
        assertEquals(listOf(false), server.store.all("Draft").filter { server.store.ref(it["owner"])?.get("id") == "user-3" }.map { it["isPrivate"] })
    }

    /** Signs [user] in, which fetches their flags. */
    private fun signIn(user: String) {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "flags-test", "user" to "@Viewer:$user"))
        ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
            .loginWithToken(AccessToken(token["tokenString"] as String, Int.MAX_VALUE, null), true).blockingAwait()
    }

    /** Signs the seed user in, then opens [link] as the app's root takes it; the activities it started. */
    private fun linkOpens(link: String): List<Intent> {
        signIn("user-1")
        val activity = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val started = mutableListOf<Intent>()
        repeat(100) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            started += generateSequence { shadowOf(activity).nextStartedActivity }
        }
        return started
    }
}
