/*
 * Converts the GetCityQuery JSON response into GetCityQuery.Data and back, with one adapter per
 * nested level. Reading goes Data, then Node, then OnCity, then PopularLocation. Node picks the
 * City branch from __typename. OnCity and PopularLocation rewind the reader so that
 * CityImpl_ResponseAdapter and VenueTileInfoImpl_ResponseAdapter can parse the same JSON object
 * again. Rewinding depends on each of these objects being wrapped with obj(true), which buffers
 * it. Writing follows the same order and puts fragment fields into the enclosing object rather
 * than under a key of their own.
 */
package apollo.adapter

import apollo.GetCityQuery
import apollo.fragment.City
import apollo.fragment.CityImpl_ResponseAdapter
import apollo.fragment.VenueTileInfo
import apollo.fragment.VenueTileInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.missingField


object GetCityQuery_ResponseAdapter {
   object Data : Adapter<GetCityQuery.Data> {
      val RESPONSE_NAMES: List<String> = listOf("node")

      /**
       * Data is built once selectName stops matching. If "node" is absent, node stays null instead
       * of raising an error, because no missingField check is made.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCityQuery.Data {
         var _node: GetCityQuery.Node? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               // obj(true) buffers the node object so that Node.fromJson can rewind it. nullable()
               // maps a JSON null to null.
               0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
               else -> return GetCityQuery.Data(
                   node = _node
               )
            }
         }
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetCityQuery.Data
      ) {
         writer.name("node")
         Node.obj(true).nullable().toJson(writer,
             customScalarAdapters, value.node)
      }
   }

   object Node : Adapter<GetCityQuery.Node> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Reads __typename first. If the type matches, it rewinds and parses the whole object again
       * as OnCity. Any other typename yields a Node with onCity = null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCityQuery.Node {
         var _typename: String? = null
         var _onCity: GetCityQuery.OnCity? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> {
                  val __typename = _typename
                  // A response without __typename fails here with the IllegalStateException from
                  // check, not through missingField.
                  check(__typename != null) {
                     "__typename was not found"
                  }
                  // The City fields are only read when the typename matches
                  if (possibleTypes("City").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers)) {
                     // The loop above has already consumed the object's fields, so this rewind,
                     // backed by the obj(true) buffering in Data, is what lets OnCity read them
                     // again. For example, __typename "City" passes the check and gets parsed
                     // here.
                     reader.rewind()
                     _onCity = GetCityQuery_ResponseAdapter.OnCity.fromJson(reader, customScalarAdapters)
                  }
                  return GetCityQuery.Node(
                      __typename = __typename,
                      onCity = _onCity
                      )
               }
            }
         }
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetCityQuery.Node
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters,
             value.__typename)
         // OnCity's fields go into the same object as Node's. A null onCity writes only
         // __typename.
         value.onCity?.let { GetCityQuery_ResponseAdapter.OnCity.toJson(writer, customScalarAdapters, it) }
      }
   }

   object OnCity : Adapter<GetCityQuery.OnCity> {
      val RESPONSE_NAMES: List<String> = listOf(
       "__typename", "popularLocations"
      )

      /**
       * Collects the inline fields, then rewinds so that CityImpl_ResponseAdapter can read the
       * City fragment from that same object.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCityQuery.OnCity {
         var _typename: String? = null
         var _popularLocations: List<GetCityQuery.PopularLocation?>? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
               // Both the list and each of its elements may be null. Each element is buffered with
               // obj(true) because PopularLocation.fromJson rewinds it.
               1 -> _popularLocations = PopularLocation.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // The fragment is read from the start of the same object
         reader.rewind()
         val city: City = CityImpl_ResponseAdapter.City.fromJson(reader, customScalarAdapters)
         // missingField throws when __typename was absent. filterNotNull drops null entries, so
         // [A, null, B] becomes [A, B], while a null list stays null.
         return GetCityQuery.OnCity(
            __typename = _typename ?: missingField(reader, "__typename"),
            popularLocations = _popularLocations?.filterNotNull(),
            city = city
            )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetCityQuery.OnCity
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters,
             value.__typename)
         writer.name("popularLocations")
         PopularLocation.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.popularLocations)
         CityImpl_ResponseAdapter.City.toJson(writer, customScalarAdapters,
             value.city)
      }
   }

   object PopularLocation : Adapter<GetCityQuery.PopularLocation> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Reads only __typename, then rewinds so that VenueTileInfoImpl_ResponseAdapter parses the
       * rest of the object as the VenueTileInfo fragment.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCityQuery.PopularLocation {
         var _typename: String? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // The fragment is read from the start of the same object
         reader.rewind()
         val venueTileInfo: VenueTileInfo = VenueTileInfoImpl_ResponseAdapter.VenueTileInfo.fromJson(reader, customScalarAdapters)
         return GetCityQuery.PopularLocation(
            __typename = _typename ?: missingField(reader, "__typename"),
            venueTileInfo = venueTileInfo
         )
      }

      override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: GetCityQuery.PopularLocation
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters,
             value.__typename)
         // The fragment's fields follow __typename in the same JSON object, mirroring how they
         // were read.
         VenueTileInfoImpl_ResponseAdapter.VenueTileInfo.toJson(writer, customScalarAdapters,
             value.venueTileInfo)
      }
   }
}
