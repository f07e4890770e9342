/*
 * Shows an editable list of a listing's additional details and wires it to a view model. The
 * action bar is set up in onStart. Then onViewCreated binds the recycler view to the injected
 * adapter and subscribes to the view model's streams: list state feeds the adapter, navigation and
 * dialog events go to the navigator and the child fragment manager, and loading disables the save
 * button. Errors become long toasts, and a finish event closes the host activity. A screen event
 * carrying the listing id is sent on each view creation.
 */
package com.dallaza.android.feature.edit_listing.additional_info

import adapters.InfoAdapter
import additionalinfo.AdditionalInfoNavArgs
import additionalinfo.BaseFragment
import additionalinfo.EditAdditionalInfoViewModel
import analytics.AnalyticsComponent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.edit_listing.R
import com.dallaza.android.feature.edit_listing.databinding.FragmentEditListingInfoBinding
import javax.inject.Inject
import navigation.Navigator
import recyclerextensions.setup
import viewextensions.applyInsets
import viewextensions.onClick

internal class EditAdditionalInfoFragment : BaseFragment(R.layout.fragment_edit_listing_info) {

    @Inject lateinit var adapter: InfoAdapter

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var orwell: AnalyticsComponent

    private val viewModel by viewModels<EditAdditionalInfoViewModel>()
    private val viewBinding by viewBinding<FragmentEditListingInfoBinding>()
    private val navArgs: AdditionalInfoNavArgs by navArgs()

    override fun onStart() {
        super.onStart()
        // The cast throws if the host activity is not an AppCompatActivity, and the safe call
        // skips all setup when it has no support action bar.
        with(activity as AppCompatActivity) {
            supportActionBar?.apply {
                u(true)
                p(true)
                x(R.string.item_title_additional_information)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets(view)

        viewBinding.recyclerView.setup(adapter, 28)
        viewBinding.bigButton.onClick { viewModel.onSaveClicked() }

        // Every observer is tied to viewLifecycleOwner, so subscriptions end with the view and are
        // not stacked when the view is recreated.
        viewModel.uiState.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.navigation.observe(viewLifecycleOwner) { navigator.navigate(it) }
        viewModel.dialogs.observe(viewLifecycleOwner) { it.show(childFragmentManager, null) }
        // While loading is true the save button is disabled, so repeated taps cannot start a
        // second save.
        viewModel.loading.observe(viewLifecycleOwner) { viewBinding.bigButton.isEnabled = !it }
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_LONG).show()
        }
        // This ends the whole host activity rather than popping this fragment.
        viewModel.finish.observe(viewLifecycleOwner) { requireActivity().finish() }

        // Screen view event for analytics
        val listingId = navArgs.listingId.extractUUID()
        // The event goes to the listed destination with the screen name and a property map holding
        // only the listing id.
        orwell.screenTracking.track(
            listOf("rudder_screen"),
            "Manage Listing Additional Info",
            mapOf("listingId" to listingId),
        )
    }
}
