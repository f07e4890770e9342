/*
 * Runs the selling-price step of a sell flow as a list screen. An activity-scoped
 * SellingPriceViewModel drives its rows and its main button. Once the view exists, the fragment
 * sets up the list, subscribes to the view model's streams and then calls load, so every
 * subscription is in place before the first load starts. The fragment turns the view model's
 * events into bottom sheets, navigation actions, a browser intent or a button state. The currency
 * sheet's choice comes back through a second activity-scoped view model and is passed on to the
 * price view model.
 */
package com.dallaza.android.feature.sell.flow.price

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentSellingPriceBinding
import com.dallaza.android.feature.sell.flow.bottomsheet.ChooseCurrencyBottomsheetFragment
import com.dallaza.android.feature.sell.flow.bottomsheet.ChooseCurrencyBottomsheetFragmentArgs
import com.dallaza.android.feature.sell.flow.bottomsheet.ChooseCurrencyBottomsheetResultViewModel
import com.dallaza.android.feature.sell.flow.bottomsheet.CustomPriceBottomsheetFragment
import com.dallaza.android.feature.sell.flow.bottomsheet.CustomPriceBottomsheetFragmentArgs
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import fairshare.FairShareInfoFragmentFactory
import javax.inject.Inject
import dorsavel.DorsaVelListFragment

class SellingPriceFragment : DorsaVelListFragment(R.layout.fragment_selling_price) {

    /**
     * Activity scope gives every fragment in the same activity that asks for this type the same
     * instance, which lets a currency choice made elsewhere reach this screen.
     */
    private val chooseCurrencyViewModel by activityViewModels<ChooseCurrencyBottomsheetResultViewModel>()

    override val viewModel by activityViewModels<SellingPriceViewModel>()

    @Inject
    lateinit var fairShareInfoFragmentFactory: FairShareInfoFragmentFactory

    val viewBinding by M4.g_2.a(this, FragmentSellingPriceBinding::class.java, N4.b_2.a_5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so it fires once per fragment instance and does not fire again
        // when only the view is rebuilt.
        analytics.screenTracker.trackScreen("Sell flow selling price", emptyMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(viewBinding.recyclerView)
        // The button repeats the same load call that runs at the end of onViewCreated.
        viewBinding.button.setOnClickListener { viewModel.load() }

        chooseCurrencyViewModel.currencyResult.observeEvent(viewLifecycleOwner) {
            viewModel.onCurrencySelected(it)
        }

        viewModel.items.observeEvent(viewLifecycleOwner) { items ->
            render(items)
        }

        // Both this stream and isLoading set the button's state, so whichever emits last decides
        // what the button shows.
        viewModel.buttonState.observeEvent(viewLifecycleOwner) { buttonState ->
            viewBinding.button.setState(buttonState)
        }

        viewModel.showCurrencyPicker.observeEvent(viewLifecycleOwner) { (currencies, currentCurrency) ->
            // Only show the sheet when it is not already shown
            childFragmentManager.findFragmentByTag("chooseCurrency") ?: run {
                ChooseCurrencyBottomsheetFragment().apply {
                    // The args builder takes an array, so the currency list is converted with
                    // toTypedArray.
                    arguments = ChooseCurrencyBottomsheetFragmentArgs.Builder(
                        currencies.toTypedArray(),
                        currentCurrency
                    ).build().toBundle()
                }.show(
                    childFragmentManager,
                    "chooseCurrency"
                )
            }
        }

        viewModel.showCustomPrice.observeEvent(viewLifecycleOwner) {
            // The lookup tag and the show tag must match, or a repeated event would open a second
            // price sheet on top of the first.
            childFragmentManager.findFragmentByTag("customPrice") ?: run {
                CustomPriceBottomsheetFragment().apply {
                    arguments = CustomPriceBottomsheetFragmentArgs.Builder(
                        it.defaultValue,
                        it.maximumPrice,
                        it.minimumPrice
                    ).build().toBundle()
                }.show(
                    childFragmentManager,
                    "customPrice"
                )
            }
        }

        // false maps to FULL and true maps to PROGRESS.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.button.setState(if (!isLoading) BigButtonView.ButtonState.FULL else BigButtonView.ButtonState.PROGRESS)
        }

        viewModel.navigateToOverview.observeEvent(viewLifecycleOwner) {
            findNavController().navigate(SellingPriceFragmentDirections.actionToOverview())
        }

        viewModel.navigateToTransferInstructions.observeEvent(viewLifecycleOwner) {
            findNavController().navigate(SellingPriceFragmentDirections.actionToTransferInstructions())
        }

        viewModel.showFairShareInfo.observeEvent(viewLifecycleOwner) {
            // The same tag guard as the other sheets applies here, so no second explanation sheet
            // is added while one with this tag is in the child fragment manager.
            childFragmentManager.findFragmentByTag("fairShareExplanation") ?: run {
                fairShareInfoFragmentFactory.makeFairShareInfoFragment()
                    .show(
                        childFragmentManager,
                        "fairShareExplanation"
                    )
            }
        }

        viewModel.openUrl.observeEvent(viewLifecycleOwner) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }

        // This call comes after all the observers above are registered, so whatever it emits
        // reaches subscriptions that already exist.
        viewModel.load()
    }
}
