/*
 * Connects the upload screen to the file picker that the activity shares across screens. Events
 * from the view model either open the picker through the activity-scoped view model or navigate
 * away. A URI picked there is resolved to its display name and handed back to this screen's view
 * model for upload. Pager state from the view model is rendered into the recycler view that the
 * base fragment sets up. Every observer is bound to viewLifecycleOwner, so it stops when the view
 * is destroyed.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_only

import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.measurement.b1_2
import com.dallaza.android.feature.sell.databinding.FragmentTransferOnlyUploadBinding
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import com.dallaza.dallaza.R
import filepicker.FileType
import navigation.navigateSafely
import uploadbase.BaseUploadViewModel
import uploadbase.UploadListLayout
import uploadscreen.BaseUploadFragment

class TransferOnlyUploadFragment : BaseUploadFragment(R.layout.fragment_transfer_only_upload) {

    private val viewModel: TransferOnlyUploadViewModel by viewModels()
    private val viewBinding: FragmentTransferOnlyUploadBinding by viewBinding()
    private val dorsaVelViewModel: DorsaVelActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView(viewBinding.recyclerView, UploadListLayout)
        viewModel.pages.observe(viewLifecycleOwner) { renderPagerState(it) }
        // The request goes through the activity-scoped view model so the activity opens the
        // picker, and only images are offered.
        viewModel.openImagePicker.observe(viewLifecycleOwner) { dorsaVelViewModel.openFilePicker.post(listOf(FileType.Image)) }
        viewModel.navigateToScreenshotExample.observe(viewLifecycleOwner) { navigateSafely(R.id.action_toScreenshotExample, b1_2.y(this)) }
        viewModel.navigateToTickets.observe(viewLifecycleOwner) { navigateSafely(R.id.action_toTickets, b1_2.y(this)) }
        dorsaVelViewModel.selectedFileUri.observe(viewLifecycleOwner) { fileUri ->
            val context = requireContext()
            // If the query throws or returns no cursor, the name is null and the picked file is
            // ignored.
            val fileName = try {
                context.contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // The result of moveToFirst is not checked, so only the first row's name is
                    // read.
                    cursor.moveToFirst()
                    cursor.getString(nameIndex)
                }
            } catch (e: Exception) {
                null
            }
            // An upload starts only when a name was resolved.
            fileName?.let { viewModel.handleCameraFileUriSelection(it, fileUri) }
        }
    }

    /**
     * This screen adds no menu items.
     */
    override fun createMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    /**
     * Gives the base fragment this screen's view model.
     */
    override fun uploadViewModel(): BaseUploadViewModel = viewModel
}
