/*
 * Converts the JSON response of GetCountryQuery to and from its Kotlin model classes. Data reads a
 * single nearby object. Nearby reads country, popularCities, popularLocations and
 * popularUpcomingEvents, and each of those nested objects has its own adapter in this object. Each
 * nested adapter first picks out __typename, then rewinds the reader and hands the whole object to
 * a fragment adapter from apollo.fragment, which fills the fragment-typed property. The rewind
 * depends on Nearby wrapping these adapters with obj(true), which in Apollo buffers the object
 * before parsing; Data wraps Nearby with obj(false) because Nearby is read in a single pass.
 */
package apollo.adapter

import apollo.GetCountryQuery
import apollo.fragment.CityImpl_ResponseAdapter
import apollo.fragment.`CountryImpl_ResponseAdapter$Country`
import apollo.fragment.`EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`
import apollo.fragment.VenueTileInfoImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object GetCountryQuery_ResponseAdapter {
  object Country : Adapter<GetCountryQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryQuery.Country {
      var __typename: String? = null
      while (true) {
        // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object's
        // keys run out, so the else branch ends the loop at the close of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      // Because of the rewind, the Country fragment sees every key of the object, __typename
      // included, not just the ones left after the loop.
      val country = `CountryImpl_ResponseAdapter$Country`.fromJson(reader, customScalarAdapters)
      // __typename is required here: if the key never appeared, missingField throws instead of a
      // Country being built.
      return GetCountryQuery.Country(
        __typename = __typename ?: missingField(reader, "__typename"),
        country = country
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountryQuery.Country) {
      // __typename is written first, then the fragment adapter writes its own fields into the same
      // writer without a new name being set here.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      `CountryImpl_ResponseAdapter$Country`.toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Data : Adapter<GetCountryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("nearby")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryQuery.Data {
      var nearby: GetCountryQuery.Nearby? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) streams Nearby without buffering, which is enough because Nearby.fromJson
          // never rewinds.
          0 -> nearby = GetCountryQuery_ResponseAdapter.Nearby.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nearby is required, so a response without it makes missingField throw.
      return GetCountryQuery.Data(
        nearby = nearby ?: missingField(reader, "nearby")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountryQuery.Data) {
      writer.name("nearby")
      GetCountryQuery_ResponseAdapter.Nearby.obj(false).toJson(writer, customScalarAdapters, value.nearby)
    }
  }

  object Nearby : Adapter<GetCountryQuery.Nearby> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "country",
      "popularCities",
      "popularLocations",
      "popularUpcomingEvents"
    )

    /**
     * Keys may arrive in any order. Each when index matches a position in RESPONSE_NAMES, so the
     * list and the branches must be reordered together; for example, "popularCities" at index 1
     * goes to branch 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryQuery.Nearby {
      var country: GetCountryQuery.Country? = null
      var popularCities: List<GetCountryQuery.PopularCity>? = null
      var popularLocations: List<GetCountryQuery.PopularLocation>? = null
      var popularUpcomingEvents: GetCountryQuery.PopularUpcomingEvents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that Country.fromJson can rewind it, and
          // nullable() lets a JSON null for country become null.
          0 -> country = GetCountryQuery_ResponseAdapter.Country.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() applies the buffered element adapter to each array item. Unlike country, this
          // field has no nullable() wrapper.
          1 -> popularCities = GetCountryQuery_ResponseAdapter.PopularCity.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> popularLocations = GetCountryQuery_ResponseAdapter.PopularLocation.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> popularUpcomingEvents = GetCountryQuery_ResponseAdapter.PopularUpcomingEvents.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If country and popularUpcomingEvents are absent, they stay null. The two lists are
      // required, and if either is missing, missingField throws.
      return GetCountryQuery.Nearby(
        country = country,
        popularCities = popularCities ?: missingField(reader, "popularCities"),
        popularLocations = popularLocations ?: missingField(reader, "popularLocations"),
        popularUpcomingEvents = popularUpcomingEvents
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountryQuery.Nearby) {
      writer.name("country")
      // Each key is named before its value, using the same adapter chain as fromJson, so the
      // written shape matches what fromJson expects.
      GetCountryQuery_ResponseAdapter.Country.obj(true).nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("popularCities")
      GetCountryQuery_ResponseAdapter.PopularCity.obj(true).list().toJson(writer, customScalarAdapters, value.popularCities)
      writer.name("popularLocations")
      GetCountryQuery_ResponseAdapter.PopularLocation.obj(true).list().toJson(writer, customScalarAdapters, value.popularLocations)
      writer.name("popularUpcomingEvents")
      GetCountryQuery_ResponseAdapter.PopularUpcomingEvents.obj(true).nullable().toJson(writer, customScalarAdapters, value.popularUpcomingEvents)
    }
  }

  object PopularCity : Adapter<GetCountryQuery.PopularCity> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryQuery.PopularCity {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      // The rewound object, __typename included, goes to the City fragment adapter, and the result
      // fills the city property.
      val city = CityImpl_ResponseAdapter.City.fromJson(reader, customScalarAdapters)
      return GetCountryQuery.PopularCity(
        __typename = __typename ?: missingField(reader, "__typename"),
        city = city
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountryQuery.PopularCity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CityImpl_ResponseAdapter.City.toJson(writer, customScalarAdapters, value.city)
    }
  }

  object PopularLocation : Adapter<GetCountryQuery.PopularLocation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryQuery.PopularLocation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      // This follows the same pattern as PopularCity: the rewound object goes to the VenueTileInfo
      // fragment, whose result becomes venueTileInfo.
      val info = VenueTileInfoImpl_ResponseAdapter.VenueTileInfo.fromJson(reader, customScalarAdapters)
      return GetCountryQuery.PopularLocation(
        __typename = __typename ?: missingField(reader, "__typename"),
        venueTileInfo = info
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountryQuery.PopularLocation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VenueTileInfoImpl_ResponseAdapter.VenueTileInfo.toJson(writer, customScalarAdapters, value.venueTileInfo)
    }
  }

  object PopularUpcomingEvents : Adapter<GetCountryQuery.PopularUpcomingEvents> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountryQuery.PopularUpcomingEvents {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment adapter reads the same object again from its start
      reader.rewind()
      // The events fragment reads the rewound object. The __typename collected above must still be
      // present, or construction throws.
      val fields = `EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`.fromJson(reader, customScalarAdapters)
      return GetCountryQuery.PopularUpcomingEvents(
        __typename = __typename ?: missingField(reader, "__typename"),
        eventConnectionFields = fields
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountryQuery.PopularUpcomingEvents) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the other adapters, the fragment's fields follow __typename inside the same output
      // object.
      `EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields`.toJson(writer, customScalarAdapters, value.eventConnectionFields)
    }
  }
}
