/*
 * Defines an Apollo mutation that sends the cancelAutoBuy GraphQL document with a single ID
 * variable and models its reply. To build a request, the client reads id(), document() and name()
 * and calls serializeVariables to write the variables. rootField() and adapter() then read the
 * "data" object into Data. The reply holds a nullable autoBuy, a list of errors that each carry
 * the AutoBuyError fragment, and the viewer's id.
 */
package apollo

import app.graphql.AutoBuyStatus
import app.graphql.MutationDefinitions
import app.graphql.selections2.CancelAutoBuySelections
import apollo.adapter.CancelAutoBuyMutation_ResponseAdapter
import apollo.fragment.AutoBuyError
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

data class CancelAutoBuyMutation(
  val id: ID
) : Mutation<CancelAutoBuyMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated Data adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CancelAutoBuyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
    .selections(CancelAutoBuySelections.cancelAutoBuyFields)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must equal the $id variable declared in OPERATION_DOCUMENT. The value is written
    // through IDAdapters with the caller's customScalarAdapters.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, id)
  }

  data class Data(
    val cancelAutoBuy: CancelAutoBuy
  ) : Mutation.Data

  data class CancelAutoBuy(
    val autoBuy: AutoBuy?,
    val errors: List<Error>,
    val viewer: Viewer
  )

  /**
   * Error keeps __typename next to the fragment data because the document selects both fields on
   * each error.
   */
  data class Error(
    val `__typename`: String,
    val autoBuyError: AutoBuyError
  )

  data class Viewer(
    val id: ID
  )

  data class AutoBuy(
    val id: ID,
    val status: AutoBuyStatus
  )

  companion object {
    /**
     * The value returned by id() is kept apart from the document text that document() returns.
     */
    const val OPERATION_ID: String = "8e52c53e3923b21e4ff3a3ea5d74c90fbe24b22051a26547eb675400a7f2b78c"

    /**
     * The backslash in each \$ stops Kotlin from treating $id as a string template, so the GraphQL
     * text keeps its $id variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CancelAutoBuy(\$id: ID!) { cancelAutoBuy(id: \$id) { autoBuy { id status } errors { __typename ...AutoBuyError } viewer { id } } }  fragment AutoBuyError on AutoBuyError { code message }"

    const val OPERATION_NAME: String = "CancelAutoBuy"
  }
}
