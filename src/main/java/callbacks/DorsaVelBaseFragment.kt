/*
 * Base screen for one step of a multi-screen form: the subclass passes its layout to the Fragment
 * constructor, which inflates it, and this class adds a help menu, a component list and standard
 * toolbar and progress bar setup. Call setupRecyclerView before renderComponents: until then the
 * layout manager is null, so items still reach the adapter but the centering choice is skipped.
 * onViewCreated reads the activity-scoped view model for its loading state and hands the
 * subclass's viewModel to DraftViewModelBinder, so subclasses that override it must call super.
 */
package callbacks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.FeatureToggles
import app.logging.Logger2 as Logger
import app.support.EventState.IntercomCollection.DorsaVelHelpCollection
import app.tracking2.TrackingSinks
import com.google.android.material.appbar.AppBarLayout
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.DorsaVelActivityViewModel
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewFragment
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView
import com.dallaza.android.ui.legacy.layoutmanager.VerticallyCenteredLinearLayoutManager
import help.IntercomManager
import ui.insets.WindowInsetsHelper.applyTo as applyInsets
import javax.inject.Inject
import view.decor.ComponentAdapter
import view.decor.FieldGroup
import view.decor.SpacingItemDecoration

abstract class DorsaVelBaseFragment(
  @LayoutRes layout: Int
) : Fragment(layout), MenuProvider {

  @Inject
  lateinit var adapter: ComponentAdapter

  @Inject
  lateinit var orwell: TrackingSinks

  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var intercomManager: IntercomManager

  @Inject
  lateinit var helper: FeatureToggles

  /**
   * Scoped to the host activity, so every screen it hosts shares one instance; it is created
   * lazily on first read of value.
   */
  val viewModelProvider = activityViewModels<DorsaVelActivityViewModel>()

  /**
   * Passed to DraftViewModelBinder in onViewCreated, so it must be ready by the time the view
   * exists.
   */
  abstract val viewModel: DorsaVelViewModel

  /**
   * Null until setupRecyclerView runs.
   */
  private var layoutManager: VerticallyCenteredLinearLayoutManager? = null

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    // Returning true consumes the click; any other item returns false so the activity or other
    // providers can handle it, such as the up button.
    if (menuItem.itemId == R.id.help) {
      intercomManager.showCollections(DorsaVelHelpCollection)
      return true
    }

    return false
  }

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    menuInflater.inflate(R.menu.menu_help, menu)
  }

  fun renderComponents(components: FieldGroup) {
    adapter.setItems(components.items)
    // Leading groups are centered vertically; every other FieldGroup kind turns centering off
    // again.
    layoutManager?.setCentered(components is FieldGroup.Leading)
  }

  fun setupRecyclerView(recyclerView: RecyclerView) {
    layoutManager = VerticallyCenteredLinearLayoutManager(recyclerView = recyclerView)
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter

    // getDimension returns pixels as a float; toInt drops the fraction.
    val spacing = resources.getDimension(R.dimen.core_spacing_8).toInt()
    recyclerView.addItemDecoration(SpacingItemDecoration(spacing = spacing))
  }

  /**
   * Final so no subclass can skip the menu registration. The provider is tied to the view
   * lifecycle and shown only while RESUMED, so it is removed when the view is destroyed and a
   * recreated view does not add a second help item.
   */
  final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onStart() {
    logger.log("${this::class.simpleName} onStart()")
    super.onStart()
  }

  override fun onStop() {
    logger.log("${this::class.simpleName} onStop()")

    val context = this.context
    val view = this.view

    // Hides the keyboard when the screen stops; the guard skips this when the fragment is detached
    // or has no view.
    if (context != null && view != null) {
      val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    super.onStop()
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both views are optional; layouts without them (or with another kind of view under the progress bar id, such as
    // the search bar's spinner) skip these steps.
    this.view?.findViewById<AppBarLayout>(R.id.app_bar_layout)
      ?.setBackgroundColor(requireContext().getColor(R.color.ts_background_color))
    (this.view?.findViewById<View>(R.id.progress_bar) as? DorsaVelProgressBarView)?.apply {
      this.isVisible = true
      // Only the overview screen shows the check mark once complete
      if (this@DorsaVelBaseFragment is DorsaVelOverviewFragment) {
        showCheckmarkOnComplete.value = true
      }
    }

    (activity as AppCompatActivity).setSupportActionBar(this.view?.findViewById<Toolbar>(R.id.toolbar))
    (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(viewModelProvider.value.isLoading.value == false)
    (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(viewModelProvider.value.isLoading.value == false)

    // Must follow super.onViewCreated, because the binder observes with viewLifecycleOwner, which
    // only exists once the view does.
    DraftViewModelBinder.bindViewModel(fragment = this, viewModel = viewModel)
    applyInsets(view = view)
  }
}
