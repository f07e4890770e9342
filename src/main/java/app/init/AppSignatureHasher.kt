/*
 * Holds the security manager and offers a helper that hashes bytes with SHA-256 and formats the
 * digest as lowercase hex, two characters per byte, so the 32-byte digest gives 64 characters.
 */
package app.init

import java.security.MessageDigest

class AppSignatureHasher(val talsecSecurityManager: TalsecSecurityManager) {

    companion object {

        // Hex-encoded SHA-256 digest of the given bytes.
        fun hashSha256(data: ByteArray): String {
            val messageDigest = MessageDigest.getInstance("SHA-256")
            return messageDigest.digest(data).joinToString(separator = "") { "%02x".format(it) }
        }
    }
}
