/*
 * Decodes and encodes the mutation's payload, which holds a viewer object and a list of errors,
 * both required. Each field is handed to a nested adapter: the viewer to the Viewer adapter
 * wrapped with obj(true), and the errors to the Error adapter wrapped with obj(false) and list(),
 * so each array element is read as one object.
 */
package apollo.adapter

import apollo.VerifyUserPhoneMutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `VerifyUserPhoneMutation_ResponseAdapter$VerifyUserPhone` :
        Adapter<VerifyUserPhoneMutation.VerifyUserPhone> {
    val RESPONSE_NAMES: List<String> = listOf(*arrayOf(
            "viewer",
            "errors"
    ))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            VerifyUserPhoneMutation.VerifyUserPhone {
        var viewer: VerifyUserPhoneMutation.Viewer? = null
        var errors: List<VerifyUserPhoneMutation.Error>? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole viewer object before decoding. The Viewer adapter
                // needs this because it rewinds the reader to read the object a second time.
                0 -> viewer =
                        `VerifyUserPhoneMutation_ResponseAdapter$Viewer`.obj(true)
                        .fromJson(reader, customScalarAdapters)
                // list() reads a JSON array of Error objects. An empty array gives an empty list,
                // which is not null and so passes the check below.
                1 -> errors =
                        `VerifyUserPhoneMutation_ResponseAdapter$Error`.obj(false).list()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return VerifyUserPhoneMutation.VerifyUserPhone(
                viewer = viewer ?: missingField(reader, "viewer"),
                errors = errors ?: missingField(reader, "errors")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyUserPhoneMutation.VerifyUserPhone
    ) {
        writer.name("viewer")
        `VerifyUserPhoneMutation_ResponseAdapter$Viewer`.obj(true)
                .toJson(writer, customScalarAdapters, value.viewer)
        writer.name("errors")
        `VerifyUserPhoneMutation_ResponseAdapter$Error`.obj(false).list()
                .toJson(writer, customScalarAdapters, value.errors)
    }
}
