/*
 * Converts the JSON response of the add-event-to-favorites mutation to and from its generated
 * model through three nested adapters: Data holds the addEventToFavorites object, which holds an
 * errors list whose entries each carry one code. Every fromJson gathers fields by their index in
 * RESPONSE_NAMES and calls missingField when a required field is absent. Every toJson writes the
 * fields back under the same names.
 */
package apollo.adapter

import app.graphql.AddEventToFavoritesErrorCode

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddEventToFavoritesMutation
import apollo.type.adapter.FavoriteErrorCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object AddEventToFavoritesMutation_ResponseAdapter {
  object Data : Adapter<AddEventToFavoritesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addEventToFavorites")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEventToFavoritesMutation.Data {
      var _addEventToFavorites: AddEventToFavoritesMutation.AddEventToFavorites? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream; nothing at this level
          // rewinds, so no buffering is needed.
          0 -> _addEventToFavorites = AddEventToFavorites.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddEventToFavoritesMutation.Data(
        addEventToFavorites = _addEventToFavorites ?: missingField(reader,
            "addEventToFavorites")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEventToFavoritesMutation.Data
    ) {
      writer.name("addEventToFavorites")
      AddEventToFavorites.obj(false).toJson(writer, customScalarAdapters,
          value.addEventToFavorites)
    }
  }

  object AddEventToFavorites : Adapter<AddEventToFavoritesMutation.AddEventToFavorites> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEventToFavoritesMutation.AddEventToFavorites {
      var _errors: List<AddEventToFavoritesMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty errors array is accepted and yields an empty list; only an absent errors key
          // fails below.
          0 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddEventToFavoritesMutation.AddEventToFavorites(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEventToFavoritesMutation.AddEventToFavorites
    ) {
      writer.name("errors")
      // Null entries are dropped before writing, so a list holding nulls is written out with fewer
      // elements than it has.
      Error.obj(false).list().toJson(writer, customScalarAdapters,
          value.errors.filterNotNull())
    }
  }

  object Error : Adapter<AddEventToFavoritesMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEventToFavoritesMutation.Error {
      var _code: AddEventToFavoritesErrorCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The code value is mapped by FavoriteErrorCode_ResponseAdapter, whose result must be an
          // AddEventToFavoritesErrorCode for this assignment to compile.
          0 -> _code = FavoriteErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each error entry must carry a code; otherwise missingField throws, and nothing shown here
      // catches it, so the whole response fails to parse.
      return AddEventToFavoritesMutation.Error(
        code = _code ?: missingField(reader, "code")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEventToFavoritesMutation.Error
    ) {
      writer.name("code")
      FavoriteErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
