/*
 * Uploads a screenshot that is picked elsewhere in the flow, and reacts to the events that the
 * upload produces. The shared activity view model supplies the picked image Uri. The fragment
 * looks up that file's display name through the content resolver and then hands the name and the
 * Uri to uploadScreenshot on its own view model. Events from that view model trigger navigation or
 * highlight the image component on the shared model. All observers are bound to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_only.upload_screenshot

import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseUploadFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentTransferOnlyUploadBinding
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import message.showMessage
import model.HighlightedComponent
import text.ResourceText
import viewmodel.BaseViewModel

@AndroidEntryPoint
internal class TransferOnlyScreenshotUploadFragment : BaseUploadFragment(R.layout.fragment_transfer_only_upload) {

    private val viewModel: TransferOnlyScreenshotUploadViewModel by viewModels()
    private val viewBinding: FragmentTransferOnlyUploadBinding by viewBinding()
    /**
     * Scoped to the activity, so imageUri, highlightedComponents and saveEvents are shared with
     * the other fragments of the same activity.
     */
    private val activityViewModel by activityViewModels<DorsaVelActivityViewModel>()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(viewBinding.recyclerView)

        viewModel.uiEvents.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.errorEvents.observe(viewLifecycleOwner) {
            // The error payload is ignored, and every error event pushes a one-item list that
            // marks the image as highlighted.
            activityViewModel.highlightedComponents.onNext(listOf(HighlightedComponent.Image))
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            findNavController().navigate(TransferOnlyScreenshotUploadFragmentDirections.actionToScreenshotExample())
        }
        viewModel.closeEvents.observe(viewLifecycleOwner) {
            findNavController().navigate(TransferOnlyScreenshotUploadFragmentDirections.actionToTickets())
        }
        activityViewModel.saveEvents.observe(viewLifecycleOwner) {
            showMessage(ResourceText(R.string.save_ticket_cd))
        }

        // Each emitted Uri causes a new name lookup and upload attempt, so emitting the same Uri
        // twice uploads it twice.
        activityViewModel.imageUri.observe(viewLifecycleOwner) { uri ->
            val requireContext = requireContext()
            // Display name of the picked file, or null when it can't be read
            val name = try {
                // A null cursor from query makes name null through the safe call, so nothing is
                // uploaded.
                requireContext.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val nameColumnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    cursor.getString(nameColumnIndex)
                }
            } catch (exception: Exception) {
                // Any exception thrown while querying or reading the cursor is swallowed here and
                // treated as an unknown name.
                null
            }
            // The upload runs only when a display name was found; otherwise it is skipped without
            // any message.
            name?.let { fileName ->
                viewModel.uploadScreenshot(fileName, uri)
            }
        }
    }

    /**
     * Overridden with an empty body, so this screen adds no menu items.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit
}
