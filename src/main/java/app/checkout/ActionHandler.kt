/*
 * Bundles four unrelated one-argument callbacks into one Function1 and picks the behaviour by the
 * mode given at construction. first and second carry the captured values, and p1 is the call
 * argument. Each branch casts these to the types it expects, so a mode paired with the wrong
 * captured values throws ClassCastException on its first call. Modes 0 to 2 act for their side
 * effects and return Unit. Any other mode returns an item looked up from a list state.
 */
package app.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.NewTicketsActivity
import listing.ItemListState
import sellupload.UploadMethod
import ticketsnavigation.TicketsNavigator
import ticketsnavigationimpl.TicketsNavigatorImpl
import uploadui.PostRequest

class ActionHandler(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Nullable cast: with no activity, mode 0 builds nothing, starts nothing and just
                // returns Unit.
                val currentActivity = first as Activity?
                val ticketsNavigator = second as TicketsNavigator
                val eventId = p1 as ID
                if (currentActivity != null) {
                    // Downcast to the implementation to reach its context; any other
                    // TicketsNavigator implementation makes this cast throw.
                    val navigator = ticketsNavigator as TicketsNavigatorImpl
                    val intent = Intent(navigator.context, NewTicketsActivity::class.java)
                        .putExtra("event_id", eventId)
                    currentActivity.startActivity(intent)
                }
                return Unit
            }

            1 -> {
                val onPartySizeSelected = first as (String) -> Unit
                val dropDownStateProvider = second as MutableState<Boolean>
                val item = p1 as String
                onPartySizeSelected(item)
                // The dropdown closes only after the selection callback has run with the chosen
                // item.
                dropDownStateProvider.value = false
                return Unit
            }

            2 -> {
                val postViewModel = first as PostRequest
                val context = second as Context
                val option = p1 as UploadMethod
                // Both upload methods act on the back-side image sources of the post request.
                when (option) {
                    UploadMethod.TakePhoto -> {
                        val photoTaker = postViewModel.imageSources.backPhotoTaker
                        photoTaker.takePhoto(context)
                    }

                    UploadMethod.ChooseFile -> {
                        val imageChooser = postViewModel.imageSources.backImageChooser
                        // Opens the system content picker filtered to any image MIME type, with no
                        // launch options.
                        imageChooser.launcher.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                            type = "image/*"
                        }, null)
                    }
                }

                return Unit
            }

            else -> {
                val viewModel = first as ItemListState
                val intState = second as State<Int>
                p1 as Int
                // The index comes from the state's value at call time, not from p1, so later state
                // changes pick a different item.
                return viewModel.source.itemAt(intState.value)
            }
        }
    }
}
