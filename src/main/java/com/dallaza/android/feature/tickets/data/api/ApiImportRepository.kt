/*
 * Fetches one page of imported files through a GraphQL query and turns the reply into an
 * ImportResult. Errors from the request and errors while mapping the reply both become Failure
 * instead of escaping to the caller, and a null viewer also yields Failure.
 */
package com.dallaza.android.feature.tickets.data.api

import apollo.GetImportedFilesQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import app.event.mapper.toImportedFile
import app.event.mapper.toPageInfo
import app.eventtickets.InboxPage
import app.pelrarex.state.ImportResult

class ApiImportRepository(
    private val dallaZa: DallaZaApi
) {
    suspend fun getImportedFiles(after: String?): ImportResult {
        val result = try {
            // The `after` cursor is wrapped in Optional.presentIfNotNull before the query is built.
            val params = GetImportedFilesQuery(20, Optional.presentIfNotNull(after))

            dallaZa.query(params)
        } catch (e: Exception) {
            return ImportResult.Failure(e)
        }

        return try {
            // A null viewer falls through to the elvis branch and becomes a Failure with a generic
            // message.
            result.data.viewer?.let {
                it.importedFiles.let {
                    val pageInfo = it.pageInfo.pageInfo.toPageInfo()

                    val eventTicketsPage =
                        it.edges.map { it.node.importedFile.toImportedFile() }

                    // The count covers only the edges on this page: three edges give a count of 3,
                    // not an overall total.
                    val count = eventTicketsPage.size

                    ImportResult.Success(InboxPage(eventTicketsPage, pageInfo, count))
                }
            } ?: ImportResult.Failure(Exception("Error trying to retrieve imported files"))
        } catch (e: Exception) {
            ImportResult.Failure(e)
        }
    }
}
