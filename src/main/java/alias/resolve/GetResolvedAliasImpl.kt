/*
 * Runs a resolve query for the alias and returns a success holding the URI's URL; a missing alias,
 * resolved alias or URI, a failed cast or any thrown exception returns an error carrying
 * fallbackAlias instead.
 */
package alias.resolve

import apollo.GetResolvedAliasQuery
import com.dallaza.android.data.api.DallaZaApi
import app.torrerix.UrlResolution

class GetResolvedAliasImpl(private val service: DallaZaApi) {

    suspend fun execute(
        alias: String,
        fallbackAlias: String
    ): UrlResolution = try {
        val resolvedAlias = (service.queryOrThrow(GetResolvedAliasQuery(alias)).data as GetResolvedAliasQuery.Data).alias?.resolvedAlias
        resolvedAlias?.uri?.let { uri ->
            UrlResolution.UrlResolutionSuccess(uri.url)
        } ?: UrlResolution.UrlResolutionError(fallbackAlias)
    } catch (e: Exception) {
        UrlResolution.UrlResolutionError(fallbackAlias)
    }
}
