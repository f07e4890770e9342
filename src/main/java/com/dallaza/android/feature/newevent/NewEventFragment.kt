/*
 * Shows the new-event form as a list of components from a view model shared across the activity.
 * It turns that view model's events into screen actions: opening links or a Facebook page, date
 * pickers, toasts, toolbar home-button changes, navigation to similar events and closing. User
 * input goes back the other way, through picked dates, a country picked in a dialog, and the
 * create menu item. The injected fields must be set before onCreate, which subscribes to
 * dialogEventBus, and before onCreateView, which attaches adapter. The dialog subscription lasts
 * from onCreate to onDestroy, while the observers follow the view's lifecycle.
 */
package com.dallaza.android.feature.newevent

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.dallaza.android.ui.ComponentsAdapter
import com.dallaza.android.ui.DividerDecoration
import com.dallaza.android.ui.dialog.DialogEventBus
import com.dallaza.android.ui.dialog.ListDialogResponse
import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager
import com.dallaza.android.ui.tracking.ClickTracker
import com.dallaza.android.url.DallazaUrlProvider
import com.dallaza.android.util.Countries

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_new_event.*
import kotlinx.android.synthetic.main.fragment_new_event.view.*

import org.threeten.bp.LocalDate

class NewEventFragment : BaseNewEventFragment() {

    /**
     * Attached to the recycler view in onCreateView, and its items are replaced wholesale whenever
     * components emits.
     */
    lateinit var adapter: ComponentsAdapter
    /**
     * Read in onCreate, so it has to be assigned before that callback runs.
     */
    lateinit var dialogEventBus: DialogEventBus
    lateinit var clickTracker: ClickTracker
    lateinit var errorHandler: DallazaUrlProvider

    /**
     * Holds the country dialog subscription made in onCreate and is cleared in onDestroy, so it
     * outlives any single view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Scoped to the activity, so SimilarEventsFragment gets this same instance and the form
     * survives navigation between the two screens.
     */
    private val viewModel: NewEventViewModel by activityViewModels()

    private var layoutManager: VerticallyCenteredLinearLayoutManager? = null
    /**
     * Only dialog events posted under this tag reach the country subscription in onCreate.
     */
    private val countryPickerTag = "countryPickerDialogTag"

    /**
     * Passes true to the same two action-bar calls that hideHomeButton passes false to, then sets
     * the close drawable.
     */
    private fun showCloseIcon() {
        (activity as AppCompatActivity).supportActionBar?.u(true)
        (activity as AppCompatActivity).supportActionBar?.p(true)
        (activity as AppCompatActivity).supportActionBar?.t(R.drawable.ic_close_white_24dp)
    }

    private fun showBackArrow() {
        (activity as AppCompatActivity).supportActionBar?.u(true)
        (activity as AppCompatActivity).supportActionBar?.p(true)
        (activity as AppCompatActivity).supportActionBar?.t(R.drawable.ic_arrow_back_white_24dp)
    }

    private fun hideHomeButton() {
        (activity as AppCompatActivity).supportActionBar?.u(false)
        (activity as AppCompatActivity).supportActionBar?.p(false)
    }

    /**
     * Navigates with an empty Bundle and no navigation options or extras.
     */
    private fun navigateToSimilarEvents() {
        findNavController()
                .navigate(R.id.action_newEventFragment_to_similarEventsFragment, Bundle(), null, null)
    }

    /**
     * Only the fallback URL uses the parsed path. The deep link always opens the Facebook root,
     * not the given page.
     */
    private fun openFacebookPage(pageUrl: String) {
        val id: String? = try {
            Uri.parse(pageUrl).path
        } catch (exception: Exception) {
            ""
        }
        // Facebook app deep link
        var url = "fb://facebook.com"
        var facebookIntent: Intent
        try {
            // Trying to open the Facebook app
            facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // A new task flag goes on both intents, so each one opens in its own task.
            facebookIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(facebookIntent)
        } catch (exception: Exception) {
            // Launching Facebook in web if application is not installed
            url = "https://www.facebook.com/$id"
            facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            facebookIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(facebookIntent)
        }
    }

