/*
 * Looks up the signed-in viewer's public id and wraps the outcome in PublicIdResult.
 */
package app.calendar.usecase

import apollo.GetPublicUserIdQuery
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import outcome.PublicIdResult

class GetUserPublicIdImpl(private val dallaza: DallaZaApi) {
  suspend fun execute(): PublicIdResult = try {
    val query = GetPublicUserIdQuery()
    val queryResponse = dallaza.query(query)
    val viewer = queryResponse.data.viewer
    // A missing viewer and a viewer whose public id is null both become
    // DallaZaDataNotPresentError; only a non-null id succeeds.
    if (viewer == null) {
      PublicIdResult.Error(DallaZaApi.DallaZaDataNotPresentError())
    } else {
      val publicId = viewer.publicId.id
      if (publicId == null) {
        PublicIdResult.Error(DallaZaApi.DallaZaDataNotPresentError())
      } else {
        PublicIdResult.Success(publicId)
      }
    }
  } catch (exception: Exception) {
    // Any exception from the query is returned as an error instead of being thrown.
    PublicIdResult.Error(exception)
  }
}
