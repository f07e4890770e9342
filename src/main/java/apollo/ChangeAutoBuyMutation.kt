/*
 * Builds the GraphQL request that changes one auto-buy entry, chosen by id, using a
 * ChangeAutoBuyInput. The Apollo runtime takes the request text, name and id from document(),
 * name() and id(). It writes the variables through serializeVariables and parses the reply through
 * adapter() into the Data tree below. The reply holds the updated auto-buy, any errors and the
 * viewer id. rootField() ties the top "data" field to the selection set kept in AutoBuyFields.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.ChangeAutoBuyInput
import app.graphql.selections2.AutoBuyFields

import apollo.adapter.`ChangeAutoBuyMutation_ResponseAdapter$Data`
import apollo.fragment.AutoBuyError
import apollo.type.adapter.ChangeAutoBuyInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

public data class ChangeAutoBuyMutation(
  public val id: ID,
  public val input: ChangeAutoBuyInput,
) : Mutation<ChangeAutoBuyMutation.Data> {
  public override fun document(): String = DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The response adapter reads the reply's data object into Data, including the nested AutoBuy and
   * Error wrappers with their fragments.
   */
  public override fun adapter(): Adapter<Data> = `ChangeAutoBuyMutation_ResponseAdapter$Data`.obj(false)

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType,
  )
    .selections(selections = AutoBuyFields.changeAutoBuySelections)
    .build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // The keys "id" and "input" must match $id and $input in DOCUMENT, so renaming one side alone
    // breaks the request. The id goes through IDAdapters with the given scalar adapters, and the
    // input goes through its generated input adapter.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, this.id)
    writer.name("input")
    ChangeAutoBuyInput_InputAdapter.obj(false).toJson(
      writer,
      customScalarAdapters,
      this.input,
    )
  }

  public data class Data(
    public val changeAutoBuy: ChangeAutoBuy,
  ) : Mutation.Data

  /**
   * Both autoBuy and each entry of errors may be null, and errors itself may be null, but viewer
   * is always present, so callers must check autoBuy before reading it.
   */
  public data class ChangeAutoBuy(
    public val autoBuy: AutoBuy?,
    public val errors: List<Error?>?,
    public val viewer: Viewer,
  )

  /**
   * The __typename is stored beside the fragment because the query asks for __typename before
   * spreading ...AutoBuy; the same holds for Error and ...AutoBuyError.
   */
  public data class AutoBuy(
    public val __typename: String,
    public val autoBuy: apollo.fragment.AutoBuy,
  )

  public data class Error(
    public val __typename: String,
    public val autoBuyError: AutoBuyError,
  )

  public data class Viewer(
    public val id: ID,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3a1dfe823daa77f8db936946f523dffb097865e9e5a15a7077669601ef1d965b"

    public const val OPERATION_NAME: String = "ChangeAutoBuy"

    /**
     * The getter builds the string on each access. ${'$'} emits a literal dollar sign so $id and
     * $input are not read as Kotlin templates. The string also carries the Money, AutoBuy and
     * AutoBuyError fragment definitions that the operation spreads.
     */
    public val DOCUMENT: String
      get() = "mutation ChangeAutoBuy(${'$'}id: ID!, ${'$'}input: ChangeAutoBuyInput!) { changeAutoBuy(id: ${'$'}id, input: ${'$'}input) { autoBuy { __typename ...AutoBuy } errors { __typename ...AutoBuyError } viewer { id } } }  fragment Money on Money { amount currency }  fragment AutoBuy on AutoBuy { id amount buyAtOnce remainingAmount maximumPricePerTicket { __typename ...Money } status createdAt expireSecondsBeforeStart paymentMethod eventType { id title } event { id } }  fragment AutoBuyError on AutoBuyError { code message }"
  }
}
