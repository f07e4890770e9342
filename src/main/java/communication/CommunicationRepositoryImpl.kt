/*
 * Keeps the viewer's communication consents for UserConsentRepository, loading them with GraphQL
 * queries and changing them with mutations through DallaZaApi. Each successful viewer fetch or
 * update writes the resulting list first to the consents state flow, which getConsents serves
 * from, and then to consentStream, which observeConsents hands out. Every public method catches
 * any exception and returns it as ConsentResult.Error rather than throwing. Lookups by email
 * bypass both stores.
 */
package communication

import app.event.mapper.toChannel
import app.event.mapper.toConsentType
import app.event.mapper.toUserConsent
import consent.UserConsentRepository
import consent.UserConsentRepository.UserConsentSpecs
import kotlinx.coroutines.flow.MutableStateFlow
import stream.ValueStream
import app.graphql.CommunicationPreferenceInput
import app.graphql.UserPreferenceInput
import apollo.ChangeCommunicationPreferencesMutation
import apollo.ChangeUserPreferenceMutation
import apollo.GetUserCommunicationPreferencesQuery
import apollo.GetViewerCommunicationPreferencesQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.UserConsent
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class CommunicationRepositoryImpl(
    private val api: DallaZaApi
) : UserConsentRepository {

    /**
     * An empty list means nothing has been loaded yet; getConsents fetches whenever it is
     * empty.
     */
    private val consents = MutableStateFlow(emptyList<UserConsent>())
    /**
     * Receives the same lists as consents, in the same order, and is the object that
     * observeConsents returns.
     */
    private val consentStream = ValueStream<List<UserConsent>>()

    override suspend fun refreshConsents(): UserConsentRepository.ConsentResult {
        return try {
            val data = api.query(GetViewerCommunicationPreferencesQuery()).data
            // An empty preference list is emitted as is, so getConsents will keep fetching
            // until the server returns at least one consent.
            val userConsents = data.viewer?.communicationPreferences?.map { it.userConsent.toUserConsent() }
                ?: throw DallaZaApi.DallaZaDataNotPresentError()
            
            // The cache is set before the stream emits, so an observer that calls getConsents when
            // a list arrives gets that list back without a refetch.
            consents.emit(userConsents)
            consentStream.emit(userConsents)
            UserConsentRepository.ConsentResult.Success(userConsents)
        } catch (exception: Exception) {
            // A missing viewer or preference list, or any failure of the query itself, ends here,
            // and the cached consents and the stream keep their previous values.
            UserConsentRepository.ConsentResult.Error(exception)
        }
    }

    override suspend fun getConsents(): UserConsentRepository.ConsentResult {
        // Return the in-memory consents if there are any, else fetch them
        return consents.value.takeIf { it.isNotEmpty() }?.let { UserConsentRepository.ConsentResult.Success(it) }
            ?: refreshConsents()
    }

    override suspend fun updateConsent(consent: UserConsentSpecs, token: String): UserConsentRepository.ConsentResult =
        try {
        val mutation = ChangeUserPreferenceMutation(
            UserPreferenceInput(
                channel = consent.channelType.toChannel(),
                consentType = consent.consentType.toConsentType(),
                hasGivenConsent = consent.hasGivenConsent,
                token = Optional.presentIfNotNull(token)
            )
        )
        val data = api.mutationOrThrow(mutation).data
        // Only the first server-reported error is surfaced, with its message as the exception
        // text; the catch below turns it into ConsentResult.Error, so the cache is not updated.
        val error = data.changeUserPreference.errors.firstOrNull()
        if (error != null) {
            throw Exception(error.message)
        }

        // Null entries are dropped, so a reply such as [null] leaves an empty list and counts as a
        // failure even though the server reported no error.
        val userConsents = data.changeUserPreference.consents.mapNotNull { it?.userConsent?.toUserConsent() }
        if (userConsents.isEmpty())
            throw DallaZaApi.DallaZaDataNotPresentError()
        else {
            consents.emit(userConsents)
            consentStream.emit(userConsents)
            UserConsentRepository.ConsentResult.Success(userConsents)
        }
    } catch (e: Exception) {
        UserConsentRepository.ConsentResult.Error(e)
    }

    override suspend fun updateConsents(consents: List<UserConsentSpecs>): UserConsentRepository.ConsentResult = try {
        // All specs go out in one mutation, and success depends only on the consents the server
        // sends back. An empty input list still sends a mutation with no preferences.
        val preferences = consents.map { consent ->
            CommunicationPreferenceInput(
                channel = consent.channelType.toChannel(),
                consentType = consent.consentType.toConsentType(),
                hasGivenConsent = consent.hasGivenConsent,
            )
        }
        val mutation = ChangeCommunicationPreferencesMutation(preferences)
        val data = api.mutationOrThrow(mutation).data
        val error = data.changeCommunicationPreferences.errors.firstOrNull()
        if (error != null) {
            throw Exception(error.message)
        }

        val userConsents = data.changeCommunicationPreferences.consents.mapNotNull { it?.userConsent?.toUserConsent() }
        if (userConsents.isEmpty()) {
            throw DallaZaApi.DallaZaDataNotPresentError()
        } else {
            // The this. prefix is needed because the parameter named consents shadows the field.
            this.consents.emit(userConsents)
            consentStream.emit(userConsents)
            UserConsentRepository.ConsentResult.Success(userConsents)
        }
    } catch (e: Exception) {
        UserConsentRepository.ConsentResult.Error(e)
    }

    /**
     * The viewer's consents each time a fetch or an update loads them.
     */
    override fun observeConsents() = consentStream

    override suspend fun getConsentsForEmail(email: String): UserConsentRepository.ConsentResult = try {
        // The email is sent as the query's token.
        val data = api.query(GetUserCommunicationPreferencesQuery(token = email)).data
        // The result goes only to the caller. The cached consents and the stream stay unchanged,
        // so a lookup for another address never replaces the viewer's consents.
        val userConsents = data.userCommunicationPreferences.consents.mapNotNull { it?.userConsent?.toUserConsent() }

        if (userConsents.isEmpty())
            throw DallaZaApi.DallaZaDataNotPresentError()
        else
            UserConsentRepository.ConsentResult.Success(userConsents)
    } catch (e: Exception) {
        UserConsentRepository.ConsentResult.Error(e)
    }
}
