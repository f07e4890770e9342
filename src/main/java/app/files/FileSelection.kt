/*
 * Pairs a file's name with its Uri; equality compares both.
 */
package app.files

import android.net.Uri

data class FileSelection(val name: String, val uri: Uri)
