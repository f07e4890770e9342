package app.kyc2

import android.net.Uri
import app.factory.CoroutineDispatchers
import app.feature.tickets.ErrorDispatcher
import app.feature.tickets.TicketDownloadDispatcher
import app.tracking2.TrackingSinks
import app.user.UserRepository
import Bu.d_2
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import io.intercom.android.sdk.m5.conversation.ui.L_2
import io.intercom.android.sdk.m5.conversation.ui.O_2
import kotlinx.coroutines.withContext
import newevent.ui.KycOverviewCallback
import newevent.ui.KycVerificationCallback
import newevent.ui.ResultMapper
import oi.CartSource
import oi.ConversationMessage
import oi.FormFieldValue
import oi.KycFields
import Ow.t_2
import U8.CollectionEntityViewModel
import outcome.ListingsResult
import userdetails.SendKycDocumentsImpl
import userdetails.UserDetailsRemoteSource
import Lu.c_2
import Lu.i_2
import xu.n_2

/**
 * Holds the KYC form state across steps: the field set, fetched fields, entered values, document
 * type and image uris. submit() builds its upload stream from this state according to fieldSet.
 */
class KycModel(
    val repository: UserDetailsRemoteSource,
    val service: CollectionEntityViewModel,
    val formUseCase: SendKycDocumentsImpl,
    val orwell: TrackingSinks,
    val dispatcherContext: CoroutineDispatchers,
) {

    var fieldSet: KycFields? = null

    var formFields: List<CartSource> = emptyList()

    /** Fields fetched but not yet shown in the basic-fields form; KycActivity clears them when it ends. */
    var pendingFields: List<CartSource> = emptyList()

    var fieldValues: List<FormFieldValue> = emptyList()

    var frontUri: Uri? = null

    var backUri: Uri? = null
    var documentType: DocumentType? = null
    /**
     * Fetches on the io dispatcher. Only a Success replaces formFields, so a failure keeps the
     * previous list.
     */
    suspend fun getFormFields(): ListingsResult {
        return withContext(
            dispatcherContext.io,
            FormFieldsCoroutine(this, null)
        ).also {
            if (it is ListingsResult.Success) formFields = it.listings
        }
    }

    /**
     * Any side other than Front is stored as the back image.
     */
    fun setDocumentUri(fileUri: Uri, side: ListType) {
        when (side) {
            ListType.Front -> frontUri = fileUri
            else -> backUri = fileUri
        }
    }

    fun submit(): n_2<SubmitResult> {
        // File fields are sent as uris, not as fieldValues, so they are left out of the count. For
        // example, 3 fields with 1 file need exactly 2 values.
        val inputFields = formFields.filterNot { it.type == CartSource.Type.File }
        val doesInputMatch = inputFields.size == fieldValues.size

        // A null or unknown field set yields a Failure with no messages.
        return when (fieldSet) {
            KycFields.BasicFields -> {
                // If inputFields and fieldValues have a different size, the input is invalid
                if (!doesInputMatch) return n_2.b(SubmitResult.Failure(emptyList()))

                val mappedStream = L_2(this, 1)
                val intercomStream = t_2.a(dispatcherContext.io) {
                    (service.a as UserRepository).changePlatformAccountData(fieldValues)
                }

                i_2(
                    c_2(
                        intercomStream,
                        d_2(mappedStream::invoke)
                    ),
                    ConversationListAdapter(ResultMapper(this, 1))
                )
            }
            KycFields.UserDetails -> {
                // If inputFields and fieldValues have a different size, the input is invalid
                if (!doesInputMatch) return n_2.b(SubmitResult.Success)

                val mappedStream = fieldValues.toMutableList()

                documentType?.let { documentType ->
                    val typeString = when (documentType) {
                        // These are the strings sent as documentType. Any other type adds no
                        // documentType entry.
                        DocumentType.DriversLicense -> "driversLicense"
                        DocumentType.IdCard -> "identityCard"
                        DocumentType.Passport -> "passport"
                        else -> null
                    }
                    if (typeString != null) {
                        mappedStream.add(FormFieldValue("documentType", typeString))
                    }
                }

                frontUri?.let { uri ->
                    mappedStream.add(
                        FormFieldValue(
                            "documentFront",
                            fileUri = uri
                        )
                    )
                }

                backUri?.let { uri ->
                    mappedStream.add(
                        FormFieldValue(
                            "documentBack",
                            fileUri = uri
                        )
                    )
                }

                // fieldSet is not null here because this branch matched UserDetails.
                val stream = formUseCase.uploadDocuments(fieldSet!!, mappedStream)

                i_2(
                    c_2(stream, d_2(KycOverviewCallback(this, 1)::invoke)),
                    ConversationErrorAdapter(KycVerificationCallback(this, 1))
                )
            }
            KycFields.Documents -> {

                // Only the front uri is sent, as "additional_document". Without it, an empty list
                // is uploaded.
                val extraMappedDocumentsForStream = frontUri?.let { uri ->
                    listOf(
                        FormFieldValue(
                            "additional_document",
                            fileUri = uri
                        )
                    )
                } ?: emptyList()

                val stream = formUseCase.uploadDocuments(
                    fieldSet!!,
                    extraMappedDocumentsForStream
                )

                val mappedStream =
                    TicketDownloadDispatcher(ErrorDispatcher(this, 2), 1)
                i_2(c_2(stream, mappedStream), ConversationStateAdapter(O_2(this, 2)))
            }
            else -> n_2.b(SubmitResult.Failure(emptyList()))
        }
    }

    sealed class SubmitResult {
        object Idle : KycModel.SubmitResult()
        object Success : KycModel.SubmitResult()
        data class Failure(val errorMessages: List<ConversationMessage>) : KycModel.SubmitResult()
    }
}
