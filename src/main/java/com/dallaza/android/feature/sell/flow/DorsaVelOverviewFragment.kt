/*
 * Shows the sell-flow draft overview: a recycler list, a swipe-to-refresh container and a next
 * button, all driven by a view model shared with the host activity. onCreate copies the prefill
 * event ids from the navigation arguments into that view model, onStart asks it to refresh, and
 * onViewCreated subscribes to its LiveData streams for the view's lifetime. Most streams either
 * push state onto the list or the button, or deliver a lambda that the fragment runs with itself.
 * The options menu is rebuilt from menuActions.
 */
package com.dallaza.android.feature.sell.flow

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentDraftOverviewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.userdetails.intents.MisaDexDetailsIntents as ManagePayoutBankDetailsNavigator
import app.sell.callbacks.ConfirmDialogCallback
import app.sell.callbacks.DorsaVelBaseFragment
import app.dateformat.DateFormatter
import androidx.core.content.PermissionChecker
import services.SellOverviewAnalytics

class DorsaVelOverviewFragment : DorsaVelBaseFragment(R.layout.fragment_draft_overview) {
    @Inject
    lateinit var analytics: SellOverviewAnalytics

    /**
     * Used only to build the bank-details intent when bankRequested fires.
     */
    @Inject
    lateinit var navigator: ManagePayoutBankDetailsNavigator

    @Inject
    lateinit var permissionChecker: PermissionChecker

    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Activity-scoped, so the event ids set in onCreate and any work it launched outlive this
     * fragment's view.
     */
    override val viewModel: DorsaVelOverviewViewModel by activityViewModels()
    private val eventViewModel by activityViewModels<DorsaVelActivityViewModel>()
    private val navArgs by navArgs<DorsaVelOverviewFragmentArgs>()

    val viewBinding: FragmentDraftOverviewBinding by viewBinding()

