package util

import com.dallaza.android.core.model.id.ID

/**
 * Global ids as the tracking events send them: the local part of a Base64 "type:localId" id, as
 * [ID.extractUUID] reads it.
 */
object GlobalIdCodec {
    fun fromGlobalId(globalId: String): String = ID(globalId).extractUUID()
}
