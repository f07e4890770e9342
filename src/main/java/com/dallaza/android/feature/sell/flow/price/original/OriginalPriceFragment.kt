/*
 * Shows the original price step of the sell flow: a recycler view filled from the view model's
 * components, a bottom button whose state the view model sets, and navigation that the view model
 * emits as steps. Button taps go only to the view model, which decides the next step. The
 * fragment's part is to map each emitted step to a navigation call.
 */
package com.dallaza.android.feature.sell.flow.price.original

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentOriginalPriceBinding
import originalprice.HiltOriginalPriceFragment
import originalprice.OriginalPriceViewModel
import app.sell.steps.DorsaVelStep
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import views.setDebouncedOnClickListener

class OriginalPriceFragment : HiltOriginalPriceFragment(R.layout.fragment_original_price) {

    override val viewModel: OriginalPriceViewModel by viewModels()
    private val viewBinding: FragmentOriginalPriceBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking runs in onCreate rather than onViewCreated, so it fires once per fragment
        // instance and not again when the view is rebuilt after returning from the back stack.
        orwell.artistFollowSinkHolder.track(listOf("rudder_screen"), "Sell flow original price", emptyMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(viewBinding.recyclerView)

        // Debounced so rapid taps do not trigger onNextClicked repeatedly.
        viewBinding.button.setDebouncedOnClickListener { viewModel.onNextClicked() }

        // All three observers use viewLifecycleOwner, so they detach when the view is destroyed
        // and are not duplicated when onViewCreated runs again.
        viewModel.components.observe(viewLifecycleOwner, this::renderComponents)
        viewModel.buttonState.observe(viewLifecycleOwner, ::handleButtonState)
        viewModel.navigation.observe(viewLifecycleOwner, ::dispatchNavigationActionCollection)
    }

    private fun handleButtonState(state: BigButtonView.ButtonState) {
        viewBinding.button.state = state
    }

    /**
     * The step that follows this one opens its page in the sell graph; a step without a page there
     * opens nothing, as in DorsaVelActivity's start.
     */
    private fun dispatchNavigationActionCollection(step: DorsaVelStep) {
        when (step) {
            // A non-inclusive pop returns to the overview page already on the back stack and keeps
            // it, instead of pushing a new copy on top.
            DorsaVelStep.Overview -> findNavController().popBackStack(R.id.dorsaVelOverviewFragment, false)
            DorsaVelStep.SellingPrice -> findNavController().navigate(R.id.original_price_toggle_handler_id)
            else -> Unit
        }
    }
}
