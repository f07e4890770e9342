/*
 * Adapts a source object to e_2 and n_2 by casting it to the type each method expects.
 */
package app.nearby

import com.apollographql.apollo.api.Optional
import Bu.e_2
import g1.n_2
import g1.z_2
import sv.m_2

class ClampedFunction(@JvmField val source: Any) :
    e_2,
    n_2 {

    override fun a(d: Double) = with(source as z_2) { m_2.e(k.a(d), e, f) }

    /**
     * Requires source to be a LocationOrProviderMapper with kind 0, since only that branch returns
     * an Optional; otherwise the cast throws.
     */
    override fun apply_2(p0: Any) = (source as LocationOrProviderMapper).invoke(p0) as com.apollographql.apollo.api.Optional<*>
}
