package com.dallaza.android.feature.sell.flow.price.original

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentOriginalPriceBinding
import originalprice.HiltOriginalPriceFragment
import originalprice.OriginalPriceViewModel
import callbacks.DorsaVelViewModel
import views.setDebouncedOnClickListener

/**
 * Screen content is driven entirely by the view model's LiveData streams, each passed to a
 * base-class dispatcher.
 */
class OriginalPriceFragment : HiltOriginalPriceFragment(R.layout.fragment_original_price) {

    private val viewModel: OriginalPriceViewModel by viewModels()
    private val viewBinding: FragmentOriginalPriceBinding by viewBinding()

    override fun provideViewModel(): DorsaVelViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate so the screen view is recorded once per fragment instance, not again
        // when the view is recreated.
        orwell.artistFollowSinkHolder.track(listOf("rudder_screen"), "Sell flow original price", emptyMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(viewBinding.recyclerView)

        // Debounced so rapid taps do not trigger onNextClicked repeatedly; the click is tracked
        // before the view model acts.
        viewBinding.button.setDebouncedOnClickListener { trackClick(); viewModel.onNextClicked() }

        // Bound to viewLifecycleOwner so observers are dropped with the view and not duplicated
        // when it is recreated.
        viewModel.components.observe(viewLifecycleOwner, this::dispatchComponentsCollection)
        viewModel.buttonState.observe(viewLifecycleOwner, ::handleButtonState)
        viewModel.navigation.observe(viewLifecycleOwner, ::dispatchNavigationActionCollection)
        viewModel.loading.observe(viewLifecycleOwner, ::dispatchStateCollection)
        viewModel.ticketIdState.observe(viewLifecycleOwner, ::dispatchSelectionCollection)
    }
}
