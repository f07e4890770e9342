/*
 * Opens the organiser checkout for one product ID, taken from saved state on recreation and
 * otherwise from the launch intent. It finishes at once, showing no UI, when neither holds one.
 * The ID is kept in productId and written out in onSaveInstanceState, so a recreated activity
 * reopens the same product.
 */
package com.dallaza.android.feature.checkout.organiser

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent

import com.dallaza.android.core.model.id.ID

import javax.inject.Inject
import app.checkout.organiser.HiltCheckoutActivity
import app.personalise.PersonaliseExportedUi
import androidx.lifecycle.ViewModelProvider.Factory as ProductViewModelFactory
import theme.SolarTheme as AppTheme

class OrganiserCheckoutActivity : HiltCheckoutActivity() {

    @JvmField
    @Inject
    var checkoutViewModelFactory: ProductViewModelFactory? = null

    @Inject
    lateinit var personaliseExportedUi: PersonaliseExportedUi

    @JvmField
    var productId: ID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is checked first, so after recreation the saved ID wins even if the intent
        // carries another. The bundle key differs from the intent extra key.
        val restored: ID? = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("key_product_id", ID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("key_product_id") as? ID
            }
        }

        productId = if (restored != null) {
            restored
        } else {
            val intent = intent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getParcelableExtra("arg_product_id", ID::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent?.getParcelableExtra<Parcelable>("arg_product_id") as? ID
            }
        }

        // The return inside run leaves onCreate, so setContent is skipped.
        val id = productId ?: run {
            finish()
            return
        }

        this.setContent {
            AppTheme {
                OrganiserCheckoutContent(
                    activity = this@OrganiserCheckoutActivity,
                    productId = id,
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null ID writes nothing, so a later restore falls back to the intent.
        productId?.let {
            outState.putParcelable("key_product_id", it)
        }
    }
}
