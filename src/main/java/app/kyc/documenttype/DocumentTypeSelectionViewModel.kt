/*
 * Drives a document-type picker for identity verification. Creation immediately starts
 * fetchKycStatus, which posts a loading header, fetches on the IO dispatcher and then posts either
 * the option list or an error with retry into uiState. Choosing an option stores the type on the
 * shared KycModel and emits it through selectedDocumentType.
 */
package app.kyc.documenttype

import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.kyc2.KycModel
import com.dallaza.android.core.model.PaymentPlatform
import app.sellingprice.ClearOrSelectPassportAction
import app.support.EventLiveData
import app.ui.resources.StringResource
import app.tracking2.TrackingSinks
import ui.button.ButtonProps
import app.ui.component.ButtonComponent
import app.ui.component.ComposableComponent
import app.ui.component.HeaderComponent
import app.ui.component.Component as ListItemBase
import app.ui.component.MenuItemComponent
import app.ui.component.ProgressComponent
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import viewmodel.BaseViewModel
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.StatusResult
import userdetails.UserDetailsSessionSource
import view.decor.FieldGroup

class DocumentTypeSelectionViewModel(
  private val repository: UserDetailsSessionSource,
  orwell: TrackingSinks,
  private val model: KycModel,
  private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

  val uiState = MutableLiveData<FieldGroup>()
  val selectedDocumentType = EventLiveData<DocumentType>()

  init {
    // Loading starts as soon as the view model exists, so the dispatchers must be usable at
    // construction.
    fetchKycStatus()

  }


  fun fetchKycStatus() {
    uiState.postValue(FieldGroup.Leading(listOf(HeaderComponent("LOADING"))))
    viewModelScope.launch(coroutineDispatchers.main) {
      // withContext yields its block's last value, so result is the getKycStatus outcome;
      // getFormFields runs first within the same block.
      val result = withContext(coroutineDispatchers.io) {
        model.getFormFields()
        repository.api.getKycStatus()
      }

      when (result) {
        is StatusResult.Success -> {
          // Fixed items in display order: spacing, explanation, divider, then passport, driver's
          // license and ID card options; the passport and ID card entries take this view model in
          // their actions.
          val items = arrayListOf<ListItemBase>(
            ProgressComponent("TOP_SPACE", 8),
            ButtonComponent("EXPLANATION", StringResource(R.string.document_upload_explanation)),
            ProgressComponent("UNDER_EXPLANATION_SPACE", 8),
            ComposableComponent("DIVIDER_BEFORE_PASSPORT", DocumentTypeSelectionSingletons.previewContent),
            MenuItemComponent(
              "PASSPORT",
              StringResource(R.string.document_type_passport),
              ClearOrSelectPassportAction(this@DocumentTypeSelectionViewModel, 1)

            ),
            MenuItemComponent(
              "DRIVERS_LICENSE",
              StringResource(R.string.document_type_drivers_license),
              { selectDocumentType(DocumentType.DriversLicense) }
            ),
            MenuItemComponent(
              "ID_CARD",
              StringResource(R.string.document_type_id_card),
              SelectIdCardAction(this@DocumentTypeSelectionViewModel)
            )
          )

          // The residence permit option is appended last, and only when the status reports the
          // STRIPE payment platform.
          if(result.status.paymentPlatform == PaymentPlatform.STRIPE) {
            items += MenuItemComponent(
              "RESIDENCE_PERMIT",
              StringResource(R.string.document_type_residence_permit),
              { selectDocumentType(DocumentType.ResidencePermit) }
            )
          }

          uiState.postValue(
            FieldGroup.Centered(items)
          )
        }

        is StatusResult.Error -> {
          // On failure the whole list is replaced by a single error item whose retry button reruns
          // fetchKycStatus, which posts the loading header again.
          uiState.postValue(
            FieldGroup.Leading(
              listOf(
                ComposableComponent(
                  "ERROR"
                ) {
                  ErrorState(
                    title = stringResource(R.string.generic_api_error),
                    actions = ButtonActions.Secondary(
                      ButtonProps(
                        text = stringResource(R.string.button_retry),
                        onClick = ::fetchKycStatus
                      )
                    )
                  )

                }
              )
            )
          )
        }
      }
    }
  }

  /**
   * Stores the choice on the model before posting the event, so an observer reacting to it already
   * sees the new documentType.
   */
  fun selectDocumentType(type: DocumentType) {
    model.documentType = type
    selectedDocumentType.postEvent(type)
  }

}
