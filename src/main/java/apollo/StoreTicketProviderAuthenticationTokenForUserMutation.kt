/*
 * Defines a GraphQL mutation that stores a ticket-provider authentication token and reads back
 * whether the viewer now holds one, along with any errors. The two constructor properties become
 * the $input and $ticketProvider variables that the operation text uses, written by
 * serializeVariables. A response is parsed by the generated response adapter into the nested data
 * classes, which mirror the selection set field by field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.MutationDefinitions
import app.graphql.StoreTicketProviderAuthenticationTokenInput
import app.graphql.TicketProviderAuthenticationTokenCode
import app.graphql.selections2.SealedTicketingSelections
import apollo.adapter.StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Data
import apollo.type.adapter.StoreTicketProviderAuthenticationTokenInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

/**
 * Because this is a data class, two mutations are equal exactly when their input and
 * ticketProvider are equal.
 */
data class StoreTicketProviderAuthenticationTokenForUserMutation(
  val input: StoreTicketProviderAuthenticationTokenInput,
  val ticketProvider: String,
) : Mutation<StoreTicketProviderAuthenticationTokenForUserMutation.Data> {
  /**
   * Only sealedTicketing is nullable, so a missing value is allowed at this level alone; every
   * nested field is non-null.
   */
  data class Data(
    val sealedTicketing: SealedTicketing?,
  ) : Mutation.Data

  data class SealedTicketing(
    val storeTicketProviderAuthenticationToken: StoreTicketProviderAuthenticationToken,
  )

  data class StoreTicketProviderAuthenticationToken(
    val viewer: Viewer,
    val errors: List<Error>,
  )

  data class Viewer(
    val ticketProviderAuthenticationToken: TicketProviderAuthenticationToken,
  )

  data class TicketProviderAuthenticationToken(
    val hasToken: Boolean,
  )

  data class Error(
    val code: TicketProviderAuthenticationTokenCode,
    val message: String,
  )

  override fun adapter(): Adapter<Data> = StoreTicketProviderAuthenticationTokenForUserMutation_ResponseAdapter_Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), SealedTicketingSelections.sealedTicketingSelections)

  /**
   * Both variables are non-null, so both are always written, input first and then ticketProvider;
   * withDefaultValues is not used here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The input object goes through its own generated input adapter, while the ticketProvider
    // string uses the built-in StringAdapter.
    StoreTicketProviderAuthenticationTokenInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, this.input)
    writer.name("ticketProvider")
    StringAdapter.toJson(writer, customScalarAdapters, this.ticketProvider)
  }

  companion object {
    const val OPERATION_ID: String = "226ccecfe449af8341ab59e7bec121ee92cb1d321451f9aaba4038023d582155"

    /**
     * Every dollar sign is escaped so that Kotlin keeps the GraphQL variable references as literal
     * text instead of interpolating them.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation StoreTicketProviderAuthenticationTokenForUser(\$input: StoreTicketProviderAuthenticationTokenInput!, \$ticketProvider: String!) { sealedTicketing { storeTicketProviderAuthenticationToken(input: \$input) { viewer { ticketProviderAuthenticationToken(ticketProviderTag: \$ticketProvider) { hasToken } } errors { code message } } } }"

    const val OPERATION_NAME: String = "StoreTicketProviderAuthenticationTokenForUser"
  }
}
