/*
 * Converts the CityGeo fragment and its nested coordinates between JSON and the data classes. The
 * outer adapter reads keys into local nullable variables, checks the required fields, then builds
 * the object. The coordinates object goes through the GeoInfo adapter, wrapped with obj() for its
 * own braces and with nullable() so a JSON null gives a null geoInfo. Writing emits every key in a
 * fixed order, with no checks.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object CityGeoImpl_ResponseAdapter {
  object CityGeo : Adapter<apollo.fragment.CityGeo> {
    /**
     * Order matters: selectName gives a position in this list, and the when branches in fromJson
     * match on those positions, so reordering the list without the branches would mix up fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
       "id", "name", "geoInfo"
     )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.CityGeo {
      var id: ID? = null
      var name: String? = null
      var geoInfo: apollo.fragment.CityGeo.CityGeoCoordinates? = null
      // The loop dispatches on each key, so the JSON order need not match the list; any result
      // other than 0, 1 or 2 ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> geoInfo =
              CityGeoImpl_ResponseAdapter.GeoInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is used as non-null below, so missingField cannot return here. A response without id or
      // name fails at these checks, for example {"id":"1"} stops at the name check. geoInfo has no
      // check and stays null when absent.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return apollo.fragment.CityGeo(
        id = id,
        name = name,
        geoInfo = geoInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CityGeo
    ) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("geoInfo")
      CityGeoImpl_ResponseAdapter.GeoInfo.obj().nullable().toJson(writer, customScalarAdapters, value.geoInfo)
    }
  }

  object GeoInfo : Adapter<apollo.fragment.CityGeo.CityGeoCoordinates> {
    val RESPONSE_NAMES: List<String> = listOf(
       "latitude", "longitude"
     )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.CityGeo.CityGeoCoordinates {
      var latitude: Double? = null
      var longitude: Double? = null
      // Neither coordinate is checked, so an object with only latitude yields longitude = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return apollo.fragment.CityGeo.CityGeoCoordinates(
        latitude = latitude,
        longitude = longitude
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.CityGeo.CityGeoCoordinates
    ) {
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
