/*
 * Sends HTTP requests over one cached client, which is rebuilt whenever the caller passes a
 * different pin map instance or timeout, and reports results as RemoveAccountEvent objects or
 * null. outgoing runs a request synchronously and retries once after a pin failure.
 * fastAsyncOutgoing starts a request whose outcome RequestCallback only logs. probe builds a
 * separate client with 2-second timeouts, to test reachability or collect peer certificate
 * fingerprints. Each request on the cached client is registered with the shared
 * TimingEventListener under its callID, so connection events can be turned into DNS, Connect and
 * Transaction timings in the metrics sink.
 */
package com.ralrarex.approovsdk

import Xu.y_2
import cx.A_2
import cx.B_2
import cx.F_2
import cx.G_2
import cx.g_2
import cx.x_2
import cx.z_2
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

internal class NetworkServicesAndroid(private val logger: ProbeLogger, private val metrics: MetricsSink) : NetworkServices() {
    /**
     * Compared by identity (!==), so a new map with the same contents still forces a rebuild.
     */
    private var lastHeaders: Map<String, List<String>>? = null
    private var lastTimeout: Int = 0
    /**
     * Null before the first request and after reset, which forces the next request to rebuild it.
     */
    private var client: z_2? = null
    /**
     * The same listener instance is attached to every client rebuildClient creates, so callIDs
     * stored before a rebuild can still be found.
     */
    private var eventListener = TimingEventListener()
    /**
     * Read inside connectStart on every connection attempt, so a change applies to the next
     * connection.
     */
    private var pingEnabled = false

    override fun outgoing(callID: String, url: URL, timeout: Int, commitDict: Map<String, List<String>>,
                          usePinnedCache: Boolean, body: ByteArray?,
                          addHeaders: Map<String, String>): NetworkServices.RemoveAccountEvent? {
        // Example: a first call with timeout 5000 builds the client, a later call with the same
        // map instance and 5000 reuses it, and a call with 8000 rebuilds it.
        if (client == null || lastHeaders !== commitDict || lastTimeout != timeout) {
            rebuildClient(timeout, commitDict)
            if (callID.equals("resume")) {
                logger.log(1256)
            }
        }

        // Only a non-null body sets a method on the builder here (PUT with an octet-stream body);
        // without a body the builder's own default method is used.
        val builder = B_2.a_2().j(url)
        body?.let {
            val requestBody = F_2.create(x_2.a_2.b("application/octet-stream"), it)
            builder.g("PUT", requestBody)
        }
        for ((key, value) in addHeaders) {
            builder.e(key, value)
        }
        val request = builder.b()
        var response: G_2? = null
        // The loop makes at most two passes: the first always runs, and the second only after the
        // pin-failure branch sets usePinCache and clears first. If the caller already passed
        // usePinnedCache=true, a pin failure goes straight to logging.
        var usePinCache = usePinnedCache
        var first = true
        while (first || usePinCache) {
            try {
                // The call is stored before it executes so that listener events fired during
                // execution can map it back to callID.
                val call: gx.e_2 = client!!.b(request)
                eventListener.storeCall(callID, call)
                val execResponse = call.d()
                response = execResponse
                break
            } catch (e: SSLException) {
                // Only peer-unverified and handshake errors count as pin failures.
                if (e !is SSLPeerUnverifiedException && e !is SSLHandshakeException) {
                    // other SSL errors are handled like any other i/o error
                    logger.log(1024, e.toString())
                    return null
                }
                // pin or handshake failure
                if (!usePinCache && lastHeaders != null) {
                    // retry once, keeping the pins
                    logger.log(1142)
                    rebuildClient(timeout, commitDict)
                    usePinCache = true
                    first = false
                    continue
                }
                // log the error depending on the type
                if (e is SSLPeerUnverifiedException) {
                    logger.log(1111, e.toString())
                    logPeerChain(e)
                } else {
                    logger.log(1173, e.toString())
                    logCertificateIssuers(e)
                }
                // the network services request failed, report this in the result
                return NetworkServices.RemoveAccountEvent().apply { lastPinError = true  }
            } catch (e: UnknownHostException) {
                // DNS failed
                logger.log(1128, e.toString())
                // A DNS failure returns an empty event rather than null, so callers can tell it
                // apart from other I/O errors, which return null.
                return NetworkServices.RemoveAccountEvent()
            } catch (e: IOException) {
                // other i/o errors
                logger.log(1024, e.toString())
                return null
            }
        }

        if (response == null) {
            return null
        }

        // log the TLS version and cipher suite
        val handshake = response!!.f
        // No TLS details are logged when the response has no handshake.
        if (handshake != null)
            logger.log(1144, "${handshake.a}, CipherSuite:${handshake.b}")

        val result = NetworkServices.RemoveAccountEvent()
        try {
                // If reading the status or body throws, the response is closed and null is
                // returned.
                result.serverResponse = response!!.e
                response!!.h?.let { result.body = it.m() }
        } catch (e: IOException) {
            logger.log(1025, e.toString())
            response!!.close()
            return null
        }

        // close the response
        response!!.close()
        // The timing entry is cleared only on this success path.
        eventListener.clearTimings(callID)
        return result
    }

