/*
 * Turns the picker's activity result into an Optional FileSelection. On success it queries the
 * content resolver for the document's display name, then posts the selection, or an absent
 * Optional, to the picker's fileSelect.
 */
package app.filepick

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.files.FileSelection
import com.apollographql.apollo.api.Optional
import kotlin.jvm.internal.Ref

class OpenFileCallback(
   private val picker: FilePicker,
   private val activity: Activity) : ActivityResultCallback<ActivityResult> {

   override fun onActivityResult(result: ActivityResult) {
      val selection = Ref.ObjectRef<FileSelection?>()
      // (PickerLambda's reading kind: that merged class stays out, its other kinds need classes no file holds.)
      val readSelection = { uri: Uri -> try { activity.contentResolver.query(uri, null, null, null, null)?.use { if (it.moveToFirst()) selection.element = FileSelection(it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)), uri) } } catch (e: Exception) { null } }
      if (result.resultCode == Activity.RESULT_OK) {
         val uri = result.data?.data ?: throw RuntimeException("Result data not found")
         readSelection(uri)
      }
      // This runs on every result, so a cancelled pick also posts an absent value.
      picker.fileSelect.value = Optional.presentIfNotNull(selection.element)
   }
}
