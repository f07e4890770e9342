/*
 * Opens a tapped link by giving the fragment's startActivity an ACTION_VIEW intent for the parsed
 * URI, so the system picks a handler.
 */
package app.sellingprice

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceFragment

class LinkClickListener(private val fragment: SellingPriceFragment) : Function1<String, Unit> {
    override fun invoke(link: String) {

        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(link)
        )
        fragment.startActivity(intent)
    }
}
