/*
 * Runs one sale listing screen: a header image, a main list of ticket types and a sticky list
 * pinned below it, all fed by LiveData from the view model. onViewCreated sets up the toolbar,
 * both lists and every observer, and onResume and pull-to-refresh both reload with the navigation
 * arguments. Observers turn view-model events into UI actions such as checkout, web pages, the
 * pricing dialog, the seller screen and snackbars. Cart and share changes rebuild the options
 * menu, so onCreateOptionsMenu reads the latest values. onStart and onStop set and then restore
 * the activity window's status bar.
 */
package com.dallaza.android.feature.listing

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.dallaza.android.account.login.action.LogInAction
import com.dallaza.android.common.ComponentsSpec
import com.dallaza.android.common.DividerDecoration
import com.dallaza.android.common.ItemAdapter
import com.dallaza.android.common.Result
import com.dallaza.android.common.SpacingDecoration
import com.dallaza.android.common.items.ListItem
import com.dallaza.android.common.share.intent.ShareIntents
import com.dallaza.android.common.web.WebViewIntentFactory
import com.dallaza.android.core.model.SaleListing
import com.dallaza.android.feature.checkout.navigation.intents.CheckoutIntentFactory
import com.dallaza.android.feature.pricinginfo.ui.PricingInfoFactory
import com.dallaza.android.feature.shared.ui.Snackbars
import com.dallaza.android.ui.layoutmanager.VerticallyCenteredLinearLayoutManager
import com.dallaza.android.url.DallazaUrlProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_listing.*

class ListingFragment : BaseFragment() {
    // Scoped to this fragment through the viewModels() delegate, so its state outlives the view
    // and survives configuration changes.
    private val viewModel: ListingViewModel by viewModels()
    // Supplies listingId, listingHash and eventId, which loadListing passes on to the view model.
    private val args: ListingFragmentArgs by navArgs()

    // Feeds recyclerView; stickyAdapter feeds stickyRecyclerView, and onViewCreated gives both the
    // TicketTypes spec.
    @Inject
    lateinit var adapter: ItemAdapter

    @Inject
    lateinit var stickyAdapter: ItemAdapter

    // Handed to the view model in onViewCreated before the observers are registered.
    @Inject
    lateinit var logIn: LogInAction

    @Inject
    lateinit var pricingInfoFactory: PricingInfoFactory

    @Inject
    lateinit var checkoutIntentFactory: CheckoutIntentFactory

    @Inject
    lateinit var webViewIntentFactory: WebViewIntentFactory

    @Inject
    lateinit var urlProvider: DallazaUrlProvider

    // True only below API 30 (R); the translucent status-bar flags are toggled only on those
    // versions.
    private val isTranslucentSupported
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.R

    // Black at alpha 128 of 255, so roughly half see-through over the header image while the
    // fragment is started.
    private val scrimColor = Color.argb(128, 0, 0, 0)
    // Nullable and kept as a field so the ticketTypes observer can switch centering after setup.
    private var layoutManager: VerticallyCenteredLinearLayoutManager? = null

    // Keeps the main list above the sticky list at the bottom
    private val stickyMarginListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
        // Runs after every layout of the sticky list; for example, a sticky list 160px tall gives
        // the main list a 160px bottom margin.
        layoutParams.bottomMargin = stickyRecyclerView.height
        // Assigning the params back makes the view lay itself out again; changing the object alone
        // would not be applied.
        recyclerView.layoutParams = layoutParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_listing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        // Pull-to-refresh reloads the same listing; the spinner is cleared by the refreshing
        // observer, not here.
        swipeRefreshLayout.setOnRefreshListener { loadListing() }

