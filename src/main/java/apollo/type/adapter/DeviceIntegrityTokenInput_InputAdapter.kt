/*
 * Serializes the device integrity input into GraphQL request JSON, writing only the keys whose
 * Optional is Present. The enclosing object braces are not written here.
 */
package apollo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import app.graphql.DeviceIntegrityTokenInput as DeviceIntegrityInput
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object DeviceIntegrityTokenInput_InputAdapter : Adapter<DeviceIntegrityInput> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeviceIntegrityInput,
    ) {
        val turnstile = value.turnstile
        val googlePlay = value.googlePlay
        // An Absent googlePlay leaves the key out entirely. Present(null) still writes the key,
        // with a JSON null value, through nullable().
        if (googlePlay is Optional.Present) {
            writer.name("googlePlay")
            GooglePlayInput_InputAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, googlePlay)
        }
        // turnstile is handled after googlePlay, so when both are present the keys come out in the
        // order googlePlay, then turnstile.
        if (turnstile is Optional.Present) {
            writer.name("turnstile")
            TurnstileInput_InputAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, turnstile)
        }
    }

    /**
     * Reading is not supported, because this type is only sent in requests.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")
}
