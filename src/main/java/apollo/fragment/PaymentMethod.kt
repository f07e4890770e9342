/*
 * Holds a payment method fragment with nested form fields and their label/value options, where
 * only instructions and a field's name and label may be null.
 */
package apollo.fragment

import app.graphql.FormFieldNameEnum
import com.apollographql.apollo.api.Fragment

data class PaymentMethod(
  val name: FormFieldNameEnum,
  val label: String,
  val description: String,
  val instructions: String?,
  val fields: List<Field>
) : Fragment.Data {
  data class Field(
    val name: String?,
    val label: String?,
    val options: List<Option>
  )

  data class Option(
    val label: String,
    val value: String
  )
}
