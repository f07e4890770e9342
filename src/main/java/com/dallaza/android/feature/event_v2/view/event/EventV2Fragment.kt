/*
 * Renders one event screen from the `eventId` navigation argument. Its views are fed only by
 * `EventV2ViewModel`: `onViewCreated` wires the toolbar, pull-to-refresh and list, then subscribes
 * to the view model's streams, which either update views or become `startActivity` and navigation
 * calls. The options menu is rebuilt from the latest `optionsMenuParameters` value whenever that
 * stream emits. `onStart` makes the status bar translucent and requests the event on every start,
 * and `onStop` restores the status bar before the screen leaves view.
 */
package com.dallaza.android.feature.event_v2.view.event

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dallaza.android.common.ComponentsSpec
import com.dallaza.android.common.DividerDecoration
import com.dallaza.android.common.EventListAdapter
import com.dallaza.android.common.SpacingDecoration
import com.dallaza.android.common.closedloop.ClosedLoopUiProvider
import com.dallaza.android.common.error.handling.showError
import com.dallaza.android.common.intent.external.ExternalIntents
import com.dallaza.android.common.web.WebViewIntentFactory
import com.dallaza.android.domain.auth.login.LogIn
import com.dallaza.android.domain.sell.intent.SellIntentFactory
import com.dallaza.android.feature.alerts.navigation.EvleZaIntentFactory
import com.dallaza.android.feature.checkout.navigation.intent.CheckoutIntentFactory
import com.dallaza.android.feature.event_v2.R
import com.dallaza.android.feature.event_v2.view.EventCounts
import com.dallaza.android.feature.event_v2.view.event.about.AboutView
import com.dallaza.android.feature.event_v2.view.event.alerts.ToggleAlertsView
import com.dallaza.android.feature.event_v2.view.event.artists.ArtistsInEventGridView
import com.dallaza.android.feature.event_v2.view.event.fans.FansAlsoLikeView
import com.dallaza.android.feature.report.navigation.UserReportIntentFactory
import com.dallaza.android.feature.venue.VenueIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_event_v2.*

@AndroidEntryPoint
class EventV2Fragment : Fragment() {

    // Hilt injects every `@Inject` field when the fragment attaches, so all of them are set before
    // `onViewCreated` reads them.
    @Inject
    lateinit var evleZaIntentFactory: EvleZaIntentFactory

    @Inject
    lateinit var webViewIntentFactory: WebViewIntentFactory

    // The fragment never calls these four view helpers itself; `onViewCreated` hands each one to
    // the view model.
    @Inject
    lateinit var aboutView: AboutView

    @Inject
    lateinit var toggleAlertsView: ToggleAlertsView

    @Inject
    lateinit var artistsInEventGridView: ArtistsInEventGridView

    @Inject
    lateinit var fansAlsoLikeView: FansAlsoLikeView

    @Inject
    lateinit var closedLoopUiProvider: ClosedLoopUiProvider

    @Inject
    lateinit var logIn: LogIn

    // The same injected adapter is attached to `mainRecyclerView` and filled by the `sections` and
    // `items` observers.
    @Inject
    lateinit var adapter: EventListAdapter

    @Inject
    lateinit var checkoutIntentFactory: CheckoutIntentFactory

    @Inject
    lateinit var userReportIntentFactory: UserReportIntentFactory

    @Inject
    lateinit var sellIntentFactory: SellIntentFactory

    @Inject
    lateinit var venueIntentFactory: VenueIntentFactory

    private val viewModel: EventV2ViewModel by viewModels()

    // Only `args.eventId` is read, for loading, for the menu actions and for several launched
    // intents.
    private val args: EventArgs by navArgs<EventArgs>()

