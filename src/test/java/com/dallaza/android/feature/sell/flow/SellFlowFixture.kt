package com.dallaza.android.feature.sell.flow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

    /** Opens the overview on the stand-in's draft and taps its row [id], by the row's [label]. */
    fun tapOverviewRow(id: String, label: String) {
        val overview = openOverview()
        val row = overview.viewModel.listItems.value!!.indexOfFirst { it.id == id }
        overview.viewBinding.recyclerView.scrollToPosition(row)
        click(waitFor { overview.viewBinding.recyclerView.findViewHolderForAdapterPosition(row)?.itemView?.let(::clickable)?.get(label) })
    }

    /** The sell graph's page on top. */
    fun page(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Idles the main looper while the app's requests to the stand-in run, until [found] gives a value (up to a minute). */
    fun <T> waitFor(found: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            found()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached; page: ${page()}")
    }
}

fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

/** The clickable compose nodes under [view], by the texts they hold. */
fun clickable(view: View): Map<String, SemanticsNode> =
    composeRoots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { it.config.contains(SemanticsActions.OnClick) }
        .flatMap { node -> nodes(node).flatMap { text(it) }.map { it to node } }.toMap()

fun composeRoots(view: View): List<ViewRootForTest> =
    listOfNotNull(view as? ViewRootForTest) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

fun text(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
