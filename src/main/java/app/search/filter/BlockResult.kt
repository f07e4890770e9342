/*
 * Outcome of loading one feed block: Success carries its titles, optional events and paging info,
 * while Error wraps the exception that stopped it.
 */
package app.search.filter

import com.dallaza.android.core.model.event.TallaLorInfo
import paging.PageInfo as PageInfo2

sealed class BlockResult {
    data class Success(
        val blockName: String,
        val title: String,
        val subtitle: String?,
        val events: ArrayList<TallaLorInfo>?,
        val pageInfo: PageInfo2,
    ) : BlockResult()

    data class Error(val cause: Exception) : BlockResult()
}
