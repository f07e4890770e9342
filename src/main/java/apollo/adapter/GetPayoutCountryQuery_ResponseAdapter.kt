/*
 * Reads and writes the JSON data of a payout-country query. Data holds an optional viewer, and
 * Viewer holds an optional payout country code read through CountryCode_ResponseAdapter. Neither
 * level has a required field. So an empty object, or a null at either level, decodes without any
 * missing-field error and just leaves the values null.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetPayoutCountryQuery
import apollo.type.adapter.CountryCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.graphql.CountryCode

object GetPayoutCountryQuery_ResponseAdapter {

  object Data : Adapter<GetPayoutCountryQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutCountryQuery.Data {
      var _viewer: GetPayoutCountryQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads viewer without buffering, and nothing in Viewer rewinds the reader.
          0 -> _viewer = Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPayoutCountryQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutCountryQuery.Data) {
      writer.name("viewer")
      Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "viewer"
    )
  }

  object Viewer : Adapter<GetPayoutCountryQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayoutCountryQuery.Viewer {
      var _payoutMethodCountryCode: CountryCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the enum adapter so that a JSON null gives a null CountryCode; how a
          // non-null string maps to a CountryCode is left to CountryCode_ResponseAdapter.
          0 -> _payoutMethodCountryCode = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPayoutCountryQuery.Viewer(
        payoutMethodCountryCode = _payoutMethodCountryCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutCountryQuery.Viewer) {
      writer.name("payoutMethodCountryCode")
      // This mirrors the read side, so a null payoutMethodCountryCode is written out as a JSON
      // null.
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.payoutMethodCountryCode)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "payoutMethodCountryCode"
    )
  }
}
