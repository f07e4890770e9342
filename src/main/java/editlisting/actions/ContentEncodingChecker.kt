package editlisting.actions

import com.dallaza.android.core.network.EncodedContent

class ContentEncodingChecker {
    // Every encoding must be "b64" or one of the allowed encodings.
    fun acceptsEncodings(content: EncodedContent): Boolean {
        val encodings = content.encodings
        // Null encodings are accepted, and an empty list also passes because any finds nothing.
        return if (encodings == null) {
            true
        } else {
            val result = !encodings.any {
                !setOf("b64").contains(it) && !allowedEncodings.contains(it)
            }
            result
        }
    }

    /**
     * Empty by default, so only "b64" is accepted until this is set.
     */
    var allowedEncodings: Set<String> = emptySet()
}
