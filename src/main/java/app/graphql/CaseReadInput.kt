/*
 * Input holding only the ID of the case being read.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class CaseReadInput(
    val caseId: ID
)