        // Takes the RecyclerView it serves; setCentering is toggled later from the ticketTypes
        // observer.
        layoutManager = VerticallyCenteredLinearLayoutManager(recyclerView)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.spec = ComponentsSpec.TicketTypes
        recyclerView.addItemDecoration(DividerDecoration(context, LinearLayout.VERTICAL))
        recyclerView.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()))

        stickyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        stickyRecyclerView.adapter = stickyAdapter
        stickyAdapter.spec = ComponentsSpec.TicketTypes
        stickyRecyclerView.addItemDecoration(DividerDecoration(context, LinearLayout.VERTICAL))
        stickyRecyclerView.addItemDecoration(SpacingDecoration(resources.getDimension(R.dimen.recyclerview_horizontal_padding_small).toInt()))
        // Registered only after the sticky list has its adapter, so the margin tracks its real
        // height.
        stickyRecyclerView.addOnLayoutChangeListener(stickyMarginListener)

        // Posted so the collapsing toolbar lays out again on a later pass, after the views set up
        // above.
        collapsing_toolbar.post {
            collapsing_toolbar.requestLayout()
        }
        viewModel.logIn = logIn

        // The emitted value is ignored; any emission shows the generic error snackbar.
        viewModel.readyWithException.observe(viewLifecycleOwner, Observer { showGenericError() })
        viewModel.refreshing.observe(viewLifecycleOwner, Observer { swipeRefreshLayout.isRefreshing = it })
        viewModel.loadImage.observe(viewLifecycleOwner) { url -> loadImage(url) }
        // A Result.Centered value centers the items vertically; any other Result subtype lays them
        // out from the top.
        viewModel.ticketTypes.observe(viewLifecycleOwner) { result ->
            layoutManager?.setCentering(result is Result.Centered)
            adapter.submitList(result.ticketTypes)
        }
        viewModel.showUnavailableCard.observe(viewLifecycleOwner) { show -> toggleUnavailableFragment(show) }
        viewModel.stickyItems.observe(viewLifecycleOwner) { items -> updateStickyItems(items) }
        // The event's value is ignored; it always opens the same site path in a web view.
        viewModel.openBundleInfo.observe(viewLifecycleOwner) {
            startActivity(webViewIntentFactory.create(urlProvider.getUrl("/content/secure-swap")))
        }
        // The emitted value picks the dialog content; it is shown on the activity's fragment
        // manager under the tag "pricing".
        viewModel.openPricingInfo.observe(viewLifecycleOwner) {
            pricingInfoFactory
                .pricingInfoFragment(it)
                .show(requireActivity().supportFragmentManager, "pricing")
        }
        viewModel.openCart.observe(viewLifecycleOwner) { startCheckout() }
        viewModel.showToast.observe(viewLifecycleOwner) { showSnackbar(it) }
        // Both observers only force a menu rebuild, and onCreateOptionsMenu reads the current
        // values.
        viewModel.isTicketInCart.observe(viewLifecycleOwner) { requireActivity().invalidateOptionsMenu() }
        viewModel.shareUrl.observe(viewLifecycleOwner) { requireActivity().invalidateOptionsMenu() }
        viewModel.openSellerScreen.observe(viewLifecycleOwner) { navigateToSeller(it) }
    }

    override fun onStart() {
        super.onStart()
        if (isTranslucentSupported) {
            requireActivity().window.run {
                addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        // Set on every API level, even where the translucent flags are skipped.
        requireActivity().window.statusBarColor = scrimColor
    }

    override fun onStop() {
        super.onStop()
        if (isTranslucentSupported) {
            requireActivity().window.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        // Restores the theme's dark primary color so other screens do not keep the scrim.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the data is fresh again after returning from checkout, a web
        // page or another activity.
        loadListing()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.listing, menu)
        // Null until isTicketInCart first emits; the cart icon from the menu resource then stays
        // unchanged.
        val isInCart = viewModel.isTicketInCart.value?.content
        if (isInCart != null) {
            menu.findItem(R.id.menu_item_cart).setIcon(if (isInCart) R.drawable.ic_cart_white_badge_32dp else R.drawable.ic_cart_white_32dp)
        }
        // The share item shows only once a share URL has been emitted.
        menu.findItem(R.id.menu_item_share).isVisible = viewModel.shareUrl.value?.content != null
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_cart -> viewModel.openCart()
            // Does nothing when no share URL exists; the share text is the event title, or "title
            // - description" when the description is not blank, e.g. "Concert - Standing".
            R.id.menu_item_share -> viewModel.shareUrl.value?.content?.let { shareUrl ->
                viewModel.trackShare()
                val event = viewModel.getEvent()
                val listing = viewModel.getListing()
                val listingDescription = listing.ticketTypeDescription
                requireActivity().startActivity(
                    ShareIntents.create(
                        context,
                        event.title.let { if (listingDescription.isBlank()) it else String.format("%s - %s", it, listingDescription) },
                        shareUrl
                    )
                )
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Matched items are reported as handled; other ids go to the default handling.
        return true
    }

    // Launched from the activity so checkout opens as its own screen.
    private fun startCheckout() = requireActivity().startActivity(checkoutIntentFactory.create())
    // view?.run makes this a no-op once the view is destroyed; showSnackbar uses the same guard.
    private fun showGenericError() = view?.run { Snackbars.show(this@ListingFragment.requireContext(), this, requireContext().getString(R.string.error_generic_text)) }
    private fun loadImage(url: String) = Glide.with(this)
        .load(url)
        .into(image)

    private fun toggleUnavailableFragment(show: Boolean) {
        // Any existing copy is removed first, so repeated true values replace the child fragment
        // instead of stacking copies.
        childFragmentManager.findFragmentByTag("listingUnavailableFragment")?.let { fragment ->
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }

        if (show) {
            // Removal and addition are separate asynchronous commits, queued in that order.
            childFragmentManager.beginTransaction()
                .add(R.id.unavailableFragment, ListingUnavailableFragment(), "listingUnavailableFragment")
                .commit()
        }
    }

    private fun updateStickyItems(items: List<ListItem>) {
        // An empty list hides the whole sticky container and clears the main list's padding and
        // bottom margin; a non-empty list leaves the padding as it is.
        if (items.isEmpty()) {
            stickyAdapter.submitList(emptyList())
            stickyContainer.visibility = View.GONE
            recyclerView.setPadding(0, 0, 0, 0)
            val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = 0
            recyclerView.layoutParams = layoutParams
        } else {
            stickyAdapter.submitList(items)
            stickyContainer.visibility = View.VISIBLE
        }
    }

    // The seller object travels as a navigation argument of the listing-to-seller action.
    private fun navigateToSeller(seller: SaleListing.Seller) =
        findNavController().navigate(
            ListingFragmentDirections.actionListingToSeller(seller)
        )

    private fun showSnackbar(message: String) = view?.run { Snackbars.show(this@ListingFragment.requireContext(), this, message) }
    // Refresh and resume share this call, so both load with the same three arguments.
    private fun loadListing() = viewModel.loadListing(args.listingId, args.listingHash, args.eventId)
}
