/*
 * Shows the email unsubscribe screen, a toolbar and a RecyclerView fed by
 * UnsubscribeEmailNotificationsViewModel. The view model's uiEvents drive both the loading
 * indicator and the list contents, and its finishEvents open NotificationSettingsActivity. The
 * consent fetch starts only when the launching intent carries a deeplink_token extra.
 */
package com.dallaza.android.feature.userdetails.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.dallaza.android.feature.userdetails.databinding.ActivityUnsubscribeEmailsBinding
import items.ListItem
import javax.inject.Inject
import list.ListAdapter
import list.ListState
import notificationsettings.BaseActivity
import ui.RecyclerViewHelper

class UnsubscribeEmailNotificationsActivity : BaseActivity() {
    /**
     * Field-injected, so it must be populated before onCreate passes it to
     * RecyclerViewHelper.setUp.
     */
    @Inject
    lateinit var adapter: ListAdapter<Any, ListItem<Any, *>>

    private val viewBinding by lazy {
        ActivityUnsubscribeEmailsBinding.inflate(LayoutInflater.from(this))
    }

    override fun getViewBinding(): ViewBinding = viewBinding

    private val viewModel by viewModels<UnsubscribeEmailNotificationsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        RecyclerViewHelper.setUp(viewBinding.recyclerView, adapter)


        // Each state replaces the adapter's contents with its items, and the loading indicator
        // shows only while the state is ListState.Loading.
        viewModel.uiEvents.observe(this) {
            RecyclerViewHelper.setLoading(viewBinding.recyclerView, it is ListState.Loading)
            adapter.submitList(it.items)
        }



        // Starts the settings screen without calling finish here.
        viewModel.finishEvents.observe(this) {
            startActivity(Intent(this, NotificationSettingsActivity::class.java))
        }

        // With no extra or a null intent, this activity requests no fetch.
        intent?.getStringExtra("deeplink_token")?.run {
            viewModel.fetchUserConsent(this)
        }

    }
}
