/*
 * Shows the KYC overview as a list and turns view model events into navigation. The recycler view
 * gets the injected adapter and the container is hidden, and then every view model stream is
 * observed on the view lifecycle. Items go to the adapter, navigation events go to the navigator,
 * the loading flag toggles the container and errors show a snackbar. Before the identity step
 * opens, an analytics upload is sent through the tracker.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.overview

import view.decor.ComponentAdapter as KycAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentKycBinding
import app.analytics.events.DocumentUploader
import app.tracking2.TrackingSinks
import javax.inject.Inject
import app.ui.kyc.KycFragmentBase as Hilt_KycOverviewFragment
import app.ui.kyc.KycOverviewViewModel
import app.kyc2.KycNavigator
import app.recycler.setup as setupWithAdapter

internal class KycOverviewFragment : Hilt_KycOverviewFragment(R.layout.fragment_kyc) {

    @Inject lateinit var adapter: KycAdapter
    @Inject lateinit var navigator: KycNavigator
    @Inject lateinit var tracker: TrackingSinks

    private val viewModel: KycOverviewViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentKycBinding::class.java)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The container stays hidden until loadingState first reports true, so it does not show
        // before any loading value arrives.
        viewBinding.container.visibility = View.GONE

        viewBinding.rvItems.setupWithAdapter(adapter)

        with(viewModel) {
            overviewItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
            // Each event reaches the first observer once.
            showBasicFieldsEvent.observe(viewLifecycleOwner) {
                // Inside with(viewModel) a bare this is the view model, so the fragment is named
                // explicitly.
                navigator.showBasicFields(this@KycOverviewFragment)
            }
            closeEvent.observe(viewLifecycleOwner) {
                navigator.close()
            }
            showIdentityEvent.observe(viewLifecycleOwner) {
                // The step-started event is sent before showIdentity.
                DocumentUploader.upload(tracker.analytics, DocumentUploader.UploadCategory.AdditionalDocument)
                navigator.showIdentity(this@KycOverviewFragment)
            }
            // Only this event's payload is passed on to the navigator, while the other navigation
            // events ignore theirs.
            showDetailsEvent.observe(viewLifecycleOwner) { navigator.showDetails(this@KycOverviewFragment, it) }
            loadingState.observe(viewLifecycleOwner, this@KycOverviewFragment::setupLoadingState)
            errorEvent.observe(viewLifecycleOwner) {
                navigator.showErrorSnackbar()
            }
        }
    }

    private fun setupLoadingState(isLoading: Boolean) {
        viewBinding.container.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
