/*
 * Opens CommunicationActivity with CommunicationLauncher's intent as a signed-in user, and checks
 * that CommunicationViewModel's loaded preferences carry the seed's Recommendations consents, with
 * email given and push not. It then taps the push switch through Screen and polls the view model
 * until the Recommendations preference is no longer updating and shows push as given. Finally it
 * refreshes the consents through UserConsentRepository to confirm that the server kept the change.
 */
package com.dallaza.feature.social

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.alerts.ui.CommunicationViewModel
import app.alerts.ui.CommunicationViewModel.PreferencesState
import app.auth.AccessToken
import app.di2.AppComponent
import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import com.dallaza.android.feature.communication.CommunicationActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import communication2.CommunicationLauncher
import consent.UserConsentRepository
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.util.concurrent.TimeUnit

/** The notification settings page (CommunicationActivity), with the viewer's consents from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @Test
    fun theSettingsShowTheViewersConsentsAndAChangeIsStored() {
        val server = StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        // The seed's user signs in: the stand-in knows the token that the app's token store holds.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit().putBoolean("LOGGED_IN", true).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // The server's token record and the app's AccessToken share the token string
        // "social-test", and the record names user-1 as the viewer, so requests sent with it act
        // as that user.
        server.store.add("Token", mapOf("kind" to "access", "tokenString" to "social-test", "user" to "@Viewer:user-1"))
        graph.tokenStoreProvider.get().accessToken = AccessToken("social-test", Int.MAX_VALUE, null)
        val activity = Robolectric.buildActivity(CommunicationActivity::class.java, CommunicationLauncher(context).createIntent()).setup().get()
        // Returns the view model held in the activity's ViewModelStore under the default key, and
        // creates it there only if the activity has not done so yet.
        val viewModel = ViewModelProvider(activity)[CommunicationViewModel::class.java]
        // Bounded poll of 100 rounds of 30 ms sleep plus 100 ms of looper time; if loading never
        // finishes, the cast on the next line fails.
        repeat(100) { if (viewModel.state.value !is PreferencesState.Preferences) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        // first throws if no preference has the RECOMMENDATIONS type.
        val recommendations = (viewModel.state.value as PreferencesState.Preferences).preferences.first { it.type == UserConsentType.RECOMMENDATIONS }
        // Comparing with a whole map also requires that no channel other than EMAIL and PUSH is
        // present.
        assertEquals(mapOf(ChannelType.EMAIL to true, ChannelType.PUSH to false), recommendations.consentsGiven.toMap())

        // The page shows them; the first preference's (Recommendations') push switch is tapped on, and a later query of the
        // viewer's consents has it.
        Screen.text("Recommendations")
        // Screen.tap walks up from the text to the nearest node with a click action, and it fails
        // if that node is marked disabled.
        Screen.tap(context.getString(com.dallaza.dallaza.R.string.communication_push_toggle_item_title))
        // A preference still marked updating does not count, so the poll passes only once the view
        // model has finished handling the change.
        fun pushGiven() = (viewModel.state.value as PreferencesState.Preferences).preferences
            .any { it.type == UserConsentType.RECOMMENDATIONS && !it.updating && it.consentsGiven[ChannelType.PUSH] == true }
        repeat(100) { if (!pushGiven()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertTrue(pushGiven())
        // Any result other than Success fails here with a ClassCastException; runBlocking makes
        // the refresh on the test thread.
        val later = runBlocking { graph.userConsentRepositoryProvider.get().refreshConsents() } as UserConsentRepository.ConsentResult.Success
        // The message argument prints the refreshed preferences if the assertion fails.
        assertTrue(later.preferences.toString(), later.preferences.any { it.type == UserConsentType.RECOMMENDATIONS && it.channelType == ChannelType.PUSH && it.hasGivenConsent })
        activity.finish()
    }
}
