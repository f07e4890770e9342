/*
 * Lets the seller find and pick the event for a draft listing. Typed queries are debounced into
 * the view model's search, and the view model's outputs are observed and rendered here:
 * components, loading, errors, messages and navigation events. A draft event can be set from three
 * places: an event created in the new-event activity, and prefilled or selected events pushed
 * through the activity-scoped view model. Next-step events are then turned into navigation
 * actions. The search subscription is cleared with each view and disposed with the fragment.
 */
package com.dallaza.android.feature.sell.flow.event

import app.tracking2.TrackingSinks as Analytics
import android.content.Context
import android.content.Intent
import android.widget.Toast
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentSearchEventBinding
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.newevent.NewEventActivity
import app.sell.steps.DorsaVelStep
import navigation.support.NavControllerLookup
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import search.SearchHelper
import app.sell.flow4.SelectEventFragmentBase

@Suppress("unused")
internal class SelectEventFragment : SelectEventFragmentBase(R.layout.fragment_search_event) {

    override val viewModel by viewModels<SelectEventViewModel>()
    /**
     * Activity-scoped, so it is shared with the other sell-flow screens of the same activity. It
     * supplies prefilled and selected events and receives dismissEvents from here.
     */
    private val dorsaVelViewModel by activityViewModels<DorsaVelActivityViewModel>()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var searchHelper: SearchHelper

    private val disposables = CompositeDisposable()
    private val viewBinding: FragmentSearchEventBinding by viewBinding()

    /**
     * This is registered while the fragment is constructed, because AndroidX requires registration
     * before the fragment is started. A result with no data or no extras is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            activityResult.data?.extras?.let(::handleNewEventResult)
        }

    /**
     * Disposing makes the container refuse later additions, so this happens only once the fragment
     * itself is gone.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Clearing rather than disposing keeps the container usable, so the next onViewCreated can add
     * a fresh search subscription.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Hides the keyboard that onViewCreated brings up, so it does not stay open after the screen
     * stops.
     */
    override fun onStop() {
        with(viewBinding.searchBar) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(viewBinding.recyclerView)

        viewBinding.swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }

        // Inside apply, the hint, isFocusable and requestFocus calls act on the search bar. The
        // back image belongs to the outer binding.
        viewBinding.searchBar.apply {
            viewBinding.firstImage.setImageResource(R.drawable.vd_back)
            viewBinding.firstImage.setOnClickListener { viewModel.onBackPressed() }
            setLoading(false)
            hint = requireContext().getString(R.string.diti_home_search_title)
            isFocusable = true
            val window = requireActivity().window
            requestFocus()
            // bring up the keyboard for the focused search bar
            WindowInsetsControllerCompat(window, this).show(WindowInsetsCompat.Type.ime())
        }

        // A search fires only after 300 ms with no typing. It is skipped if the query equals the
        // last one that got through or is blank. Typing "abc" quickly gives one search for "abc",
        // and clearing the field searches nothing. The subscription lives in disposables until
        // onDestroyView.
        disposables.add(
            Observable.create<CharSequence> { emitter ->
                viewBinding.searchBar.onTextChangedListener = { query -> emitter.onNext(query) }
            }
                .map { query -> query.toString() }
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter { query -> query.isNotBlank() }
                .subscribe { query -> viewModel.search(query) }
        )

