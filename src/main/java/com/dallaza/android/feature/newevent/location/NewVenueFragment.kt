/*
 * Displays a venue list and a toolbar whose buttons are driven by a NewVenueViewModel shared at
 * activity scope. Item lists flow from the view model's LiveData straight into the injected
 * adapter. Changes to the button state only invalidate the options menu, and onCreateOptionsMenu
 * then reads the current state to rebuild the single create item. One-shot events, each passed
 * through handle, switch the home indicator between back arrow, close icon or none, or navigate up
 * or to city search. The toolbar must be installed as the support action bar before these handlers
 * touch supportActionBar.
 */
package com.dallaza.android.feature.newevent.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.dallaza.android.common.DividerDecoration
import com.dallaza.android.common.VenueAdapter
import com.dallaza.android.common.resources.ResourceProvider
import com.dallaza.android.feature.newevent.NewEventViewModel
import com.dallaza.android.feature.newevent.R
import com.dallaza.android.feature.newevent.location.NewVenueViewModel.ButtonState
import com.dallaza.android.links.UrlProvider
import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_new_venue.*

class NewVenueFragment : BaseFragment() {

    // Both view models are scoped to the hosting activity, so their state outlives this fragment's
    // view and is shared with other fragments of that activity.
    private val venueViewModel by activityViewModels<NewVenueViewModel>()
    private val newEventViewModel by activityViewModels<NewEventViewModel>()

    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var tracker: UrlProvider
    @Inject
    lateinit var adapter: VenueAdapter

    private var layoutManager: VerticallyCenteredLinearLayoutManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_venue, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        with(venueViewModel) {
            // With INVISIBLE no item is added; with any other state the create item is shown, but
            // it is enabled only for ENABLED.
            if (buttonState.value != ButtonState.INVISIBLE) {
                menu.add(requireContext().getString(R.string.new_event_button_create))
                // getItem(0) assumes the create item is the first entry in the menu.
                menu.getItem(0).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                menu.getItem(0).isEnabled = buttonState.value == ButtonState.ENABLED
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up or close indicator arrives as android.R.id.home; any other item is taken as the
        // create action, since this fragment adds only that one item.
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            return true
        }
        venueViewModel.createVenue()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taps on venue rows are ignored.
        adapter.callback = NoOpCallback
        layoutManager = VerticallyCenteredLinearLayoutManager(recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DividerDecoration(
                context,
                1
            )
        )

        (activity as AppCompatActivity).apply {
            // Installing the toolbar here lets the later menu and home-indicator calls reach it
            // through supportActionBar.
            setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected would not be called for
        // this fragment.
        setHasOptionsMenu(true)

        venueViewModel.items.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })

        venueViewModel.closeIconEvent.observe(viewLifecycleOwner, Observer {
            it.handle {
                showCloseIcon()
            }
        })

        // The emitted value is unused; invalidating makes onCreateOptionsMenu run again and read
        // buttonState.value.
        venueViewModel.buttonState.observe(viewLifecycleOwner, Observer {
            requireActivity().invalidateOptionsMenu()
        })

        // The title arrives as a string resource id; if the context is gone, a null title is set.
        venueViewModel.title.observe(viewLifecycleOwner, Observer {
            requireActivity().setTitle(
                context?.getString(it)
            )
        })

        venueViewModel.backArrowEvent.observe(viewLifecycleOwner, Observer {
            it.handle {
                showBackArrow()
            }
        })

        venueViewModel.hideIconsEvent.observe(viewLifecycleOwner, Observer {
            it.handle {
                hideActionBarButtons()
            }
        })
        venueViewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            // Navigating up on close returns to the previous destination of the navigation graph.
            it?.handle {
                findNavController().navigateUp()
            }
        })
        venueViewModel.searchCityEvent.observe(viewLifecycleOwner, Observer {
            it.handle {
                navigateToSearchCity()
            }
        })
    }

    // Shares its setup with showCloseIcon and differs only in the drawable; either way, taps reach
    // onOptionsItemSelected as android.R.id.home.
    private fun showBackArrow() {
        (this.activity as AppCompatActivity).supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
        }
    }

    private fun showCloseIcon() {
        (this.activity as AppCompatActivity).supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }
    }

    // Disabling the home-as-up display removes the indicator, so no home tap can reach
    // onOptionsItemSelected.
    private fun hideActionBarButtons() {
        (this.activity as AppCompatActivity).supportActionBar?.apply {
            setHomeButtonEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun navigateToSearchCity() {
        // Opens city search through the graph action, passing an empty argument bundle.
        findNavController().navigate(
            R.id.action_newVenueFragment_to_searchCityFragment,
            Bundle()
        )
    }

}
