/*
 * Builds a GraphQL query that resolves one alias string and returns either a URI, given as url and
 * path, or a list of errors with a code and field. The only variable is the alias. The response
 * adapter parses the reply into Data, Alias, ResolvedAlias, Uri and Error, and rootField() gives
 * the same selection from AliasSelections.
 */
package apollo

import apollo.adapter.`GetResolvedAliasQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import app.graphql.AliasErrorCode
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.AliasSelections

/**
 * alias is required, matching $alias: String!, and is always sent.
 */
data class GetResolvedAliasQuery(
    val alias: String,
) : Query<GetResolvedAliasQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = `GetResolvedAliasQuery_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type
  ).selections(AliasSelections.aliasSelections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("alias")
    // alias is written as a JSON string, so an alias of "home" gives {"alias":"home"}.
    StringAdapter.toJson(writer, customScalarAdapters, alias)
  }

  data class Data(
    val alias: Alias?,
  ) : Query.Data

  /**
   * resolvedAlias can be null and errors can be empty, so callers must read both fields to know
   * the outcome.
   */
  data class Alias(
    val resolvedAlias: ResolvedAlias?,
    val errors: List<Error>,
  )

  data class ResolvedAlias(
    val uri: Uri,
  )

  data class Uri(
    val url: String,
    val path: String,
  )

  data class Error(
    val code: AliasErrorCode,
    val field: String,
  )

  companion object {
    /**
     * The GraphQL operation ID
     */
    const val OPERATION_ID: String =
        "1da126777f0826bb1e96d08979fd286afa06b2f7074bd435821f46cb49705328"

    /**
     * The GraphQL query
     */
    val OPERATION_DOCUMENT: String =
        "query GetResolvedAlias(${'$'}alias: String!) { alias(alias: ${'$'}alias) { resolvedAlias { uri { url path } } errors { code field } } }"

    /**
     * The GraphQL operation name
     */
    const val OPERATION_NAME: String = "GetResolvedAlias"
  }
}
