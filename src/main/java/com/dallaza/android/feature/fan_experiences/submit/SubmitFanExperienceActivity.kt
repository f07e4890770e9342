/*
 * Hosts the fan-experience submission navigation graph and passes the launch extras to it as start
 * arguments. The extras are saved under "args" and read back from there when the intent has none.
 */
package com.dallaza.android.feature.fan_experiences.submit

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.core.android.feature.fanexperiences.submit.BaseNavHostActivity
import app.core.android.feature.resources.R

class SubmitFanExperienceActivity : BaseNavHostActivity() {

    /**
     * Supplies a layout resource id through the base class's navHostId property.
     */
    override val navHostId: Int
        get() = R.layout.nav_host_fan_experiences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Intent extras take priority over the saved copy. If neither exists, an
        // IllegalStateException is thrown instead of starting the graph without arguments.
        val extras = intent?.extras ?: savedInstanceState?.getParcelable<Bundle>("args")
        ?: throw IllegalStateException("No arguments found")

        val navHost = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        val startDestination =
            navHost.navController.navInflater.inflate(R.navigation.fan_experiences_submit_navigation)
        navHost.navController.setGraph(startDestination, extras)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the launch arguments so onCreate can rebuild the graph after recreation.
        intent?.extras?.let { outState.putParcelable("args", it) }
    }
}
