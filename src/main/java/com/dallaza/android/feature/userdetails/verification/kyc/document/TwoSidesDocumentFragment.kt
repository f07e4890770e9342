/*
 * Lets the user attach a picture to the front and back of an identity document and then submit the
 * KYC form. Navigation arguments supply the document type. Pictures arrive through
 * onImageSelected, which stores each under the side the view model last requested and rebuilds the
 * two item lists. Events from DocumentUploadViewModel drive the rest of the page: opening the
 * picker, the progress bar, error snackbars and closing. A save event submits the KYC model, and
 * its result comes back as an error or a close event.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.document

import by.kirich1409.viewbindingdelegate.viewBinding
import view.decor.ComponentAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.kyc2.DocumentSide
import app.kyc2.DocumentTypeViewModel
import app.recycler.setup
import verification.DocumentUploadViewModel
import verification.HiltTwoSidesDocumentFragment
import verification.TwoSidesDocumentFragmentArgs
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentKycDocumentBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.kyc2.KycModel
import com.google.android.material.snackbar.Snackbar
import android.net.Uri
import android.os.Bundle
import android.view.View

@AndroidEntryPoint
class TwoSidesDocumentFragment : HiltTwoSidesDocumentFragment(R.layout.fragment_kyc_document) {

    override fun onImageSelected(pictureUri: Uri) {
        val viewModel = documentViewModel
        // The picture belongs to the side that was last requested; nothing is stored without one.
        val side = viewModel.documentTypeState.value?.content ?: return
        // Any side other than Front is stored as the back picture. The URI is kept both in the KYC
        // model that gets submitted and in the view model field that openImagePickerIfNoChoice
        // checks.
        if (side == DocumentSide.Front) {
            viewModel.kycModel.setDocumentUri(pictureUri, DocumentSide.Front)
            viewModel.documentFrontUri = pictureUri
        } else {
            viewModel.kycModel.setDocumentUri(pictureUri, DocumentSide.Back)
            viewModel.documentBackUri = pictureUri
        }
        // Rebuilds the lists so the new picture appears on the page.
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

        isScrolled = false

        // rvItems shows uploadItems through adapter, and documentList shows saveItems through
        // bottomAdapter.
        viewBinding.rvItems.setup(adapter)
        viewBinding.documentList.setup(bottomAdapter)

        documentViewModel.uploadItems.observe(viewLifecycleOwner) { adapter.submitList(it) }
        documentViewModel.saveItems.observe(viewLifecycleOwner) { bottomAdapter.submitList(it) }

        // Each side requested by the view model opens the picker only while that side has no
        // picture.
        documentViewModel.documentTypeState.observe(
            viewLifecycleOwner,
            ::openImagePickerIfNoChoice,
        )

        documentViewModel.errorState.observe(viewLifecycleOwner, ::handleErrors)

        documentViewModel.loadingState
            .observe(viewLifecycleOwner, ::showLoading)
        // closeEvents and saveEvents carry Unit, so each event only triggers its handler.
        documentViewModel.closeEvents.observe(viewLifecycleOwner, ::closeFragment)
        documentViewModel.saveEvents.observe(
            viewLifecycleOwner,
            ::showChoiceOfVerificationOnFailure,
        )

        // Takes the document type from the navigation arguments, builds the lists, and also hands
        // the type to the activity-scoped view model, which outlives this fragment.
        documentViewModel.documentType = navArgs.documentType
        documentViewModel.buildScreenItems()

        activityViewModel.setDocumentType(navArgs.documentType)
    }

    /** Whether the page's list has been scrolled; a new view starts at the top. */
    var isScrolled = false

    /** Opens the picker for the side the page asks for, unless that side already has a picture. */
    private fun openImagePickerIfNoChoice(side: DocumentSide) {
        // Any side other than Front is checked against the back picture, matching how
        // onImageSelected stores it.
        val chosen = if (side == DocumentSide.Front) documentViewModel.documentFrontUri else documentViewModel.documentBackUri
        if (chosen == null) launchMediaPicker()
    }

    private fun handleErrors(error: Throwable) {
        // Falls back to a generic message when the error has none.
        Snackbar.make(requireView(), error.message ?: getString(R.string.common_error_something_went_wrong), Snackbar.LENGTH_LONG).show()
    }

    private fun showLoading(isLoading: Boolean) {
        viewBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun closeFragment(unit: Unit) {
        // The Unit argument is ignored; the page is popped off the navigation back stack.
        findNavController().popBackStack()
    }

    /**
     * Save: both sides are sent with the KYC form. A refused upload shows its message and leaves the
     * pictures on the page to choose again; a sent one closes the page.
     */
    private fun showChoiceOfVerificationOnFailure(unit: Unit) {
        val viewModel = documentViewModel
        // postValue is used here and in the callbacks, so the updates can be posted from whatever
        // thread the submit result arrives on.
        viewModel.loadingState.postValue(true)
        // A Failure joins its messages one per line, so ["a", "b"] is shown as "a\nb". Every other
        // result closes the page.
        viewModel.kycModel.submit().subscribe({ result ->
            viewModel.loadingState.postValue(false)
            when (result) {
                is KycModel.SubmitResult.Failure -> viewModel.errorState.postEvent(IllegalStateException(result.errorMessages.joinToString("\n")))
                else -> viewModel.closeEvents.postEvent(Unit)
            }
        }, {
            // A stream error also hides the progress bar before the error is posted, as the result
            // path does.
            viewModel.loadingState.postValue(false)
            viewModel.errorState.postEvent(it)
        })
    }
}
