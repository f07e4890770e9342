/*
 * Packs four unrelated single-argument callbacks into one function object, where the tag picks the
 * branch and each branch casts the stored target and the incoming value to the types it needs.
 */
package app.profile.nav

import androidx.compose.runtime.MutableState
import com.apollographql.apollo.api.Optional
import com.dallaza.android.feature.conversations.ui.reply.SendMessageFragment
import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment

/**
 * Runs one of several unrelated callbacks on [target], selected by [tag].
 */
internal class CallbackDispatcher(
  private val target: Any,
  private val tag: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    // Tag 0 writes a string into a mutable state, 1 adds an attachment, 2 rejects a follow request
    // and any other tag shows an error; a target or value of the wrong type throws
    // ClassCastException.
    when (tag) {
      0 -> {
        val state = target as MutableState<String>
        val updated = value as String
        state.value = updated
      }
      1 -> {
        val sheet = target as SendMessageFragment
        // An absent optional gives null here, so no attachment is added.
        val file = (value as Optional<FileSelection>).getOrNull()
        file?.let { sheet.viewModel.addAttachment(it.name, it.uri) }
      }
      2 -> {
        // The reject call runs only while the current UI state is Pending, and any other state
        // ignores the request.
        val vm = target as FollowRequestsViewModel
        val request = value as FollowRequest
        (vm.uiState.value as? FollowRequestsViewModel.State.Pending)?.let { vm.reject(request, it) }
      }
      else -> {
        // Every tag other than 0, 1 or 2, negative values included, falls through to this branch.
        val fragment = target as BasicKYCFieldsFragment
        val e = value as Throwable
        fragment.showError(e)
      }
    }
  }
}
