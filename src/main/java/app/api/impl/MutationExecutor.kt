package app.api.impl

import com.apollographql.apollo.api.Mutation
import java.io.IOException
import java.security.NoSuchAlgorithmException

// Interface representing a contract for executing Apollo mutations asynchronously.
interface MutationExecutor {
    // Executes the given mutation and returns its result.
    @Throws(IOException::class, IllegalAccessException::class, NoSuchAlgorithmException::class)
    suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>): Mutation<D>
}
