/*
 * Defines a GraphQL query that asks, for the current viewer, whether a token exists for one ticket
 * provider and what remote authentication URL is returned. The provider string is the only
 * variable. The response adapter turns the reply into Data, Viewer and
 * TicketProviderAuthenticationToken, and rootField describes the same tree using the viewer
 * selections.
 */
package apollo

import apollo.adapter.GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.QueryFields
import app.graphql.selections2.ViewerSelections

public data class GetTicketProviderAuthenticationTokenFromViewerQuery(
  public val ticketProvider: String
) : Query<GetTicketProviderAuthenticationTokenFromViewerQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The JSON key matches the $ticketProvider variable, and the document passes that value to the
    // ticketProviderTag argument, so renaming the key means changing the document too.
    writer.name("ticketProvider")
    StringAdapter.toJson(writer, customScalarAdapters, ticketProvider)
  }

  override fun adapter(): Adapter<Data> = GetTicketProviderAuthenticationTokenFromViewerQuery_ResponseAdapter_Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  )
  .selections(selections = ViewerSelections.viewerFields)
  .build()

  /**
   * viewer may be null, but a Viewer always carries a non-null token object.
   */
  public data class Data(
    public val viewer: Viewer?
  ) : Query.Data

  public data class Viewer(
    public val ticketProviderAuthenticationToken: TicketProviderAuthenticationToken
  )

  /**
   * Only remoteAuthenticationUrl can be null here; hasToken is non-nullable.
   */
  public data class TicketProviderAuthenticationToken(
    public val hasToken: Boolean,
    public val remoteAuthenticationUrl: String?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ebf48065483b684bb11dd361e3f2c2f27995b8cad5dff16ca17c77332ce14dc4"

    public val OPERATION_DOCUMENT: String =
            "query GetTicketProviderAuthenticationTokenFromViewer(${'$'}ticketProvider: String!) { viewer { ticketProviderAuthenticationToken(ticketProviderTag: ${'$'}ticketProvider) { hasToken remoteAuthenticationUrl } } }"

    public const val OPERATION_NAME: String =
        "GetTicketProviderAuthenticationTokenFromViewer"
  }
}
