package io.intercom.android.sdk

/*
 * Stand-in for the Intercom Android SDK (support messenger; not served): the messenger's spaces
 * and content, the user attributes and the login callback that the app's IntercomManager uses.
 */

/** A messenger space that `Intercom.present` opens. */
enum class IntercomSpace {
    Home,
    HelpCenter,
}

/** Help center content that `Intercom.presentContent` opens. */
sealed class IntercomContent {
    data class Article(val articleId: String) : IntercomContent()

    data class HelpCenterCollections(val ids: List<String>) : IntercomContent()
}

/** Why a call to Intercom failed. */
class IntercomError(val errorCode: Int, val errorMessage: String)

/** Tells how a login ended. */
interface IntercomStatusCallback {
    fun onSuccess()

    fun onFailure(intercomError: IntercomError)
}

/** The user's name and custom attributes. */
class UserAttributes private constructor(
    val name: String?,
    val customAttributes: Map<String, Any?>,
) {
    class Builder {
        private var name: String? = null
        private val customAttributes = LinkedHashMap<String, Any?>()

        fun withName(name: String?): Builder = apply { this.name = name }

        fun withCustomAttribute(key: String, attribute: Any?): Builder =
            apply { customAttributes[key] = attribute }

        fun build(): UserAttributes = UserAttributes(name, customAttributes.toMap())
    }
}
