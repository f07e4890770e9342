/*
 * Reads the viewer's total count of followed artists as a GraphQL query that takes no variables.
 * The Apollo runtime sends document() or id(), builds the selection tree from rootField(), and
 * parses the reply through adapter() into Data, Viewer and FollowedArtists.
 */
package apollo

import app.graphql.selections2.ViewerFollowedArtistsSelections
import app.graphql.QueryFields
import apollo.adapter.`GetFollowedArtistsCountQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class GetFollowedArtistsCountQuery : Query<GetFollowedArtistsCountQuery.Data> {
  /**
   * Equality depends on the runtime class alone, since the query holds no fields, so any two
   * instances are equal; hashCode below matches this by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other!=null && other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryFields.type).selections(ViewerFollowedArtistsSelections.viewerSelections).build()
  }

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Wraps the generated response adapter as an object adapter, with the false flag leaving
   * buffering off.
   */
  override fun adapter(): Adapter<Data> = `GetFollowedArtistsCountQuery_ResponseAdapter$Data`.obj(false)

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Response data of the GetFollowedArtistsCount query.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val followedArtists: FollowedArtists
  )

  /**
   * totalCount is nullable, so a count the server leaves out reaches callers as null, not zero.
   */
  data class FollowedArtists(
    val totalCount: Int?
  )

  companion object {
    const val OPERATION_ID: String = "ef8f5309bc0f7e199bc031e765073f746a2a6e4acb189a65e42e49ae14bbb82f"

    val OPERATION_DOCUMENT: String
      get() = "query GetFollowedArtistsCount { viewer { followedArtists { totalCount } } }"
    const val OPERATION_NAME: String = "GetFollowedArtistsCount"
  }
}