    /**
     * The dialog opens on the event's current date, and the chosen date is passed back together
     * with the same event. For example, a monthValue of 3 is shown as month 2, and a picked month
     * 2 comes back as 3.
     */
    private fun showDatePicker(dateEvent: d2.e.a.e) {
        val date = dateEvent.a
        // DatePickerDialog counts months from zero
        DatePickerDialog(
                requireContext(),
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    viewModel.onDateSelected(dateEvent, LocalDate.of(year, month + 1, dayOfMonth))
                },
                date.year,
                date.monthValue - 1,
                date.dayOfMonth
        ).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the country picked in the country picker dialog
        disposables.b(
                dialogEventBus.events(countryPickerTag)
                        .M(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer { dialogEvent ->
                                    val countries = Countries.countryCodes
                                    // A null position falls back to 0, the first country code. An
                                    // event that is not a ListDialogResponse throws
                                    // ClassCastException, and a position outside countryCodes
                                    // throws an index error. For example, position 2 selects
                                    // countryCodes[2].
                                    val selectedPosition = (dialogEvent as ListDialogResponse).selectedPosition ?: 0
                                    val countryCode = countries[selectedPosition]
                                    // The city is cleared whenever the country changes. After that
                                    // the component list and the create button state are both
                                    // re-evaluated.
                                    viewModel.form = viewModel.form.copy(city = null, country = countryCode)
                                    viewModel.updateComponents(false)
                                    viewModel.updateCreateButtonState()
                                }
                        )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item is added only when the state is not INVISIBLE, and it is enabled only when the
        // state is ENABLED, so DISABLED shows a greyed item.
        if (viewModel.createButtonState.d() !== NewEventViewModel.CreateButtonState.INVISIBLE) {
            menu.add(requireContext().getString(R.string.new_event_button_create))
            menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            menu.getItem(0).setEnabled(viewModel.createButtonState.d() === NewEventViewModel.CreateButtonState.ENABLED)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_new_event, container, false)
        // The layout manager is built around the same recycler view it is then set on.
        layoutManager = VerticallyCenteredLinearLayoutManager(view.recyclerView)
        view.recyclerView.setLayoutManager(layoutManager)
        view.recyclerView.setAdapter(adapter)
        view.recyclerView.g(DividerDecoration(context, 1))
        return view
    }

    override fun onDestroy() {
        // Disposed here rather than in onDestroyView, to match the subscription made in onCreate.
        disposables.c()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        // Any item other than home is treated as the create item, since that is the only item this
        // fragment adds.
        val url = viewModel.form.url
        // An entered url has to be valid before the event can be created
        if (url != null && url.isNotEmpty() && !viewModel.urlPattern.matcher(url).matches()) {
            viewModel.updateComponents(true)
        } else {
            // DISABLED is set before createEvent runs, so the menu shows a disabled create item
            // while the request is in progress.
            viewModel.mutableCreateButtonState.j(NewEventViewModel.CreateButtonState.DISABLED)
            viewModel.execute { viewModel.createEvent() }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.s(true)
        // Needed for onCreateOptionsMenu to be called, which adds the create item.
        setHasOptionsMenu(true)
        viewModel.components.observe(
                viewLifecycleOwner,
                Observer { componentsList ->
                    adapter.setItems(componentsList)
                    // The whole list is redrawn on each emission, with no per-item change
                    // notifications.
                    adapter.notifyDataSetChanged()
                }
        )
        viewModel.openUrlEvent.observe(viewLifecycleOwner, Observer {
            it.handle { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        })
        viewModel.openFacebookPageEvent.observe(viewLifecycleOwner, Observer { it.handle { pageUrl -> openFacebookPage(pageUrl) } })
        viewModel.showCloseIconEvent.observe(viewLifecycleOwner, Observer { it.handle { showCloseIcon() } })
        viewModel.showBackArrowEvent.observe(viewLifecycleOwner, Observer { it.handle { showBackArrow() } })
        viewModel.hideHomeButtonEvent.observe(viewLifecycleOwner, Observer { it.handle { hideHomeButton() } })
        viewModel.navigateToSimilarEventsEvent.observe(viewLifecycleOwner, Observer { it.handle { navigateToSimilarEvents() } })
        // Invalidating the menu makes onCreateOptionsMenu run again, so the create item follows
        // each state change.
        viewModel.createButtonState.observe(viewLifecycleOwner, Observer { requireActivity().invalidateOptionsMenu() })
        viewModel.title.observe(
            viewLifecycleOwner,
                Observer { value -> requireActivity().apply { title = value } }
        )
        viewModel.showDatePickerEvent.observe(viewLifecycleOwner, Observer { it.handle { dateEvent -> showDatePicker(dateEvent) } })
        viewModel.showMessageEvent.observe(viewLifecycleOwner, Observer {
            it.handle { message -> Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }
        })
        // Closes the whole hosting activity, not only this fragment.
        viewModel.closeEvent.observe(viewLifecycleOwner, Observer { it.handle { requireActivity().finish() } })
    }
}
