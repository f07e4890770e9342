/*
 * Shows the overview of one listing being edited. When the view is created, it sets up a list,
 * pull-to-refresh and a group of observers on a view model owned by this fragment, then asks that
 * view model to load. A second view model, shared across the activity, brings changes made on
 * other screens into this one. The toolbar menu comes from the MenuProvider methods; which menu
 * appears depends on isOwnListing, and each of its three items records a tracking event before it
 * starts an intent or navigates. The action bar's title and up button are set each time the
 * fragment starts.
 */
package com.dallaza.android.feature.edit_listing.overview

import adapters.OverviewAdapter
import analytics.Orwell
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bindings.BindingCallbacks
import com.dallaza.android.core.ui.navigation.ShareListingIntentFactory
import com.dallaza.android.feature.edit_listing.R
import com.dallaza.android.feature.edit_listing.databinding.FragmentOverviewBinding
import com.dallaza.android.tracking.source.ListingManagement
import dependencies.FragmentDependency
import javax.inject.Inject
import listingcallbacks.ChangedCallback
import listingcallbacks.MarkAsAvailableDialogCallback
import listingcallbacks.MarkAsSoldDialogCallback
import listingcallbacks.OpenPreviewCallback
import listingcallbacks.SharedEventCallback
import listingcallbacks.SoldDialogCallback
import listingcallbacks.TitleCallback
import listingoverview.BaseListingOverviewFragment
import listingoverview.DeleteListingDirections
import listingoverview.ListingOverviewArgs
import listingoverview.ListingOverviewViewModel
import listingoverview.OverviewContentCallback
import listingoverview.OverviewEditStateCallback
import listingoverview.OverviewErrorMessageCallback
import listingoverview.OverviewErrorUpdateCallback
import listingoverview.OverviewNavigateToEditCallback
import listingoverview.OverviewRefreshListener
import listingoverview.SharedListingViewModel
import navigation.ListingIntentFactory
import navigation.Navigator
import recyclersetup.configure
import routing.Router
import sharing.ShareIntentFactory
import sources.ListingSource
import viewbinding.fragmentViewBinding
import viewsetup.ViewSetup

class ListingOverviewFragment : BaseListingOverviewFragment(R.layout.fragment_overview), MenuProvider {

    private val viewBinding by fragmentViewBinding(FragmentOverviewBinding::class.java, BindingCallbacks.DEFAULT)

    private val navArgs: ListingOverviewArgs by navArgs()

    /**
     * Scoped to this fragment, so the instance and its loaded state outlive a view being destroyed
     * and created again.
     */
    private val listingViewModel: ListingOverviewViewModel by viewModels()

    /**
     * Scoped to the host activity, so other fragments in the same activity see this same instance
     * and can post changes here.
     */
    private val sharedViewModel: SharedListingViewModel by activityViewModels()

    @Inject
    lateinit var dependency: FragmentDependency

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var adapter: OverviewAdapter

    @Inject
    lateinit var listingIntentFactory: ListingIntentFactory

    @Inject
    lateinit var shareListingIntentFactory: ShareIntentFactory

    @Inject
    lateinit var orwell: Orwell

    @Inject
    lateinit var navigator: Navigator

    /**
     * Read only in onCreateMenu, so its value at the moment the menu is created decides which menu
     * resource is used; the default false gives the general menu.
     */
    var isOwnListing = false

    private fun args() = navArgs

