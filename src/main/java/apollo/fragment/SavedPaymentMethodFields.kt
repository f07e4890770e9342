/*
 * Holds a saved payment method's name, label, optional description, off-session flag and its list
 * of name/value fields.
 */
package apollo.fragment

import app.graphql.FormFieldNameEnum
import com.apollographql.apollo.api.Fragment

data class SavedPaymentMethodFields(
  val name: FormFieldNameEnum,
  val label: String,
  val description: String?,
  val supportsOffSessionPayments: Boolean,
  val fields: List<Field2>,
) : Fragment.Data {
  data class Field2(
    val name: String,
    val value: String,
  ) {
    /**
     * Prints the type as Field.
     */
    override fun toString(): String = "Field(name=$name, value=$value)"
  }
}
