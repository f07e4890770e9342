/*
 * Shows the outcome of giving marketing consent. On first creation it hands the consent types from
 * the launching intent to the view model. It then renders the view model's consent list states
 * into the injected adapter and shows or hides a progress bar from a separate loading stream.
 */
package com.dallaza.android.feature.userdetails.giveconsent

import activity.BaseActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.dallaza.android.feature.userdetails.databinding.ActivityGiveConsentStatusBinding
import consent.CheckMarketConsentUserAdapter
import consent.ConsentListState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import views.setLoading
import views.setupNestedScrolling

@AndroidEntryPoint
class GiveConsentStatusActivity : BaseActivity() {
    /**
     * Lazy, so a single binding is shared by getViewBinding and onCreate.
     */
    private val binding by lazy { ActivityGiveConsentStatusBinding.inflate(LayoutInflater.from(this)) }
    override fun getViewBinding(): ViewBinding = binding

    @Inject
    lateinit var adapter: CheckMarketConsentUserAdapter
    private val viewModel: GiveConsentStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.recyclerView.setupNestedScrolling(adapter = adapter)
        // The savedInstanceState check keeps a recreated activity from giving consent again. If
        // the extra is missing, the call is skipped.
        if (savedInstanceState == null) intent?.getStringArrayListExtra("arg_marketing_consent_types")?.let { viewModel.giveConsent(consentTypes = it) }
        // Every state resubmits its items, and the list shows its loading look only for Loading
        // states.
        viewModel.events.observe(this) { result ->
            binding.recyclerView.setLoading(result is ConsentListState.Loading)
            adapter.submit(items = result.items)
        }
        viewModel.loading.observe(this) { loading -> binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE }
    }
}
