/*
 * Shows a network error screen whose own toolbar is installed as the host activity's action bar,
 * with a close icon as the up indicator and the raffle title shown. The binding is read only in
 * onViewCreated, after the view inflated in onCreateView exists.
 */
package com.dallaza.android.feature.raffle.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dallaza.android.core.ui.extensions.viewBinding
import com.dallaza.android.feature.raffle.R
import com.dallaza.android.feature.raffle.databinding.FragmentNetworkErrorBinding

class NetworkErrorFragment : BaseFragment() {
    private val binding: FragmentNetworkErrorBinding by viewBinding(FragmentNetworkErrorBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_network_error, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        (activity as AppCompatActivity).let {
            it.setSupportActionBar(toolbar)
            // Setup is skipped entirely if the activity ends up with no support action bar.
            it.supportActionBar?.let { actionBar ->
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setTitle(R.string.raffle_title)
                actionBar.setDisplayShowTitleEnabled(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
