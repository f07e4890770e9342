/*
 * Packs three unrelated callbacks into one Function1 object. The constructor that is used fixes
 * kind, and owner and target hold that variant's two arguments untyped. invoke casts them back by
 * kind, so the event passed in must match: a Uri for kind 0, and a StatusEvent otherwise.
 */
package app.filepick

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import app.files.FileSelection
import app.identity.enums.Payload
import app.posts.PostRequest
import app.posts.Submitter
import app.providers.PostStatus
import providers.StatusEvent
import app.ui.state2.Session
import app.ui.state2.snapshot
import kotlin.jvm.internal.Ref

// Callback shared by several callers; kind selects the behaviour.
class PickerLambda: Function1<Any, Unit> {
   /**
    * 0 reads a display name, 1 forwards a session snapshot, and any other value handles a post
    * status.
    */
   private val kind: Int
   private val target: Any?
   private val owner: Any?
   constructor(owner: Activity, ref: Ref.ObjectRef<FileSelection?>): super() {
      this.kind = 0
      this.owner = owner
      this.target = ref
   }
   constructor(state: Session, callback: (Session) -> Unit): super() {
      this.kind = 1
      this.owner = state
      this.target = callback
   }
   constructor(submitter: Submitter, request: PostRequest): super() {
      this.kind = 2
      this.owner = submitter
      this.target = request
   }

   override fun invoke(event: Any) {
      when (this.kind) {
         0 -> {
            val activity = this.owner as Activity
            val ref = this.target as Ref.ObjectRef<FileSelection?>
            val uri = event as Uri
            // Any failure while reading the display name leaves the selection empty
            val name: String? = try {
               activity.contentResolver.query(uri, null, null, null, null)?.use {
                  val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                  // An empty cursor makes getString throw, and the catch turns that into a null
                  // name, so ref keeps its earlier value.
                  it.moveToFirst()
                  it.getString(nameIndex)
               }
            } catch (e: Exception) {
               null
            }
            if (name != null) {
               ref.element = FileSelection(name, uri)
            }
         }
         1 -> {
            val state = this.owner as Session
            val callback = this.target as (Session) -> Unit
            // The event is stored on the session before the snapshot is taken, so the callback
            // sees it.
            state.event = event as StatusEvent
            callback(state.snapshot())
         }
         else -> {
            val submitter = this.owner as Submitter
            val request = this.target as PostRequest
            val event = event as StatusEvent
            // Success stores the payload first and then calls onPayload. Failure emits an error
            // event built from the request name.
            when (event.status) {
               PostStatus.Success -> {
                  submitter.payload = event.payload as Payload
                  submitter.onPayload()
               }
               PostStatus.Failure -> submitter.emit(StatusEvent.error(6, "${request.name} posts error", null))
               // Statuses still in progress or never tried are ignored.
               PostStatus.Loading, PostStatus.NotTried -> {}
            }
         }
      }
   }
}
