/*
 * Sends account-related GraphQL operations through DallaZaApi and turns each response into a
 * result type that the caller can render. There are six mutations and one query. Each method
 * builds its operation and sends it with mutationOrThrow or queryOrThrow. It then maps three cases
 * to separate outcomes: the first error the server reports, an exception thrown along the way, or
 * success. The class keeps no mutable state beyond the injected API and URL provider, so its
 * methods can be called in any order.
 */
package account

import app.graphql.ChangeUserAvatarInput
import app.graphql.ChangeUserDateOfBirthInput
import app.graphql.ConnectFacebookAccountInput
import app.graphql.GiveUserFeedbackInput
import app.net.url.LocaleUrlProvider
import apollo.ChangeUserAvatarMutation
import apollo.ChangeUserDateOfBirthMutation
import apollo.ConnectFacebookAccountMutation
import apollo.DisconnectFacebookMutation
import apollo.GetViewerEvleZaQuery
import apollo.GiveUserFeedbackMutation
import apollo.RequestUserDataExportMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import outcome.ActionResult
import outcome.AvatarResult
import outcome.DetailsState2 as DetailsState
import outcome.FeedbackResult
import outcome.LoadResult
import outcome.RefreshResult
import java.time.LocalDate

class AccountRepository(
    private val dallaZa: DallaZaApi,
    private val resourceLocator: LocaleUrlProvider
) {

    suspend fun changeDateOfBirth(date: LocalDate) = try {
        val mutation = ChangeUserDateOfBirthMutation(ChangeUserDateOfBirthInput(date))
        val result = dallaZa.mutationOrThrow(mutation)

        // Only the first reported error is surfaced. A null payload, a null error list and an
        // empty error list all fall through to Pending.
        result.data.changeUserDateOfBirth?.errors?.firstOrNull()?.let {
            LoadResult.Error(Exception(it.message))
        } ?: LoadResult.Pending
    } catch (e: Exception) {
        // The original exception becomes the cause of the new one, so callers reach the underlying
        // failure through cause.
        LoadResult.Error(Exception(e))
    }

    suspend fun connectFacebookAccount(facebookAccessToken: String) = try {
        val mutation = ConnectFacebookAccountMutation(ConnectFacebookAccountInput(facebookAccessToken))
        val result = dallaZa.mutationOrThrow(mutation)

        result.data.connectFacebookAccount?.errors?.firstOrNull()?.let {
            ActionResult.Error(Exception(it.message))
        } ?: ActionResult.Idle
    } catch (e: Exception) {
        ActionResult.Error(Exception(e))
    }

    suspend fun disconnectFacebookAccount() = try {
        val mutation = DisconnectFacebookMutation()
        val result = dallaZa.mutationOrThrow(mutation)

        result.data.unlinkFacebookAccount?.errors?.firstOrNull()?.let {
            RefreshResult.Error(Exception(it.message))
        } ?: RefreshResult.Done
    } catch (e: Exception) {
        RefreshResult.Error(Exception(e))
    }

    suspend fun getViewerEvleZa(): Result<List<TallaLorInfo>> = try {
        val query = GetViewerEvleZaQuery()
        val result = dallaZa.queryOrThrow(query)

        // A null viewer, connection or edge list makes events null, which becomes an empty list
        // below. A failed cast throws and is returned as a failure.
        val events = (result.data as GetViewerEvleZaQuery.Data).viewer?.eventsWithEvleZa?.edges?.map { edge ->
            val event = edge.node
            val dateInfo = event.eventDateInfo
            // A Venue is built only when the event has a location. Only the location name and city
            // name come from the response, and the remaining arguments are fixed values with empty
            // IDs.
            val venue = event.location?.let { location ->
                Venue(
                    ID(""),
                    location.name,
                    City(id = ID(""), name = location.city.name),
                    null,
                    false,
                    0,
                    null,
                    null,
                    null
                )
            }

            // Arguments are positional. The id, name, start and end dates, unknown-start flag,
            // venue and available ticket count come from the node, and the rest are null or false.
            TallaLorInfo(
                event.id,
                event.name,
                null,
                dateInfo.startDate,
                dateInfo.endDate,
                dateInfo.isStartTimeUnknown,
                false,
                null,
                venue,
                event.availableEntranceTicketsCount,
                null,
                null
            )
        }

        Result.success(events ?: emptyList())
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun requestUserDataExport() = try {
        val mutation = RequestUserDataExportMutation()
        val result = dallaZa.mutationOrThrow(mutation)
        // Success requires successfullyRequested to be exactly true. Both false and a null payload
        // yield an Error with no message.
        if (result.data.requestUserDataExport?.successfullyRequested == true) {
            DetailsState.DetailsStateIdle
        } else {
            DetailsState.Error(Exception())
        }
    } catch (e: Exception) {
        DetailsState.Error(Exception(e))
    }

    suspend fun giveUserFeedback(message: String) = try {
        // Email and name are left Absent, and rating is always sent as 0. The url is the localized
        // root path from resourceLocator.
        val input = GiveUserFeedbackInput(
            email = Optional.Absent,
            message = message,
            name = Optional.Absent,
            rating = Optional.Present(0),
            url = resourceLocator.localizedUrl("/")
        )
        val mutation = GiveUserFeedbackMutation(input)
        val result = dallaZa.mutationOrThrow(mutation)

        // An error list that is present but empty makes the inner let return null, so it falls
        // through to Idle just as a null list does.
        result.data.giveUserFeedback?.errors?.let { errors ->
            errors.firstOrNull()?.let {
                FeedbackResult.Error(Exception(it.message))
            }
        } ?: FeedbackResult.Idle
    } catch (e: Exception) {
        // Unlike the other methods, this one returns the caught exception without wrapping it.
        FeedbackResult.Error(e)
    }

    suspend fun changeUserAvatar(smallAvatarUrl: String, largeAvatarUrl: String) = try {
        // ChangeUserAvatarInput takes the large URL before the small one, the reverse of this
        // method's parameter order. On success the same URLs are returned as Avatars(small,
        // large).
        val mutation = ChangeUserAvatarMutation(ChangeUserAvatarInput(largeAvatarUrl, smallAvatarUrl))
        val result = dallaZa.mutationOrThrow(mutation)

        result.data.changeUserAvatar?.errors?.firstOrNull()?.let {
            AvatarResult.Error(Exception(it.message))
        } ?: AvatarResult.Avatars(smallAvatarUrl, largeAvatarUrl)
    } catch (e: Exception) {
        AvatarResult.Error(Exception(e))
    }
}
