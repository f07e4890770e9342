/*
 * Hosts the avatar upload navigation graph, with its binding as the root view and its toolbar as
 * the action bar. On first creation only, it reads a FlowType from the "intent_trigger" extra and
 * starts the graph. The argument comesFromRegistration is true only when that FlowType is
 * Registration.
 */
package com.dallaza.android.feature.userdetails.avatar

import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.ActivityUploadAvatarBinding
import app.navigation.FlowType
import app.avatar.HiltUploadAvatarActivity
import app.avatar.UploadAvatarFragmentArgs

class UploadAvatarActivity : HiltUploadAvatarActivity() {

    private val binding by lazy { ActivityUploadAvatarBinding.inflate(layoutInflater) }
    override fun getRootBinding(): ViewBinding =
        binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // On recreation the NavHostFragment restores its own graph and back stack, and setting the
        // graph again would reset them.
        if (savedInstanceState != null) return

        val fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navGraph = fragment.navController.navInflater.inflate(R.navigation.upload_avatar_nav_graph)

        // If the intent has no extras, the inflated graph is not set here.
        intent?.extras?.let { bundle ->
            val trigger =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the typed overload. Older versions cast the untyped
                    // result, so a missing or wrong-typed value becomes null.
                    bundle.getSerializable("intent_trigger", FlowType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("intent_trigger") as? FlowType
                }
            // A null trigger or any other FlowType gives false.
            val comesFromRegistration = trigger == FlowType.Registration

            val args = UploadAvatarFragmentArgs.Builder()
                .setComesFromRegistration(comesFromRegistration)
                .build()
                .toBundle()
            fragment.navController.setGraph(navGraph, args)
        }
    }
}
