// Stand-in for androidx.navigation:navigation-ui's Toolbar.setupWithNavController (the registry
// here serves no navigation-ui artifact): the toolbar's title follows the current destination's
// label, it shows Up on every destination that is not top-level, and Up pops the NavController or,
// with nothing left to pop, runs the configuration's fallback listener.
package androidx.navigation.ui

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration(setOf(navController.graph.startDestinationId)),
) {
    val toolbar = this
    navController.addOnDestinationChangedListener { _, destination, _ ->
        destination.label?.let { toolbar.title = it }
        val topLevel = destination.id in configuration.topLevelDestinations
        toolbar.navigationIcon = if (topLevel) null else DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
    }
    setNavigationOnClickListener {
        if (!navController.navigateUp()) {
            configuration.fallbackOnNavigateUpListener?.onNavigateUp()
        }
    }
}
