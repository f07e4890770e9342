/*
 * Shows a raffle's details as a scrolling list of components under a toolbar with a close icon. On
 * view creation it sets up the action bar, wires the RecyclerView to the injected adapter and logs
 * a viewed event. It then observes the view model's item list and loading flag. Only after that
 * does it start the details load. The load's subscription is stored in the view model's composite
 * disposable, and its emitted items and loading changes reach the adapter and the progress view
 * through those observers.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dallaza.android.analytics.Analytics
import com.dallaza.android.analytics.events.screen.raffle.RaffleDetailsEvent
import com.dallaza.android.common.ComponentsAdapter
import com.dallaza.android.common.ComponentsSpec
import com.dallaza.android.common.DividerDecoration
import com.dallaza.android.common.SpacingDecoration
import com.dallaza.android.common.extensions.fragment.loadRaffleDetails
import com.dallaza.android.common.extensions.fragment.subscribeLoading
import com.dallaza.android.common.extensions.fragment.viewBinding
import com.dallaza.android.feature.raffle.DimenResources
import com.dallaza.android.feature.raffle.DrawableResources
import com.dallaza.android.feature.raffle.LayoutIds
import com.dallaza.android.feature.raffle.RaffleDetailsViewModel
import com.dallaza.android.feature.raffle.RaffleLoadingHandler
import com.dallaza.android.feature.raffle.StringIds
import com.dallaza.android.feature.raffle.base.DetailsFragmentBase
import com.dallaza.android.feature.raffle.data.cache.ParticipationFlagStore
import com.dallaza.android.feature.raffle.data.usecase.RaffleDetailsGateway
import com.dallaza.android.feature.raffle.data.usecase.RaffleListingDetailsCall
import com.dallaza.android.feature.raffle.databinding.FragmentDetailsBinding
import javax.inject.Inject

class DetailsFragment : DetailsFragmentBase() {

  /**
   * Both lateinit fields must be injected before onViewCreated runs. Reading one earlier throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var componentsAdapter: ComponentsAdapter

  private val binding: FragmentDetailsBinding by viewBinding(FragmentDetailsBinding::bind)
  /**
   * Scoped to this fragment, so the same view model survives configuration changes while the
   * fragment lives.
   */
  private val viewModel: RaffleDetailsViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(LayoutIds.fragment_details, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val toolbar: Toolbar = binding.toolbar
    // The host must be an AppCompatActivity, or this cast throws ClassCastException.
    val appCompatActivity = activity as AppCompatActivity
    appCompatActivity.setSupportActionBar(toolbar)
    // The action bar is nullable. If it is null, the title and the up-button setup are skipped.
    appCompatActivity.supportActionBar?.also { ab ->
      ab.setTitle(StringIds.raffle_details_title)
      // A close icon replaces the default back arrow for the up button.
      ab.setHomeAsUpIndicator(DrawableResources.ic_close_white_24dp)
      ab.setDisplayHomeAsUpEnabled(true)
      ab.setDisplayShowHomeEnabled(true)
    }

    // The spec is set before the adapter is attached to the list.
    componentsAdapter.spec = ComponentsSpec.DEFAULT
    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = componentsAdapter
      addItemDecoration(DividerDecoration(context, 1))
      // getDimension returns pixels as a float. toInt truncates, so 12.75 becomes 12.
      addItemDecoration(SpacingDecoration(resources.getDimension(DimenResources.recyclerview_horizontal_padding_small).toInt()))
    }

    // Logged each time the view is created, so returning to this fragment logs the event again.
    analytics.track(RaffleDetailsEvent.VIEWED)

    viewModel.raffleDetails.observe(viewLifecycleOwner) { items ->
      componentsAdapter.setItems(items)
    }

    // The progress view is visible only while loading is true.
    viewModel.mutableIsLoading.observe(viewLifecycleOwner) { loading ->
      binding.progress.isGone = !loading
    }

    // Read the cached raffle, then fetch its listing details
    val model = viewModel
    // Both casts assume these concrete types. Any other implementation throws ClassCastException
    // here.
    val getRaffleListingDetails = model.getRaffleListingDetails as RaffleDetailsGateway
    // The cached value from get() is passed through u and then h, with the gateway wrapped in a
    // RaffleListingDetailsCall.
    val raffleDetails = (getRaffleListingDetails.raffleCache as ParticipationFlagStore).get().u()
      .h(RaffleListingDetailsCall(getRaffleListingDetails))
    // Storing the subscription in the view model's composite disposable lets it be disposed
    // together with the view model's other subscriptions, not with this view.
    model.compositeDisposable.add(
      subscribeLoading(
        model,
        loadRaffleDetails(model, raffleDetails.toObservable()),
        RaffleLoadingHandler(model)
      )
    )
  }
}
