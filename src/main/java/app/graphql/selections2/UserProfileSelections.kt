/*
 * Queries the viewer's identity and display fields: id, publicId and firstname are required, while
 * lastname and avatar may be null. viewer itself is nullable and takes no arguments, so the whole
 * profile can come back as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.PublicUserIdScalar
import app.graphql.StringScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object UserProfileSelections {
    /**
     * Code reading lastname or avatar needs a fallback for null, while the other three fields fit
     * the type only when present.
     */
    val profileFields: List<CompiledSelection> = listOf(
        CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("publicId", PublicUserIdScalar.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("firstname", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("lastname", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField("avatar", StringScalarType.type, null, emptyList(), emptyList(), emptyList()),
    )

    val viewerQuery: List<CompiledSelection> = listOf(
        CompiledField(
            name = "viewer",
            type = ViewerType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = profileFields,
        ),
    )
}
