/*
 * Passes the secret key to its superclass; construction may throw KeyLengthException.
 */
package threeds.crypto

import com.nimbusds.jose.KeyLengthException
import javax.crypto.SecretKey

internal class DirectKeyEncrypter @Throws(KeyLengthException::class) constructor(
    secretKey: SecretKey
) : hd.b_2(secretKey)
