package com.dallaza.android.feature.userdetails.verification.kyc.document

import by.kirich1409.viewbindingdelegate.viewBinding
import view.decor.ComponentAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.kyc2.DocumentSide
import app.kyc2.DocumentTypeViewModel
import recycler.setup
import verification.DocumentUploadViewModel
import verification.HiltTwoSidesDocumentFragment
import verification.TwoSidesDocumentFragmentArgs
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentKycDocumentBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import android.net.Uri
import android.os.Bundle
import android.view.View

@AndroidEntryPoint
class TwoSidesDocumentFragment : HiltTwoSidesDocumentFragment(R.layout.fragment_kyc_document) {

    override fun onImageSelected(pictureUri: Uri) {
        val viewModel = documentViewModel
        // The picture belongs to the side that was last requested; nothing is stored without one.
        val side = viewModel.documentTypeState.value?.content ?: return
        // Any side other than Front is stored as Back, so the picture always lands on one of the
        // two sides.
        if (side == DocumentSide.Front) {
            viewModel.kycModel.setDocumentPicture(pictureUri, DocumentSide.Front)
            viewModel.frontPictureUri = pictureUri
        } else {
            viewModel.kycModel.setDocumentPicture(pictureUri, DocumentSide.Back)
            viewModel.backPictureUri = pictureUri
        }
        // Rebuild after storing the URI so the upload list shows the new picture.
        viewModel.buildScreenItems()
    }

    private val documentViewModel: DocumentUploadViewModel by viewModels()

    private val activityViewModel: DocumentTypeViewModel by activityViewModels()

    private val navArgs: TwoSidesDocumentFragmentArgs by navArgs()

    private val viewBinding: FragmentKycDocumentBinding by viewBinding()

    @Inject
    lateinit var adapter: ComponentAdapter

    @Inject
    lateinit var bottomAdapter: ComponentAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset each time the view is recreated, since the fragment instance can outlive its view.
        isScrolled = false

        viewBinding.recyclerView.setup(adapter)
        viewBinding.documentList.setup(bottomAdapter)

        // Tied to the view lifecycle so updates stop once the view is destroyed.
        documentViewModel.uploadItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        documentViewModel.saveItems.observe(viewLifecycleOwner) { bottomAdapter.submitList(it) }

        documentViewModel.documentTypeState.observe(
            viewLifecycleOwner,
            ::openImagePickerIfNoChoice,
        )

        documentViewModel.errorState.observe(viewLifecycleOwner, ::handleErrors)

        documentViewModel.loadingState
            .observe(viewLifecycleOwner, ::showLoading)
        documentViewModel.closeEvents.observe(viewLifecycleOwner, ::closeFragment)
        documentViewModel.saveEvents.observe(
            viewLifecycleOwner,
            ::showChoiceOfVerificationOnFailure,
        )

        // The type must be set before buildScreenItems, which runs right after and would otherwise
        // build without it.
        documentViewModel.documentType = navArgs.documentType
        documentViewModel.buildScreenItems()

        // The activity-scoped model is shared with the other fragments of this activity, unlike
        // the fragment-scoped documentViewModel.
        activityViewModel.setDocumentType(navArgs.documentType)
    }

}
