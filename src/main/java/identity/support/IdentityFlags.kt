/*
 * Integer flag constants, where FLAG_NONE and FLAG_DEFAULT both hold 0.
 */
package identity.support

object IdentityFlags {
    const val FLAG_NONE: Int = 0
    const val FLAG_DEFAULT: Int = 0
}
