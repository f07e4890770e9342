/*
 * Hosts one discovery fragment, chosen from a Screen carried in the launching Intent. createIntent
 * writes the Screen and an optional Filter as Parcelable extras under private keys.
 * createFragment, called by FragmentHostActivity, reads both lazily and maps each Screen to its
 * fragment. Only ChooseLocationFragment is passed the Filter. Intents should come from
 * createIntent, since the start-screen extra is cast without a fallback.
 */
package com.dallaza.android.feature.discovery

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import kotlinx.android.parcel.Parcelize
import lib.app.common.feature.discovery.BrowseEventsFragment
import lib.app.common.feature.discovery.CategoriesFragment
import lib.app.common.feature.discovery.ChooseLocationFragment
import lib.app.common.feature.discovery.FragmentHostActivity
import lib.app.common.feature.discovery.LocationFragment
import lib.app.common.feature.discovery.PeriodFragment

class BrowseEventsActivity : FragmentHostActivity() {
    /**
     * Lazy so the intent is read on first use rather than at construction, when it isn't yet set;
     * the cast throws if the extra is missing or isn't a Screen.
     */
    private val startScreen by lazy {
        intent.getParcelableExtra<Parcelable>(ARG_START_SCREEN) as Screen
    }
    /**
     * Null whenever createIntent got no filter, because the extra is then never written.
     */
    private val filter: Filter? by lazy {
        intent.getParcelableExtra<Filter>(ARG_FILTER)
    }

    override fun createFragment(): Fragment {
        // The when is exhaustive over the sealed Screen, so a new subtype won't compile until it
        // is given a fragment here.
        val fragment = when (startScreen) {
            is Screen.Categories -> CategoriesFragment()
            is Screen.Location -> LocationFragment()
            is Screen.Period -> PeriodFragment()
            is Screen.ChooseLocation -> ChooseLocationFragment().apply {
                // With no filter, no arguments Bundle is set on ChooseLocationFragment at all.
                filter?.let {
                    arguments = Bundle().apply {
                        // The fragment's key is "filter_arg", not the activity's own ARG_FILTER.
                        putParcelable("filter_arg", it)
                    }
                }
            }
            is Screen.BrowseEvents -> BrowseEventsFragment()
        }
        return fragment
    }

    @SuppressLint("ParcelCreator")
    sealed class Screen : Parcelable {
        @Keep
        @Parcelize
        object BrowseEvents : Screen()

        @Keep
        @Parcelize
        object Categories : Screen()

        @Keep
        @Parcelize
        object Period : Screen()

        @Keep
        @Parcelize
        object Location : Screen()

        @Keep
        @Parcelize
        object ChooseLocation : Screen()
    }

    @SuppressLint("ParcelCreator")
    sealed class Filter : Parcelable {
        @Keep
        @Parcelize
        object Today : Filter()

        @Keep
        @Parcelize
        object ThisWeekend : Filter()
    }

    companion object {
        private const val ARG_START_SCREEN = "arg_start_screen"
        private const val ARG_FILTER = "arg_filter"

        /**
         * startScreen is always written, but filter only when non-null, which is why the filter
         * property can read back null.
         */
        fun createIntent(context: Context, startScreen: Screen, filter: Filter?): Intent {
            val intent = Intent(context, BrowseEventsActivity::class.java)
                .putExtra(ARG_START_SCREEN, startScreen)
            filter?.let { intent.putExtra(ARG_FILTER, it) }
            return intent
        }
    }
}
