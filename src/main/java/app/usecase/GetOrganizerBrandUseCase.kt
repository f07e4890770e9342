/*
 * Fetches one organizer brand by ID and maps it into the OrganizerBrand model inside an
 * OrganizerBrandResult. A null node, or a node that is not an organizer brand, yields an Error
 * carrying DallaZaDataNotPresentError. Any thrown exception yields an Error carrying that
 * exception.
 */
package app.usecase

import app.result3.OrganizerBrandResult
import apollo.GetOrganizerBrandQuery
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class GetOrganizerBrandUseCase(
    private val dallaZaApi: DallaZaApi,
) {
    /**
     * Fetches an organizer brand by ID using a parameterized query.
     *
     * @param id Organizer brand ID
     * @return OrganizerBrandResult.Success with OrganizerBrand, or OrganizerBrandResult.Error
     */
    suspend fun execute(id: ID): OrganizerBrandResult {
        return try {
            val organizerBrandQuery = dallaZaApi
                .queryOrThrow(GetOrganizerBrandQuery(organizerBrandId = id))
                .data as GetOrganizerBrandQuery.Data

            val node = organizerBrandQuery.node
            // onOrganizerBrand is null when the node resolves to some other type, so that case is
            // reported the same way as a missing node.
            val brand =
                node?.onOrganizerBrand
                    ?: return OrganizerBrandResult.Error(cause = DallaZaApi.DallaZaDataNotPresentError())

            // The id comes from the argument rather than the response, while every other field is
            // copied from the brand fragment.
            OrganizerBrandResult.Success(
                OrganizerBrand(
                    id = id,
                    name = brand.name,
                    logoUrl = brand.logoUrl,
                    followerCount = brand.followerCount,
                    isFollowedByUser = brand.isFollowedByViewer,
                    brandColor = brand.brandColor,
                ),
            )
        } catch (e: Exception) {
            OrganizerBrandResult.Error(cause = e)
        }
    }
}
