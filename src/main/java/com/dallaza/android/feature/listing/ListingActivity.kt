/*
 * Hosts the listing navigation graph in a view-based activity and starts it with the activity's
 * arguments as the start destination's arguments. The arguments come from the intent extras, or
 * failing that from a bundle under "args" in saved state; onSaveInstanceState writes that bundle.
 * Up navigation is routed through the back dispatcher.
 */
package com.dallaza.android.feature.listing

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.dallaza.android.feature.listing.databinding.NavHostListingBinding
import dagger.hilt.android.AndroidEntryPoint
import listing.ListingActivityBase

@AndroidEntryPoint
class ListingActivity : ListingActivityBase() {

    /**
     * Inflated lazily, on the first access to the binding.
     */
    private val binding: NavHostListingBinding by lazy { NavHostListingBinding.inflate(layoutInflater) }

    override fun getRootBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to the arguments stored in onSaveInstanceState
        val args = intent?.extras ?: savedInstanceState?.let {
            // API 33 and later use the typed getParcelable; older versions read it untyped and
            // cast, giving null when the value is not a Bundle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("args", Bundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("args") as? Bundle
            }
        } ?: throw IllegalStateException("No arguments found")

        // The hard cast throws if the container does not hold a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment_container
        ) as NavHostFragment
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.navigation_listing)

        // Setting the graph with args hands them to the start destination, where the fragment
        // reads them through navArgs.
        navController.setGraph(graph, args)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        intent?.extras?.let { outState.putParcelable("args", it) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is handled exactly like back, so any registered back callbacks run first.
        onBackPressedDispatcher.onBackPressed()

        return true
    }
}
