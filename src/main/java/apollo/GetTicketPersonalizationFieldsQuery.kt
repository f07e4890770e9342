/*
 * Defines a GraphQL query that looks up a node by its ID and reads its personalization fields,
 * with their choices, when that node is a Ticket. The query object gives the Apollo runtime its
 * operation id, document text and name from the companion constants. It writes the id variable and
 * supplies a response adapter that builds the nested Data, Node, OnTicket, PersonalizationField
 * and Choice classes. rootField describes the same shape as a compiled field tree rooted at data.
 */
package apollo

import apollo.adapter.`GetTicketPersonalizationFieldsQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import app.graphql.TicketPersonalizationInputFieldType
import app.graphql.selections2.TicketNodeSelections
import com.dallaza.android.data.adapters.IDAdapters

public data class GetTicketPersonalizationFieldsQuery(
  public val id: ID
) : Query<GetTicketPersonalizationFieldsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key must match the $id variable in OPERATION_DOCUMENT; the value goes through IDAdapters
    // because the property is the ID type, not a plain string.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, id)
  }

  /**
   * Wraps the generated response adapter so the JSON response is read as an object into Data.
   */
  override fun adapter(): Adapter<Data> = `GetTicketPersonalizationFieldsQuery_ResponseAdapter$Data`.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
  .selections(selections = TicketNodeSelections.nodeSelections)
  .build()

  /**
   * node is nullable, so callers must handle a response that has no node for the given id.
   */
  public data class Data(
    public val node: Node?
  ) : Query.Data

  /**
   * The document always selects __typename. onTicket is nullable because personalization fields
   * are requested only through the inline fragment on Ticket.
   */
  public data class Node(
    public val __typename: String,
    public val onTicket: OnTicket?
  )

  public data class OnTicket(
    public val personalizationFields: List<PersonalizationField>
  )

  public data class PersonalizationField(
    public val name: String,
    public val label: String,
    public val isRequired: Boolean,
    public val helperText: String?,
    public val choices: List<Choice>,
    public val type: TicketPersonalizationInputFieldType
  )

  public data class Choice(
    public val label: String,
    public val value: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "15a52c92ff071e4fc3f17fd587f4917d3d14dd21160747cb2efd448fba19c30b"

    /**
     * The ${'$'} template puts a literal dollar sign in the string, so $id stays a GraphQL
     * variable and is not read as a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String =
            "query GetTicketPersonalizationFields(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ... on Ticket { personalizationFields { name label isRequired helperText choices { label value } type } } } }"

    public const val OPERATION_NAME: String = "GetTicketPersonalizationFields"
  }
}
