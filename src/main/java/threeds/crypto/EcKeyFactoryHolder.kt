/*
 * Creates the EC KeyFactory eagerly at construction; a lookup failure is reported, then rethrown
 * as SDKRuntimeException.
 */
package threeds.crypto

import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException
import java.security.KeyFactory

internal class EcKeyFactoryHolder(
    private val errorReporter: dh.d_2
) {
    val keyFactory: KeyFactory = runCatching {
        KeyFactory.getInstance("EC")
    }.onFailure(errorReporter::w)
        .getOrElse { throw SDKRuntimeException(it) }
}
