package com.dallaza.android.core.usecases.search

import com.dallaza.android.core.model.id.ID

import he.m_2
import he.p_2
import he.u_2
import he.x_2

import ie.b_2

internal class Search_SearchResult_ArtistSearchResultJsonAdapter(moshi: x_2) : m_2<Search.SearchResult.ArtistSearchResult>() {
    private val options: p_2.a_2 = p_2.a_2.a("id", "name", "avatar")

    private val idAdapter: m_2<ID> = moshi.b(ID::class.java, emptySet(), "id")

    private val nameAdapter: m_2<String> = moshi.b(String::class.java, emptySet(), "name")

    private val avatarAdapter: m_2<String?> = moshi.b(String::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("Search.SearchResult.ArtistSearchResult").append(')')
    }

    override fun a(reader: p_2): Search.SearchResult.ArtistSearchResult {
        var id: ID? = null
        var name: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers follow the order of the names in options. A new field must be
            // added to both in the same position.
            when (reader.s(options)) {
                // An explicit JSON null for id or name is rejected here, but avatar accepts null.
                0 -> id = idAdapter.a(reader) ?: throw b_2.l("id", "id", reader)
                1 -> name = nameAdapter.a(reader) ?: throw b_2.l("name", "name", reader)
                2 -> avatar = avatarAdapter.a(reader)
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.t()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON fails here, so id and name are required and avatar defaults
        // to null.
        return Search.SearchResult.ArtistSearchResult(
            id = id ?: throw b_2.g("id", "id", reader),
            name = name ?: throw b_2.g("name", "name", reader),
            avatar = avatar,
        )
    }

    override fun e(writer: u_2, value: Search.SearchResult.ArtistSearchResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.k()
        writer.n("id")
        idAdapter.e(writer, value.id)
        writer.n("name")
        nameAdapter.e(writer, value.name)
        writer.n("avatar")
        avatarAdapter.e(writer, value.avatar)
        writer.m()
    }
}
