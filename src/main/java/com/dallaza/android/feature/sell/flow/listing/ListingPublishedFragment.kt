package com.dallaza.android.feature.sell.flow.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.support.EventLiveData
import help.IntercomManager
import javax.inject.Inject
import listing.ListingIntentFactory
import app.listing.ListingPublishedFragmentBase
import app.events.SocialShareIntentFactory
import app.braredor.OrganizerSection

@AndroidEntryPoint
class ListingPublishedFragment : ListingPublishedFragmentBase() {
  @Inject lateinit var sessionStore: ListingIntentFactory

  @Inject lateinit var navigator: SocialShareIntentFactory

  @Inject lateinit var analytics: EventLiveData

  @Inject lateinit var featureFlags: IntercomManager

  /**
   * Public and scoped to this fragment, unlike the activity-shared model in the upload flow; the
   * body composable reads it directly.
   */
  val viewModel by viewModels<ListingPublishedViewModel>()

  /**
   * The composable tree holds the fragment, so callbacks resolve against this instance.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val composeView = ComposeView(requireContext())

    composeView.setContent {
      OrganizerSection { PublishedListingScaffold(this@ListingPublishedFragment) }
    }

    return composeView
  }
}
