/*
 * Shows the ticket alert options for one event type. The view model loads the data, and the
 * presenter and adapter display it. On each start the fragment sets up the host activity's action
 * bar and asks the view model to fetch options for the event and event type ids from its
 * arguments. Once the view exists, every view-model stream is forwarded to the presenter.
 * Pull-to-refresh goes to the presenter, not to the view model.
 */
package com.dallaza.android.feature.ticket_alerts

import adapters.EltaRioOptionsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.ticket_alerts.databinding.FragmentEventTypeAlertsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lists.setup
import presenters.TicketAlertOptionsPresenter
import evleza.BaseEvleZaFragment
import evleza.EltaRioOptionsArgs
import evleza.EltaRioOptionsViewModel

@AndroidEntryPoint
internal class EltaRioOptionsFragment : BaseEvleZaFragment(
    R.layout.fragment_event_type_alerts
) {
    @Inject
    lateinit var presenter: TicketAlertOptionsPresenter

    @Inject
    lateinit var adapter: EltaRioOptionsAdapter

    private val args: EltaRioOptionsArgs by navArgs()

    /**
     * Scoped to this fragment, so the view model and its streams survive configuration changes
     * while observers are rebound.
     */
    private val viewModel: EltaRioOptionsViewModel by viewModels()

    /**
     * Bound to the layout given in the constructor; use it only while the fragment's view exists.
     */
    private val viewBinding: FragmentEventTypeAlertsBinding by viewBinding()

    /**
     * Runs on every start, so the toolbar is reset whenever this screen becomes visible again. The
     * host must be EvleZaActivity or the cast throws.
     */
    override fun onStart() {
        super.onStart()

        with(requireActivity() as EvleZaActivity) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            supportActionBar?.title = getString(R.string.title_ticket_alerts)
            // An empty subtitle replaces any subtitle the shared action bar still shows.
            supportActionBar?.subtitle = ""
        }

        // Because this runs in onStart, coming back to the screen starts a new fetch, not only the
        // first visit.
        viewModel.fetchEventTypeAlertOptions(eventId = args.eventId, eventTypeId = args.eventTypeId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The RecyclerView is wired to the injected adapter before any observer can deliver data
        // for it to show.
        viewBinding.recyclerView.setup(adapter)
        viewBinding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }

        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not get duplicate callbacks.
        viewModel.loadingStarted.observe(viewLifecycleOwner) { presenter.startLoading(it) }
        viewModel.loadingStopped.observe(viewLifecycleOwner) { presenter.stopLoading(it) }
        viewModel.eventOptions.observe(viewLifecycleOwner) { presenter.showEventOptions(it) }
        viewModel.eventOptionsRefreshed.observe(viewLifecycleOwner) { presenter.showEventOptionsRefreshed(it) }
        viewModel.emptyState.observe(viewLifecycleOwner) { presenter.showEmptyState(it) }
        viewModel.error.observe(viewLifecycleOwner) { presenter.showError(it) }

        // Token refresh results are bound to the view, like the observers above
        viewModel.refreshTokensResolved.observe(viewLifecycleOwner) { presenter.onRefreshTokensResolved(it) }
        viewModel.refreshTokensUnresolved.observe(viewLifecycleOwner) { presenter.onRefreshTokensUnresolved(it) }
    }
}
