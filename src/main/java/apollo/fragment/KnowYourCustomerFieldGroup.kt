/*
 * Holds the parsed know-your-customer fragment: a status plus the fields still required, each with
 * a name, type, label and label/value options.
 */
package apollo.fragment

import app.graphql.FieldType
import app.graphql.KnowYourCustomerStatus
import com.apollographql.apollo.api.Fragment

data class KnowYourCustomerFieldGroup(
  val status: KnowYourCustomerStatus,
  val fieldsNeeded: List<FieldsNeeded>,
) : Fragment.Data {
  data class FieldsNeeded(
    val name: String,
    val type: FieldType,
    val label: String,
    val options: List<Option>,
  )

  data class Option(
    val label: String,
    val value: String,
  )
}
