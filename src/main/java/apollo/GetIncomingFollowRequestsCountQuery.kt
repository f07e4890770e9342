/*
 * Describes a GraphQL query with no variables that reads only the total count of the viewer's
 * incoming follow requests. It provides the operation text, a fixed id, the compiled root field
 * tree and the response adapter through which a client runs the query and parses the reply into
 * `Data`. Because the class holds no state, any two instances are treated as equal.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.IncomingFollowRequestsSelections
import apollo.adapter.GetIncomingFollowRequestsCountQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public class GetIncomingFollowRequestsCountQuery() :
    Query<GetIncomingFollowRequestsCountQuery.Data> {
  /**
   * With no fields to compare, equality depends only on the runtime class, and `hashCode` follows
   * the same rule so the two stay consistent.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun adapter(): Adapter<Data> =
      GetIncomingFollowRequestsCountQuery_ResponseAdapter.Data.obj(false)

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  )
    .selections(selections = IncomingFollowRequestsSelections.viewerConnectionFields)
    .build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * Both viewer and social are nullable, so a count reaches the caller only when both are present,
   * while totalCount itself is a non-null Int.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val social: Social?,
  )

  public data class Social(
    public val incomingFollowRequests: IncomingFollowRequests,
  )

  public data class IncomingFollowRequests(
    public val totalCount: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c6333fd1405d638604777974e8f4c70be20093a77d11f35349bd99769f3a9cb6"

    /**
     * The count is read from `totalCount` with `first: 1`, and no edges are selected, so no list
     * items are fetched.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetIncomingFollowRequestsCount { viewer { social { incomingFollowRequests(first: 1) { totalCount } } } }"

    public const val OPERATION_NAME: String = "GetIncomingFollowRequestsCount"
  }
}