    /**
     * Returning true marks the item as handled; any other id returns false so the activity or
     * other menu providers can handle it.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_go_to_listing -> {
                // tracking
                ListingManagement.trackListingOption(
                    orwell.tracker,
                    args().listingId.extractUUID(),
                    ListingManagement.ListingOptionButton.GoToListing,
                )
                // action
                val intent = listingIntentFactory.createIntent(
                    args().listingId,
                    args().listingHash,
                    null,
                    ListingSource.OwnSaleListing,
                    true,
                )
                // The intent is built by the injected factory with ListingSource.OwnSaleListing
                // and the flag true.
                startActivity(intent)
                true
            }

            R.id.menu_share -> {
                // tracking
                ListingManagement.trackListingOption(
                    orwell.tracker,
                    args().listingId.extractUUID(),
                    ListingManagement.ListingOptionButton.ShareListing,
                )
                // action
                val intent = shareListingIntentFactory.createIntent(
                    args().listingId,
                    args().listingHash,
                    ShareListingIntentFactory.Trigger.ListingManagement,
                )
                // Opens whatever the share factory builds, tagged with the ListingManagement
                // trigger.
                startActivity(intent)
                true
            }

            R.id.menu_delete -> {
                ListingManagement.trackListingOption(
                    orwell.tracker,
                    args().listingId.extractUUID(),
                    ListingManagement.ListingOptionButton.DeleteListing,
                )
                // No deletion happens in this method; it only navigates to the delete destination,
                // passing the listing id.
                findNavController().navigate(
                    DeleteListingDirections(args().listingId),
                )
                true
            }

            else -> false
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // true inflates cancelled_listing_menu; false inflates general_listing_menu.
        when (isOwnListing) {
            true -> menuInflater.inflate(R.menu.cancelled_listing_menu, menu)
            else -> menuInflater.inflate(R.menu.general_listing_menu, menu)
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).run {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setTitle(R.string.overview)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewSetup.setUp(view)

        // Tied to viewLifecycleOwner and RESUMED, the provider is added when the view reaches
        // RESUMED and removed when it drops below that state, so a recreated view does not add a
        // second copy of the menu.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        viewBinding.recyclerView.configure(adapter)
        // Pull-to-refresh gets a listener that holds this fragment.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(OverviewRefreshListener(this))

        // Each callback receives this fragment and a leading number, passed as given. State
        // streams use observe, and one-off streams use observeEvent.
        with(listingViewModel) {
            content.observe(viewLifecycleOwner, OverviewContentCallback(0, this@ListingOverviewFragment))
            title.observe(viewLifecycleOwner, TitleCallback(2, this@ListingOverviewFragment))
            editState.observe(viewLifecycleOwner, OverviewEditStateCallback(0, this@ListingOverviewFragment))
            errorMessage.observeEvent(viewLifecycleOwner, OverviewErrorMessageCallback(0, this@ListingOverviewFragment))
            errorUpdate.observeEvent(viewLifecycleOwner, OverviewErrorUpdateCallback(0, this@ListingOverviewFragment))
            navigateToEdit.observeEvent(viewLifecycleOwner, OverviewNavigateToEditCallback(0, this@ListingOverviewFragment))
            openPreview.observeEvent(viewLifecycleOwner, OpenPreviewCallback(2, this@ListingOverviewFragment))
            openMarkAsSoldDialog.observeEvent(viewLifecycleOwner, MarkAsSoldDialogCallback(1, this@ListingOverviewFragment))
            showSoldDialog.observeEvent(viewLifecycleOwner, SoldDialogCallback(1, this@ListingOverviewFragment))
            showMarkAsAvailableDialog.observeEvent(viewLifecycleOwner, MarkAsAvailableDialogCallback(2, this@ListingOverviewFragment))
            showChanged.observeEvent(viewLifecycleOwner, ChangedCallback(1, this@ListingOverviewFragment))
        }

        // Changes posted from other screens to the activity-scoped model reach this fragment
        // through SharedEventCallback.
        sharedViewModel.changes.observeEvent(viewLifecycleOwner, SharedEventCallback(1, this))

        // The load call comes after all observers are attached, so its results reach them.
        // onViewCreated runs for every new view, so loading happens again whenever the view is
        // recreated, for example when the user returns to this screen from the back stack.
        listingViewModel.load(listingViewModel.loadParams)
    }

}
