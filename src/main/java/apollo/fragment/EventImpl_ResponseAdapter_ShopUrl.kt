/*
 * Maps an object with one required url string to Event.ShopUrl and back. fromJson stores url while
 * selectName yields index 0, and toJson writes it as the only field of an object the caller has
 * begun.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object EventImpl_ResponseAdapter_ShopUrl : Adapter<Event.ShopUrl> {
    val RESPONSE_NAMES = listOf(
            "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event.ShopUrl {
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent url makes missingField throw, which is what lets the nullable local be passed
        // as the constructor's url.
        if (url == null) missingField(reader, "url")

        return Event.ShopUrl(
                url = url
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event.ShopUrl) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
