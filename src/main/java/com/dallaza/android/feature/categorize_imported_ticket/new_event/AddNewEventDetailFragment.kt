/*
 * Shows a one-field form that collects either an event name or an event date, chosen by the
 * navigation argument type, and hands the result to an activity-scoped shared view model. User
 * actions go to AddNewEventDetailViewModel, and the fragment observes its one-shot events. Item
 * lists feed the adapter, and validity toggles the toolbar Done item. Name or date results are
 * written to the shared model before navigating up. Tapping the date row hides the keyboard and
 * opens a date picker, whose choice goes back to the view model to rebuild the list.
 */
package com.dallaza.android.feature.categorize_imported_ticket.new_event

import adapters.ListItemAdapter
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.setOnThrottledClickListener
import com.dallaza.android.feature.categorize_imported_ticket.CategorizationSharedViewModel
import com.dallaza.android.feature.categorize_imported_ticket.EventDetail
import com.dallaza.android.feature.categorize_imported_ticket.R
import com.dallaza.android.feature.categorize_imported_ticket.databinding.FragmentCategorizeImportedTicketBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.util.Date
import javax.inject.Inject
import newevent.NewEventQuestionFragmentArgs
import recycler.setUp

@AndroidEntryPoint
class AddNewEventDetailFragment :
    Fragment(R.layout.fragment_categorize_imported_ticket),
    MenuProvider {

    /**
     * Navigation arguments: type picks the title and the form, and hasDetails decides whether the
     * link section is shown.
     */
    private val args by navArgs<NewEventQuestionFragmentArgs>()
    /**
     * Mirrors the last validity reported by the view model; it starts false and is read by
     * onCreateMenu each time the menu is rebuilt.
     */
    private var isSubmitEnabled = false

    @Inject
    lateinit var adapter: ListItemAdapter

    private val viewBinding by viewBinding(FragmentCategorizeImportedTicketBinding::class.java)
    /**
     * The owner producer returns this fragment, so the view model is scoped to the fragment rather
     * than the activity.
     */
    private val viewModel by viewModels<AddNewEventDetailViewModel>({ this })
    /**
     * Scoped to the activity, so a value set here survives navigateUp and stays readable after
     * this fragment is gone.
     */
    private val sharedViewModel by activityViewModels<CategorizationSharedViewModel>()

    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        // Returning true marks the Done click as handled; any other id returns false.
        R.id.menu_question_done -> viewModel.submissionRequested().let { true }
        else -> false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.new_event, menu)
        // Done is enabled only after the view model has reported a valid form.
        menu.findItem(R.id.menu_question_done).isEnabled = isSubmitEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerView.setUp(adapter, isDynamicHeight = false)

        // Bound to the view lifecycle and active only while RESUMED, so the provider is removed
        // when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val baseActivity = activity as AppCompatActivity
        baseActivity.setSupportActionBar(viewBinding.toolbar)
        baseActivity.supportActionBar?.apply {
            // Any type other than Name, including Date, gets the venue title.
            title = if (args.type == EventDetail.Name) {
                baseActivity.getString(R.string.tell_us_event_name_title)
            } else {
                baseActivity.getString(R.string.tell_us_event_venue_title)
            }
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        viewBinding.viewTicket.text = context?.getString(R.string.not_happened_yet_link)
        viewBinding.viewTicket.setOnThrottledClickListener {
            viewModel.showOtherOptions()
        }

        // Hidden when the arguments say the details already exist.
        viewBinding.linearLayout.isVisible = !args.hasDetails

        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items = it
        }

        viewModel.isFormValid.observe(viewLifecycleOwner) { isValid ->
            if (isSubmitEnabled != isValid) {
                activity?.invalidateOptionsMenu()
            }
            isSubmitEnabled = isValid
        }

        // A submitted name is stored in the shared model, then this screen is popped.
        viewModel.nameEvents.observe(viewLifecycleOwner) { value ->
            sharedViewModel.setTitle(value)
            findNavController().navigateUp()
        }
        viewModel.dateEvents.observe(viewLifecycleOwner) { date ->
            sharedViewModel.setDateTime(date)
            findNavController().navigateUp()
        }
        // This event comes from tapping the date row: the keyboard is hidden first, then the date
        // picker is opened.
        viewModel.hideKeyboardEvents.observe(viewLifecycleOwner) {
            context?.let { context ->
                this@AddNewEventDetailFragment.view?.let { view ->
                    (
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        ).hideSoftInputFromWindow(view.windowToken, 0)
                }
            }

            // The picker starts on today, and the fixed 20:00 time is attached to whatever day is
            // chosen.
            val initialTime = LocalDateTime.now().withHour(20).withMinute(0)
            context?.let {
                // DatePicker months are zero-based while LocalDateTime months start at 1, hence −1
                // when seeding and +1 on pick; choosing 5 March gives month 2, producing 5 March
                // at 20:00.
                DatePickerDialog(
                    it,
                    { _, year, month, day ->
                        viewModel.eventDateTimeSelected(
                            LocalDateTime.of(year, month + 1, day, initialTime.hour, initialTime.minute)
                        )
                    },
                    initialTime.year,
                    initialTime.monthValue - 1,
                    initialTime.dayOfMonth
                ).apply {
                    // The earliest selectable moment is now, so past days can't be picked.
                    datePicker.minDate = Date().time
                    show()
                }
            }
        }

        // The type must be set before buildItems, which reads the lateinit field and would throw
        // if it were unset.
        viewModel.setEventDetailType(args.type)
        viewModel.buildItems()
    }
}
