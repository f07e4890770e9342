/*
 * Defines the GraphQL mutation that registers this Android device and reads back the viewer's id.
 * serializeVariables writes the device input as the operation variable. The response adapter
 * parses the reply into Data, and rootField supplies the selection tree for mapping it.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.RegisterAndroidDeviceInput
import app.graphql.selections2.RegisterAndroidDeviceSelections
import apollo.adapter.RegisterAndroidDeviceMutation_ResponseAdapter
import apollo.type.adapter.RegisterAndroidDeviceInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

public data class RegisterAndroidDeviceMutation(
  public val device: RegisterAndroidDeviceInput
) : Mutation<RegisterAndroidDeviceMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key is "device", not "input", because the document declares $device and passes it as the
    // field's input argument. Renaming either side alone would leave the variable unmatched.
    writer.name("device")
    RegisterAndroidDeviceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, this.device)
  }

  public override fun adapter(): Adapter<Data> = RegisterAndroidDeviceMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  ).selections(RegisterAndroidDeviceSelections.registerAndroidDeviceSelections).build()

  /**
   * Both registerAndroidDevice and its viewer are declared non-null, matching the selection
   * registerAndroidDevice { viewer { id } } in the document.
   */
  public data class Data(
    public val registerAndroidDevice: RegisterAndroidDevice
  ) : Mutation.Data

  public data class RegisterAndroidDevice(
    public val viewer: Viewer
  )

  public data class Viewer(
    public val id: ID
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6ed321a15218a921d7b87ba4777deaa850cf4fe2aab655b768bb62a6747f8e67"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RegisterAndroidDevice(${'$'}device: RegisterAndroidDeviceInput!) { registerAndroidDevice(input: ${'$'}device) { viewer { id } } }"

    public const val OPERATION_NAME: String = "RegisterAndroidDevice"
  }
}
