/*
 * Converts the JSON response of GetIncomingFollowRequestsCountQuery to and from its nested model,
 * where Data holds Viewer, Viewer holds Social, Social holds IncomingFollowRequests, and that
 * holds the integer totalCount. Each fromJson reads only its own field and passes the nested
 * object to the next adapter through obj(), so parsing goes down the chain from Data to the count.
 * toJson walks the same chain, writing each field name before handing the value to the inner
 * adapter. viewer and social are wrapped in nullable() and may end as null, while
 * incomingFollowRequests and totalCount are required.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetIncomingFollowRequestsCountQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object GetIncomingFollowRequestsCountQuery_ResponseAdapter {
  object Data : Adapter<GetIncomingFollowRequestsCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncomingFollowRequestsCountQuery.Data {
      var _viewer: GetIncomingFollowRequestsCountQuery.Viewer? = null
      // selectName is matched against a one-entry RESPONSE_NAMES, so index 0 reads viewer and any
      // other result ends the loop; a repeated name overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If viewer never arrives, _viewer stays null and Data is built with a null viewer instead
      // of failing.
      return GetIncomingFollowRequestsCountQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncomingFollowRequestsCountQuery.Data) {
      // The name is written even when value.viewer is null, since the nullable() wrapper then
      // emits a JSON null for it.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object IncomingFollowRequests : Adapter<GetIncomingFollowRequestsCountQuery.IncomingFollowRequests> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncomingFollowRequestsCountQuery.IncomingFollowRequests {
      var _totalCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->_totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without totalCount leaves _totalCount null, and the elvis sends it to
      // missingField rather than falling back to a default such as 0.
      return GetIncomingFollowRequestsCountQuery.IncomingFollowRequests(
          totalCount = _totalCount ?: missingField(reader, "totalCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncomingFollowRequestsCountQuery.IncomingFollowRequests) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Social : Adapter<GetIncomingFollowRequestsCountQuery.Social> {
    val RESPONSE_NAMES: List<String> = listOf("incomingFollowRequests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncomingFollowRequestsCountQuery.Social {
      var _incomingFollowRequests: GetIncomingFollowRequestsCountQuery.IncomingFollowRequests? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike viewer and social, this field gets no nullable() wrapper, which matches the
          // non-null requirement enforced by missingField below.
          0 -> _incomingFollowRequests = IncomingFollowRequests.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIncomingFollowRequestsCountQuery.Social(
          incomingFollowRequests = _incomingFollowRequests ?: missingField(reader, "incomingFollowRequests")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncomingFollowRequestsCountQuery.Social) {
      writer.name("incomingFollowRequests")
      IncomingFollowRequests.obj().toJson(writer, customScalarAdapters, value.incomingFollowRequests)
    }
  }

  object Viewer : Adapter<GetIncomingFollowRequestsCountQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("social")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetIncomingFollowRequestsCountQuery.Viewer {
      var _social: GetIncomingFollowRequestsCountQuery.Social? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // social is optional, so a Viewer can parse with a null social and the count is then
          // unreachable.
          0 -> _social = Social.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetIncomingFollowRequestsCountQuery.Viewer(
        social = _social
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIncomingFollowRequestsCountQuery.Viewer) {
      writer.name("social")
      Social.obj().nullable().toJson(writer, customScalarAdapters, value.social)
    }
  }
}
