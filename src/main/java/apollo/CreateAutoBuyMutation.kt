/*
 * Defines a GraphQL mutation that sends one CreateAutoBuyInput and turns the reply into nested
 * Kotlin data classes. The Apollo runtime calls serializeVariables to write the input, sends the
 * operation by its name, id or full document text, and decodes the JSON reply into Data through
 * the response adapter. Data holds a CreateAutoBuyPayload whose autoBuy may be null, alongside a
 * list of errors and the viewer id, so callers should look at both autoBuy and errors. The nested
 * types carry only the fields and fragments selected in OPERATION_DOCUMENT.
 */
package apollo

import app.graphql.CreateAutoBuyInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.AutoBuySelections2
import apollo.adapter.CreateAutoBuyMutation_ResponseAdapter
import apollo.fragment.AutoBuy
import apollo.fragment.AutoBuyError
import apollo.type.adapter.CreateAutoBuyInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID

/**
 * Creates an Auto Buy
 */
data class CreateAutoBuyMutation(
  val input: CreateAutoBuyInput,
) : com.apollographql.apollo.api.Mutation<CreateAutoBuyMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated response adapter so that it reads one JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> =
      CreateAutoBuyMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as a field named "data" of the mutation type, with its
   * child fields taken from AutoBuySelections2.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
    )
    .selections(selections = AutoBuySelections2)
    .build()
  }

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This key must match the $input variable declared in OPERATION_DOCUMENT, or the server cannot
    // bind the value.
    writer.name("input")
    // The input adapter writes the CreateAutoBuyInput fields as a JSON object and passes
    // customScalarAdapters on for any custom scalars inside it.
    CreateAutoBuyInput_InputAdapter
      .obj()
      .toJson(writer, customScalarAdapters, input)
  }

  /**
   * Mutation output data.
   */
  public data class Data(
    val createAutoBuy: CreateAutoBuyPayload,
  ) : Mutation.Data

  /**
   * autoBuy is nullable, so a reply can carry no auto buy and entries in errors instead; viewer is
   * non-null and is expected in every reply.
   */
  public data class CreateAutoBuyPayload(
    val autoBuy: AutoBuyNode?,
    val errors: List<ErrorItem>,
    val viewer: ViewerItem,
  ) {
    /**
     * Prints the label CreateAutoBuy instead of the class name.
     */
    override fun toString(): String =
        "CreateAutoBuy(autoBuy=$autoBuy, errors=$errors, viewer=$viewer)"
  }

  /**
   * __typename is kept because the AutoBuy fragment is spread on this object; event comes from the
   * inline selection and carries name, which the fragment's own event { id } lacks.
   */
  public data class AutoBuyNode(
    val `__typename`: String,
    val event: EventItem,
    val autoBuy: AutoBuy,
  ) {
    override fun toString(): String =
        "AutoBuy(__typename=${`__typename`}, event=$event, autoBuy=$autoBuy)"
  }

  public data class EventItem(
    val id: ID,
    val name: String,
  ) {
    override fun toString(): String = "Event(id=$id, name=$name)"
  }

  /**
   * Each error keeps its __typename together with the AutoBuyError fragment, which holds code and
   * message.
   */
  public data class ErrorItem(
    val `__typename`: String,
    val autoBuyError: AutoBuyError,
  ) {
    override fun toString(): String =
        "Error(__typename=${`__typename`}, autoBuyError=$autoBuyError)"
  }

  public data class ViewerItem(
    val id: ID,
  ) {
    override fun toString(): String = "Viewer(id=$id)"
  }

  public companion object {
    /**
     * Fixed identifier returned by id(), which can be sent in place of the full document text.
     */
    public const val OPERATION_ID: String =
        "474b827afda33042c0fc22a9d6b391e523f1efe0867f3142c9e9553d15beca63"

    public const val OPERATION_NAME: String = "CreateAutoBuy"

    /**
     * The string must hold every fragment it spreads: AutoBuy spreads Money, so both are defined
     * here along with AutoBuyError; the \$ escapes keep Kotlin from treating $input as a string
     * template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateAutoBuy(\$input: CreateAutoBuyInput!) { createAutoBuy(input: \$input) { autoBuy { __typename ...AutoBuy event { id name } } errors { __typename ...AutoBuyError } viewer { id } } }  fragment Money on Money { amount currency }  fragment AutoBuy on AutoBuy { id amount buyAtOnce remainingAmount maximumPricePerTicket { __typename ...Money } status createdAt expireSecondsBeforeStart paymentMethod eventType { id title } event { id } }  fragment AutoBuyError on AutoBuyError { code message }"
  }
}
