/*
 * Maps the changeAutoBuy payload, which holds an optional autoBuy object, a list of errors and the
 * viewer, to ChangeAutoBuyMutation.ChangeAutoBuy and back. Each field goes to the adapter of its
 * nested type, wrapped with obj, list and nullable to match its shape. Fields may arrive in any
 * order, so they are collected into locals and checked only after the whole object is read.
 */
package apollo.adapter

import apollo.ChangeAutoBuyMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `ChangeAutoBuyMutation_ResponseAdapter$ChangeAutoBuy` : Adapter<ChangeAutoBuyMutation.ChangeAutoBuy> {
    val RESPONSE_NAMES: List<String> = listOf("autoBuy", "errors", "viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeAutoBuyMutation.ChangeAutoBuy {
        var autoBuy: ChangeAutoBuyMutation.AutoBuy? = null
        var errors: List<ChangeAutoBuyMutation.Error>? = null
        var viewer: ChangeAutoBuyMutation.Viewer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the object so the AutoBuy adapter can rewind and read it
                // twice, and nullable lets a JSON null leave autoBuy null.
                0 -> autoBuy = `ChangeAutoBuyMutation_ResponseAdapter$AutoBuy`.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> errors = `ChangeAutoBuyMutation_ResponseAdapter$Error`.obj(true).list().fromJson(reader, customScalarAdapters)
                // The Viewer adapter never rewinds, so its object is read straight from the stream
                // without buffering.
                2 -> viewer = `ChangeAutoBuyMutation_ResponseAdapter$Viewer`.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // errors and viewer must be present, and if either is still null, missingField fails the
        // read, while a missing autoBuy simply stays null.
        return ChangeAutoBuyMutation.ChangeAutoBuy(
                autoBuy = autoBuy,
                errors = errors ?: missingField(reader, "errors"),
                viewer = viewer ?: missingField(reader, "viewer")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeAutoBuyMutation.ChangeAutoBuy) {
        writer.name("autoBuy")
        `ChangeAutoBuyMutation_ResponseAdapter$AutoBuy`.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoBuy)
        writer.name("errors")
        `ChangeAutoBuyMutation_ResponseAdapter$Error`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        writer.name("viewer")
        `ChangeAutoBuyMutation_ResponseAdapter$Viewer`.obj(false).toJson(writer, customScalarAdapters, value.viewer)
    }
}
