/*
 * Shows the pricing details from this fragment's navigation arguments in a Compose screen inside a
 * ComposeView that is built in code. Closing and acting both leave the screen the same way.
 */
package com.dallaza.android.feature.pricinginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import e90.ViewModelFactory
import z00.BaseFragment
import z00.PricingInfoFragmentArgs

class PricingInfoFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    private val args by navArgs<PricingInfoFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is created directly instead of inflated, so inflater and container go unused;
        // args is read inside the content lambda, so the fragment's arguments must carry
        // pricingInfo by the time content is composed.
        return ComposeView(requireContext()).apply {
            setContent {
                val model = args.pricingInfo
                // Both callbacks pop this fragment off the navigation back stack, so closing and
                // acting end the screen identically.
                PricingInfoScreen(
                    model = model,
                    onClose = {
                        findNavController().popBackStack()
                    },
                    onAction = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }
}
