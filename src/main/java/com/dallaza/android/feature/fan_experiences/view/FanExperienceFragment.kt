/*
 * Shows one fan experience on a screen whose toolbar uses a close icon, with swipe-to-refresh and
 * a RecyclerView fed by ComponentsAdapter. It subscribes to the view model's events, then builds
 * the first component list from the navigation argument. The view model sends items, item updates,
 * loading state, the title, ids to open, errors, the author flag and dismissal; the fragment turns
 * these into adapter calls, activity launches, menu refreshes or finishing the activity. Deletion
 * goes menu item, then confirm destination, then the activity-scoped dialog view model's
 * deleteConfirmed event, then DeleteAction on the view model. The public lateinit adapter and
 * logIn must be assigned before onViewCreated runs, and each intent factory before its open method
 * is called, or that access throws.
 */
package com.dallaza.android.feature.fan_experiences.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallaza.android.core.model.fan_experiences.FanExperience
import com.dallaza.android.feature.fan_experiences.view.dialog.FanExperienceDialogViewModel
import com.dallaza.android.ui.components.view.TSSwipeRefreshLayout
import app.mobile.shared.ui.ComponentsAdapter
import app.mobile.shared.ui.ComponentsSpec
import app.mobile.shared.ui.DividerDecoration
import app.mobile.shared.ui.SpacingDecoration
import app.mobile.shared.ui.items.ComponentItem
import app.mobile.shared.ui.items.DisplayType
import app.mobile.shared.ui.items.EventItem
import app.mobile.shared.ui.items.HeaderItem
import app.mobile.shared.ui.items.IconListItem
import app.mobile.shared.ui.items.SectionHeaderItem
import app.mobile.shared.ui.items.SpacerItem
import app.mobile.shared.ui.items.text.PluralText
import app.mobile.shared.ui.items.text.ResourceText
import app.mobile.shared.ui.items.text.TextValue
import app.mobile.shared.ui.extensions.fragment.showError
import app.mobile.shared.features.artist.navigation.ArtistIntentFactory
import app.mobile.shared.features.venue.VenueIntentFactory
import app.mobile.shared.features.event.EventIntentFactory
import app.mobile.shared.features.resources.R
import app.mobile.shared.features.fanexperiences.components.rating.RatingItem
import app.mobile.shared.features.fanexperiences.detail.BaseFragment
import app.mobile.shared.features.fanexperiences.detail.DeleteAction
import app.mobile.shared.features.fanexperiences.detail.EventClickListener
import app.mobile.shared.features.fanexperiences.detail.FanExperienceFragmentArgs
import app.mobile.shared.features.fanexperiences.detail.RefreshListener
import app.mobile.shared.features.fanexperiences.detail.VenueClickListener
import app.mobile.shared.data.user.session.LoginTracker

