/*
 * Hosts the social-connect screens under a toolbar used as the action bar. On first creation only,
 * it inflates the social-connect graph and, when the launching intent has extras, sets it on the
 * nav host with those extras as start arguments.
 */
package com.dallaza.android.feature.userdetails.social

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.client.android.feature.userdetails.R
import app.client.android.feature.userdetails.social.BaseActivity

internal class SocialConnectActivity : BaseActivity() {
    override val layoutResId: Int
        get() = R.layout.activity_social_connect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // After recreation the nav host restores its own state, so the graph is not set again.
        if (savedInstanceState != null) return

        val myNavHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
            as NavHostFragment
        val graph = myNavHostFragment.navController.navInflater.inflate(
            R.navigation.social_connect_navigation
        )

        // Without extras the graph is left unset here.
        intent?.extras?.let { extras ->
            myNavHostFragment.navController.setGraph(graph, extras)
        }
    }
}
