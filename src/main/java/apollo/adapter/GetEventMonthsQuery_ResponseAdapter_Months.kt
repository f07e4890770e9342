/*
 * Decodes the months connection: a required pageInfo object and a required list of edges, each
 * edge read by the Edge adapter. pageInfo goes through obj(true) because its adapter rewinds the
 * reader to read a fragment. edges use obj(false).list(), which reads a JSON array of unbuffered
 * objects into a List.
 */
package apollo.adapter

import apollo.GetEventMonthsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object `GetEventMonthsQuery_ResponseAdapter$Months`: Adapter<GetEventMonthsQuery.Months> {
    val RESPONSE_NAMES = listOf("pageInfo" ,"edges",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventMonthsQuery.Months {
        var _pageInfo: GetEventMonthsQuery.PageInfo? = null
        var _edges: List<GetEventMonthsQuery.Edge>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _pageInfo = `GetEventMonthsQuery_ResponseAdapter$PageInfo`.obj(true).fromJson(reader, customScalarAdapters)
                // An empty array yields an empty list, which passes the required check below; only
                // an absent edges key throws.
                1 -> _edges = `GetEventMonthsQuery_ResponseAdapter$Edge`.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetEventMonthsQuery.Months(
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                edges = _edges ?: missingField(reader, "edges")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventMonthsQuery.Months) {
        writer.name("pageInfo")
        `GetEventMonthsQuery_ResponseAdapter$PageInfo`.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

        writer.name("edges")
        // Edges are written as a JSON array in list order, after pageInfo.
        `GetEventMonthsQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
}
