/*
 * Builds the component lists for a two-sided document upload screen: one list with an explanation
 * and front and back image pickers, and one with a save button. Picking an image stores its URI
 * and rebuilds both lists, so the button becomes FULL only once both sides are set. Tapping an
 * image posts which side was tapped, and the save tap posts saveEvents, leaving the page to act on
 * them. documentType must be assigned before buildScreenItems runs.
 */
package verification

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.core.ResultViewModel
import app.image2.ImageRequest
import app.kyc2.DocumentSide as DocumentTypeState
import app.kyc2.KycModel
import app.support.EventLiveData
import app.tracking2.TrackingSinks
import app.ui.component.Component as BaseComponent
import app.ui.component.BigButtonComponent
import app.ui.component.ButtonComponent
import app.ui.component.ProgressComponent
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import app.ui.resources.StringResource
import viewmodel.BaseViewModel

class DocumentUploadViewModel(
    val kycModel: KycModel,
    orwell: TrackingSinks,
) : BaseViewModel(), ResultViewModel {
    /**
     * Set by the front picker's onChange and passed back as its request on every rebuild, so the
     * chosen image survives the list being replaced.
     */
    var documentFrontUri: Uri? = null
    var documentBackUri: Uri? = null
    /**
     * Read by buildScreenItems to pick the placeholders; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentType: DocumentType

    val errorState = EventLiveData<Throwable>()
    val loadingState = MutableLiveData<Boolean>()

    val uploadItems = EventLiveData<List<BaseComponent>>()
    val saveItems = EventLiveData<List<BaseComponent>>()
    /**
     * Carries Front or Back when an image is tapped, so the page knows which side to fill.
     */
    val documentTypeState = EventLiveData<DocumentTypeState>()

    val closeEvents = EventLiveData<Unit>()
    val saveEvents = EventLiveData<Unit>()

    override fun errors() = errorState

    override fun loading() = loadingState

    fun buildScreenItems() {
        uploadItems.postEvent(
            listOf(
                ProgressComponent("SPACE_ABOVE_EXPLANATION", 16),
                ButtonComponent(
                    id = "EXPLANATION",
                    model = StringResource(R.string.document_upload_view_model_model),
                    labelAppearance = R.style.info_view_model_text_appearance
                ),
                ProgressComponent("SPACE_UNDER_EXPLANATION", 10),
                ImageRequest(
                    id = "FRONT_SIDE",
                    placeholder = when (documentType) {
                        // Each of the three known types picks its own placeholder; any other type
                        // gets a null placeholder.
                        DocumentType.IdCard -> StringResource(R.string.document_upload_view_model_id_card_2)
                        DocumentType.DriversLicense -> StringResource(R.string.document_upload_view_model_drivers_license_2)
                        DocumentType.ResidencePermit -> StringResource(R.string.document_upload_view_model_residence_permit_2)
                        else -> null
                    },
                    request = documentFrontUri,
                    onChange = {
                        documentFrontUri = it
                        buildScreenItems()
                    },
                    onFailure = { errorState.postEvent(it) },
                    onImageClick = { documentTypeState.postEvent(DocumentTypeState.Front) }
                ),
                ProgressComponent("SPACE_UNDER_FRONT_SIDE", 16),
                ImageRequest(
                    id = "BACK_SIDE",
                    placeholder = when (documentType) {
                        DocumentType.IdCard -> StringResource(R.string.document_upload_view_model_id_card)
                        DocumentType.DriversLicense -> StringResource(R.string.document_upload_view_model_drivers_license)
                        DocumentType.ResidencePermit -> StringResource(R.string.document_upload_view_model_residence_permit)
                        else -> null
                    },
                    request = documentBackUri,
                    onChange = {
                        documentBackUri = it
                        buildScreenItems()
                    },
                    onFailure = { errorState.postEvent(it) },
                    onImageClick = { documentTypeState.postEvent(DocumentTypeState.Back) }),
            )
        )

        // For example, a picked front with the back still null gives DISABLED; once both are set,
        // the rebuild gives FULL.
        val enoughImagesAttachedByUser = documentBackUri != null && documentFrontUri != null
        val saveButtonState = when {
            enoughImagesAttachedByUser -> BigButtonView.ButtonState.FULL
            else -> BigButtonView.ButtonState.DISABLED
        }

        // Posted after the upload list, with the button state computed from the URIs as they stand
        // at this call.
        saveItems.postEvent(
            listOf(
                BigButtonComponent(
                    id = "SAVE_BUTTON",
                    onClick = { saveEvents.postEvent(Unit) },
                    model = StringResource(R.string.button_save),
                    state = saveButtonState
                )
            )
        )
    }
}
