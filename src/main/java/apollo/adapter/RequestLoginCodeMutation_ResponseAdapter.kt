/*
 * Converts the JSON response of RequestLoginCodeMutation to and from its model objects. Data holds
 * an optional sendLoginCode object. SendLoginCode holds two required lists, errors and warnings,
 * and each entry carries a required code and message. Error and Warning decode the code through
 * LoginCodeErrorCode_ResponseAdapter and LoginCodeWarningCode_ResponseAdapter and the message
 * through StringAdapter. Each fromJson loops over the fields of the current object with selectName
 * and passes nested objects down to the next adapter. Each toJson writes the same names in the
 * same order and leaves the braces to the obj wrapper or the caller.
 */
package apollo.adapter

import app.graphql.ErrorCode
import app.graphql.LoginCodeWarningCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RequestLoginCodeMutation
import apollo.type.adapter.LoginCodeErrorCode_ResponseAdapter
import apollo.type.adapter.LoginCodeWarningCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object RequestLoginCodeMutation_ResponseAdapter {
    object Data : Adapter<RequestLoginCodeMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("sendLoginCode")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestLoginCodeMutation.Data {
            // A missing or null sendLoginCode gives a Data with a null field; only the nested
            // adapters enforce required fields.
            var sendLoginCode: RequestLoginCodeMutation.SendLoginCode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> sendLoginCode = RequestLoginCodeMutation_ResponseAdapter.SendLoginCode
                        .obj(false)
                        .nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RequestLoginCodeMutation.Data(sendLoginCode)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestLoginCodeMutation.Data
        ) {
            writer.name("sendLoginCode")
            RequestLoginCodeMutation_ResponseAdapter.SendLoginCode
                .obj(false)
                .nullable()
                .toJson(writer, customScalarAdapters, value.sendLoginCode)
        }
    }

    object SendLoginCode : Adapter<RequestLoginCodeMutation.SendLoginCode> {
        /**
         * Index 0 maps to errors and index 1 to warnings in fromJson's when, so this order must
         * match the branches. The JSON fields may still arrive in either order, because selectName
         * matches them by name.
         */
        val RESPONSE_NAMES: List<String> = listOf("errors", "warnings")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestLoginCodeMutation.SendLoginCode {
            // Neither list nor its elements is wrapped in nullable, so a JSON null for the list or
            // for an entry is not accepted here; it is not filtered out the way the case
            // assistance errors are.
            var errors: List<RequestLoginCodeMutation.Error>? = null
            var warnings: List<RequestLoginCodeMutation.Warning>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> errors = RequestLoginCodeMutation_ResponseAdapter.Error
                        .obj(false)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    1 -> warnings = RequestLoginCodeMutation_ResponseAdapter.Warning
                        .obj(false)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both lists are required: an absent field makes missingField throw. A response with
            // nothing to report must therefore still send [] for errors and [] for warnings.
            return RequestLoginCodeMutation.SendLoginCode(
                errors ?: missingField(reader, "errors"),
                warnings ?: missingField(reader, "warnings")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestLoginCodeMutation.SendLoginCode
        ) {
            // Errors are written before warnings, but reading does not depend on this order.
            writer.name("errors")
            RequestLoginCodeMutation_ResponseAdapter.Error
                .obj(false)
                .list()
                .toJson(writer, customScalarAdapters, value.errors)
            writer.name("warnings")
            RequestLoginCodeMutation_ResponseAdapter.Warning
                .obj(false)
                .list()
                .toJson(writer, customScalarAdapters, value.warnings)
        }
    }

    object Error : Adapter<RequestLoginCodeMutation.Error> {
        val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestLoginCodeMutation.Error {
            // The code is decoded into ErrorCode by LoginCodeErrorCode_ResponseAdapter. Both code
            // and message must have been seen by the time the loop ends, or missingField throws.
            var code: ErrorCode? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        code = LoginCodeErrorCode_ResponseAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RequestLoginCodeMutation.Error(
                code = code ?: missingField(reader, "code"),
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestLoginCodeMutation.Error
        ) {
            // Fields are written in RESPONSE_NAMES order, code first and then message.
            writer.name("code")
            LoginCodeErrorCode_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.code
            )
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * Has the same two fields and the same required checks as Error, except that the code is
     * decoded by LoginCodeWarningCode_ResponseAdapter into LoginCodeWarningCode.
     */
    object Warning : Adapter<RequestLoginCodeMutation.Warning> {
        val RESPONSE_NAMES: List<String> = listOf("code", "message")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RequestLoginCodeMutation.Warning {
            var code: LoginCodeWarningCode? = null
            var message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        code = LoginCodeWarningCode_ResponseAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A warning that lacks either code or message makes missingField throw instead of
            // being skipped, so one bad entry fails the whole warnings list.
            return RequestLoginCodeMutation.Warning(
                code = code ?: missingField(reader, "code"),
                message = message ?: missingField(reader, "message")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RequestLoginCodeMutation.Warning
        ) {
            writer.name("code")
            LoginCodeWarningCode_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.code
            )
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
