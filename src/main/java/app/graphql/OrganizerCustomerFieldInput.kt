/*
 * Pairs a field's ID, held in name, with its string value.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class OrganizerCustomerFieldInput(
  val name: ID,
  val value: String
)
