/*
 * Builds a GraphQL query that looks up one node by ID and, when that node is an Event, reads its
 * id and its seller profit-share percentage. Apollo calls serializeVariables to write the single
 * id variable. It sends either the document text or the operation ID, then hands the reply to the
 * generated response adapter, which yields Data. Data holds a nullable Node, and the OnEvent part
 * of that Node stays null for any node type other than Event. Node and OnEvent define equality,
 * hashing and text by hand over the same fields.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.NodeSelections2
import apollo.adapter.`GetEventProfitShareQuery_ResponseAdapter$Data`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

data class GetEventProfitShareQuery(
  val id: ID,
) : Query<GetEventProfitShareQuery.Data>
{
  override fun adapter(): Adapter<Data> = `GetEventProfitShareQuery_ResponseAdapter$Data`.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root of the response tree is named data and typed as the schema's Query type, and the node
   * selections attached here list the fields expected under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryFields.type)
    .selections(NodeSelections2.nodeFieldSelections)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must be written before the value; otherwise the JSON writer has no field name for
    // the ID that IDAdapters writes next.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, id)
  }

  data class Data(
    val node: Node?,
  ) : Query.Data

  data class Node(
    val __typename: String,
    val onEvent: OnEvent?,
  ) {
    override fun toString(): String = "Node(__typename=$__typename, onEvent=$onEvent)"

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null onEvent adds 0, so two nodes with the same __typename and no Event part get the
      // same hash.
      result = 31 * result + (onEvent?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Node) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (onEvent != other.onEvent) {
        return false
      }
      return true
    }
  }

  data class OnEvent(
    val id: ID,
    val profitSharePercentageForSeller: Double,
  ) {
    override fun toString(): String =
        "OnEvent(id=$id, profitSharePercentageForSeller=$profitSharePercentageForSeller)"

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + profitSharePercentageForSeller.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnEvent) {
        return false
      }
      if (id != other.id) {
        return false
      }
      // This uses compareTo rather than != so that NaN counts as equal to NaN and 0.0 differs from
      // -0.0, which keeps equals consistent with Double.hashCode used in hashCode.
      if (profitSharePercentageForSeller.compareTo(other.profitSharePercentageForSeller) != 0) {
        return false
      }
      return true
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "5a56509397f5f802327a9424fefcaca833cb504bb21885df0320209389a9a41a"

    /**
     * The ${'$'} puts a literal dollar sign in the text, so $id reaches the server as a GraphQL
     * variable instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetEventProfitShare(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ... on Event { id profitSharePercentageForSeller } } }"

    const val OPERATION_NAME: String = "GetEventProfitShare"
  }
}