public class FanExperienceFragment : BaseFragment() {
    private val viewModel: FanExperienceViewModel by viewModels()
    /**
     * Scoped to the activity, so a confirmation dialog in the same activity that uses
     * activityViewModels gets this same instance, and its deleteConfirmed event reaches this
     * fragment.
     */
    private val dialogViewModel: FanExperienceDialogViewModel by activityViewModels()
    private val args: FanExperienceFragmentArgs by navArgs()
    /**
     * Read in onViewCreated, so it has to be set before the view is created; the two observers
     * below feed it full lists or updates.
     */
    public lateinit var adapter: ComponentsAdapter
    public lateinit var eventIntentFactory: EventIntentFactory
    public lateinit var artistIntentFactory: ArtistIntentFactory
    public lateinit var venueIntentFactory: VenueIntentFactory
    /**
     * Passed to the view model as its tracker in onViewCreated, before any list is built.
     */
    public lateinit var logIn: LoginTracker

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_fan_experience, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the delete item cannot appear.
        setHasOptionsMenu(true)
        val toolbar: Toolbar? = requireView().findViewById(R.id.toolbar)
        (getActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        val supportActionBar: ActionBar? = ((getActivity()) as AppCompatActivity).getSupportActionBar()
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
            supportActionBar.setDisplayShowTitleEnabled(true)
        }
        val swipeRefreshLayout: TSSwipeRefreshLayout = requireView().findViewById(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        val recyclerView2: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView2.setAdapter(adapter)
        adapter.spec = ComponentsSpec
        val recyclerView3: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView3.addItemDecoration(DividerDecoration(context, 1))
        val view: View = requireView()
        val recyclerView4: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView4.addItemDecoration(SpacingDecoration(getResources().getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()))
        val fanExperienceViewModel: FanExperienceViewModel = this.viewModel
        fanExperienceViewModel.tracker = this.logIn
        // Each observer is bound to viewLifecycleOwner, so it is tied to this view rather than to
        // the whole fragment lifetime.
        viewModel.items.observeEvent(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.updatedItems.observeEvent(viewLifecycleOwner) { adapter.updateItems(it) }
        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { swipeRefreshLayout.isRefreshing = it })
        viewModel.title.observeEvent(viewLifecycleOwner) {
            (activity as AppCompatActivity).supportActionBar?.setTitle(it)
        }
        viewModel.openEvent.observeEvent(viewLifecycleOwner) { openEvent(it) }
        viewModel.openArtist.observeEvent(viewLifecycleOwner) { openArtist(it) }
        viewModel.openVenue.observeEvent(viewLifecycleOwner) { openVenue(it) }
        viewModel.error.observeEvent(viewLifecycleOwner) { showError(it) }
        // Invalidating makes onCreateOptionsMenu run again, and it then reads the latest isAuthor
        // value to set the delete item's visibility.
        viewModel.isAuthor.observeEvent(viewLifecycleOwner) { requireActivity().invalidateOptionsMenu() }
        viewModel.dismiss.observeEvent(viewLifecycleOwner) { requireActivity().finish() }
        // Fires once the user confirms in the dialog opened from onOptionsItemSelected;
        // DeleteAction is given the view model it runs against.
        dialogViewModel.deleteConfirmed.observeEvent(viewLifecycleOwner) {
            val model: FanExperienceViewModel = viewModel
            model.execute(DeleteAction(model))
        }

        // Builds the screen's components from the experience passed in the navigation arguments
        val fanExperience: FanExperience = this.args.experience
        val model: FanExperienceViewModel = this.viewModel
        model.fanExperience = fanExperience
        // The title is sent through the view model rather than set directly, so the title observer
        // above applies it to the action bar.
        val string: String = model.context.getString(R.string.fan_reviews_experience_title)
        model.title.sendEvent(string)
        val author = fanExperience.author
        val event = fanExperience.event
        val venue: FanExperience.Venue? = fanExperience.venue
        val comment: String? = fanExperience.comment
        // Location combines venue name and city: name "Arena" and city "Oslo" give "Arena, Oslo";
        // only "Oslo" gives "Oslo"; only "Arena" keeps "Arena"; both null leaves null, and the
        // event row then has no location line.
        var location: String? = venue?.name
        val city: String? = venue?.city
        if (location != null && city != null) {
            location = "$location, $city"
        } else if (location == null) {
            location = city
        }
        // Fixed order: author header, a 32 spacer, rating with the comment if there is one, an
        // about header, and the event row. The header line names the venue only when one exists;
        // otherwise it uses the event-only string.
        val components: MutableList<ComponentItem> = mutableListOf(
            HeaderItem(
                "HEADER",
                TextValue("${author.firstName} ${author.lastName}"),
                if (venue == null) ResourceText(R.string.fan_reviews_experience_went_to_event, event.title) else ResourceText(R.string.fan_reviews_experience_went_to_venue, event.title, venue.name),
                author.smallAvatarUrl
            ),
            SpacerItem("BELOW_HEADER", 32),
            RatingItem("RATING_AND_TEXT", fanExperience.rating, (if (comment != null) TextValue(comment) else null)),
            SectionHeaderItem("DETAILS_HEADER", ResourceText(R.string.fan_reviews_experience_about)),
            EventItem("EVENT", TextValue(event.title), (if (location != null) TextValue(location) else null), event.date, EventClickListener(model), displayType = DisplayType.FULL)
        )
        // The venue row shows the venue name and a plural count of its upcoming events; it is
        // added only when the experience has a venue.
        val iconHeaderListItem: IconListItem?
        if (venue != null) {
            iconHeaderListItem = IconListItem("VENUE", TextValue(venue.name), PluralText(R.plurals.fan_reviews_upcoming_events, venue.numberOfUpcomingEvents, venue.numberOfUpcomingEvents), R.drawable.ic_location_gray, VenueClickListener(venue, model))
        } else {
            iconHeaderListItem = null
        }
        if (iconHeaderListItem != null) {
            components.add(iconHeaderListItem)
        }
        // One row per artist, appended after the event and venue rows in the list's own order; an
        // empty artist list adds nothing.
        components.addAll(fanExperience.artists.map { artist -> model.createArtistItem(artist, false) })
        // Delivered to the items observer, which replaces the adapter contents with setItems.
        model.items.sendEvent(components)
        // Reaches the isAuthor observer, which refreshes the options menu so the delete item
        // matches this flag.
        model.isAuthor.sendEvent(fanExperience.authorIsViewer)
        return
    }

    private fun openArtist(id: String) {
        requireActivity().startActivity(artistIntentFactory.createIntent(id))
    }

    private fun openEvent(id: String) {
        // The event intent is built with only the id; the two other arguments are passed as null.
        requireActivity().startActivity(eventIntentFactory.createIntent(id, null, null))
    }

    private fun openVenue(id: String) {
        requireActivity().startActivity(venueIntentFactory.createIntent(id))
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Null until an isAuthor event has been sent, and the delete item then stays hidden.
        val isAuthor = viewModel.isAuthor.value
        inflater.inflate(R.menu.fan_experience, menu)
        val deleteItem: MenuItem = menu.findItem(R.id.menu_item_delete)
        // Visible only when the latest event's content is true.
        deleteItem.setVisible(isAuthor != null && isAuthor.content)
        super.onCreateOptionsMenu(menu, inflater)
        return
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if ((item.getItemId()) == R.id.menu_item_delete) {
            // Opens the delete confirmation destination with positionInList 0; the deletion itself
            // waits for deleteConfirmed.
            findNavController().navigate(R.id.action_toDeleteConfirm, bundleOf("positionInList" to 0), null)
        }
        return true
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        return
    }
}
