/*
 * Attaches a device integrity token to a GraphQL mutation and ties that token to the request's own
 * contents. executeMutation uses reflection to find an Optional<DeviceIntegrityTokenInput>
 * property, first on the mutation and then on its input object. It then serializes the mutation's
 * variables without any deviceIntegrityToken entry, sorts keys at every level and builds JSON
 * holding the operation name and variables. The SHA-256 hex digest of that JSON is the nonce
 * passed to IntegrityManager, and the result is written into the found field, changing the passed
 * mutation in place.
 */
package app.api.impl

import app.graphql.DeviceIntegrityTokenInput
import app.graphql.GooglePlayInput
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.MapJsonWriter
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.bind.JsonTreeWriter
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Field
import java.security.MessageDigest
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.javaField
import integrity.IntegrityManager

class IntegrityTokenApiImpl(
    private val apolloClient: ApolloClient,
    private val integrityManager: IntegrityManager
) : MutationExecutor {

    override suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>): Mutation<D> {
        val mutationClass = mutation::class

        // The token property is looked up first on the mutation itself, then on its "input" object.
        val directOptionalProperty = mutationClass.memberProperties
            .find { property -> property.isOptionalInput() }

        // Kotlin backing fields are private on the JVM, so access is enabled before the later set;
        // a property without a backing field yields null here and falls through to the input
        // lookup.
        val directOptionalField = directOptionalProperty
            ?.javaField
            ?.also { it.isAccessible = true }

        // Holds the object to be changed together with the field, so the set at the end writes
        // into either the mutation or its input instance.
        val optionalField = when {
            directOptionalField != null -> ReflectionTarget(
                owner = mutation,
                field = directOptionalField
            )

            else -> {
                // Only a property named exactly input is considered for the fallback.
                val inputProperty = mutationClass.memberProperties
                    .find { property -> property.name == "input" }

                val nestedInputClass = inputProperty
                    ?.returnType
                    ?.classifier as? KClass<*>

                // Null when there is no input property or its type is not a class.
                if (nestedInputClass == null) {
                    throw Exception("Mutation does not seem to support deviceIntegrityToken (checked both mutation-level and input-level properties).")
                }

                val fallbackOptionalProperty = nestedInputClass.memberProperties
                    .find { property -> property.isOptionalInput() }

                val fallbackField = fallbackOptionalProperty
                    ?.javaField
                    ?.also { it.isAccessible = true }

                if (fallbackField == null) {
                    throw Exception("Mutation does not seem to support deviceIntegrityToken (checked both mutation-level and input-level properties).")
                }

                inputProperty?.javaField?.isAccessible = true

                // The live input instance is read from the mutation, because the token field
                // belongs to it rather than to the mutation.
                val inputValue = inputProperty?.javaField?.get(mutation)

                if (inputValue == null) {
                    throw Exception("Mutation does not seem to support deviceIntegrityToken (checked both mutation-level and input-level properties).")
                }

                ReflectionTarget(
                    owner = inputValue,
                    field = fallbackField
                )
            }
        }

        val operationName = mutation.name()

        // Variables are written into an in-memory map tree. The begin and end calls wrap them,
        // since serializeVariables writes only names and values, and defaults are left out.
        val mapWriter = MapJsonWriter()
        mapWriter.beginObject()
        mutation.serializeVariables(
            writer = mapWriter,
            customScalarAdapters = apolloClient.customScalarAdapters,
            withDefaultValues = false
        )
        mapWriter.endObject()

        @Suppress("UNCHECKED_CAST")
        val variablesMap = (mapWriter.root() as Map<String, Any>).toMutableMap()

        // The token itself must not be part of the hashed request.
        variablesMap.let { variableMap ->
            variableMap.remove("deviceIntegrityToken")

            // A nested token is removed only when input deserialized as a mutable map; otherwise
            // it stays in the hashed data.
            @Suppress("UNCHECKED_CAST")
            (variableMap["input"] as? MutableMap<String, Any?>)
                ?.remove("deviceIntegrityToken")
        }

        // Sorting makes equal variables always produce the same string, and so the same digest,
        // whatever order the writer used.
        val sortedVariablesMap = variablesMap.sortKeysDeep()

        val requestJson = JsonObject()
        val gson = Gson()

        val treeWriter = JsonTreeWriter()
        // Turns the sorted map into a Gson element tree so it can be nested under variables.
        gson.toJson(sortedVariablesMap, sortedVariablesMap::class.java, treeWriter)

        // JsonObject keeps insertion order, so operationName always precedes variables in the
        // hashed string; a null name becomes JSON null.
        requestJson.add(
            "operationName",
            if (operationName == null) JsonNull.INSTANCE else JsonPrimitive(operationName)
        )
        requestJson.add("variables", treeWriter.get())

        val serializedRequest = StringWriter().also { stringWriter ->
            try {
                // Uses Gson's default writer settings, so the exact text, including any escaping,
                // follows Gson's defaults.
                gson.toJson(
                    requestJson,
                    gson.newJsonWriter(stringWriter)
                )
            } catch (e: IOException) {
                throw JsonIOException(e)
            }
        }.toString()

        // SHA-256 of the canonical request JSON is used as the integrity nonce.
        val nonce = MessageDigest.getInstance("SHA-256")
            .digest(serializedRequest.toByteArray())
            .joinToString("") { "%02x".format(it) }

        // Each byte becomes two lowercase hex digits, for example -1 becomes ff, so the nonce is
        // 64 characters.
        val deviceTokenInput = requestIntegrityToken(nonce)

        // The token is wrapped as present so it is sent even though the field was absent during
        // hashing.
        optionalField.field.set(
            optionalField.owner,
            Optional.Present(deviceTokenInput)
        )

        return mutation
    }

    /**
     * Failures from IntegrityManager do not propagate: the message, or Unknown error, goes into
     * error and the token becomes Not provided.
     */
    private suspend fun requestIntegrityToken(nonce: String): DeviceIntegrityTokenInput {
        var googlePlayToken: String? = null
        var googlePlayError: String? = null

        try {
            googlePlayToken = integrityManager.requestToken(nonce)
        } catch (e: Exception) {
            googlePlayError = e.message ?: "Unknown error"
        }

        return DeviceIntegrityTokenInput(
            googlePlay = Optional.Present(
                GooglePlayInput(
                    error = Optional.presentIfNotNull(googlePlayError),
                    token = googlePlayToken ?: "Not provided"
                )
            )
        )
    }

    private data class ReflectionTarget(
        val owner: Any,
        val field: Field
    )

    /**
     * True only for Optional whose first type argument is DeviceIntegrityTokenInput; the callers
     * take the first such property.
     */
    private fun KProperty<*>.isOptionalInput(): Boolean {
        if (returnType.classifier != Optional::class) {
            return false
        }

        val optionalInputType = returnType.arguments
            .firstOrNull()?.type

        return optionalInputType?.classifier == DeviceIntegrityTokenInput::class
    }

    // Copies the map with keys sorted at every nesting level, including maps inside lists.
    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.sortKeysDeep(): LinkedHashMap<String, Any?> {
        // Keys follow natural String order, kept by the LinkedHashMap. For example, {b:1, a:{d:2,
        // c:3}} becomes {a:{c:3, d:2}, b:1}. Maps directly inside lists are sorted, but lists
        // inside lists pass through unchanged.
        return toSortedMap().mapValuesTo(LinkedHashMap<String, Any?>()) { (_, value) ->
            when (value) {
                is Map<*, *> -> (value as Map<String, Any?>).sortKeysDeep()
                is List<*> -> value.map { entry ->
                    when (entry) {
                        is Map<*, *> -> (entry as Map<String, Any?>).sortKeysDeep()
                        else -> entry
                    }
                }
                else -> value
            }
        }
    }
}
