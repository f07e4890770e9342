/*
 * Converts the JSON response of ResellMutation to and from its Kotlin models, with one adapter
 * object per type. Data reads an optional resell payload, and Resell reads an optional errors
 * array and an optional draft. Draft reads a required id through IDAdapters, and Error reads a
 * code through DraftErrorCode_ResponseAdapter plus two required strings. Most of the nesting here
 * is nullable, so a missing or null payload, list or draft becomes a Kotlin null instead of a
 * parse failure. Each toJson writes its keys in RESPONSE_NAMES order.
 */
package apollo.adapter

import apollo.ResellMutation
import apollo.type.adapter.DraftErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.DraftErrorCode
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object ResellMutation_ResponseAdapter {
   /**
    * @see ResellMutation.Data
    */
   object Data : Adapter<ResellMutation.Data> {
      val RESPONSE_NAMES = listOf("resell")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters,
      ): ResellMutation.Data {
         var _resell: ResellMutation.ResellPayload? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // No missingField check follows, so if resell is absent or JSON null, Data is built
               // with resell = null.
               0 -> _resell = Resell.obj(false).nullable().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return ResellMutation.Data(
            resell = _resell
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: ResellMutation.Data,
      ) {
         writer.name("resell")
         // nullable() writes a null payload as JSON null, keeping the resell key in the output.
         Resell.obj(false).nullable().toJson(writer, customScalarAdapters, value.resell)
      }
   }

   /**
    * @see ResellMutation.Draft2
    */
   object Draft : Adapter<ResellMutation.Draft2> {
      /**
       * The object is named Draft but reads and writes ResellMutation.Draft2.
       */
      val RESPONSE_NAMES = listOf("id")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters,
      ): ResellMutation.Draft2 {
         var _id: ID? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // IDAdapters converts the JSON id into the ID type, and toJson uses the same
               // adapter to write it back.
               0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // The draft itself may be null, but a draft object without id fails the whole parse.
         if (_id == null) {
            missingField(reader, "id")
         }
         return ResellMutation.Draft2(
            id = _id
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: ResellMutation.Draft2,
      ) {
         writer.name("id")
         IDAdapters.toJson(writer, customScalarAdapters, value.id)
      }
   }

   /**
    * @see ResellMutation.ResellError
    */
   object Error : Adapter<ResellMutation.ResellError> {
      val RESPONSE_NAMES = listOf("code", "field", "message")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters,
      ): ResellMutation.ResellError {
         var _code: DraftErrorCode? = null
         var _field: String? = null
         var _message: String? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // The enum adapter converts the code value into DraftErrorCode.
               0 -> _code = DraftErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
               // Unlike the error type of RequiredGalsaVikAccountFieldsQuery, field is
               // required here. A missing field key fails the parse.
               1 -> _field = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         if (_code == null) {
            missingField(reader, "code")
         }
         if (_field == null) {
            missingField(reader, "field")
         }
         if (_message == null) {
            missingField(reader, "message")
         }
         return ResellMutation.ResellError(
            code = _code,
            field = _field,
            message = _message
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: ResellMutation.ResellError,
      ) {
         writer.name("code")
         DraftErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

         writer.name("field")
         StringAdapter.toJson(writer, customScalarAdapters, value.field)

         writer.name("message")
         StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
   }

   /**
    * @see ResellMutation.ResellPayload
    */
   object Resell : Adapter<ResellMutation.ResellPayload> {
      val RESPONSE_NAMES = listOf("errors", "draft")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters,
      ): ResellMutation.ResellPayload {
         var _errors: List<ResellMutation.ResellError?>? = null
         var _draft: ResellMutation.Draft2? = null
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // Read the adapter chain from the inside out: each element is an object or null,
               // and the array itself may be null.
               0 -> _errors = Error.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
               1 -> _draft = Draft.obj(false).nullable().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // filterNotNull drops null elements, so errors [null, {...}] yields a one-entry list; a
         // null or missing errors key stays null rather than becoming an empty list.
         return ResellMutation.ResellPayload(
            errors = _errors?.filterNotNull(),
            draft = _draft
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         `value`: ResellMutation.ResellPayload,
      ) {
         writer.name("errors")
         // value.errors already holds no null entries, but it goes through the same nullable chain
         // used for reading, so a null list is written as JSON null.
         Error.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.errors)

         writer.name("draft")
         // A null draft is written as JSON null, not omitted.
         Draft.obj(false).nullable().toJson(writer, customScalarAdapters, value.draft)
      }
   }
}
