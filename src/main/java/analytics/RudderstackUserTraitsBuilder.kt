/*
 * Turns loosely typed maps and user details into kotlinx JSON for RudderStack calls. putEntries
 * and putValue recurse through nested maps and lists, keep strings, booleans, numbers and nulls as
 * JSON primitives, and write anything else as its toString. buildUserTraits assembles profile
 * traits, the enabled feature flag keys and two marketing consent flags read from the consent
 * repository, then appends extra properties. putProperties is a flat, non-recursive variant used
 * for session replay properties.
 */
package analytics

import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import com.dallaza.android.core.model.UserDetails
import consent.UserConsentRepository
import consent.UserConsentRepository.ConsentResult
import consent.hasEmailCuratedUpdates
import javax.inject.Provider
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class RudderstackUserTraitsBuilder(
    private val featureFlagConfig: FeatureToggles,
    private val communicationRepository: Provider<UserConsentRepository>,
) {

    /**
     * Example: {n=1, tags=[a, null], meta={ok=true}} becomes
     * {"n":1,"tags":["a",null],"meta":{"ok":true}}, while a Date or enum value is stored as its
     * toString.
     */
    fun putEntries(traitsBuilder: JsonObjectBuilder, properties: Map<String, Any?>) {
        properties.forEach { (key, value) ->
            when (value) {
                is String -> traitsBuilder.put(key, value)
                is Boolean -> traitsBuilder.put(key, value)
                is Number -> traitsBuilder.put(key, value)
                null -> traitsBuilder.put(key, JsonNull)
                is Map<*, *> -> {
                    val map = value as Map<String, Any?>
                    traitsBuilder.putJsonObject(key) { putEntries(this, map) }
                }
                is List<*> -> {
                    val list = value as List<Any?>
                    traitsBuilder.putJsonArray(key) {
                        list.forEach { item -> putValue(item) }
                    }
                }
                else -> traitsBuilder.put(key, value.toString())
            }
        }
    }

    /**
     * Array counterpart of putEntries: nested maps call back into putEntries and nested lists
     * recurse here, so mixes of any depth are converted.
     */
    private fun JsonArrayBuilder.putValue(value: Any?) {
        when (value) {
            null -> add(JsonNull)
            is String -> add(value)
            is Boolean -> add(value)
            is Number -> add(value)
            is Map<*, *> -> {
                val map = value as Map<String, Any?>
                addJsonObject { putEntries(this, map) }
            }
            is List<*> -> {
                val list = value as List<Any?>
                addJsonArray { list.forEach { it -> putValue(it) } }
            }
            else -> add(value.toString())
        }
    }

    suspend fun buildUserTraits(user: UserDetails, properties: Map<String, Any?>) = buildJsonObject {
        put("city", user.city)
        put("countryCode", user.locationCountry)
        put("isPhoneVerified", user.isPhoneVerified)
        put("isEmailVerified", user.email != null)
        put("hasPayoutMethodSetUp", user.hasPayoutMethod)
        put("createdAt", user.createdAt.toString())

        // Every FeatureFlag2 entry is checked with default false. The keys of enabled flags are
        // stored as one string such as "[a, b]" from List.toString, not as a JSON array.
        val activeExperiments = FeatureFlag2.entries
            .filter { flag -> featureFlagConfig.isEnabled(flag, default = false) }
            .map(FeatureFlag2::key)

        put("experiments", activeExperiments.toString())

        putCommunication()
        putProperties(this, properties)
    }

    /**
     * The repository is obtained from the Provider on each call. Any non-Success result and a null
     * preferences list both yield an empty list, which makes both consent traits false.
     */
    suspend fun getCommunication() = when (val result = communicationRepository.get().getConsents()) {
        is ConsentResult.Success -> result.preferences.orEmpty()
        else -> emptyList()
    }

    private suspend fun JsonObjectBuilder.putCommunication() {
        getCommunication()
            .let {
                put(
                    key = "hasGivenMarketingEmailConsent",
                    value = it.hasEmailCuratedUpdates(),
                )

                // True only if some preference is curated updates on the push channel with consent
                // given; an empty list gives false.
                put(
                    key = "hasGivenMarketingPushConsent",
                    value = it.any { consent ->
                        consent.type == UserConsentType.CURATED_UPDATES &&
                            consent.channelType == ChannelType.PUSH &&
                            consent.hasGivenConsent
                    },
                )
            }
    }

    companion object {
        @JvmStatic
        fun putProperties(traitsBuilder: JsonObjectBuilder, properties: Map<String, Any?>) {
            properties.forEach { (key, value) ->
                when (value) {
                    is String -> traitsBuilder.put(key, value)
                    is Boolean -> traitsBuilder.put(key, value)
                    is Number -> traitsBuilder.put(key, value)
                    else -> traitsBuilder.put(key, value.toString())
                }
            }
        }
    }
}
