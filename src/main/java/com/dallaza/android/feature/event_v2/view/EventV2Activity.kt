/*
 * Hosts the event v2 screens in a navigation graph and passes the launch intent's extras to the
 * graph as its start arguments. onCreate takes arguments from the intent, or from the copy saved
 * by onSaveInstanceState, and throws if it finds neither. The companion builds those extras with
 * EventV2FragmentArgs, so they fit the graph. Each time the activity stops, the EventV2ViewModel
 * caches are invalidated.
 */
package com.dallaza.android.feature.event_v2.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.event_v2.view.event.EventV2ViewModel
import platform.shared.core.feature.eventv2.R
import platform.shared.core.feature.eventv2.ui.NavHostActivity
import platform.shared.core.feature.eventv2.ui.event.EventV2FragmentArgs

class EventV2Activity : NavHostActivity() {

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel: EventV2ViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.nav_host_event_v2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the arguments stored in onSaveInstanceState
        val args = intent?.extras ?: savedInstanceState?.getParcelable<Bundle>(argsTag)

        // Fails fast, since the graph cannot start without its arguments.
        if (args == null) {
            throw IllegalStateException("No arguments found")
        }

        val hostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = hostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.event_v2_navigation)
        // setGraph delivers args to the graph's start destination.
        hostFragment.navController.setGraph(graph, args)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves nothing when the intent has no extras, which leaves onCreate nothing to fall back
        // on.
        intent?.extras?.let {
            outState.putParcelable(argsTag, it)
        }
    }

    override fun onStop() {
        // Runs before super.onStop.
        viewModel.invalidateCaches()
        super.onStop()
    }

    companion object {
        private const val argsTag = "args"

        /**
         * The extras are exactly the bundle from EventV2FragmentArgs, the same bundle onCreate
         * passes to setGraph.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            eventId: String
        ) = Intent(context, EventV2Activity::class.java)
            .putExtras(EventV2FragmentArgs.Builder(eventId).build().toBundle())
    }
}
