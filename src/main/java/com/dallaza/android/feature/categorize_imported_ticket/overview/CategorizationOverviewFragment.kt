/*
 * Drives the categorization overview for an imported ticket, in create or edit mode chosen by the
 * navigation arguments. On view creation it starts an upload or resumes a session on its own view
 * model, shows that view model's state in a recycler list, and turns the view model's one-shot
 * signals into navigation, Intercom articles, menu refreshes, an activity result or an error
 * dialog. Choices made on other screens come back through the activity-scoped shared view model
 * and are forwarded to the fragment's view model. The submit menu item's enabled flag is cached in
 * a field and reapplied whenever the menu is rebuilt.
 */
package com.dallaza.android.feature.categorize_imported_ticket.overview

import adapters.CategorizationAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.categorize_imported_ticket.CategorizationSharedViewModel
import com.dallaza.android.feature.categorize_imported_ticket.EventDetail
import com.dallaza.android.feature.categorize_imported_ticket.R
import com.dallaza.android.feature.categorize_imported_ticket.databinding.FragmentCategorizeImportedTicketBinding
import dagger.hilt.android.AndroidEntryPoint
import dialogs.InformationAlertDialogFragment
import intercom.IntercomManager
import javax.inject.Inject
import recycler.setUpWithAdapter
import toasts.toastError
import visibility.setVisible