        // Registered after the search subscription, and every observer here is tied to the view
        // lifecycle, so callbacks stop with the view.
        viewModel.errors.observeEvent(viewLifecycleOwner, ::handleError)
        viewModel.loading.observe(viewLifecycleOwner, ::toggleLoading)
        // Next-step events go through handleEvent, which maps them to steps. stepNavigation events
        // arrive as steps and go straight to navigate.
        viewModel.nextStepNavigation.observeEvent(viewLifecycleOwner, ::handleEvent)
        viewModel.components.observe(viewLifecycleOwner, ::renderComponents)
        viewModel.stepNavigation.observeEvent(viewLifecycleOwner, ::navigate)
        viewModel.messages.observeEvent(viewLifecycleOwner, ::showMessage)
        viewModel.createEvent.observeEvent(viewLifecycleOwner, ::openCreateEvent)
        viewModel.eventSelected.observeEvent(viewLifecycleOwner, ::onEventSelected)
        viewModel.dismiss.observeEvent(viewLifecycleOwner, ::dismiss)
        // A prefilled event sets the draft with false and a selected one with true. Otherwise the
        // two paths are the same.
        dorsaVelViewModel.prefilledEvents.observeEvent(viewLifecycleOwner, ::handleDorsaVelEvent)
        dorsaVelViewModel.selectedEvents.observeEvent(viewLifecycleOwner, ::handleDorsaVelNavigation)
    }

    /**
     * On API 33 and later the typed getParcelable is used. Older versions cast with as?, so a
     * value that is not an ID gives null and nothing happens. When an id arrives, the draft is set
     * and the activity is told to dismiss.
     */
    fun handleNewEventResult(bundle: Bundle) {
        val id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("arg_new_event_id", ID::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("arg_new_event_id") as? ID
        }
        if (id != null) {
            viewModel.setDraftEvent(id, false)
            dorsaVelViewModel.dismissEvents.postEvent(true)
        }
    }

    private fun handleError(error: Throwable) = viewModel.handleMutationError(error)

    /**
     * The swipe spinner is turned off whatever loading is. Only the search bar's indicator shows
     * the loading state.
     */
    private fun toggleLoading(loading: Boolean) {
        viewBinding.searchBar.setLoading(loading)
        viewBinding.swipeRefresh.isRefreshing = false
    }

    /** A closed-loop event's next step. */
    private fun handleEvent(next: SelectEventViewModel.NextStepNavigation?) {
        // A null event or a null nextStep does nothing.
        when (next?.nextStep) {
            SelectEventViewModel.NextStep.EVENT_TYPE -> navigate(DorsaVelStep.EventTypeSelection)
            SelectEventViewModel.NextStep.TICKETS -> navigate(DorsaVelStep.Tickets)
            SelectEventViewModel.NextStep.UPLOAD_TICKETS -> navigate(DorsaVelStep.UploadTickets)
            null -> Unit
        }
    }

    /** The step after the event opens where the sell graph has its page; otherwise the overview shows the draft again. */
    private fun navigate(step: DorsaVelStep) {
        // Only four steps have action ids. Any other step, such as UploadTickets coming from
        // handleEvent, maps to null.
        val navController = NavControllerLookup.findNavController(this)
        val action = when (step) {
            DorsaVelStep.EventTypeSelection -> R.id.step_navigator_id_5
            DorsaVelStep.TicketIssuanceMethod -> R.id.actionToTicketIssuanceMethodSelection
            DorsaVelStep.Tickets -> R.id.action_toTickets
            DorsaVelStep.AdditionalInfo -> R.id.step_navigator_id
            else -> null
        }
        // An action is followed only if the current destination declares it, since
        // NavController.navigate throws IllegalArgumentException for an action it cannot resolve
        // there. Otherwise the screen pops back.
        if (action != null && navController.currentDestination?.getAction(action) != null) {
            navController.navigate(action)
        } else {
            navController.navigateUp()
        }
    }

    private fun showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()

    /** The new-event page, which hands the created event's id back under "arg_new_event_id". */
    private fun openCreateEvent(query: String) {
        // The activity is tagged with source "sell". Its result comes back through
        // activityResultLauncher into handleNewEventResult.
        activityResultLauncher.launch(Intent(requireContext(), NewEventActivity::class.java).putExtra("source", "sell"))
    }

    /**
     * Picking this event does not move the flow on. It only shows a long toast naming the event.
     */
    private fun onEventSelected(event: Event) = showMessage(getString(R.string.select_event_selling_blocked, event.name))

    private fun dismiss(dismiss: Boolean) {
        // A false value is ignored.
        if (dismiss) NavControllerLookup.findNavController(this).navigateUp()
    }

    private fun handleDorsaVelEvent(event: Event) = viewModel.setDraftEvent(event.eventId, false)

    private fun handleDorsaVelNavigation(event: Event) = viewModel.setDraftEvent(event.eventId, true)
}
