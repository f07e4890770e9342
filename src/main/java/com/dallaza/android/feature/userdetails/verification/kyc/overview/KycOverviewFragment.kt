package com.dallaza.android.feature.userdetails.verification.kyc.overview

import adapters.KycAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentKycBinding
import app.deeplink.FeatureToggles
import javax.inject.Inject
import kycoverview.Hilt_KycOverviewFragment
import app.ui.kyc.KycOverviewViewModel
import app.seller.GalsaVikNavigator
import recycler.setupWithAdapter

internal class KycOverviewFragment : Hilt_KycOverviewFragment(R.layout.fragment_kyc) {

    /**
     * Hilt sets these fields through the generated base class before onViewCreated runs.
     */
    @Inject lateinit var adapter: KycAdapter
    @Inject lateinit var navigator: GalsaVikNavigator
    @Inject lateinit var tracker: FeatureToggles

    private val viewModel: KycOverviewViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentKycBinding::class.java)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Hidden until loadingState emits true, because the container doubles as the loading
        // indicator.
        viewBinding.container.visibility = View.GONE

        viewBinding.recyclerView.setupWithAdapter(adapter)

        with(viewModel) {
            overviewItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
            // Event LiveData carry a Boolean. Only true acts, so a false emission does nothing.
            showBasicFieldsEvent.observe(viewLifecycleOwner) {
                if (it) navigator.showBasicFields(this@KycOverviewFragment)
            }
            closeEvent.observe(viewLifecycleOwner) {
                if (it) navigator.close()
            }
            showIdentityEvent.observe(viewLifecycleOwner) {
                if (it) {
                    // openIdentityVerificationFlow is called before showIdentity, on every true
                    // emission.
                    tracker.openIdentityVerificationFlow()
                    navigator.showIdentity(this@KycOverviewFragment)
                }
            }
            // Each emitted destination is passed straight to the NavController with no filtering.
            navigationEvent.observe(viewLifecycleOwner) { findNavController().navigate(it) }
            loadingState.observe(viewLifecycleOwner, this@KycOverviewFragment::setupLoadingState)
            errorEvent.observe(viewLifecycleOwner) {
                if (it) navigator.showErrorSnackbar()
            }
        }
    }

    private fun setupLoadingState(isLoading: Boolean) {
        viewBinding.container.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
