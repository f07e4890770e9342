package app.featureflags

import android.content.Intent
import android.net.Uri
import app.auth.AccessToken
import app.di2.AppComponent
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity
import com.dallaza.feature.social.Screen
import com.dallaza.feature.social.SocialSenderBottomSheetActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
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
        val started = generateSequence { shadowOf(root).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.any { it == DorsaVelActivity::class.java.name || it == SellOnboardingActivity::class.java.name })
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
