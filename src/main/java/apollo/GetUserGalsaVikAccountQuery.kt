/*
 * Describes a GraphQL query with no variables that reads the viewer's galsaVikAccount, its country
 * code and its identity fields. The Apollo runtime sends id() or document(), then calls
 * serializeVariables, which writes nothing here. It decodes the JSON reply through adapter() into
 * the nested Data, Viewer, GalsaVikAccount and IdentityField classes. rootField() gives the
 * normalized cache a field tree starting at "data".
 */
package apollo

import apollo.adapter.`GetUserGalsaVikAccountQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.selections2.ViewerIdentitySelections
import app.graphql.QueryFields

@Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE", "USELESS_CAST", "RedundantVisibilityModifier")
class GetUserGalsaVikAccountQuery() : Query<GetUserGalsaVikAccountQuery.Data> {
  companion object {
    /**
     * Identifies this exact document text to the server, so any change to document() needs a
     * matching ID.
     */
    const val OPERATION_ID: String = "b74fb19ab6e452ffd47acb7f97062390d70571ba56e833bf1bd5aafdaa865454"

    const val OPERATION_NAME: String = "GetUserGalsaVikAccount"
  }

  // The query has no variables, so any two instances are equal.
  public override fun equals(other: Any?): Boolean =
    other != null && other.javaClass == GetUserGalsaVikAccountQuery::class.java

  /**
   * Every instance returns the class's hash, which keeps hashCode in step with equals().
   */
  public override fun hashCode(): Int = GetUserGalsaVikAccountQuery::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String =
    "query GetUserGalsaVikAccount { viewer { galsaVikAccount { countryCode identityFields { __typename ...IdentityField } } } }  fragment IdentityField on IdentityField { name label value type options { label value } }"

  public override fun name(): String = "GetUserGalsaVikAccount"

  /**
   * Empty body: the operation declares no variables, so no JSON keys are written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> = `GetUserGalsaVikAccountQuery_ResponseAdapter$Data`.obj()

  /**
   * The selection tree must describe the same fields as document(), because the cache stores and
   * reads records by it.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  ).selections(ViewerIdentitySelections.viewerSelections).build()

  /**
   * viewer is nullable, so a reply with a null viewer decodes as Data(viewer = null) rather than
   * failing.
   */
  public data class Data(
    public val viewer: Viewer?,
  ) : Query.Data

  public data class Viewer(
    public val galsaVikAccount: GalsaVikAccount?,
  )

  public data class GalsaVikAccount(
    public val countryCode: String,
    public val identityFields: List<IdentityField>,
  )

  /**
   * identityField holds the IdentityField fragment fields that the document requests next to
   * __typename for each list entry.
   */
  public data class IdentityField(
    public val __typename: String,
    public val identityField: apollo.fragment.IdentityField,
  )
}
