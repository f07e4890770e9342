// Stand-in for the Amplitude Experiment Android SDK (com.amplitude:experiment-android-client),
// which the registry does not serve. The app's FeatureFlagConfigImpl reads its flags through it.
// The experiment server can't be reached from here: fetch() records the user and completes, no
// variant arrives, and every flag reads as an empty variant (off, no value).
package com.amplitude.experiment

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Future

interface ExperimentClient {
    fun variant(key: String): Variant

    fun fetch(user: ExperimentUser?): Future<ExperimentClient>

    fun exposure(key: String)
}

/**
 * A flag's assigned variant: [key] is the variant's name (such as "on"), [value] its value.
 */
data class Variant(
    val value: String? = null,
    val payload: Any? = null,
    val expKey: String? = null,
    val key: String? = null,
)

class ExperimentUser(
    val userId: String?,
    val deviceId: String?,
    val userProperties: Map<String, Any?>,
) {
    class Builder {
        var userId: String? = null
        var deviceId: String? = null
        var userProperties: MutableMap<String, Any?> = mutableMapOf()

        fun build(): ExperimentUser = ExperimentUser(userId, deviceId, userProperties.toMap())
    }
}

object Experiment {
    fun initialize(apiKey: String): ExperimentClient = LocalExperimentClient(apiKey)
}

/**
 * Keeps the variants of the last fetch (none, without a server) and the keys exposed so far.
 */
class LocalExperimentClient(val apiKey: String) : ExperimentClient {
    private val variants = ConcurrentHashMap<String, Variant>()
    val exposures: MutableList<String> = mutableListOf()
    var user: ExperimentUser? = null
        private set

    override fun variant(key: String): Variant = variants[key] ?: Variant()

    override fun fetch(user: ExperimentUser?): Future<ExperimentClient> {
        this.user = user
        return CompletableFuture.completedFuture(this)
    }

    override fun exposure(key: String) {
        synchronized(exposures) { exposures.add(key) }
    }
}