    /**
     * Returns true only for the reset and delete items, marking them consumed, and false for any
     * other id. Each branch calls prepareMenuAction first. It then runs the draft change on
     * viewModelScope with the view model's io dispatcher, so the change runs off the main thread
     * and is not tied to this fragment's view.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.reset_item -> {
            with(viewModel) {
                prepareMenuAction()
                viewModelScope.launch(dispatchers.io) { resetDraft() }
            }
            true
        }
        R.id.delete_item -> {
            with(viewModel) {
                prepareMenuAction()
                viewModelScope.launch(dispatchers.io) { deleteDraft() }
            }
            true
        }
        else -> false
    }

    /**
     * Adds nothing while menuActions has no value. Once it has one, both items are inflated and
     * each is shown only if its action is in the set. The set is read with peekContent on every
     * rebuild.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        viewModel.menuActions.value?.let { actions ->
            menuInflater.inflate(R.menu.menu_delete_draft, menu)
            menu.findItem(R.id.reset_item).isVisible =
                actions.peekContent().contains(DorsaVelOverviewViewModel.MenuAction.RESET)
            menu.findItem(R.id.delete_item).isVisible =
                actions.peekContent().contains(DorsaVelOverviewViewModel.MenuAction.DELETE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not again when only the view is recreated.
        orwell.screenTracker.log(setOf("rudder_screen"), "Sell flow overview", emptyMap())

        // Both ids stay null when no prefill parameters were passed. Because onCreate runs before
        // onStart, the refresh there already sees them.
        viewModel.eventId = navArgs.prefillDraftParameters?.eventId
        viewModel.eventTypeId = navArgs.prefillDraftParameters?.eventTypeId
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to this screen after the seller-details, phone or bank
        // pages opened below reloads the overview.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(viewBinding.recyclerView)
        // Pull-to-refresh calls browseEvents rather than refresh. The spinner follows the
        // refreshing stream observed next.
        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.browseEvents() }

        viewModel.refreshing.observe(viewLifecycleOwner) { state -> viewBinding.swipeRefresh.isRefreshing = state }

        // Each action type maps to one listener method. AddItem and Listing pass their payload
        // through, and the other types carry no arguments.
        viewModel.dorsaVelEvents.observe(viewLifecycleOwner) { event ->
            event.process { action ->
                when (action) {
                    is DorsaVel.AddItem -> {
                        getDorsaVelListener().addItem(analyticsTrackerEnabled = action.analyticsTrackerEnabled)
                    }
                    is DorsaVel.AddTicker -> getDorsaVelListener().addTicker()
                    is DorsaVel.Listing -> {
                        getDorsaVelListener().showListing(action.id, action.listingStatusCounts)
                    }
                    is DorsaVel.ScanTicket -> getDorsaVelListener().scanTicket()
                    is DorsaVel.SetTypeAutomatically -> getDorsaVelListener().setTypeAutomatically()
                    is DorsaVel.Welcome -> getDorsaVelListener().showWelcome()
                }
            }
        }

        // Assumes setupRecyclerView installed a ListAdapter; any other adapter makes this cast
        // throw.
        viewModel.listItems.observe(viewLifecycleOwner) { listItems ->
            (viewBinding.recyclerView.adapter as ListAdapter<Any, *>).submitList(listItems)
        }
        viewModel.buttonStates.observe(viewLifecycleOwner) { state -> viewBinding.nextButton.updateButtonState(state) }
        viewModel.signals.observe(viewLifecycleOwner) { signal -> viewBinding.nextButton.dispatchToPulseAnimator(signal) }
        viewModel.texts.observe(viewLifecycleOwner) { text -> viewBinding.nextButton.text = text.stringValue }
        // Here and in the similar observers below, the emitted value is a lambda taking the
        // fragment. The view model decides the navigation or dialog, and this fragment launches
        // it.
        viewModel.backPresses.observe(viewLifecycleOwner) { callback -> callback(this) }
        viewModel.selections.observe(viewLifecycleOwner) { callback -> callback(this) }
        // Each emission resets the icon, gravity and description and replaces the click listener.
        // Only the latest semantics' action runs on tap.
        viewModel.chevrons.observe(viewLifecycleOwner) { semantics ->
            viewBinding.nextButton.setIconResource(R.drawable.ic_chevron_right)
            viewBinding.nextButton.iconGravity = MaterialButton.ICON_GRAVITY_END
            viewBinding.nextButton.contentDescription = semantics.defaultString
            viewBinding.nextButton.setOnClickListener { semantics.action.invoke() }
        }
        viewModel.overviewActions.observe(viewLifecycleOwner) { callback ->
            viewBinding.swipeRefresh.isEnabled = callback.isSwipeRefreshEnabled
            viewBinding.nextButton.isVisible = callback.isNextButtonVisible
        }
        // Each emission adds an action bar whose close finishes the host activity. If the fragment
        // is detached when close is tapped, activity is null and nothing happens.
        viewModel.shortTexts.observe(viewLifecycleOwner) { text ->
            viewBinding.contentView.updateToWindowInsets()
            viewBinding.parentOfContentView.addActionBar(
                actionBarTitle = text,
                onCloseClick = { activity?.finish() },
            )
        }
        viewModel.paymentElements.observe(viewLifecycleOwner) { action -> action(this) }
        viewModel.listingPublished.observe(viewLifecycleOwner) { action -> action(this) }
        viewModel.shareListing.observe(viewLifecycleOwner) { action -> action(this) }
        viewModel.listingManagement.observe(viewLifecycleOwner) { action -> action(this) }
        // Disposables are collected into the view model's bag, which ties their lifetime to the
        // view model rather than to this view.
        viewModel.pendingDisposables.observe(viewLifecycleOwner) { disposable -> viewModel.bag.add(disposable) }

        // This dialog, and the snackbars and confirm dialogs below, appear only when
        // getContentIfNotHandled returns content; a null result shows nothing.
        viewModel.errorDialogs.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run { showDefaultErrorDialog(this) }
        }
        viewModel.resultCallbacks.observe(viewLifecycleOwner) { callback -> callback(this) }
        // Assumes the recycler's layout manager is an OverviewLayoutManager; otherwise this cast
        // throws.
        viewModel.overviews.observe(viewLifecycleOwner) { overviewState ->
            (viewBinding.recyclerView.layoutManager as OverviewLayoutManager).setOverview(overviewState)
        }
        viewModel.snackbars.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run { showSnackbar(this.text, isError) }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) { action -> action(this) }
        viewModel.entityNavigation.observe(viewLifecycleOwner) { action -> action.invoke(this) }
        viewModel.genreAndCountryNavigation.observe(viewLifecycleOwner) { action -> action.invoke(this) }
        viewModel.dorsaVelListener.observe(viewLifecycleOwner) { action -> action(this) }
        // The contact-details step and the residency row: the seller-details page for that country.
        viewModel.defaultCountry.observe(viewLifecycleOwner) { countryCode -> startActivity(app.seller.GalsaVikNavigator(requireContext()).buildSourcedIntent(countryCode, app.navigation.MisaDexDetailsParams.SELL_FLOW)) }
        // The phone step and the phone row: the phone verification page.
        viewModel.phoneRequested.observe(viewLifecycleOwner) { startActivity(com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity.createIntent(requireContext(), app.navigation.ActiveEventStrings.Trigger.ListingCreation)) }
        // The bank row and the bank step: the bank details page.
        viewModel.bankRequested.observe(viewLifecycleOwner) { startActivity(navigator.createIntent(app.navigation.MisaDexDetailsParams.SELL_FLOW)) }
        viewModel.actions.observe(viewLifecycleOwner) { callback -> callback(this) }

        viewModel.confirmDialogs.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run { showConfirmDialog(this) }
        }
        // Any change of menu actions invalidates the menu, which makes onCreateMenu read the new
        // set.
        viewModel.menuActions.observe(viewLifecycleOwner) { requireActivity().invalidateOptionsMenu() }
        viewModel.highRisk.observe(viewLifecycleOwner) { behavior -> behavior.handle(this) }
        // Turning on the sell-privately switch opens its sheet.
        viewModel.sellPrivatelyEnabled.observe(viewLifecycleOwner, ConfirmDialogCallback(this))

        viewModel.dorsaVelActions.observe(viewLifecycleOwner) { action -> action.handle() }
        // Every overview event goes to analytics with isRelist read from the view model when the
        // event is handled.
        viewModel.overviewEvents.observe(viewLifecycleOwner) { event ->
            event.process { action ->
                analytics.handle(action = action, isRelist = viewModel.isRelist)
            }
        }
    }
}