    // drop the client so that it is rebuilt on next use
    override fun reset() {
        client = null
    }

    /**
     * Sends no body, makes no pin retry and returns before the request completes.
     */
    override fun fastAsyncOutgoing(callID: String, url: URL, timeout: Int, commitDict: Map<String, List<String>>,
                          addHeaders: Map<String, String>) {
        if (client == null || lastHeaders !== commitDict || lastTimeout != timeout) {
            rebuildClient(timeout, commitDict)
        }
        val builder = B_2.a_2().j(url)
        for ((key, value) in addHeaders) {
            builder.e(key, value)
        }
        val request = builder.b()
        val call: gx.e_2 = client!!.b(request)
        eventListener.storeCall(callID, call)
        call.k(RequestCallback(callID))
    }

    /**
     * With extractFingerprint false, returns "CONNECT" on status 200, the status code text for
     * other codes, null on a pin mismatch and the exception text for other I/O errors. With it
     * true, returns "CONNECT" on 200, null for other codes and I/O errors, and the fingerprint
     * list on a pin mismatch.
     */
    override fun probe(url: URL, extractFingerprint: Boolean): String? {
        // build a custom client, always using pinning
        val probeClientBuilder = z_2.a_2()
        // 2 second timeouts
        probeClientBuilder.a(2000, TimeUnit.MILLISECONDS)
        probeClientBuilder.b(2000, TimeUnit.MILLISECONDS)
        probeClientBuilder.d(2000, TimeUnit.MILLISECONDS)
        probeClientBuilder.w = dx.c_2.b(2000, TimeUnit.MILLISECONDS)

        // pin to an all-zero hash so the pin check fails and reports the peer certificate chain
        val pinnerBuilder = g_2.a_2()
        pinnerBuilder.a(url.host, "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")
        // The only pin is the dummy one for the URL's host. This client has no timing listener
        // attached, so probes record no metrics.
        val certificatePinner = g_2(y_2.C0(pinnerBuilder.a), null)

        // reset the chain cleaner if the pinner changed
        if (!certificatePinner.equals(probeClientBuilder.u)) {
            probeClientBuilder.B = null
        }
        probeClientBuilder.u = certificatePinner
        val probeClient = z_2(probeClientBuilder)
        val request = B_2.a_2()
                .j(url)
                .b()
        // The same separator both builds the result and splits the exception text, so fingerprint
        // lines are found only if the message uses it.
        val lineFeed = System.getProperty("line.separator")
        var result = "probe result for $url:$lineFeed"

        try {
            // a pin mismatch is thrown as an SSLPeerUnverifiedException
            val response: G_2 = probeClient.b(request).d()
            response.close()
            if (response.e == 200) {
                return "CONNECT"
            }
            if (!extractFingerprint) {
                return result + "HttpResponseCode: " + response.e + lineFeed
            }
            return null

        } catch (e: SSLPeerUnverifiedException) {
            if (!extractFingerprint) {
                return null
            }
            // Fingerprint lines start with four spaces plus "sha256/", which is 11 characters, so
            // substring(11) keeps only the encoded hash.
            val hashList = e.toString().split(lineFeed)
            for (i in hashList.indices) {
                if (hashList[i].startsWith("    sha256/") && !hashList[i]
                                .startsWith("    sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")) {
                    // append each fingerprint other than the dummy pin, space separated
                    result += " " + hashList[i].substring(11) + lineFeed
                }
            }
        } catch (e: IOException) {
            if (extractFingerprint) {
                return null
            }
            result += "IOException: " + e.toString() + lineFeed
        }
        return result;
    }

