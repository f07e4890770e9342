/*
 * Describes the RequiredGalsaVikAccountFields GraphQL query to Apollo as a data class keyed by its
 * one input variable. serializeVariables writes that input through its input adapter, and
 * adapter() parses the reply into Data, whose non-null result lists identity fields and errors.
 * Each identity field keeps its __typename next to the fields read through the IdentityField
 * fragment. The document text carries that fragment's definition after the query, so the spread in
 * the query can be resolved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.selections2.IdentityAccountSelections
import app.graphql.QueryFields
import app.graphql.RequiredGalsaVikAccountFieldsInput
import apollo.adapter.RequiredGalsaVikAccountFieldsQuery_ResponseAdapter
import apollo.type.adapter.RequiredGalsaVikAccountFieldsInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

data class RequiredGalsaVikAccountFieldsQuery(
  val input: RequiredGalsaVikAccountFieldsInput,
) : Query<RequiredGalsaVikAccountFieldsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The operation has a single variable, "input".
    writer.name("input")
    RequiredGalsaVikAccountFieldsInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      RequiredGalsaVikAccountFieldsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField(
    name = "data",
    type = QueryFields.type,
    alias = null,
    condition = emptyList(),
    arguments = emptyList(),
    selections = IdentityAccountSelections.requiredGalsaVikAccountFieldsSelections,
  )

  data class Data(
    val requiredGalsaVikAccountFields: RequiredGalsaVikAccountFields,
  ) : Query.Data

  data class RequiredGalsaVikAccountFields(
    val identityFields: List<IdentityField>,
    val errors: List<Error>,
  )

  /**
   * The fragment type is written fully qualified because, inside this class, the bare name
   * IdentityField refers to this nested class.
   */
  data class IdentityField(
    val __typename: String,
    val identityField: apollo.fragment.IdentityField,
  )

  /**
   * field is nullable, so an error may come with no field name attached.
   */
  data class Error(
    val code: String,
    val message: String,
    val field: String?,
  )

  companion object {
    const val OPERATION_ID: String = "bc9f82e01eb404ebfeb98edafaed28f549fdabeb7ecd0ad68c1844098cfb5be3"

    const val OPERATION_NAME: String = "RequiredGalsaVikAccountFields"

    /**
     * The query and the fragment definition form one string, and ${'$'} yields a literal dollar
     * sign for the variable references instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RequiredGalsaVikAccountFields(${'$'}input: RequiredGalsaVikAccountFieldsInput!) { requiredGalsaVikAccountFields(input: ${'$'}input) { identityFields { __typename ...IdentityField } errors { code message field } } }  fragment IdentityField on IdentityField { name label value type options { label value } }"
  }
}
