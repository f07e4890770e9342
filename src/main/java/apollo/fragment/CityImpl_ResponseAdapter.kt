/*
 * Converts the City fragment between JSON and its data class. The country and geoInfo sub-objects
 * each hold a __typename plus a whole other fragment, read from the same JSON object. The City
 * adapter collects fields by key, enforces the four required ones and builds the result. For
 * country and geoInfo it uses buffered object adapters, so the sub-adapters can read __typename,
 * rewind, and pass the same object to the fragment adapter. On output, each sub-adapter writes
 * __typename and then lets the fragment adapter add its own keys to the same object.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object CityImpl_ResponseAdapter {
  object City : Adapter<apollo.fragment.City> {
    /**
     * The when branches in fromJson match on positions in this list. imageUrl and geoInfo are the
     * only entries without a missing-field check.
     */
    val RESPONSE_NAMES: List<String> = listOf(
       "id", "name", "slug", "country", 
      "imageUrl", "geoInfo"
     )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.City {
      var id: ID? = null
      var name: String? = null
      var slug: String? = null
      var country: apollo.fragment.City.CityCountry? = null
      var imageUrl: String? = null
      var geoInfo: apollo.fragment.City.CityGeoInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IDAdapters.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the country object so that Country.fromJson can call rewind on it.
          // Without buffering, the second pass over the object would not be possible.
          3 -> country =
              CityImpl_ResponseAdapter.Country.obj(true).fromJson(reader, customScalarAdapters)
          4 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> geoInfo = CityImpl_ResponseAdapter.GeoInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run only after the loop has read the whole object. A response lacking slug,
      // say, fails at the third check. Because missingField does not return, the values used below
      // are non-null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (slug == null) {
        missingField(reader, "slug")
      }
      if (country == null) {
        missingField(reader, "country")
      }
      return apollo.fragment.City(
        id = id,
        name = name,
        slug = slug,
        country = country,
        imageUrl = imageUrl,
        geoInfo = geoInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: apollo.fragment.City) {
      writer.name("id")
      IDAdapters.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("country")
      CityImpl_ResponseAdapter.Country.obj(true).toJson(writer, customScalarAdapters, value.country)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("geoInfo")
      CityImpl_ResponseAdapter.GeoInfo.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.geoInfo)
    }
  }

  object Country : Adapter<apollo.fragment.City.CityCountry> {
    val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.City.CityCountry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of this buffered object so the Country fragment adapter reads
      // it from its first key. This relies on the obj(true) wrapper used by the City adapter.
      reader.rewind()
      val country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
      // This check runs only after the fragment has been parsed, so a missing __typename still
      // lets that parse run before this fails.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.City.CityCountry(
        __typename = __typename,
        country = country
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.City.CityCountry
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate object is begun here. The fragment's keys go into the same object after
      // __typename, matching how fromJson reads both from one object.
      `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
  }

  object GeoInfo : Adapter<apollo.fragment.City.CityGeoInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
       "__typename"
     )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        apollo.fragment.City.CityGeoInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as Country: after collecting __typename, it rewinds so the
      // GeoInfo fragment adapter sees the whole object.
      reader.rewind()
      val geoInfo = `GeoInfoImpl_ResponseAdapter$GeoInfo`.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return apollo.fragment.City.CityGeoInfo(
        __typename = __typename,
        geoInfo = geoInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: apollo.fragment.City.CityGeoInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This writes the geoInfo fragment's keys alongside __typename in the one enclosing object.
      `GeoInfoImpl_ResponseAdapter$GeoInfo`.toJson(writer, customScalarAdapters, value.geoInfo)
    }
  }
}
