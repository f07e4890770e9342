/*
 * Defines the contract for running Apollo requests as response flows.
 */
package apollo.bridge

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

import kotlinx.coroutines.flow.Flow

interface RequestExecutor {
    /**
     * Returns a Flow, so one request can yield several responses.
     */
    fun <D: Operation.Data> execute(request : ApolloRequest<D>) : Flow<ApolloResponse<D>>

    /**
     * Releases whatever resources the implementation holds.
     */
    fun dispose() : Unit
}
