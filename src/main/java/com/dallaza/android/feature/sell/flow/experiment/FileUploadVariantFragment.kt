package com.dallaza.android.feature.sell.flow.experiment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.feature.upload.ActionToTicketUpload
import app.sell.callbacks.ImageType
import app.support.EventState
import com.dallaza.android.feature.sell.flow.DorsaVelActivity
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.feature.upload.HiltFileUploadVariantFragment
import help.IntercomManager
import javax.inject.Inject
import app.braredor.OrganizerSection

/**
 * Hilt injects the lateinit fields when the fragment attaches; reading them before that throws.
 */
@AndroidEntryPoint
class FileUploadVariantFragment : HiltFileUploadVariantFragment() {
  @Inject lateinit var analytics: IntercomManager

  /**
   * Scoped to the host activity, so this fragment shares the sell flow's view model instead of
   * getting its own.
   */
  private val viewModel by activityViewModels<DorsaVelActivityViewModel>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val composeView = ComposeView(requireContext())

    composeView.setContent {
      OrganizerSection {
        FileUploadScaffoldContent(this@FileUploadVariantFragment, composeView)
      }
    }

    return composeView
  }

  /**
   * Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
   * recreated view never stacks duplicate observers.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.photoUriEvents.observe(viewLifecycleOwner, ::findEventForUri)
  }

  /** The top bar's close icon leaves the sell flow. */
  fun showActionCallback() {
    requireActivity().finish()
  }

  /** The PDF card opens the sell flow's document picker for PDFs. */
  fun calteFen() {
    (requireActivity() as DorsaVelActivity).launchFilePicker(ImageType.PDF)
  }

  /** The photo button opens the same picker for images. */
  fun takePhoto() {
    (requireActivity() as DorsaVelActivity).launchFilePicker(ImageType.PHOTO)
  }

  /** "Select files" opens the help collection on uploading tickets. */
  fun uploadVariantAction() {
    analytics.showCollections(EventState.IntercomCollection.UploadingTickets)
  }

  /** A picked document goes on to the ticket upload step, which uploads it to the draft. */
  private fun findEventForUri(uri: Uri) {
    NavHostFragment.findNavController(this).navigate(ActionToTicketUpload(uri.toString()))
  }
}

/** The photo button's handler, on the screen's ComposeView: the hosting fragment picks the photo. */
internal fun ComposeView.onTakePhotoClick() {
  androidx.fragment.app.FragmentManager.findFragment<FileUploadVariantFragment>(this).takePhoto()
}
