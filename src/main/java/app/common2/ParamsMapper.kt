/*
 * Turns deep-link arguments into a request object. Arguments of the Params kind, minus two
 * excluded keys, become a nested request map keyed by their bracketed names. A fixed set of keys
 * fills the billing address and detail fields. putNestedValue builds the nested map one key level
 * per recursive call.
 */
package app.common2

import Ah.a_2
import Xf.P_2
import Xf.Q_2
import Xf.b_2
import app.otp.I0_2
import app.otp.q0_2

internal object ParamsMapper {

    /**
     * Stores value at the path given by keys and creates maps along the way. For example, keys [a,
     * b] with value v turn an empty map into {a: {b: v}}. An empty key list changes nothing.
     */
    fun putNestedValue(value: String?, keys: List<String>, map: MutableMap<String, Any?>) {
        if (keys.isEmpty()) return
        val key = keys[0]
        if (keys.size == 1) {
            map[key] = value
        } else {
            // an existing value that is not a map is replaced by a new nested map
            @Suppress("UNCHECKED_CAST")
            val nested = map[key] as? MutableMap<String, Any?>
                ?: mutableMapOf<String, Any?>().also { map[key] = it }
            val subKeys = keys.subList(1, keys.size)
            putNestedValue(value, subKeys, nested)
        }
    }

    fun buildRequest(
        deepLinkArgs: Map<q0_2, a_2>,
        code: String,
        bypassInternalCache: Boolean,
        routePaths: P_2.b_2?,
    ): Q_2 {
        val params = deepLinkArgs.filterKeys { arg -> arg.J() == I0_2.a_2.Params }
            .filterKeys { arg -> arg != q0_2.D() }
            .filterKeys { arg -> arg != q0_2.f() }
        // Entries for which K() is true are kept out of the request map, but they stay in params
        // for the billing lookups below.
        val collectionInfo = params
            .filterKeys { args -> !args.K() }
            .mapValues { arg -> arg.value.a }
            .mapKeys { fullName -> fullName.key.L() }

        val req = mutableMapOf<String, Any?>()
        // add type code
        putNestedValue(code, listOf("type"), req)

        // add params
        collectionInfo.forEach { (fullName, value) ->
            val routeSegments = Regex("[*([A-Za-z_0-9]+)]*").findAll(fullName)
                .map { match -> match.groupValues }
                .flatten()
                .filterNot { segment -> segment.isEmpty() }
                .toList()
            putNestedValue(value, routeSegments, req)
        }
        // Only top-level null values are dropped here, and nulls stored inside nested maps remain.
        val requestParams = req.filterValues { value ->
            value != null
        }.toMap()

        val detailsBuilder = P_2.e_2.a_2()
        detailsBuilder.c = params[q0_2.w()]?.a
        detailsBuilder.b = params[q0_2.p()]?.a
        detailsBuilder.d = params[q0_2.y()]?.a
        val addressBuilder = b_2.a_2()
        addressBuilder.c = params[q0_2.r()]?.a
        addressBuilder.d = params[q0_2.s()]?.a
        addressBuilder.a = params[q0_2.m()]?.a
        addressBuilder.f = params[q0_2.G()]?.a
        addressBuilder.b(params[q0_2.n()]?.a)
        addressBuilder.e = params[q0_2.z()]?.a
        val address = addressBuilder.a()
        detailsBuilder.a = address
        val first = detailsBuilder.b
        val second = detailsBuilder.c
        val third = detailsBuilder.d
        val details = P_2.e_2(address, first, second, third)
        // details are left out when no field of them is set
        val billing = if (address.b == null && address.c == null && address.d == null && address.e == null &&
            address.f == null && address.g == null && first == null && second == null && third == null
        ) null else details
        return Q_2(code, bypassInternalCache, billing, routePaths, emptySet(), requestParams)
    }
}
