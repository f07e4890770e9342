/*
 * Loads the user's KYC status once, when the view model is created, and turns it into a list of
 * components for the overview screen. The init coroutine fetches the status on the IO dispatcher.
 * It then builds a header plus one row per check and publishes the list through overviewItems; on
 * failure it posts the cause to errorEvent instead. Rows post one-shot events that the screen
 * observes to open the matching page. errors() and loading() hand out the same LiveData objects to
 * ResultViewModel consumers.
 */
package app.ui.kyc

import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.ResultViewModel
import app.eventdetail.TextRow
import app.factory.CoroutineDispatchers
import app.kyc.KycSectionComponent
import app.kyc2.KycModel
import oi.KycFields
import app.support.EventLiveData
import app.tracking2.TrackingSinks
import app.ui.component.Component as BaseComponent
import app.ui.component.ComposableComponent
import app.ui.component.Component as ListItemBase
import app.ui.leading.Label
import viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.StatusResult
import com.dallaza.android.core.model.PaymentPlatform
import app.ui.resources.StringResource
import userdetails.UserDetailsSessionSource

class KycOverviewViewModel(
    val userDetailsSessionSource: UserDetailsSessionSource,
    val orwell: TrackingSinks,
    val model: KycModel,
    val dispatcherProvider: CoroutineDispatchers
) : BaseViewModel(), ResultViewModel {

    /**
     * Stays null until a successful load; each load sets a new list rather than changing the old
     * one.
     */
    val overviewItems = MutableLiveData<List<BaseComponent>?>()
    /**
     * One-shot events posted from row click handlers, observed by the screen to open the
     * basic-fields or identity page.
     */
    val showBasicFieldsEvent = EventLiveData<Unit>()
    val showIdentityEvent = EventLiveData<Unit>()
    val showDetailsEvent = EventLiveData<PaymentPlatform?>()
    val closeEvent = EventLiveData<Unit>()
    val errorEvent = EventLiveData<Throwable>()
    val loadingState = MutableLiveData<Boolean>()

    init {
        // Runs on the main dispatcher so LiveData can be set directly through value; only the
        // status request moves to the IO dispatcher.
        viewModelScope.launch(dispatcherProvider.main) {
            loadingState.value = true
            val state = withContext(dispatcherProvider.io) {
                val data = userDetailsSessionSource.api.getKycStatus()
                data
            }
            when (state) {
                is StatusResult.Success -> {
                    val status = state.status

                    val components = mutableListOf<BaseComponent>()

                    // Header
                    components.addAll(
                        listOf(
                            ComposableComponent (
                                id = "ACTION_NEEDED_HEADER",
                                composable = KycComposables.alertTitleContent
                            ),
                        )
                    )

                    // A check counts as verified when its action-required flag is false.
                    // identityVerified reads additionalDocumentActionRequired, and
                    // documentVerified reads identityDocumentActionRequired.
                    val isVerified = status.paymentsEnabled
                    val paymentPlatform = status.paymentPlatform
                    val basicFieldsVerified = !status.basicFieldsActionRequired
                    val identityVerified = !status.additionalDocumentActionRequired
                    val documentVerified = !status.identityDocumentActionRequired

                    // Completed rows appear only when payments are enabled. For example, with
                    // payments enabled and only identityDocumentActionRequired true, the list is
                    // the header, BASIC_FIELDS done, IDENTITY done, then IDENTITY_DOCUMENT
                    // pending.
                    if (isVerified) {
                        // Recently Completed
                        if (basicFieldsVerified) {
                            components.add(createBasicFieldsItem(true))
                        }
                        if (documentVerified) {
                            components.add(createDocumentItem(true, paymentPlatform))
                        }
                        if (identityVerified) {
                            components.add(createIdentityItem(true))
                        }
                    }

                    // Pending rows always follow the completed ones, whatever paymentsEnabled
                    // says. If all three checks pass but payments are disabled, the list holds
                    // only the header.
                    if (!basicFieldsVerified || !documentVerified ||  !identityVerified) {
                        // ActionNeeded
                        if (!basicFieldsVerified) {
                            components.add(createBasicFieldsItem(false))
                        }
                        if (!documentVerified) {
                            components.add(createDocumentItem(false, paymentPlatform))
                        }
                        if (!identityVerified) {
                            components.add(createIdentityItem(false))
                        }
                    }

                    overviewItems.value = components
                }
                is StatusResult.Error -> errorEvent.postEvent(state.cause)
            }
            // Reached after both the success and the error branch, so the loading flag is cleared
            // either way.
            loadingState.value = false
        }
    }

    override fun errors(): EventLiveData<Throwable> {
        return errorEvent
    }

    override fun loading(): MutableLiveData<Boolean> {
        return loadingState
    }


    /**
     * Built the same way whether or not the check is complete; only isVerified differs.
     */
    fun createIdentityItem(
        completed: Boolean,
    ): KycSectionComponent {
        return KycSectionComponent(
            id = "IDENTITY",
            title = StringResource(R.string.WarningAddThisNow),
            explanation = StringResource(R.string.kyc_identity_subtitle),
            isVerified = completed,
            onButtonClick = { showIdentityEvent.postEvent(Unit) },
        )
    }

    /**
     * When completed, this is a verified section row. Otherwise it is a tappable text row labelled
     * as mandatory for reselling. Both versions use the id BASIC_FIELDS and open the page through
     * showBasicFieldsPage.
     */
    fun createBasicFieldsItem(completed: Boolean): ListItemBase {
        return if (completed) {
            KycSectionComponent(
                id = "BASIC_FIELDS",
                title = StringResource(R.string.global_letsstartwithdetails),
                explanation = StringResource(R.string.Identitycheck_CheckoutAlertDescription),
                isVerified = completed,
                onButtonClick = { showBasicFieldsPage() },
            )
        } else {
            // remember(this) keeps one click lambda per view model instance across recompositions.
            ComposableComponent(
                id = "BASIC_FIELDS",
                composable = {
                    TextRow(
                        title = stringResource(R.string.EditTicket_BankAccountDetailsTitle),
                        subtitle = stringResource(R.string.Yourwalletisntconnectedtoyourpaymentdetails),
                        label = Label.Subtitle(stringResource(R.string.Paymentdetailsmandatoryforreselling)),
                        onClick = remember(this) { { showBasicFieldsPage() } }
                    )
                },
            )
        }
    }

    /** The basic-fields row's action: the KYC model is switched to the basic fields before the page opens. */
    fun showBasicFieldsPage() {
        model.fieldSet = KycFields.BasicFields
        showBasicFieldsEvent.postEvent(Unit)
    }

    /**
     * Clicks go to IdentityDocumentAction, which receives this view model and the status's payment
     * platform; that platform may be null.
     */
    fun createDocumentItem(completed: Boolean, paymentPlatform: PaymentPlatform?): KycSectionComponent {
        return KycSectionComponent(
            id = "IDENTITY_DOCUMENT",
            title = StringResource(R.string.kyc_document_title),
            explanation = StringResource(R.string.kyc_document_subtitle),
            isVerified = completed,
            onButtonClick = IdentityDocumentAction(this, paymentPlatform)
        )
    }
}
