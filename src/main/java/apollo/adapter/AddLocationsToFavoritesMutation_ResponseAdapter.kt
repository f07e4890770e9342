/*
 * Converts the response of the add-locations-to-favorites mutation between JSON and Kotlin objects
 * through three nested adapters: Data holds one object field, AddLocationsToFavorites holds a
 * list, and Location holds an ID read and written by IDAdapters. Each fromJson loops on selectName
 * against its RESPONSE_NAMES and keeps the matched field. Any field still null after the loop goes
 * to missingField. toJson writes the same names in the same nesting.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.AddLocationsToFavoritesMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object AddLocationsToFavoritesMutation_ResponseAdapter {
  object Data : Adapter<AddLocationsToFavoritesMutation.Data> {
    /**
     * Position 0 here is the only index the when below handles, so the list order and the branch
     * numbers must agree.
     */
    val RESPONSE_NAMES: List<String> = listOf("addLocationsToFavorites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLocationsToFavoritesMutation.Data {
      var _addLocationsToFavorites: AddLocationsToFavoritesMutation.AddLocationsToFavorites? =
          null
      // The loop ends on any selectName result other than 0, leaving the field null if it never
      // matched.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addLocationsToFavorites = AddLocationsToFavorites.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField is reached only when the field stayed null, so a response without it produces
      // no Data.
      return AddLocationsToFavoritesMutation.Data(
        addLocationsToFavorites = _addLocationsToFavorites ?: missingField(reader, "addLocationsToFavorites")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLocationsToFavoritesMutation.Data,
    ) {
      writer.name("addLocationsToFavorites")
      // Writing goes through the same obj-wrapped adapter used for reading, so the nested object
      // keeps one shape both ways.
      AddLocationsToFavorites.obj(false).toJson(writer, customScalarAdapters,
          value.addLocationsToFavorites)
    }
  }

  object AddLocationsToFavorites : Adapter<AddLocationsToFavoritesMutation.AddLocationsToFavorites> {
    val RESPONSE_NAMES: List<String> = listOf("locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLocationsToFavoritesMutation.AddLocationsToFavorites {
      var _locations: List<AddLocationsToFavoritesMutation.Location>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the Location adapter to each array element; an empty array gives an
          // empty list, which is not null and so passes the check below.
          0 -> _locations = Location.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddLocationsToFavoritesMutation.AddLocationsToFavorites(
        locations = _locations ?: missingField(reader, "locations")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLocationsToFavoritesMutation.AddLocationsToFavorites,
    ) {
      writer.name("locations")
      Location.obj(false).list().toJson(writer, customScalarAdapters,
          value.locations)
    }
  }

  object Location : Adapter<AddLocationsToFavoritesMutation.Location> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLocationsToFavoritesMutation.Location {
      var _id: com.dallaza.android.core.model.id.ID? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IDs go through the shared IDAdapters, so reading and writing use the same form.
          0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A location whose id never matched ends in missingField instead of a Location with a null
      // id.
      return AddLocationsToFavoritesMutation.Location(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddLocationsToFavoritesMutation.Location,
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
