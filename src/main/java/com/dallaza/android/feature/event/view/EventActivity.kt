package com.dallaza.android.feature.event.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import event.di.HiltEventActivity
import com.dallaza.android.feature.event.R
import com.dallaza.android.feature.event.databinding.NavHostEventBinding
import app.venue.ui.EventInfoViewModel
import kotlinx.coroutines.launch
import ui.resolveThemeColor

/**
 * Hosts the event navigation graph, which is started with the arguments passed as intent extras.
 */
public class EventActivity : HiltEventActivity() {
    private val binding: NavHostEventBinding by lazy { NavHostEventBinding.inflate(layoutInflater) }
    private val viewModel: EventInfoViewModel by viewModels()

    override fun getRootBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Use arguments from intent to navigate directly to first fragment
        intent?.extras?.let {
            // Intent extras take priority over saved state. The whole extras bundle becomes the
            // start destination's arguments.
            finishCreate(it)
        } ?: run {
            (savedInstanceState?.getBundleCompat(EVENT_FRAGMENT_ARGS))?.let {
                // Reached only when the intent has no extras. If neither source has a bundle, the
                // activity fails at once rather than showing an empty graph.
                finishCreate(it)
            } ?: error("No arguments found")
        }
    }

    /**
     * The graph is set here rather than from the layout so the start destination gets the
     * arguments. This runs on every creation, including recreation.
     */
    private fun finishCreate(args: Bundle?) {
        // Initialize nav host
        val host = supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.event_nav)
        host.navController.setGraph(graph, args)
    }

    override fun onResume() {
        super.onResume()

        // Match the content background to the theme's window background.
        val contentView: View = findViewById(android.R.id.content)!!

        contentView.setBackgroundColor(resolveThemeColor(android.R.attr.windowBackground))
    }

    private fun Bundle.getBundleCompat(key: String): Bundle? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ uses the typed getter. Older releases use the untyped call, where the safe
            // cast gives null for any value that is not a Bundle.
            getParcelable(key, Bundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<Parcelable>(key) as? Bundle
        }
    }

    /**
     * Saves the initial arguments to persist it in the case of activity recreation.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        intent?.extras?.let {
            outState.putParcelable(EVENT_FRAGMENT_ARGS, it)
        }
    }

    override fun onStop() {
        // Launched in the ViewModel's scope, so the work is not cancelled by this activity
        // stopping, only by the ViewModel being cleared.
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            viewModel.invalidateCaches()
        }

        super.onStop()
    }

    /**
     * Handles up navigation like a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Routes through the back dispatcher so registered back callbacks run first. Returning
        // true marks the up event as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        private const val EVENT_FRAGMENT_ARGS = "args"
    }
}
