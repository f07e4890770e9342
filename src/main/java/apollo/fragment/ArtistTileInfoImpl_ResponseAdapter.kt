/*
 * Converts JSON to and from ArtistTileInfo for six fields: id, name, avatar, two counts and a
 * follow flag. fromJson matches keys against RESPONSE_NAMES, stores each value in a nullable
 * local, then throws through missingField for the first one still null, so an object is built only
 * with every field present. toJson writes the same keys back in the same order and does not open
 * or close the object itself.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField


object ArtistTileInfoImpl_ResponseAdapter {
    object ArtistTileInfo : Adapter<apollo.fragment.ArtistTileInfo> {
        /**
         * selectName returns a key's position in this list, so reordering it would send values to
         * the wrong branch below; for example, swapping name and avatar would store the avatar
         * string as the name.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "name",
            "avatar",
            "numberOfUpcomingEvents",
            "followerCount",
            "isFollowedByViewer",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): apollo.fragment.ArtistTileInfo {
            var _id: ID? = null
            var _name: String? = null
            var _avatar: String? = null
            var _numberOfUpcomingEvents: Int? = null
            var _followerCount: Int? = null
            var _isFollowedByViewer: Boolean? = null
            // A key seen twice overwrites the earlier value, and any selectName result other than
            // 0 to 5 leaves the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id goes through IDAdapters to build an ID rather than through a plain
                    // string adapter.
                    0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _avatar = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _numberOfUpcomingEvents = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _followerCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _isFollowedByViewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws rather than returning, so after each check Kotlin treats the val
            // as non-null. Checks go in list order, so the first absent key is the one reported.
            val __id = _id
            if (__id == null) {
                missingField(reader, "id")
            }
            val __name = _name
            if (__name == null) {
                missingField(reader, "name")
            }
            val __avatar = _avatar
            if (__avatar == null) {
                missingField(reader, "avatar")
            }
            val __numberOfUpcomingEvents = _numberOfUpcomingEvents
            if (__numberOfUpcomingEvents == null) {
                missingField(reader, "numberOfUpcomingEvents")
            }
            val __followerCount = _followerCount
            if (__followerCount == null) {
                missingField(reader, "followerCount")
            }
            val __isFollowedByViewer = _isFollowedByViewer
            if (__isFollowedByViewer == null) {
                missingField(reader, "isFollowedByViewer")
            }
            return apollo.fragment.ArtistTileInfo(
                id = __id,
                name = __name,
                avatar = __avatar,
                numberOfUpcomingEvents = __numberOfUpcomingEvents,
                followerCount = __followerCount,
                isFollowedByViewer = __isFollowedByViewer
            )
        }

        /**
         * Write order matches RESPONSE_NAMES. The caller must open the object before this call and
         * close it afterwards.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: apollo.fragment.ArtistTileInfo) {
            writer.name("id")
            IDAdapters.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("avatar")
            StringAdapter.toJson(writer, customScalarAdapters, value.avatar)
            writer.name("numberOfUpcomingEvents")
            IntAdapter.toJson(writer, customScalarAdapters, value.numberOfUpcomingEvents)
            writer.name("followerCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.followerCount)
            writer.name("isFollowedByViewer")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowedByViewer)
        }
    }
}
