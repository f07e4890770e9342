/*
 * Runs a one-sided KYC document upload screen. On creation it shows info text picked by document
 * type and a select-file button. Once a picture is chosen it swaps in a preview with confirm and
 * choose-another buttons. Observers connect the InfoViewModel's two item streams to the two
 * injected adapters. They also send its events to the media picker, navigation, error snackbar,
 * loading bar and activity finish. The document type is also given to an activity-scoped view
 * model.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.document

import recycler.setUp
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
import oi.KycFields
import com.google.android.material.snackbar.Snackbar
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
    /**
     * Scoped to the hosting activity, so the document type set at the end of onViewCreated stays
     * after this fragment is gone.
     */
    val sharedViewModel: DocumentTypeViewModel by activityViewModels()

    private val navArgs: OneSideDocumentFragmentArgs by navArgs()
    private val viewBinding: FragmentKycDocumentBinding by viewBinding(FragmentKycDocumentBinding::class.java)

    /**
     * Renders firstItems into rvItems.
     */
    @Inject
    lateinit var adapter: ComponentAdapter

    /**
     * Renders secondItems into documentList, below the first list.
     */
    @Inject
    lateinit var bottomAdapter: ComponentAdapter

    // Shows the picked file and lets the user confirm it or pick another one.
    override fun onImageSelected(pictureUri: Uri) {
        val infoViewModel = viewModel
        // The picked file is stored as the front side before the lists change, so confirmPicture
        // acts on the new uri.
        infoViewModel.documentHolder.setDocumentUri(pictureUri, DocumentSide.Front)
        infoViewModel.firstItems.postEvent(listOf(ImageComponent("IMAGE", imageUri = pictureUri)))
        // Replaces the single select-file button with two buttons whose callbacks capture the view
        // model, not the fragment.
        infoViewModel.secondItems.postEvent(listOf(
            BigButtonComponent(
                "CORRECT_BUTTON",
                StringResource(R.string.one_side_document_fragment_string_3),
                BigButtonView.ButtonState.FULL,
                { infoViewModel.confirmPicture() }
            ),
            BigButtonComponent(
                "CHOOSE_ANOTHER_FILE_BUTTON",
                StringResource(R.string.one_side_document_fragment_string_2),
                BigButtonView.ButtonState.LIGHT,
                { infoViewModel.chooseAnotherFile() }
            )
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This screen only ever stores a front side (see onImageSelected), so the back side is
        // switched off before anything else runs.
        requiresBackSide = false

        viewBinding.rvItems.setUp(adapter, 24)
        viewBinding.documentList.setUp(bottomAdapter, 28)

        // Every observer uses viewLifecycleOwner, so updates stop when the view is destroyed even
        // if the fragment instance remains.
        viewModel.firstItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.secondItems.observe(viewLifecycleOwner) { bottomAdapter.submitList(it) }
        // Any emission opens the picker; its value is ignored.
        viewModel.firstEvents.observe(viewLifecycleOwner) { launchMediaPicker() }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { findNavController().navigate(it) }
        viewModel.errors().observe(viewLifecycleOwner) { showError(it) }
        // Any emission finishes the whole activity, not just this fragment.
        viewModel.secondEvents.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }

        val infoViewModel = viewModel
        val type = navArgs.documentType
        // Only Passport and ProofOfAddress get info items; any other type shows just the
        // select-file button below.
        if (type == DocumentType.Passport) {
            infoViewModel.firstItems.postEvent(InfoViewModel.buildInfoItems(R.string.one_side_document_fragment_value, R.string.document_upload_view_model_model))
        } else if (type == DocumentType.ProofOfAddress) {
            // Only proof of address changes the field set; for other types documentHolder keeps
            // whatever fieldSet it already had.
            infoViewModel.documentHolder.fieldSet = KycFields.AdditionalDocument
            infoViewModel.firstItems.postEvent(InfoViewModel.buildInfoItems(R.string.one_side_document_fragment_value_3, R.string.one_side_document_fragment_value_2))
        }
        // Runs for every document type.
        infoViewModel.secondItems.postEvent(listOf(
            BigButtonComponent(
                "SELECT_FILE_BUTTON",
                StringResource(R.string.one_side_document_fragment_string),
                BigButtonView.ButtonState.FULL,
                { infoViewModel.selectFile() }
            )
        ))

        sharedViewModel.setDocumentType(navArgs.documentType)
    }

    private fun showError(error: Throwable) {
        // A throwable with a null message falls back to the generic error text.
        Snackbar.make(requireView(), error.message ?: getString(R.string.common_error_something_went_wrong), Snackbar.LENGTH_LONG).show()
    }

    private fun showLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        viewBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
