/*
 * Hosts the user report flow. It inflates its view binding, sets the toolbar as the action bar and
 * links the toolbar to the navigation controller. The report destination counts as top level, and
 * an up action that the controller cannot handle finishes the activity. Fragments read the event
 * id from this activity.
 */
package com.dallaza.android.feature.userreport.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.dallaza.android.feature.userreport.R
import com.dallaza.android.feature.userreport.databinding.ActivityUserReportBinding
import nav.NavControllerLocator

class UserReportActivity : BaseActivity() {
    private val binding by lazy {
        ActivityUserReportBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Read lazily from the launching intent. If the extra is missing, getStringExtra returns null
     * and the cast throws.
     */
    val eventId: String by lazy {
        intent.getStringExtra(ARG_EVENT_ID) as String
    }

    override fun getViewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        val navController = NavControllerLocator.find(this)
        val topLevelDestinations = setOf(R.id.complain_about_seller)
        // Runs when navigating up has nowhere to go: it finishes the activity and returns true to
        // mark the up action as handled.
        val appBarConfiguration = AppBarConfiguration(topLevelDestinations) {
            finish()
            true
        }
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // On the success destination, the up arrow is replaced with a home icon.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.success) {
                supportActionBar?.run {
                    setHomeButtonEnabled(true)
                    setDisplayHomeAsUpEnabled(true)
                    setHomeAsUpIndicator(R.drawable.ic_home_black)
                }
            }
        }
    }

    companion object {
        private const val ARG_EVENT_ID = "arg_event_id"
    }
}
