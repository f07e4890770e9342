/*
 * Describes a GraphQL query with no variables that asks for the viewer's suggestedUsername. With
 * no state to compare, any two instances are equal and share one hash taken from the class object.
 * The query supplies its document, name and id, a response adapter, and a root field built from
 * SuggestedUsernameSelections. A response becomes a Data whose Viewer, and that viewer's
 * suggestedUsername, may each be null.
 */
package apollo

import apollo.adapter.`GetSuggestedUserNameForViewerProfileQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.SuggestedUsernameSelections

public class GetSuggestedUserNameForViewerProfileQuery : Query<GetSuggestedUserNameForViewerProfileQuery.Data> {
  /**
   * Equality depends only on the runtime class, so every instance of this class equals every other
   * one, and an instance of any other class never does.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class object keeps hashCode consistent with equals, because equal instances always
   * share this value.
   */
  override fun hashCode(): Int = GetSuggestedUserNameForViewerProfileQuery::class.hashCode()

  override fun name(): String = "GetSuggestedUserNameForViewerProfile"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This query has no variables.
  }

  override fun adapter(): Adapter<Data> = `GetSuggestedUserNameForViewerProfileQuery_ResponseAdapter$Data`.obj(
      false)

  /**
   * The root field is named "data", and its selections come from the viewer selections that match
   * the document's viewer { suggestedUsername }.
   */
  override fun rootField(): CompiledField {
    val _result=QueryFields.type
    return CompiledField.Builder(
      name="data",
      type=_result
    ).selections(SuggestedUsernameSelections.viewerSelections).
      build()
  }

  public data class Data(
    public val viewer: Viewer?
  ) : Query.Data {
    /**
     * A missing viewer hashes to 0.
     */
    override fun hashCode(): Int = viewer?.hashCode() ?: 0
  }

  public data class Viewer(
    public val suggestedUsername: String?
  ) {
    override fun hashCode(): Int = suggestedUsername?.hashCode() ?: 0
  }

  companion object {
    const val OPERATION_ID: String =
        "846ce0c6387efc9189ad5f94af484fa6b6f23c49879d1bf1016fcd0fe3ad49d1"

    @JvmField
    val OPERATION_NAME: String = "GetSuggestedUserNameForViewerProfile"

    val OPERATION_DOCUMENT: String
      get() = "query GetSuggestedUserNameForViewerProfile { viewer { suggestedUsername } }"
  }
}
