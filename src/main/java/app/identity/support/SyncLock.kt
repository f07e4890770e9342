/*
 * Gives each instance its own fresh object, usable as a monitor for synchronized blocks.
 */
package app.identity.support

internal class SyncLock<T>
{
    @JvmField
    val lock = Any()
}