    // Black with alpha 128 of 255, so about half opaque; applied in `onStart` and replaced in
    // `onStop`.
    private val statusBarColor = Color.argb(128, 0, 0, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.`fragment_event_v2`,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the framework never invokes `onCreateOptionsMenu` or
        // `onOptionsItemSelected` for this fragment.
        setHasOptionsMenu(true)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (activity as AppCompatActivity).supportActionBar?.apply {
            u(true)
            p(true)
            s(false)
        }

        swipe.setOnRefreshListener(RefreshListener(this))
        mainRecyclerView.layoutManager = LinearLayoutManager(context)
        mainRecyclerView.adapter = adapter
        adapter.multiTypeDelegateApi = ComponentsSpec.adapterDelegate
        mainRecyclerView.addItemDecoration(
            DividerDecoration(context, DividerItemDecoration.VERTICAL)
        )
        // `getDimension` returns pixels as a float and `toInt` truncates, so a value of 8.75px
        // gives 8px spacing.
        mainRecyclerView.addItemDecoration(
            SpacingDecoration(
                resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()
            )
        )

        // The runnable is queued on the view's message queue, so it runs after `onViewCreated`
        // returns rather than during it.
        collapsing_toolbar.post(CollapsingToolbarRunnable(this))

        // `logIn` is assigned before any observer is registered, so it is already set when the
        // first streams are subscribed.
        viewModel.logIn = logIn
        // Every subscription uses `viewLifecycleOwner`, so observers are tied to this view
        // instance rather than to the whole fragment.
        viewModel.errors.observeEvent(viewLifecycleOwner) { showError(it) }
        viewModel.loading.observeEvent(viewLifecycleOwner) { swipe.isRefreshing = it }
        viewModel.imageUrl.observeEvent(viewLifecycleOwner) {
            Glide.with(eventImage).load(it).into(eventImage)
        }
        viewModel.eventCounts.observeEvent(viewLifecycleOwner) { updateCounters(it) }

        viewModel.sections.observeEvent(viewLifecycleOwner) { adapter.setSections(it) }
        viewModel.items.observeEvent(viewLifecycleOwner) { adapter.setItems(it) }

        // The emitted value is ignored here; invalidating makes the framework call
        // `onCreateOptionsMenu` again, which reads the current value of the same stream.
        viewModel.optionsMenuParameters.observeEvent(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
        // From here on each observer turns an emission into a `startActivity` call; where the
        // emitted value is used, it is passed to the factory unchanged.
        viewModel.shareRequested.observeEvent(viewLifecycleOwner) {
            startActivity(checkoutIntentFactory.create())
        }
        viewModel.primaryUrl.observeEvent(viewLifecycleOwner) {
            startActivity(ExternalIntents.createInAppIntent(context, it.title, it.url))
        }
        viewModel.secondaryUrl.observeEvent(viewLifecycleOwner) {
            startActivity(ExternalIntents.createBrowserIntent(it.url))
        }
        viewModel.title.observeEvent(viewLifecycleOwner) {
            startActivity(userReportIntentFactory.create(it))
        }
        viewModel.shareText.observeEvent(viewLifecycleOwner) {
            startActivity(webViewIntentFactory.create(it))
        }
        viewModel.shareSubject.observeEvent(viewLifecycleOwner) {
            // The emitted value is ignored; the intent is built only from `args.eventId`, with
            // every other argument fixed.
            startActivity(sellIntentFactory.create(false, null, args.eventId, null))
        }
        viewModel.onBackPressed.observeEvent(viewLifecycleOwner) {
            val eventId = args.eventId
            // The target is built from the navigation argument, not from the emitted value.
            findNavController().navigate(EventDirections(eventId, null))
        }
        viewModel.onRetry.observeEvent(viewLifecycleOwner) {
            startActivity(venueIntentFactory.create(it))
        }
        viewModel.onRefresh.observeEvent(viewLifecycleOwner) {
            startActivity(evleZaIntentFactory.create(args.eventId, null))
        }
        // Both blocked dialogs receive the emitted name under the key `eventName` and no
        // navigation options.
        viewModel.messageText.observeEvent(viewLifecycleOwner) { eventName ->
            val bundle = Bundle().apply { putString("eventName", eventName) }
            findNavController().navigate(R.id.action_toSellingBlockedDialog, bundle, null, null)
        }
        viewModel.navigationTarget.observeEvent(viewLifecycleOwner) { eventName ->
            val bundle = Bundle().apply { putString("eventName", eventName) }
            findNavController().navigate(R.id.action_toBuyingBlockedDialog, bundle, null, null)
        }
        viewModel.closedLoopInformation.observeEvent(viewLifecycleOwner) { information ->
            closedLoopUiProvider.createDialog(information).c0(childFragmentManager, null)
        }

        // With latitude 48.1, longitude 11.5 and location "Main Hall", the URI becomes
        // `geo:48.1,11.5?q=Main%20Hall`; if `coordinates` is null, nothing happens.
        viewModel.venue.observeEvent(viewLifecycleOwner) {
            try {
                it.coordinates?.let { coordinates ->
                    val uri =
                        Uri.parse("geo:${coordinates.latitude},${coordinates.longitude}?q=${Uri.encode(it.eventLocation)}")
                    Intent(Intent.ACTION_VIEW, uri).apply {
                        // Pinning the intent to one package means `startActivity` throws when that
                        // app is missing, and the surrounding catch swallows any such exception.
                        `package` = "com.google.android.apps.maps"
                        startActivity(this)
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        }
        // These four assignments come after all subscriptions, at the end of `onViewCreated`.
        viewModel.aboutView = aboutView
        viewModel.fansAlsoLikeView = fansAlsoLikeView
        viewModel.toggleAlertsView = toggleAlertsView
        viewModel.artistsInEventGridView = artistsInEventGridView
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled; ids not listed fall through to false.
        return when (item.itemId) {
            R.id.cart -> {
                viewModel.openCart()
                true
            }

            R.id.share -> {
                viewModel.shareEvent(args.eventId)
                true
            }

            R.id.facebook_page -> {
                viewModel.openFacebookPage(args.eventId)
                true
            }

            R.id.report -> {
                viewModel.reportEvent(args.eventId)
                false
            }

            else -> false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // If no parameters have been emitted yet, or `menuIsVisible` is false, no menu is inflated
        // and the toolbar shows no items.
        viewModel.optionsMenuParameters.value?.content?.let {
            if (it.menuIsVisible) {
                inflater.inflate(R.menu.event_v2_menu, menu)

                val cartItem = menu.findItem(R.id.cart)
                val shareItem = menu.findItem(R.id.share)
                val facebookPageItem = menu.findItem(R.id.facebook_page)

                // The badged cart drawable is chosen only when `cartContainsItems` is true; a null
                // theme loads the drawable without theme attributes.
                cartItem.icon = requireContext().resources.getDrawable(
                    if (it.cartContainsItems) R.drawable.ic_cart_white_badge_32dp else R.drawable.ic_cart_white_32dp,
                    null
                )
                // Share and Facebook entries are hidden when their URL is null, so the item
                // handlers only run when a URL existed at menu build time.
                shareItem.isVisible = it.sharingUrl != null
                facebookPageItem.isVisible = it.facebookPageUrl != null
            }
        }
        // `super` is called after inflation, whether or not the menu was inflated.
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onStart() {
        super.onStart()
        // Translucent status bar while this screen is shown; restored in onStop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        requireActivity().window.statusBarColor = statusBarColor
        // `loadEvent` runs on every start, so returning to this screen from another activity
        // requests the event again.
        viewModel.loadEvent(args.eventId)
    }

    override fun onStop() {
        // Mirrors `onStart` step by step so the activity window gets its normal flags and
        // `colorPrimaryDark` back before other screens draw.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        // `super.onStop` runs last, after the window has been restored.
        super.onStop()
    }

    private fun updateCounters(counts: EventCounts) {
        availableCount.text = counts.available.toString()

        soldCount.text = counts.sold.toString()

        wantedCount.text = counts.wanted.toString()

        // `hideCounters` removes the block from layout entirely; otherwise the counts are visible
        // and faded in.
        if (counts.hideCounters) {
            counters.isGone = true
        } else {
            // Alpha is reset to 0 on every update, so each new emission replays the fade to 1 over
            // the platform's short animation time.
            counters.alpha = 0f
            counters.isVisible = true
            counters.animate().alpha(1f)
                .setDuration(requireContext().resources.getInteger(android.R.integer.config_shortAnimTime)
                    .toLong())
        }
    }
}
