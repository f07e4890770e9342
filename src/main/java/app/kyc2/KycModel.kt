/*
 * Holds the state of a KYC flow (the active field set, the fetched form fields, the entered
 * values, the chosen document type and the front and back document URIs) and turns it into a
 * submission. getFormFields loads the fields for the current set on the IO dispatcher and caches
 * them on success. submit later reads that cache, the values and the URIs, builds a request chosen
 * by field set and maps its outcome to SubmitResult. Callers set fieldSet, fieldValues and the
 * URIs before calling submit; an unset or unlisted field set fails at once.
 */
package app.kyc2

import android.net.Uri
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext
import oi.Field as CartSource
import app.kyc.DocumentItem as FormFieldValue
import oi.FieldValue
import oi.KycFields
import outcome.ErrorResult
import outcome.ListingsResult
import outcome.SubmitState
import userdetails.SendKycDocumentsImpl
import userdetails.UserDetailsRemoteSource

class KycModel(
    val repository: UserDetailsRemoteSource,
    val formUseCase: SendKycDocumentsImpl,
    val orwell: TrackingSinks,
    val dispatcherContext: CoroutineDispatchers,
) {

    /**
     * getFormFields falls back to BasicFields when this is null, but submit returns Failure for
     * null.
     */
    var fieldSet: KycFields? = null

    /**
     * Replaced only by a successful getFormFields; submit counts its non-File entries against
     * fieldValues.
     */
    var formFields: List<CartSource> = emptyList()

    /** Fields fetched but not yet shown in the basic-fields form; KycActivity clears them when it ends. */
    var pendingFields: List<CartSource> = emptyList()

    /**
     * For BasicFields and IdentityDocument its size must equal the number of non-File entries in
     * formFields, or submit fails.
     */
    var fieldValues: List<FieldValue> = emptyList()

    /**
     * Sent as documentFront for IdentityDocument and as the only file for AdditionalDocument.
     */
    var frontUri: Uri? = null

    /**
     * Read only by the IdentityDocument branch of submit.
     */
    var backUri: Uri? = null
    /**
     * Only DriversLicense, IdCard and Passport add a documentType entry; null or any other value
     * adds none.
     */
    var documentType: DocumentType? = null
    /**
     * A non-Success result is still returned but leaves formFields as it was.
     */
    suspend fun getFormFields(): ListingsResult {
        return withContext(dispatcherContext.io) {
            repository.api.getKycFields(fieldSet ?: KycFields.BasicFields)
        }.also {
            if (it is ListingsResult.Success) formFields = it.fields
        }
    }

    /**
     * Any side other than Front writes backUri.
     */
    fun setDocumentUri(fileUri: Uri, side: DocumentSide) {
        when (side) {
            DocumentSide.Front -> frontUri = fileUri
            else -> backUri = fileUri
        }
    }

    /**
     * Example: with three formFields, one of them File, and two fieldValues, the sizes match (2 ==
     * 2) and the request is built; with one value, submit returns Failure with no messages and
     * sends nothing.
     */
    fun submit(): Single<SubmitResult> {
        // File-type fields are left out of the count that fieldValues must match.
        val inputFields = formFields.filterNot { it.type == CartSource.Type.File }
        val doesInputMatch = inputFields.size == fieldValues.size

        // The else branch, taken for null or any other set, fails without a network call.
        return when (fieldSet) {
            KycFields.BasicFields -> {
                // If inputFields and fieldValues have a different size, the input is invalid
                if (!doesInputMatch) return Single.just(SubmitResult.Failure(emptyList()))

                // rxSingle runs the suspend call on the IO dispatcher only when the returned
                // Single is subscribed.
                val intercomStream = rxSingle(dispatcherContext.io) {
                    repository.api.changePlatformAccountData(fieldValues)
                }

                // A DataError becomes Failure with its messages, an Error is rethrown so the
                // Single fails with its cause, and ErrorResultIdle maps to Idle.
                intercomStream.map { result ->
                    when (result) {
                        is ErrorResult.DataError -> SubmitResult.Failure(result.errorMessages)
                        is ErrorResult.Error -> throw result.cause
                        ErrorResult.ErrorResultIdle -> SubmitResult.Idle
                    }
                }
            }
            KycFields.IdentityDocument -> {
                // If inputFields and fieldValues have a different size, the input is invalid
                if (!doesInputMatch) return Single.just(SubmitResult.Failure(emptyList()))

                // Starts from the entered values, then appends documentType, documentFront and
                // documentBack, each only when present, in that order.
                val mappedStream = fieldValues.map { FormFieldValue(it.name, it.value) }.toMutableList()

                documentType?.let { documentType ->
                    val typeString = when (documentType) {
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

                // The non-null assertion holds because this branch only runs when fieldSet matched
                // IdentityDocument.
                val stream = formUseCase.execute(fieldSet!!, mappedStream)

                stream.map(::toSubmitResult)
            }
            KycFields.AdditionalDocument -> {

                // Only the front URI is sent, under additional_document; without it the request
                // carries an empty list.
                val extraMappedDocumentsForStream = frontUri?.let { uri ->
                    listOf(
                        FormFieldValue(
                            "additional_document",
                            fileUri = uri
                        )
                    )
                } ?: emptyList()

                val stream = formUseCase.execute(
                    fieldSet!!,
                    extraMappedDocumentsForStream
                )

                stream.map(::toSubmitResult)
            }
            else -> Single.just(SubmitResult.Failure(emptyList()))
        }
    }

    /** An upload failure carries its message, when there is one; a finished upload is Idle. */
    private fun toSubmitResult(state: SubmitState): SubmitResult = when (state) {
        is SubmitState.Failure -> SubmitResult.Failure(listOfNotNull(state.errorMessage))
        SubmitState.Idle -> SubmitResult.Idle
    }

    /**
     * Idle marks a completed request; Failure carries zero or more messages and is empty when the
     * input counts differ or the field set is unsupported.
     */
    sealed class SubmitResult {
        object Idle : KycModel.SubmitResult()
        object Success : KycModel.SubmitResult()
        data class Failure(val errorMessages: List<String>) : KycModel.SubmitResult()
    }
}
