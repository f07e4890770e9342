/*
 * Shows the ticket alerts for one event in a recycler list and drives that screen from
 * EvleZaViewModel. The event id and name come from navigation arguments and go to both the first
 * load and each pull-to-refresh. onViewCreated runs before onStart in the fragment lifecycle, so
 * every observer is in place before onStart launches the first load. The observers toggle the
 * loading indicator and the action button, show snackbars, open an information dialog, or finish
 * the host activity.
 */
package com.dallaza.android.feature.ticket_alerts

import alertsadapter.TicketAlertsAdapter
import analytics.Orwell
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.dallaza.android.feature.ticket_alerts.databinding.FragmentEventTypeAlertsBinding
import javax.inject.Inject
import recycler.setup
import evleza.BaseEvleZaFragment
import evleza.EvleZaFragmentArgs
import evleza.EvleZaViewModel

class EvleZaFragment : BaseEvleZaFragment(R.layout.fragment_event_type_alerts) {

    /**
     * Must be injected before onViewCreated, because setup reads it there and an unset lateinit
     * throws.
     */
    @Inject
    lateinit var adapter: TicketAlertsAdapter

    @Inject
    lateinit var orwell: Orwell

    /**
     * viewModels() scopes the view model to this fragment, so it and its isStarted flag survive
     * recreation of the fragment's view and configuration changes.
     */
    private val viewModel: EvleZaViewModel by viewModels()
    private val args: EvleZaFragmentArgs by navArgs()
    private val binding: FragmentEventTypeAlertsBinding by A5.f_2.k(
        this,
        FragmentEventTypeAlertsBinding::class.java,
        B5.b_2.a_6
    )

    override fun onStart() {
        super.onStart()

        // Assumes this fragment is hosted by EvleZaActivity; any other host makes this cast
        // throw.
        val activity = requireActivity() as EvleZaActivity
        activity.supportActionBar?.u(true)
        activity.supportActionBar?.p(true)
        activity.supportActionBar?.t(R.drawable.ic_close_purple)
        activity.supportActionBar?.y(activity.getString(R.string.edit_ticket_alerts))

        val evleZaViewModel = viewModel
        val eventId = args.eventId
        val eventName = args.eventName
        // The alerts are only loaded on the first start of this view model
        if (!evleZaViewModel.isStarted) {
            evleZaViewModel.launch { evleZaViewModel.getData(eventId, eventName) }
        }
        // This is set whatever the check found, so later onStart calls, such as after returning
        // from the background, skip the load; only the refresh listener fetches again.
        evleZaViewModel.isStarted = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.controlledRecyclerView.setup(adapter)
        with(binding) {
            // Reads args on each swipe, so a refresh asks for the same event as the first load.
            swipeRefreshLayout.setOnRefreshListener { viewModel.refresh(args.eventId, args.eventName) }
        }
        // Reports the screen view
        orwell.screens.track(listOf("rudder_screen"), "Ticket Alert Bulk Edit", emptyMap())

        with(viewModel) {
            // Each observer is bound to viewLifecycleOwner, so it is dropped when the view is
            // destroyed and registered again for a new view.
            closeScreen.observe(
                viewLifecycleOwner,
                { requireActivity().finish() }
            )
            loadingState.observe(
                viewLifecycleOwner,
                {
                    if (it) binding.loadingIndicator.show()
                    else binding.loadingIndicator.hide()
                }
            )
            onDataLoaded.observe(
                viewLifecycleOwner,
                {
                    // Clears both spinners, since a load may have been started by either the first
                    // start or a swipe.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loadingIndicator.hide()
                }
            )
            showGenericError.observe(
                viewLifecycleOwner,
                {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.generic_error_message),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            )
            updateActionButton.observe(
                viewLifecycleOwner,
                { binding.actionButton.isEnabled = it }
            )
            showPlusInformationDialog.observe(
                viewLifecycleOwner,
                {
                    // Uses parentFragmentManager, the manager that holds this fragment. The
                    // back-stack entry lets a back press remove the dialog.
                    parentFragmentManager.commit {
                        add(AlertsPlusInformationDialogFragment.newInstance(), "alerts_plus")
                        addToBackStack("alerts_plus")
                    }
                }
            )
            showCouldNotUpdateAlertsError.observe(
                viewLifecycleOwner,
                {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.could_not_update_ticket_alerts_error_message),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            )
            // Unlike the two error streams, which use fixed string resources, this stream carries
            // the snackbar text itself.
            showMessage.observe(
                viewLifecycleOwner,
                {
                    Snackbar.make(
                        binding.root,
                        it,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            )
        }
    }
}
