// Stand-in for the Amplitude Experiment Android SDK (com.amplitude:experiment-android-client),
// which the registry does not serve. The app's FeatureFlagConfigImpl reads its flags through it.
// The experiment server can't be reached from here: fetch() records the user and assigns the variants
// of a plain data file, stubs/com/amplitude/experiment/variants.json (flag key -> the variant's key and,
// where the code reads one, its value; the setting `experiment.variants.file` may point at another file).
// A flag the file does not name reads as an empty variant (off, no value).
package com.amplitude.experiment

import org.json.JSONObject
import java.io.File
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

/** The setting that names the variants file. */
const val VARIANTS_FILE_SETTING = "experiment.variants.file"

/**
 * Keeps the variants of the last fetch and the keys exposed so far. As the SDK keeps fetched variants in the
 * device's storage under the API key, every client of one key reads the variants that any of them fetched.
 */
class LocalExperimentClient(val apiKey: String) : ExperimentClient {
    private val variants = stored.getOrPut(apiKey) { ConcurrentHashMap() }
    val exposures: MutableList<String> = mutableListOf()
    var user: ExperimentUser? = null
        private set

    override fun variant(key: String): Variant = variants[key] ?: Variant()

    override fun fetch(user: ExperimentUser?): Future<ExperimentClient> {
        this.user = user
        val file = File(System.getProperty(VARIANTS_FILE_SETTING) ?: "stubs/com/amplitude/experiment/variants.json")
        val assigned = JSONObject(file.readText())
        variants.clear()
        for (key in assigned.keys()) {
            val variant = assigned.getJSONObject(key)
            variants[key] = Variant(value = variant.optString("value").ifEmpty { null }, key = variant.optString("key").ifEmpty { null })
        }
        return CompletableFuture.completedFuture(this)
    }

    override fun exposure(key: String) {
        synchronized(exposures) { exposures.add(key) }
    }

    companion object {
        private val stored = ConcurrentHashMap<String, ConcurrentHashMap<String, Variant>>()
    }
}
