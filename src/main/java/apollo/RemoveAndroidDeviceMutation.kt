/*
 * Describes one GraphQL mutation for the Apollo client. An instance carries only the input, which
 * serializeVariables writes into the request's variables under the single key "input". The reply
 * is read by the adapter from adapter() into Data, which nests RemoveAndroidDevice and then
 * Viewer, holding just an id. The document, name, id and rootField all come from fixed values, so
 * two instances differ only in their input.
 */
package apollo

import apollo.adapter.RemoveAndroidDeviceMutation_ResponseAdapter
import apollo.type.adapter.RemoveAndroidDeviceInput_InputAdapter
import app.graphql.MutationDefinitions
import app.graphql.RemoveAndroidDeviceInput
import app.graphql.selections2.RemoveAndroidDeviceSelections
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

/**
 * As a data class, two mutations built from equal inputs compare equal and share a hashCode.
 */
@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "SpellCheckingInspection",
  "PropertyName",
  "unused",
)
public data class RemoveAndroidDeviceMutation(
  public val `input`: RemoveAndroidDeviceInput,
) : Mutation<RemoveAndroidDeviceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RemoveAndroidDeviceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
  .selections(selections = RemoveAndroidDeviceSelections.removeAndroidDeviceSelections)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The key must be written before the adapter writes the value, or the variables JSON would
    // hold a value with no name.
    writer.name("input")
    RemoveAndroidDeviceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public data class Data(
    public val removeAndroidDevice: RemoveAndroidDevice,
  ) : Mutation.Data

  public data class RemoveAndroidDevice(
    public val viewer: Viewer,
  )

  public data class Viewer(
    public val id: ID,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "31199084a594cfcf217941c3d730a4709b6b7880c661ea707aa06023b494f000"

    public const val OPERATION_NAME: String = "RemoveAndroidDevice"

    /**
     * The ${'$'} template yields a literal dollar sign, so the text sent reads "$input" rather
     * than splicing in a Kotlin variable named input.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RemoveAndroidDevice(${'$'}input: RemoveAndroidDeviceInput!) { removeAndroidDevice(input: ${'$'}input) { viewer { id } } }"
  }
}
