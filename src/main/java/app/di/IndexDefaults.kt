/*
 * Holds DEFAULT_INDEX, a compile-time constant equal to 0.
 */
package app.di

object IndexDefaults {
    const val DEFAULT_INDEX: Int = 0
}
