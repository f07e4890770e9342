/*
 * Selects the viewer's know-your-customer state: the payment platform, whether payments are
 * enabled, and a status for each of three field groups. Each group gets its own one-field list
 * even though all three are identical. Every list sits above the field that uses it, so it is
 * initialized first.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.KnowYourCustomerFieldGroupType
import app.graphql.KnowYourCustomerStatus
import app.graphql.KnowYourCustomerType
import app.graphql.PaymentPlatformName
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object KycStatusSelections {
  private val __knowYourCustomer_basicFields = listOf(
    CompiledField.Builder(
      name = "status",
      type = KnowYourCustomerStatus.type.notNull()
    ).build()
  )

  private val __knowYourCustomer_identityDocument = listOf(
    CompiledField.Builder(
      name = "status",
      type = KnowYourCustomerStatus.type.notNull()
    ).build()
  )

  private val __knowYourCustomer_additionalDocument = listOf(
    CompiledField.Builder(
      name = "status",
      type = KnowYourCustomerStatus.type.notNull()
    ).build()
  )

  /**
   * paymentPlatform is the only nullable leaf here. The three groups are non-null, so under
   * GraphQL null propagation a null group nulls knowYourCustomer. knowYourCustomer is also
   * non-null, so that null in turn reaches the nullable viewer.
   */
  private val __knowYourCustomer = listOf(
    CompiledField.Builder(
      name = "paymentPlatform",
      type = PaymentPlatformName.type
    ).build(),
    CompiledField.Builder(
      name = "paymentsEnabled",
      type = BooleanScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "basicFields",
      type = KnowYourCustomerFieldGroupType.type.notNull()
    ).selections(__knowYourCustomer_basicFields).build(),
    CompiledField.Builder(
      name = "identityDocument",
      type = KnowYourCustomerFieldGroupType.type.notNull()
    ).selections(__knowYourCustomer_identityDocument).build(),
    CompiledField.Builder(
      name = "additionalDocument",
      type = KnowYourCustomerFieldGroupType.type.notNull()
    ).selections(__knowYourCustomer_additionalDocument).build()
  )

  private val __viewer = listOf(
    CompiledField.Builder(
      name = "knowYourCustomer",
      type = KnowYourCustomerType.type.notNull()
    ).selections(__knowYourCustomer).build()
  )

  /**
   * viewer is nullable at the root, so a response without a viewer gives null for this whole
   * subtree.
   */
  val kycStatusV2Selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = ViewerType.type
    ).selections(__viewer).build()
  )
}
