/*
 * Describes the variable-free RequestUserDataExport mutation to Apollo with a fixed identifier,
 * name and document text. serializeVariables writes nothing, and adapter() reads the reply into
 * Data, whose nullable requestUserDataExport result holds a nullable successfullyRequested flag.
 * The operation carries no state, so equality and hashing depend on the class alone and every
 * instance counts as the same operation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.selections2.UserDataExportSelections
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.json.JsonWriter
import apollo.adapter.RequestUserDataExportMutation_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

class RequestUserDataExportMutation : Mutation<RequestUserDataExportMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = RequestUserDataExportMutation_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField(
    name = "data",
    type = MutationDefinitions.mutationType,
    alias = null,
    condition = emptyList(),
    arguments = emptyList(),
    selections = UserDataExportSelections.requestUserDataExportSelections,
  )

  /**
   * With no fields to compare, two objects are equal exactly when other is of this very class. The
   * class is final, so no subclass instance can match.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false

    return other::class == RequestUserDataExportMutation::class
  }

  /**
   * Every instance returns the same value, which keeps hashCode consistent with equals, since
   * equals treats all instances as equal.
   */
  override fun hashCode(): Int = RequestUserDataExportMutation::class.hashCode()

  data class Data(
    val requestUserDataExport: RequestUserDataExport?,
  ) : Mutation.Data

  /**
   * successfullyRequested is a nullable Boolean, so callers must handle null separately from
   * false.
   */
  data class RequestUserDataExport(
    val successfullyRequested: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "9709e5d52894cb6b1664d196788edc6590a2f95bad35da45b804b6a113f4abb2"

    const val OPERATION_NAME: String = "RequestUserDataExport"

    val OPERATION_DOCUMENT: String
      get() = "mutation RequestUserDataExport { requestUserDataExport { successfullyRequested } }"
  }
}
