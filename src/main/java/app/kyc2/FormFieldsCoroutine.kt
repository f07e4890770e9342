/*
 * Fetches KYC fields from the model's API, using the basic set when the model has none chosen.
 */
package app.kyc2

import oi.KycFields

class FormFieldsCoroutine(
    private val model: KycModel
) {

    suspend fun fetch(): Any? {
        val fields = model.fieldSet ?: KycFields.BasicFields
        return model.repository.api.getKycFields(fields)
    }
}
