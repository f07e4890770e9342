/*
 * Maps a chosen KYC document type to the string resource of its title and posts that resource ID
 * as a one-off event on documentTypeLabel for observers to show.
 */
package app.kyc2

import app.support.EventLiveData
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import viewmodel.BaseViewModel

class DocumentTypeViewModel: BaseViewModel() {

    val documentTypeLabel = EventLiveData<Int>()

    fun setDocumentType(type: DocumentType) {
        // The when has no else branch, so it must cover all five DocumentType cases, and a new
        // case needs a title here.
        val idRes = when (type) {
            DocumentType.Passport -> R.string.account_kyc_doc_type_passport_title
            DocumentType.IdCard -> R.string.account_kyc_doc_type_id_title
            DocumentType.DriversLicense -> R.string.account_kyc_doc_type_driver_title
            DocumentType.ResidencePermit -> R.string.account_kyc_doc_type_residence_title
            DocumentType.ProofOfAddress -> R.string.account_kyc_doc_type_proof_address_title
        }
        documentTypeLabel.postEvent(idRes)
    }

}
