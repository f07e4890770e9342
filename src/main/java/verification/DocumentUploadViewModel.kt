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
     * Both stay null until the user attaches an image, and the save button depends on them.
     */
    var documentFrontUri: Uri? = null
    var documentBackUri: Uri? = null
    /**
     * Must be assigned before buildScreenItems runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documentType: DocumentType

    val errorState = EventLiveData<Throwable>()
    val loadingState = MutableLiveData<Boolean>()

    val uploadItems = EventLiveData<List<BaseComponent>>()
    val saveItems = EventLiveData<List<BaseComponent>>()
    val documentTypeState = EventLiveData<DocumentTypeState>()

    val closeEvents = EventLiveData<Unit>()
    val saveEvents = EventLiveData<Unit>()

    override fun errors() = errorState

    override fun loading() = loadingState

    /**
     * Rebuilds both lists from the current fields. Each image's onChange calls this again, so
     * attaching a side refreshes its image and the save button state. Image failures go to
     * errorState.
     */
    fun buildScreenItems() {
        uploadItems.postEvent(
            listOf(
                ProgressComponent("SPACE_ABOVE_EXPLANATION", 16),
                ButtonComponent(
                    id = "EXPLANATION",
                    model = StringResource(2132018558),
                    labelAppearance = 2132082990
                ),
                ProgressComponent("SPACE_UNDER_EXPLANATION", 10),
                ImageRequest(
                    id = "FRONT_SIDE",
                    placeholder = when (documentType) {
                        // Only these three types get placeholder text, and any other type gets
                        // null.
                        DocumentType.IdCard -> StringResource(2132018560)
                        DocumentType.DriversLicense -> StringResource(2132018557)
                        DocumentType.ResidencePermit -> StringResource(2132018563)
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
                        DocumentType.IdCard -> StringResource(2132018559)
                        DocumentType.DriversLicense -> StringResource(2132018556)
                        DocumentType.ResidencePermit -> StringResource(2132018562)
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

        // Both sides are required, so either image alone keeps save disabled.
        val enoughImagesAttachedByUser = documentBackUri != null && documentFrontUri != null
        val saveButtonState = when {
            enoughImagesAttachedByUser -> BigButtonView.ButtonState.FULL
            else -> BigButtonView.ButtonState.DISABLED
        }

        // Pressing save only posts to saveEvents and sends nothing from here.
        saveItems.postEvent(
            listOf(
                BigButtonComponent(
                    id = "SAVE_BUTTON",
                    onClick = { saveEvents.postEvent(Unit) },
                    model = StringResource(2132017409),
                    state = saveButtonState
                )
            )
        )
    }
}
