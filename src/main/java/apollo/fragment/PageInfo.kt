/*
 * Carries a page's hasNextPage flag and a nullable end cursor as fragment data.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
) : Fragment.Data
