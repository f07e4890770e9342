package com.dallaza.android.feature.userdetails.verification.kyc.document

import Fs.setUp
import app.ui.resources.StringResource
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentKycDocumentBinding
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import javax.inject.Inject
import oi.DocumentCategory
import app.kyc2.DocumentSide
import app.kyc2.DocumentTypeViewModel
import view.decor.ComponentAdapter
import verification.HiltOneSideDocumentFragment
import verification.InfoViewModel
import verification.OneSideDocumentFragmentArgs
import app.ui.component.BigButtonComponent
import app.ui.component.ImageComponent

@AndroidEntryPoint
class OneSideDocumentFragment : HiltOneSideDocumentFragment(R.layout.fragment_kyc_document) {

    val viewModel: InfoViewModel by viewModels()
    val sharedViewModel: DocumentTypeViewModel by activityViewModels()

    private val navArgs: OneSideDocumentFragmentArgs by navArgs()
    private val viewBinding: FragmentKycDocumentBinding by viewBinding(FragmentKycDocumentBinding::class.java)

    @Inject
    lateinit var adapter: ComponentAdapter

    @Inject
    lateinit var bottomAdapter: ComponentAdapter

    // Shows the picked file and lets the user confirm it or pick another one.
    override fun onPictureSelected(pictureUri: Uri) {
        val infoViewModel = viewModel
        // One-sided documents keep the picked file as the front; a new pick replaces the earlier
        // front picture.
        infoViewModel.documentHolder.setPicture(pictureUri, DocumentSide.Front)
        infoViewModel.components.value = listOf(ImageComponent("IMAGE", uri = pictureUri))
        infoViewModel.bottomComponents.value = listOf(
            BigButtonComponent(
                "CORRECT_BUTTON",
                StringResource(2132018570),
                BigButtonView.Style.Primary,
                { infoViewModel.confirmPicture() }
            ),
            BigButtonComponent(
                "CHOOSE_ANOTHER_FILE_BUTTON",
                StringResource(2132018569),
                BigButtonView.Style.Secondary,
                { infoViewModel.chooseAnotherFile() }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen only ever stores a front side (see onPictureSelected), so the back side is
        // switched off before anything else runs.
        requiresBackSide = false

        viewBinding.recyclerView.setUp(adapter, 24)
        viewBinding.documentList.setUp(bottomAdapter, 28)

        // Bound to the view lifecycle so observers are dropped when the view is destroyed, not the
        // fragment.
        viewModel.components.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.bottomComponents.observe(viewLifecycleOwner) { bottomAdapter.submitList(it) }
        viewModel.pickFileEvent.observe(viewLifecycleOwner) { openFilePicker() }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { findNavController().navigate(it) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { showError(it) }
        viewModel.closeEvent.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }

        val infoViewModel = viewModel
        val type = navArgs.documentType
        // Only Passport and ProofOfAddress fill the top list; any other type leaves components at
        // whatever value the view model already holds.
        if (type == DocumentType.Passport) {
            infoViewModel.components.value = InfoViewModel.createInfoComponents(2132018561, 2132018558)
        } else if (type == DocumentType.ProofOfAddress) {
            // Only proof of address changes the category; other types keep the holder's current
            // one.
            infoViewModel.documentHolder.category = DocumentCategory.AdditionalDocument
            infoViewModel.components.value = InfoViewModel.createInfoComponents(2132018577, 2132018576)
        }
        // Runs on every view creation and replaces any confirm or choose-another buttons with the
        // single select button.
        infoViewModel.bottomComponents.value = listOf(
            BigButtonComponent(
                "SELECT_FILE_BUTTON",
                StringResource(2132017380),
                BigButtonView.Style.Primary,
                { infoViewModel.selectFile() }
            )
        )

        // Stored in the activity-scoped model so fragments sharing this activity see the same
        // type.
        sharedViewModel.setDocumentType(navArgs.documentType)
    }
}
