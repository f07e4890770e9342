package norlavo.render

import java.security.MessageDigest

/**
 * Lazily created SHA-256 MessageDigest.
 */
internal val Sha256Provider: MessageDigest by lazy {
    // This is a single shared MessageDigest, which keeps state, so concurrent use needs outside
    // synchronization.
    MessageDigest.getInstance("SHA-256")
}
