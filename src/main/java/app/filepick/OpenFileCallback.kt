package app.filepick

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.files.FileSelection
import com.apollographql.apollo.api.Optional
import kotlin.jvm.internal.Ref

class OpenFileCallback(
   private val picker: FilePicker,
   private val activity: Activity) : ActivityResultCallback<ActivityResult> {

   override fun onActivityResult(result: ActivityResult) {
      // Holder the file reader fills in; it stays null unless a display name is read.
      val selection = Ref.ObjectRef<FileSelection?>()
      val readSelection = PickerLambda(activity, selection)
      if (result.resultCode == Activity.RESULT_OK) {
         // An OK result without a data URI is treated as an error and throws.
         val uri = result.data?.data ?: throw RuntimeException("Result data not found")
         readSelection(uri)
      }
      // Always published, so a cancelled or unreadable pick yields an absent Optional.
      picker.fileSelect.value = Optional.presentIfNotNull(selection.element)
   }
}
