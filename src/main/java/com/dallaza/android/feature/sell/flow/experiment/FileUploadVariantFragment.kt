package com.dallaza.android.feature.sell.flow.experiment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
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
}
