/*
 * Converts between a JSON response object and the DraftWarning fragment, whose code, key and
 * message fields are all nullable. Reading loops over field names, stores each value in a local,
 * and builds the object when the loop ends. Writing emits the same three fields in a fixed order.
 */
package apollo.fragment

import apollo.type.adapter.DraftWarningCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.DraftWarningCode

object DraftWarningImpl_ResponseAdapter {

    object DraftWarning : Adapter<apollo.fragment.DraftWarning> {

        /**
         * Each name's position in this list is the branch number that fromJson matches, so
         * reordering it changes which local gets filled.
         */
        val RESPONSE_NAMES: List<String> = listOf("code", "key", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.DraftWarning {
            var _code: DraftWarningCode? = null
            var _key: String? = null
            var _message: String? = null
            while (true) {
                // Any result other than 0, 1 or 2 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable() wrapper turns a JSON null into a null code instead of passing
                    // it to the enum adapter.
                    0 -> _code = DraftWarningCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Fields that never appeared stay null, which is accepted because all three
            // constructor parameters are nullable.
            return apollo.fragment.DraftWarning(_code, _key, _message)
        }

        /**
         * Writes only name and value pairs and does not open or close the surrounding object
         * itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.DraftWarning) {
            writer.name("code")
            DraftWarningCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
            writer.name("key")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
