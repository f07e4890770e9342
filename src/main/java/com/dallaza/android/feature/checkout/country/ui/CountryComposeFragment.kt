/*
 * Hosts the checkout country screen as a Compose view inside a Hilt-injected fragment. It records
 * a screen-view analytics event, then renders CountryScreen, which is backed by a fragment-scoped
 * view model.
 */
package com.dallaza.android.feature.checkout.country.ui

import analytics.AnalyticsComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import cart.ViewModelFactory
import countries.CountryViewModel
import country.ComposeScreenFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import theme.ThemeWrapper

@AndroidEntryPoint
class CountryComposeFragment : ComposeScreenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var orwell: AnalyticsComponent

    /**
     * Fragment-scoped, so the country state is not shared with the activity-scoped view models
     * used by the checkout fragment.
     */
    private val countryViewModel by viewModels<CountryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Track the screen view
        orwell.screen.track(listOf("rudder_screen"), "Checkout Country", emptyMap())

        return ComposeView(requireContext()).apply {
            setContent {
                ThemeWrapper {
                    CountryScreen(viewModel = countryViewModel)
                }
            }
        }
    }
}
