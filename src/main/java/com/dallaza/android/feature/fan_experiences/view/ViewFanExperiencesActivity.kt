/*
 * Hosts the fan-experience navigation graph and picks its first screen from the launch arguments.
 * onCreate takes arguments from the intent or, failing that, from the copy onSaveInstanceState
 * stored under "args", inflates and sets the graph, then opens either a single experience or a
 * list filtered by event, artist, venue or viewer. Both navigations pop up to and including the
 * list fragment, so the chosen screen replaces it rather than stacking on it.
 */
package com.dallaza.android.feature.fan_experiences.view

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.common.core.fanexperiences.R
import app.common.core.fanexperiences.feature.view.BaseActivity
import app.common.core.fanexperiences.feature.view.FanExperienceFragmentArgs
import app.common.core.fanexperiences.feature.view.FanExperiencesListFragmentArgs
import com.dallaza.android.core.model.fan_experiences.FanExperience

class ViewFanExperiencesActivity : BaseActivity() {

    override val layoutId = R.layout.nav_host_fan_experiences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Intent extras win over the saved copy; with neither, the activity fails at once.
        val args = intent?.extras ?: savedInstanceState?.getParcelable<Bundle>("args")
            ?: throw IllegalStateException("No arguments found")

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController.navInflater.inflate(R.navigation.fan_experiences_view_navigation).also {
            navHostFragment.navController.setGraph(it, null)
        }
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.fanExperiencesListFragment, true)
            .build()
        // An "experience" parcelable takes precedence over all list filters.
        val experience = args.getParcelable<FanExperience>("experience")
        when {
            experience != null -> {
                navHostFragment.navController.navigate(
                    R.id.fanExperienceFragment,
                    FanExperienceFragmentArgs.Builder(experience).build().toBundle(),
                    options,
                    null)
            }
            else -> {
                // The first filter found in the extras decides which list is shown
                when {
                    // For example, extras holding both eventId "e1" and artistId "a2" build list
                    // arguments with only the event id set, and the artist id is ignored.
                    args.getString("eventId") != null -> FanExperiencesListFragmentArgs.Builder(
                        args.getString("eventId"), null, null, false
                    )
                    args.getString("artistId") != null -> {
                        FanExperiencesListFragmentArgs.Builder(
                            null, args.getString("artistId"), null, false
                        )
                    }
                    args.getString("venueId") != null -> {
                        FanExperiencesListFragmentArgs.Builder(
                            null, null, args.getString("venueId"), false
                        )
                    }
                    // Only the presence of a string under "viewer" matters; its value is not
                    // passed on, just the flag true.
                    args.getString("viewer") != null -> {
                        FanExperiencesListFragmentArgs.Builder(
                            null, null, null, true
                        )
                    }
                    else -> null
                }?.build()?.also {
                    // Reached only when some key matched; with none, the builder is null and no
                    // navigation happens, so the graph's start destination stays shown.
                    navHostFragment.navController.navigate(
                        R.id.fanExperiencesListFragment,
                        it.toBundle(),
                        options,
                        null
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The whole extras bundle is kept so onCreate can recover the filters if the intent has
        // none.
        intent?.extras?.also {
            outState.putParcelable("args", it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button acts like back and consumes the click.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
