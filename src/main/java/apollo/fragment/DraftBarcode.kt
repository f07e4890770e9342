/*
 * Holds a barcode's id plus an optional type, raw value and formatted value.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class DraftBarcode(
    val id: ID,
    val type: String?,
    val value: String?,
    val formattedValue: String?
) : Fragment.Data
