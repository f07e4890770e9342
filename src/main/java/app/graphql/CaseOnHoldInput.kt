/*
 * Input carrying a case ID and the period to hold it until.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class CaseOnHoldInput(
    val caseId: ID,
    val caseOnHoldUntil: CaseOnHoldTimePeriods
)
