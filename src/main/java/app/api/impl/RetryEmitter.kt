package app.api.impl

import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the flow that DallaZaApiImpl retries: each collection runs the call once and emits
 * its response. Apollo 4 returns a failed call's exception inside the response, so it is thrown
 * here, where the flow's retry predicate ([RetryPredicate]) sees it; an HTTP status that it lists
 * is then retried.
 */
class RetryEmitter(
    private val executeCall: suspend () -> ApolloResponse<*>,
) : suspend (FlowCollector<ApolloResponse<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApolloResponse<*>>) {
        val response = executeCall()
        response.exception?.let { throw it }
        collector.emit(response)
    }
}
