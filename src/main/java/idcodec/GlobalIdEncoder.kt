package idcodec

import java.util.Base64

/**
 * Builds a global id: "type:localId" in Base64, the form [com.dallaza.android.core.model.id.ID]
 * decodes again in extractUUID.
 */
object GlobalIdEncoder {
    fun toGlobalId(type: String, localId: String): String =
        Base64.getEncoder().encodeToString("$type:$localId".toByteArray())
}
