/*
 * Shows a Compose screen for editing a listing's price. The ComposeView's content asks the view
 * model to load using the event id and name from the navigation arguments, then collects the view
 * model's state flow inside ThemeWrapper. It passes that state, the view model and a back callback
 * to EditSellingListingPriceContent. The host's action bar is shown while this screen is resumed
 * and hidden again once it stops.
 */
package com.dallaza.android.feature.edit_listing.price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import editlisting.BaseEditSellingListingPriceFragment
import editlisting.EditSellingListingPriceFragmentArgs
import javax.inject.Inject
import navigation.AppNavigator
import theme.ThemeWrapper
import tracking.AnalyticsTracker

class EditSellingListingPriceFragment : BaseEditSellingListingPriceFragment() {
    @Inject
    lateinit var navigator: AppNavigator
    @Inject
    lateinit var tracker: AnalyticsTracker

    private val args by navArgs<EditSellingListingPriceFragmentArgs>()
    private val viewModel by viewModels<EditSellingListingPriceViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext())?.apply {
            setContent {
                // Keyed on both arguments, so load runs once when the content is first composed
                // and again only if either value changes, not on every recomposition.
                LaunchedEffect(args.eventId, args.eventName) {
                    viewModel.load(args.eventId, args.eventName)
                }
                ThemeWrapper {
                    // collectAsState makes the content recompose whenever stateFlow emits a new
                    // value.
                    val state = viewModel.stateFlow.collectAsState()
                    EditSellingListingPriceContent(
                        state = state.value,
                        viewModel = viewModel,
                        onBack = { this@apply.findNavController().navigateUp() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A null activity casts to null and the safe calls skip the show; a host that is not an
        // AppCompatActivity makes the cast throw.
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.show()
    }

    override fun onStop() {
        super.onStop()
        // Hides the bar shown in onResume, with the same cast rules.
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.hide()
    }
}
