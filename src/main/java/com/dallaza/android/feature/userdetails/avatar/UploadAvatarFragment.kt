/*
 * Shows the avatar options list, lets the user pick a photo for the view model to upload, and
 * closes the page. The view model's events drive the adapter list, the refresh spinner, the menu
 * title and finishing the activity. The host's picked Uri goes back through onImageSelected, and
 * the skip menu item calls menuItemClick. When the upload completes inside a flow, the
 * AvatarUpload step is posted to the activity-scoped UserDetailsFlowViewModel before the page
 * finishes.
 */
package com.dallaza.android.feature.userdetails.avatar

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.CreateMethod
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentUploadAvatarBinding
import view.decor.ComponentAdapter
import errors.ErrorObserver
import app.sell.eventtype.ValueOrRefreshHandler
import recycler.setUp
import app.avatar.AvatarRefreshListener
import app.avatar.FragmentResultHandler
import app.avatar.HiltUploadAvatarFragment
import app.avatar.UploadAvatarViewModel
import app.collections2.UserDetailsFlowViewModel
import app.navigation.UserDetailsFlowStep
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class UploadAvatarFragment : HiltUploadAvatarFragment(R.layout.fragment_upload_avatar), MenuProvider {

    /**
     * BIND attaches to the view already inflated from fragment_upload_avatar instead of inflating
     * a new one.
     */
    private val viewBinding by viewBinding(FragmentUploadAvatarBinding::class.java, CreateMethod.BIND)

    val viewModel: UploadAvatarViewModel by viewModels()

    /**
     * Being scoped to the activity, the step posted here reaches anything in the host activity
     * that observes flowSteps.
     */
    private val activityViewModel by activityViewModels<UserDetailsFlowViewModel>()

    @Inject
    lateinit var adapter: ComponentAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rvItems.setUp(adapter)

        viewBinding.swipeRefreshLayout.setOnRefreshListener(AvatarRefreshListener(this))

        // The menu is shown only while the view is at least RESUMED and is removed with the view,
        // so recreated views don't add duplicates.
        requireActivity().addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // The host must be an AppCompatActivity; the later cast also requires it to be an
        // UploadAvatarActivity.
        val actionBar = activity as AppCompatActivity

        actionBar.supportActionBar?.apply {
            title = getString(R.string.profile_avatar_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        viewModel.apply {
            menuItemsEvent.observeEvent(viewLifecycleOwner) { adapter.submitList(it) }
            pickPhotoEvent.observeEvent(viewLifecycleOwner, ValueOrRefreshHandler(this@UploadAvatarFragment, 1))
            messageEvent.observeEvent(viewLifecycleOwner, FragmentResultHandler(this@UploadAvatarFragment, 0))
            uploadCompletedEvent.observeEvent(viewLifecycleOwner) {
                // What FragmentActionHandler's kind 0 does (that file stays out: its other kind needs the KYC date pipeline):
                // in a flow the avatar step is reported done, so the flow goes on; the page closes.
                if ((requireActivity() as UploadAvatarActivity).hasFlowSteps()) activityViewModel.flowSteps.postEvent(UserDetailsFlowStep.AvatarUpload)
                // The page finishes in every case, whether or not a flow step was posted.
                requireActivity().finish()
            }
            closeEvent.observeEvent(viewLifecycleOwner) { activity?.finish() }
            errorEvent.observe(viewLifecycleOwner, Observer(ErrorObserver(this@UploadAvatarFragment, 1)))
            // The loading flag drives the swipe spinner, so one indicator covers both
            // pull-to-refresh and view-model loading.
            loadingEvent.observeEvent(viewLifecycleOwner) { viewBinding.swipeRefreshLayout.isRefreshing = it }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for other ids lets other menu handlers, such as home-up, deal with them.
        return when (menuItem.itemId) {
            R.id.skip -> {
                viewModel.menuItemClick()
                true
            }
            else -> false
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.skip_menu, menu)
        // The skip title comes from the latest messageEvent value. With no value, or a null
        // resolved title, the title from skip_menu stays.
        viewModel.messageEvent.value?.content?.let {
            val title = it.resolve(requireContext())
            title?.let { menu.findItem(R.id.skip).title = it }
        }
    }

    /**
     * The picked image's Uri goes straight to the view model, which takes care of uploading it.
     */
    override fun onImageSelected(pictureUri: Uri) {
        viewModel.pictureSelected(pictureUri)
    }
}
