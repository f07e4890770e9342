/*
 * Runs the screenshot-upload step of the transfer flow. A fragment-scoped view model supplies the
 * recycler's components and three events, which lead to the activity's photo picker, the
 * screenshot example or the tickets step. An activity-scoped view model relays dismiss events and
 * the picked photo uri. The uri's display name is read through the content resolver, and
 * TicketsFromFileCoroutine runs the upload on viewModel.scope.io.
 */
package com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.sell.callbacks.ImageType
import app.upload2.TicketsFromFileCoroutine
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentTransferOnlyUploadBinding
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.upload2.HiltUploadFragment
import app.upload2.TransferScreenshotViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
internal class TransferOnlyScreenshotUploadFragment : HiltUploadFragment(
    R.layout.fragment_transfer_only_upload
) {
    override val viewModel by viewModels<TransferScreenshotViewModel>()

    private val viewBinding: FragmentTransferOnlyUploadBinding by viewBinding()
    /**
     * Scoped to the host activity, so picker results and dismiss events posted there reach this
     * page.
     */
    private val activityViewModel: DorsaVelActivityViewModel by activityViewModels()

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setupRecyclerView(viewBinding.recyclerView)

        viewModel.run {
            // Observers use viewLifecycleOwner, so they stop with the view and are not added twice
            // when the view is recreated.
            components.observe(viewLifecycleOwner) { renderComponents(it) }

            closeEvent.observe(viewLifecycleOwner) { stopUpload() }
            nextEvent.observe(viewLifecycleOwner) { navigateToNextStep() }
            tabEvent.observe(viewLifecycleOwner) { launchTickets() }
        }
        activityViewModel.run {
            dismissEvents.observe(viewLifecycleOwner) { dismissActivePopUps() }
            photoUriEvents.observe(viewLifecycleOwner) { handlePhotoFileName(it) }
        }
    }

    /** The page's select-screenshot button: the activity opens its photo picker, whose pick comes back as a photo uri. */
    private fun stopUpload() = activityViewModel.navigationEvents.postEvent(ImageType.PHOTO)

    /** The page's screenshot-example button opens the example. */
    private fun navigateToNextStep() = findNavController().navigate(R.id.action_toScreenshotExample)

    /** The step after the upload (the coordinator gives the draft's tickets). */
    private fun launchTickets() = findNavController().navigate(R.id.action_toTickets)

    private fun dismissActivePopUps() = Snackbar.make(requireView(), R.string.screenshot_lambda_fragment, Snackbar.LENGTH_LONG).show()

    /** Uploads the picked screenshot under its display name; without one nothing is uploaded. */
    private fun handlePhotoFileName(uri: Uri) {
        // The whole lookup sits in the try, so a null cursor, a throwing query or a missing
        // DISPLAY_NAME column (getColumnIndex gives -1 and getString throws) all yield null, and
        // the early return skips the upload.
        val name = (try {
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        } catch (e: Exception) {
            null
        }) ?: return
        // This runs in the view model's scope rather than the fragment's, so the upload keeps
        // going if this view is destroyed. The coroutine object is built first and then invoked
        // with the launched scope.
        viewModel.viewModelScope.launch(viewModel.scope.io) { TicketsFromFileCoroutine(viewModel, name, uri)(this) }
    }
}