    override fun getLastPingTime(): Int {
        return readLastPingTime()
    }

    // isPingSupported determines if an Android ping service is available
    override fun isPingSupported(): Boolean {
        return true
    }

    /**
     * Takes effect at the next connectStart.
     */
    override fun setPingEnabled(newVal: Boolean) {
        pingEnabled = newVal
    }

    /**
     * A nonzero return is logged as a failed ping for that address.
     */
    external fun ping(address: String): Int
    external fun readLastPingTime(): Int

    /**
     * Each host key in commitDict gets one pin per listed value, with "sha256/" prefixed. For
     * example, a host mapped to two values gets two pins. A null or empty map leaves the builder
     * without a pinner set here.
     */
    private fun rebuildClient(timeout: Int, commitDict: Map<String, List<String>>?) {
        val clientBuilder = z_2.a_2()
        clientBuilder.e = B.c_2(eventListener)
        clientBuilder.a(timeout.toLong(), TimeUnit.MILLISECONDS)
        clientBuilder.b(timeout.toLong(), TimeUnit.MILLISECONDS)
        clientBuilder.d(timeout.toLong(), TimeUnit.MILLISECONDS)
        clientBuilder.w = dx.c_2.b(timeout.toLong(), TimeUnit.MILLISECONDS)

        // set certificate pin hashes
        if (commitDict != null && commitDict.isNotEmpty()) {
            val pinnerBuilder = g_2.a_2()
            for ((key, values) in commitDict) {
                for (pin in values) {
                    pinnerBuilder.a(key, "sha256/$pin")
                }
            }
            val certificatePinner = g_2(y_2.C0(pinnerBuilder.a), null)

            // reset the chain cleaner if the pinner changed
            if (!certificatePinner.equals(clientBuilder.u)) {
                clientBuilder.B = null
            }
            clientBuilder.u = certificatePinner
        }

        // log the timeout
        logger.log(1143, "$timeout" + "ms")
        client = z_2(clientBuilder)
        // Recorded after the client is built so that the identity and timeout checks in outgoing
        // and fastAsyncOutgoing match on the next call.
        lastHeaders = commitDict
        lastTimeout = timeout
    }

