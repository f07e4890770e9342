/*
 * Hosts the ticket alerts navigation graph. It reads its arguments from the intent extras, or from
 * the copy saved in onSaveInstanceState, and fails if neither exists. It starts the graph with
 * those arguments. On a fresh start with an event type id, it opens the options screen directly.
 * Up navigation is routed through the back-press dispatcher.
 */
package com.dallaza.android.feature.ticket_alerts

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.ticket_alerts.databinding.ActivityEvleZaBinding
import dagger.hilt.android.AndroidEntryPoint
import screens.ScreenTracker
import evleza.BaseActivity
import evleza.EltaRioOptionsArgs
import evleza.EvleZaArgs

@AndroidEntryPoint
public class EvleZaActivity : BaseActivity(),
    ScreenTracker.ScreenTrackable {

    override val screen: ScreenTracker.Screen = ScreenTracker.Screen.DISCOVERY

    /**
     * Inflated once, on first access.
     */
    override val binding: ActivityEvleZaBinding by lazy {
        ActivityEvleZaBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the extras kept in onSaveInstanceState
        val bundle = intent?.extras
            ?: savedInstanceState?.let { state ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the typed getParcelable is used. Older versions use the untyped
                    // form with a safe cast, so a non-Bundle value becomes null and leads to the
                    // exception below.
                    state.getParcelable("args", Bundle::class.java)
                } else {
                    state.getParcelable<Parcelable>("args") as? Bundle
                }
            }
            ?: throw IllegalStateException("No arguments found")
        // Assumes navigation_container holds a NavHostFragment; the bundle becomes the start
        // destination's arguments.
        val navController = (supportFragmentManager.findFragmentById(R.id.navigation_container) as NavHostFragment).navController
        navController.setGraph(R.navigation.ticket_alerts_nav_graph, bundle)
        EvleZaArgs.fromBundle(bundle).also { alertArgs ->
            val eventTypeId = alertArgs.eventTypeId
            // For example, a null eventTypeId stays on the start screen. A non-null id opens the
            // options screen, and popping ticket_alerts_fragment inclusively means back will not
            // return to that screen.
            val hasNavigatedDeeper = eventTypeId != null

            // After recreation the NavController restores its own back stack, so navigating again
            // would push a second options screen.
            if (hasNavigatedDeeper && savedInstanceState == null) {
                navController.navigate(
                    resId = R.id.to_ticket_alert_options,
                    args = EltaRioOptionsArgs.Builder(alertArgs.eventId, eventTypeId).build().toBundle(),
                    navOptions = NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_in_right)
                        .setExitAnim(R.anim.level_list_close)
                        .setPopEnterAnim(R.anim.level_list_open)
                        .setPopExitAnim(R.anim.slide_out_right)
                        .setPopUpTo(R.id.ticket_alerts_fragment, inclusive = true)
                        .build()
                )
            }
        }

        // This is set in onCreate, before fragments reach onStart, where EltaRioOptionsFragment
        // reads supportActionBar.
        setSupportActionBar(binding.toolbar)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only intent extras are saved; if the intent has none, nothing is stored and recreation
        // relies on the intent alone.
        intent?.extras?.also { outState.putParcelable("args", it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow then acts like back, including any registered back callbacks, and
        // is always reported as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
