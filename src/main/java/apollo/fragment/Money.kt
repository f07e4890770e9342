/*
 * Holds a money amount, kept as text, with its currency.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.Currency

data class Money(
  val amount: String,
  val currency: Currency,
) : Fragment.Data
