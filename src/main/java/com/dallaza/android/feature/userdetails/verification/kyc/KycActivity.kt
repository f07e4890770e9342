/*
 * Hosts the KYC navigation graph in a view-bound layout, with a toolbar tied to navigation, a help
 * menu item and a title that follows the selected document type. When the launching intent asks
 * for basic fields, onCreate switches the shared KycModel to basic fields and starts the graph at
 * that fragment before handing it to the controller. The injected KycModel holds the flow's
 * progress: field set, image URIs, document type and field lists. It survives configuration
 * changes but is cleared when the activity is destroyed for good.
 */
package com.dallaza.android.feature.userdetails.verification.kyc

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.ActivityKycBinding
import dagger.hilt.android.AndroidEntryPoint
import help.IntercomManager
import javax.inject.Inject
import oi.KycFields
import app.kyc2.DocumentTypeViewModel
import app.kyc2.KycHiltActivity
import app.kyc2.KycModel
import app.kyc2.KycTopInsetListener

@AndroidEntryPoint
internal class KycActivity : KycHiltActivity() {

    @Inject
    lateinit var intercomManager: IntercomManager
    /**
     * The view model is scoped to this activity and created on first access, using this activity's
     * store, default factory and creation extras.
     */
    private val _viewModel = ViewModelLazy<DocumentTypeViewModel>(
        viewModelClass = DocumentTypeViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )
    /**
     * These are lazy so the intent and layout inflater are read only after the activity is
     * attached; a missing extra counts as false.
     */
    private val hasBasicFields = lazy { intent.getBooleanExtra("open_basic_fields", false) }
    private val binding = lazy { ActivityKycBinding.inflate(layoutInflater) }

    @Inject
    lateinit var model: KycModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set ActionBar
        setSupportActionBar(binding.value.toolbar)
        // Set Navigation
        val host =
            supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val navController = host.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_kyc)
        if (hasBasicFields.value) {
            model.fieldSet = KycFields.BasicFields
            graph.setStartDestination(R.id.basic_kyc_fields_fragment)
        }
        // Assigning the graph navigates to its start destination, so the basic-fields override
        // above has to happen first.
        navController.graph = graph
        // Set navigation with the action bar
        val appBarConfig = AppBarConfiguration(
            topLevelDestinationIds = emptySet(),
            fallbackOnNavigateUpListener = {
                finish()
                true
            }
        )
        // With no top-level destinations, the Up arrow shows on every screen, including the start
        // one; pressing it there leaves nothing to pop, so the fallback finishes the activity.
        binding.value.toolbar.setupWithNavController(
            findNavController(R.id.kyc_nav_host_fragment),
            appBarConfig
        )
        // Set MenuTitle
        _viewModel.value.documentTypeLabel.observe(this) { documentTypeRes: Int ->
            title = getString(documentTypeRes)
        }
        // Fit AppBarLayout into screen
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.value.appBar,
            KycTopInsetListener()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_kyc, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_help -> {
                intercomManager.showHelpCenter()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns the same lazily inflated binding that supplies the toolbar and app bar.
     */
    override fun getRootBinding(): ViewBinding {
        return binding.value
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the activity, so the model's progress is kept; only a
        // final destroy clears it.
        if (isChangingConfigurations) return
        model.apply {
            fieldSet = null
            frontUri = null
            backUri = null
            documentType = null
            pendingFields = emptyList()
            formFields = emptyList()
        }
    }
}
