/*
 * Converts the mutation's top-level response object to and from JSON; its one optional field goes
 * to the VerifyUserPhone adapter, which in turn reaches the Error and Viewer adapters. The braces
 * of the object itself are left to whatever adapter wraps this one.
 */
package apollo.adapter

import apollo.VerifyUserPhoneMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object `VerifyUserPhoneMutation_ResponseAdapter$Data` :
        Adapter<VerifyUserPhoneMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("verifyUserPhone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            VerifyUserPhoneMutation.Data {
        var verifyUserPhone: VerifyUserPhoneMutation.VerifyUserPhone? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) adds the begin and end of the nested object, and nullable() turns a
                // JSON null into a Kotlin null. An absent field also leaves the value null, so
                // Data is built without any missingField check.
                0 -> verifyUserPhone =
                        `VerifyUserPhoneMutation_ResponseAdapter$VerifyUserPhone`.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return VerifyUserPhoneMutation.Data(
                verifyUserPhone = verifyUserPhone
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifyUserPhoneMutation.Data
    ) {
        writer.name("verifyUserPhone")
        `VerifyUserPhoneMutation_ResponseAdapter$VerifyUserPhone`.obj(false).nullable()
                .toJson(writer, customScalarAdapters, value.verifyUserPhone)
    }
}