    /**
     * Keeps one start time per callID: each start event overwrites it, and each end event records
     * the time elapsed since the most recent start. Example: dnsStart at t=100 and dnsEnd at t=130
     * store 30 under "<callID>DNS".
     */
    inner class TimingEventListener : cx.q_2() {
        private val activeCalls: MutableMap<String, cx.e_2> = hashMapOf()
        private val startTimes: MutableMap<String, Long> = hashMapOf()

        override fun connectionAcquired(call: cx.e_2, connection: cx.j_2) {
            recordStart(call)
        }

        override fun connectionReleased(call: cx.e_2, connection: cx.j_2) {
            recordElapsed("Transaction", call)
        }

        override fun dnsStart(call: cx.e_2, domainName: String) {
            recordStart(call)
        }

        override fun dnsEnd(call: cx.e_2, domainName: String, inetAddressList: List<InetAddress>) {
            recordElapsed("DNS", call)
            // Logs only how many addresses were resolved, not the addresses themselves.
            logger.log(1218, if (inetAddressList.size == 1) "single address" else "${inetAddressList.size} addresses")
        }

        override fun connectStart(call: cx.e_2, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
            recordStart(call)
            val ipAddr = inetSocketAddress.address.hostAddress
            logger.log(1241, ipAddr)
            // Ping runs inside connectStart, so this event handler waits for it to return.
            if (pingEnabled) {
                logger.log(1242, ipAddr)
                if (ping(ipAddr) != 0) {
                    logger.log(1243, ipAddr)
                }
            }
        }

        override fun connectEnd(call: cx.e_2, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: A_2?) {
            recordElapsed("Connect", call)
            logger.log(1219, inetSocketAddress.address.hostAddress)
        }

        /**
         * All map access shares the listener's monitor, so storing, clearing and event lookups do
         * not interleave.
         */
        @Synchronized
        internal fun storeCall(callID: String, call: cx.e_2) {
            activeCalls[callID] = call
        }

        @Synchronized
        internal fun clearTimings(callID: String) {
            // Only the DNS and Connect keys are reset to 0; the Transaction metric is left as
            // recorded.
            metrics.store("${callID}DNS", 0)
            metrics.store("${callID}Connect", 0)
            activeCalls.remove(callID)
            startTimes.remove(callID)
        }

        @Synchronized
        private fun recordStart(call: cx.e_2) {
            // Events for calls that were never stored, or whose entry was already cleared, are
            // ignored.
            findCallKey(call)?.let { startTimes[it] = System.currentTimeMillis() }
        }

        @Synchronized
        private fun recordElapsed(metricSuffix: String, call: cx.e_2) {
            // A metric is recorded only when both the call and its start time are present.
            findCallKey(call)?.let { id ->
                startTimes[id]?.let { start ->
                    metrics.record("$id$metricSuffix", (System.currentTimeMillis() - start).toInt())
                }
            }
        }

        @Synchronized
        private fun findCallKey(call: cx.e_2): String? {
            // Linear scan that matches by reference; the first matching entry wins.
            return activeCalls.entries.firstOrNull { it.value === call }?.key
        }
    }

    inner class RequestCallback(private val callID: String) : cx.f_2 {
        override fun onFailure(call: cx.e_2, e: IOException) {
            logger.log(1231, e.toString())
        }

        /**
         * Logs the handshake details or their absence, then closes the response and clears the
         * call's timings.
         */
        override fun onResponse(call: cx.e_2, response: G_2) {
            val handshake = response.f
            if (handshake != null) {
                logger.log(1232, "${handshake.a}, CipherSuite:${handshake.b}")
            } else {
                logger.log(1233)
            }
            response.close()
            eventListener.clearTimings(callID)
        }
    }

    /**
     * Logs nothing when no certificate path can be found in the cause chain.
     */
    private fun logCertificateIssuers(e: SSLException) {
        val chain = getCertificateChain(e)
        if (chain != null) {
            for (certificate in chain) {
                if (certificate is X509Certificate) {
                    logger.log(1257, certificate.issuerX500Principal.toString())
                }
            }
        }
    }

    /**
     * Finds the "  Peer certificate chain:" line in the exception text, logs each following
     * fingerprint line, and stops at the first line that does not start with the fingerprint
     * prefix.
     */
    private fun logPeerChain(e: SSLException) {
        val lineSep = System.lineSeparator()
        val detail = e.toString()
        val lines = detail.split(lineSep)
        var inChain = false
        for (line in lines) {
            if (!inChain && line.startsWith("  Peer certificate chain:")) {
                inChain = true
                logger.log(1258)
                continue
            }
            if (inChain) {
                if (!line.startsWith("    sha256/"))
                    return
                val f = line.substring(11);
                logger.log(1259, f)
            }
        }
    }

    /**
     * Only the shape SSLException → CertificateException → CertPathValidatorException yields a
     * chain; any other cause chain returns null.
     */
    private fun getCertificateChain(e: SSLException): List<Certificate>? {
        val cause = e.cause
        if (cause is CertificateException) {
            val underlying = cause.cause
            if (underlying is CertPathValidatorException) {
                return underlying.certPath.certificates as List<Certificate>?
            }
        }
        return null
    }

}
