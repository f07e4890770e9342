/*
 * Holds shared singletons for client configuration, JSON decoding, background dispatching and
 * string serialization, created when the object is first accessed.
 */
package financial.config

import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

object ApiDefaults {

    val clientConfig = Le.l.a_2(
        null,
        De.a_2(0, setOf("financial_connections_client_api_beta=v1")).a(),
        "AndroidBindings/21.15.1"
    )

    /**
     * Unknown keys in input are skipped instead of failing decoding.
     */
    val json = Json(builderAction = ConfigureJsonLambda())

    /**
     * Dispatcher meant for blocking I/O work.
     */
    val dispatcher = Dispatchers.IO

    val stringSerializer = De.c_2.a_2.b
}
