package app.graphql

import com.dallaza.android.core.model.id.ID

/**
 * caseId is the only field and is required, so nothing here is optional.
 */
data class ReportSellerCaseInput(
    /**
     * The id of the case with the seller.
     */
    val caseId: ID
)
