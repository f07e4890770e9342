package com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentTransferOnlyUploadBinding
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.upload2.HiltUploadFragment
import app.upload2.TransferScreenshotViewModel
import viewbinding.viewBinding

@AndroidEntryPoint
internal class TransferOnlyScreenshotUploadFragment : HiltUploadFragment(
    layoutId = R.layout.fragment_transfer_only_upload
) {
    /**
     * This view model is scoped to the fragment. It is exposed through viewModelProvider so the
     * base class works on the same instance.
     */
    private val viewModel by viewModels<TransferScreenshotViewModel>()
    override val viewModelProvider get() = viewModel

    private val viewBinding: FragmentTransferOnlyUploadBinding by viewBinding()
    /**
     * Shared with the activity, so dismiss and photo events raised elsewhere in the sell flow
     * reach this screen.
     */
    private val activityViewModel: DorsaVelActivityViewModel by activityViewModels()

    /**
     * This screen adds no menu items.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Base setup runs first, then the list is handed to the base class.
        super.onViewCreated(view, savedInstanceState)
        super.setupRecyclerView(viewBinding.recyclerView)

        // Observers are tied to viewLifecycleOwner, so they drop when the view is destroyed and
        // are not doubled when it is rebuilt.
        viewModel.run {
            uploadResult.observe(viewLifecycleOwner) { handleUploadResult(it) }

            closeEvent.observe(viewLifecycleOwner) { stopUpload() }
            nextEvent.observe(viewLifecycleOwner) { navigateToNextStep() }
            tabEvent.observe(viewLifecycleOwner) { launchTickets() }
        }
        activityViewModel.run {
            dismissEvents.observe(viewLifecycleOwner) { dismissActivePopUps() }
            photoUriEvents.observe(viewLifecycleOwner) { handlePhotoFileName(it) }
        }
    }
}