@AndroidEntryPoint
class CategorizationOverviewFragment :
    Fragment(R.layout.fragment_categorize_imported_ticket),
    MenuProvider {

    private val viewBinding: FragmentCategorizeImportedTicketBinding by viewBinding()
    private val viewModel: CategorizationOverviewViewModel by viewModels()

    @Suppress("MaxLineLength")
    private val sharedViewModel: CategorizationSharedViewModel by activityViewModels()
    private val args: CategorizationOverviewFragmentArgs by navArgs()

    @Inject
    lateinit var adapter: CategorizationAdapter

    @Inject
    lateinit var intercomManager: IntercomManager
    /**
     * Mirrors the last value from menuEnabledChanged; it starts false, so the submit item stays
     * disabled until the view model enables it.
     */
    private var menuEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty categorizedTicketId means a new categorization of importedFileId; any
        // other value means an existing ticket is being edited.
        viewBinding.toolbar.title =
            if (args.categorizedTicketId.isNullOrEmpty()) {
                getString(R.string.categorize_imported_ticket_title)
            } else {
                getString(R.string.categorize_imported_ticket_title_edit)
            }
        viewBinding.recyclerView.setUpWithAdapter(adapter)
        // Tied to the view lifecycle and the RESUMED state, so the menu is added while the view is
        // resumed and removed with the view.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // The host must be an AppCompatActivity; any other host makes this cast throw.
        with(activity as AppCompatActivity) {
            setSupportActionBar(viewBinding.toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
            }
        }
        with(viewModel) {
            // Both Content and Error hide the progress indicator; only Loading shows it.
            state.observe(viewLifecycleOwner) {
                when (it) {
                    is CategorizationOverviewViewModel.State.Content -> {
                        viewBinding.progress.setVisible(false)
                        val sections = it.sections
                        adapter.submitData(sections)
                    }
                    is CategorizationOverviewViewModel.State.Error -> {
                        viewBinding.progress.setVisible(false)
                        toastError(it.error)
                    }
                    CategorizationOverviewViewModel.State.Loading -> {
                        viewBinding.progress.setVisible(true)
                    }
                }
            }
            // Each input destination gets the categorized ticket id when one exists, otherwise the
            // imported file id, plus a flag that is true whenever a categorized ticket id was
            // passed.
            navigateToNameInput.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    CategorizationOverviewFragmentDirections.actionToSearch(
                        EventDetail.Name,
                        args.categorizedTicketId ?: args.importedFileId,
                        args.categorizedTicketId != null,
                    ),
                )
            }
            // Unlike name and venue, the date goes to the detail-entry destination instead of the
            // search destination.
            navigateToDateInput.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    CategorizationOverviewFragmentDirections.actionToNewEventDetail(
                        EventDetail.Date,
                        args.categorizedTicketId ?: args.importedFileId,
                        args.categorizedTicketId != null,
                    ),
                )
            }
            navigateToVenueInput.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    CategorizationOverviewFragmentDirections.actionToSearch(
                        EventDetail.Venue,
                        args.categorizedTicketId ?: args.importedFileId,
                        args.categorizedTicketId != null,
                    ),
                )
            }
            // A new section selection passes no ticket id, so navigateToTypeSelection falls back
            // to the shared view model's latest ticket id.
            navigateToSectionSelect.observe(viewLifecycleOwner) { (event, ticketCount) ->
                navigateToTypeSelection(
                    event.id,
                    ticketCount,
                )
            }
            // An edit with a null eventId is dropped; otherwise its sectionId is passed as the
            // ticket id, so the shared ticket id is not needed.
            navigateToSectionEdit.observe(viewLifecycleOwner) { typeSelection ->
                typeSelection.eventId?.let { eventId ->
                    navigateToTypeSelection(
                        eventId,
                        typeSelection.ticketCount,
                        typeSelection.sectionId,
                        isSectionEdit = true,
                    )
                }
            }
            openIntercomArticle.observe(viewLifecycleOwner) { article ->
                intercomManager.showArticle(article)
            }
            // The menu is rebuilt only when the flag actually changes, so repeated equal values
            // cause no extra invalidation.
            menuEnabledChanged.observe(viewLifecycleOwner) { isEnabled ->
                if (menuEnabled != isEnabled) activity?.invalidateOptionsMenu()
                menuEnabled = isEnabled
            }
            // The outcome goes back to the launching activity under the extra
            // "arg_recategorization_successful" and the host activity is then closed.
            success.observe(viewLifecycleOwner) { isSuccessful ->
                activity?.run {
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "arg_recategorization_successful",
                            isSuccessful,
                        ),
                    )
                    finish()
                }
            }
            // Shown with the child fragment manager, so the dialog belongs to this fragment rather
            // than to the activity.
            showErrorDialog.observe(viewLifecycleOwner) {
                with(InformationAlertDialogFragment) {
                    val title = getString(R.string.error_generic_text)
                    val description = getString(R.string.categorize_ticket_error)
                    newInstance(
                        tag = "categorizationError",
                        title = title,
                        text = description,
                        positiveButton = getString(R.string.btn_ok),
                    ).show(childFragmentManager, null)
                }
            }
            if (args.categorizedTicketId.isNullOrEmpty()) {
                val importedFileId = args.importedFileId
                startUpload(importedFileId)
            } else {
                // This branch runs only for a non-empty id; the empty fallback just satisfies the
                // nullable argument type.
                val categorizedTicketId = args.categorizedTicketId ?: ""
                val ticketCount = args.ticketCount
                resumeSession(categorizedTicketId, ticketCount)
            }
        }
        with(sharedViewModel) {
            // Each selection from the shared view model is forwarded to the matching handler on
            // the fragment's view model.
            ticketIdLiveData.observe(viewLifecycleOwner) { event ->
                viewModel.resultSelected(event, false)
            }
            eventLiveData.observe(viewLifecycleOwner) { venue ->
                viewModel.selectedVenue(venue)
            }
            dateTimeLiveData.observe(viewLifecycleOwner) { dateTime ->
                viewModel.selectedDate(dateTime)
            }
            titleLiveData.observe(viewLifecycleOwner) { eventName ->
                viewModel.selectedTitle(eventName)
            }
            selectionLiveData.observe(viewLifecycleOwner) { selection ->
                viewModel.selectedEventType(selection.ticketId, selection.eventType)
            }
        }
    }

    /**
     * Opens ticket type selection for an event. The ticket id is the explicit one when given,
     * otherwise the shared view model's current one. When neither exists the call does nothing;
     * for example, a section select before any ticket id was shared is ignored.
     */
    private fun navigateToTypeSelection(
        eventId: String,
        ticketCount: Int,
        ticketId: String? = null,
        isSectionEdit: Boolean = false,
    ) {
        // Without an explicit ticket id, the latest one from the shared view model is used
        if (ticketId == null && sharedViewModel.ticketIdLiveData.value?.content == null) return
        // The trailing return repeats the guard above so the argument is typed non-null.
        findNavController().navigate(
            CategorizationOverviewFragmentDirections.actionToTicketTypeSelection(
                eventId,
                ticketCount,
                ticketId ?: sharedViewModel.ticketIdLiveData.value?.content ?: return,
                isSectionEdit,
            ),
        )
    }

    /**
     * Returning true marks the submit click as handled; any other item is left to other menu
     * providers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.action_peldelix -> {
            viewModel.onSubmitClicked()
            true
        }
        else -> false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_peldelix_imported_tickets, menu)
        // Rebuilding the menu rereads the cached flag, which is how menuEnabledChanged reaches the
        // visible item.
        menu.findItem(R.id.action_peldelix).isEnabled = menuEnabled
    }
}
