/*
 * Describes the supportedPayoutMethods query, filtered by the countryCode variable, as a
 * three-level tree. Each returned item has a name and a list of fields, and each field reads name,
 * value, kind, label and a list of options with displayValue and value. Selection vals are listed
 * leaves first because object initializers run in order.
 */
package app.graphql.selections2

import app.graphql.CustomerFieldOptionType
import app.graphql.FieldInputType
import app.graphql.PayoutMethodFieldType
import app.graphql.PayoutMethodType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object SupportedPayoutMethodsSelections {
  val optionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("displayValue", CompiledNotNullType(StringScalarType.type)).build(),
      CompiledField.Builder("value", CompiledNotNullType(StringScalarType.type)).build(),
      )

  /**
   * Every scalar here is nullable, unlike the non-null option strings, so code that reads the
   * result must handle a missing name, value, kind or label.
   */
  val fieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", StringScalarType.type).build(),
      CompiledField.Builder("value", StringScalarType.type).build(),
      CompiledField.Builder("kind", FieldInputType.type).build(),
      CompiledField.Builder("label", StringScalarType.type).build(),
      CompiledField.Builder("options",
          CompiledListType(CustomerFieldOptionType.type)).selections(optionSelections).build(),
      )

  val sectionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", StringScalarType.type).build(),
      CompiledField.Builder("fields",
          CompiledListType(PayoutMethodFieldType.payoutMethodFieldType))
          .selections(fieldSelections)
          .build(),
      )

  /**
   * Both the outer list and its items are nullable, because CompiledListType wraps a type that has
   * no notNull().
   */
  val supportedPayoutMethods: List<CompiledSelection> =
      listOf(CompiledField.Builder("supportedPayoutMethods",
          CompiledListType(PayoutMethodType.payoutMethodType)).arguments(
          listOf(CompiledArgument.Builder(QueryFields.countryCodeFilterArg).value(CompiledVariable("countryCode")).build())).selections(
          sectionSelections).build())
}
