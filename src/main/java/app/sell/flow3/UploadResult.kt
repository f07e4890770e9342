/*
 * Upload outcome: Success carries the uploaded file's id string; Error holds any Exception.
 */
package app.sell.flow3

sealed interface UploadResult {
    data class Success(val uploadFileId: String) : UploadResult
    data class Error(val cause: Exception) : UploadResult
}
