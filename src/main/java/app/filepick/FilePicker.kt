/*
 * Starts the system document picker and publishes the chosen file through LiveData. The
 * constructor registers a launcher whose OpenFileCallback writes each outcome into fileSelect, so
 * observers of either LiveData property see the same value after every pick.
 */
package app.filepick

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import app.files.FileSelection
import com.apollographql.apollo.api.Optional

class FilePicker(registry: ActivityResultRegistry, activity: Activity) {
   val fileSelect : MutableLiveData<Optional<FileSelection>> = MutableLiveData()
   /**
    * This is the same object as fileSelect, not a copy, so both names observe one stream.
    */
   val selectedFile : MutableLiveData<Optional<FileSelection>> = fileSelect
   private val launcher: ActivityResultLauncher<Intent> = registry.register(
      "Open File", ActivityResultContracts.StartActivityForResult(), OpenFileCallback(this, activity))

   fun launchOpenDocument() {
      val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
         .setType("*/*")
         .addCategory(Intent.CATEGORY_OPENABLE)
         .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
      launcher.launch(intent)
   }
}
