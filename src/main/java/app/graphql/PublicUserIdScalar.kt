package app.graphql

import com.apollographql.apollo.api.CustomScalarType

/**
 * className is a plain string, so renaming that class breaks the mapping without a compile error.
 */
object PublicUserIdScalar {
    /**
     * The type of a public user ID
     */
    val type: CustomScalarType = CustomScalarType(
            name = "PublicUserId",
            className = "com.dallaza.android.core.model.id.PublicUserId"
    )
}
