package com.dallaza.android.feature.sell.flow

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.auth.AccessToken
import app.di2.AppComponent
import com.dallaza.android.feature.sell.R
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import server.tokens
import ui.sell.DorsaVelLauncher
import java.util.concurrent.TimeUnit

/**
 * The sell flow as a seller meets it: the server stand-in holds the seller (signed in with a token of
 * the stand-in) and the draft, and the sell activity opens from its launcher on the overview.
 */
class SellFlowFixture(seller: String) {
    val server = StandInServer.start()
    val context = RuntimeEnvironment.getApplication()
    val graph: AppComponent

    init {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putBoolean("LOGGED_IN", true).commit()
        graph = (context as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val token = tokens(server.store, server.store.get("Viewer", seller)!!)["accessToken"] as Map<*, *>
        graph.tokenStoreProvider.get().accessToken = AccessToken(token["tokenString"] as String, Int.MAX_VALUE, null)
    }

    val draft get() = server.store.get("Draft", graph.dorsaVelModelProvider.get().currentDraft?.id)

    lateinit var activity: DorsaVelActivity

    /** Opens the sell activity and waits for the overview to show the stand-in's draft. */
    fun openOverview(): DorsaVelOverviewFragment {
        val intent = DorsaVelLauncher(context, graph.onboardingStateStoreProvider.get(), graph.getLoggedInUserDetails()).createIntent()
        activity = Robolectric.buildActivity(DorsaVelActivity::class.java, intent).setup().get()
        return waitFor { (page() as? DorsaVelOverviewFragment)?.takeIf { it.viewModel.buttonStates.value.let { state -> state != null && state !is DorsaVelOverviewViewModel.ViewState.Loading } } }
    }

    /** The sell graph's page on top. */
    fun page(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Idles the main looper while the app's requests to the stand-in run, until [found] gives a value. */
    fun <T> waitFor(found: () -> T?): T {
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached; page: ${page()}")
    }
}
