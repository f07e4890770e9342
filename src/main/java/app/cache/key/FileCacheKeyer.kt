/*
 * Builds a file's cache key from its path, optionally adding ':' and its last-modified time so
 * edits change the key.
 */
package app.cache.key

import reflection.ReflectionUtils
import java.io.File

class FileCacheKeyer(
    val addFileLastModifiedToKey: Boolean,
) : CacheKeyer<File> {

    override fun key(file: File, utils: ReflectionUtils): String {
        return if (addFileLastModifiedToKey) {
            file.path + ':' + file.lastModified()
        } else {
            file.path
        }
    }
}
