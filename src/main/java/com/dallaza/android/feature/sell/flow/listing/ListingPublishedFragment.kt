/*
 * Shows the screen after a listing is published and turns its actions into activity launches.
 * onCreateView hosts PublishedListingScaffold in a ComposeView inside OrganizerSection, and those
 * composables read viewModel and call the public methods here. Each listing action takes
 * ListingParameters and builds its intent from the id and hash, using an injected factory or
 * ListingManagementActivity's factory. The close actions finish the hosting activity.
 */
package com.dallaza.android.feature.sell.flow.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.support.EventLiveData
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import help.IntercomManager
import javax.inject.Inject
import listing.ListingIntentFactory
import app.listing.ListingPublishedFragmentBase
import app.braredor.OrganizerSection
import app.events.SocialShareIntentFactory
import com.dallaza.android.core.ui.navigation.ShareListingIntentFactory

@AndroidEntryPoint
class ListingPublishedFragment : ListingPublishedFragmentBase() {
  @Inject lateinit var sessionStore: ListingIntentFactory

  @Inject lateinit var navigator: SocialShareIntentFactory

  @Inject lateinit var analytics: EventLiveData<Unit>

  @Inject lateinit var intercomManager: IntercomManager

  /**
   * Public so that PublishedListingBody can hand it to ListingPublishedScreen; it is scoped to
   * this fragment through viewModels.
   */
  val viewModel by viewModels<ListingPublishedViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The view is built in code, so no layout is inflated.
    val composeView = ComposeView(requireContext())

    composeView.setContent {
      OrganizerSection { PublishedListingScaffold(this@ListingPublishedFragment) }
    }

    return composeView
  }

  /** View listing: the listing's page. */
  fun publishedListingLambda(parameters: ListingPublishedViewModel.ListingParameters) {
    // Passes ListingSource.OwnSaleListing as the source, with null and false as the last two
    // arguments.
    startActivity(sessionStore.createListingIntent(parameters.id, parameters.hash, null, sources.ListingSource.OwnSaleListing, false))
  }

  /** Share listing: the listing's share page. */
  fun shareListingLambda(parameters: ListingPublishedViewModel.ListingParameters) {
    // Passes Trigger.DorsaVel as the share trigger.
    startActivity(navigator.createIntent(parameters.id, parameters.hash, ShareListingIntentFactory.Trigger.DorsaVel))
  }

  /** Manage listing: the listing management page. */
  fun listingManagementLambda(parameters: ListingPublishedViewModel.ListingParameters) {
    startActivity(ListingManagementActivity.IntentFactory.newIntent(requireContext(), parameters.id, parameters.hash))
  }

  /** Close (the bar's and the under-review page's): the sell flow ends. */
  fun publishedListingCallback() = requireActivity().finish()

  /**
   * PublishedListingBody binds this to the screen's onClose, so that close and the top bar's close
   * both finish the activity.
   */
  fun actionCallback() = publishedListingCallback()
}
