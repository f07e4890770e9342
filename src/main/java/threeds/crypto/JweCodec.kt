package threeds.crypto

import com.nimbusds.jose.JOSEException
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseParseException
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.text.ParseException
import javax.crypto.SecretKey

/**
 * Extends Serializable, so every implementation must keep only serializable state.
 */
internal interface JweCodec : Serializable {
    /**
     * Returns the [JSONObject] plaintext based on the [jwe] ciphertext.
     */
    @Throws(
        ParseException::class,
        JOSEException::class,
        JSONException::class,
        ChallengeResponseParseException::class
    )
    /**
     * Decryption, JSON parsing and challenge-response checks can each fail; callers must handle
     * all four declared exception types.
     */
    fun parseResponse(
        jwe: String,
        secretKey: SecretKey
    ): JSONObject

    /**
     * Generates the encrypted JWE from the JSONObject [payload].
     */
    @Throws(JSONException::class, JOSEException::class)
    fun encryptPayload(
        payload: JSONObject,
        secretKey: SecretKey
    ): String
}
