// Stand-in for Approov's message signing (io.approov:service.okhttp, not served): the service mutator
// that signs requests. Only the members QuameviaOkHttpProvider calls; with no attestation service
// (see ApproovService) nothing is signed, and the factory only records the parameters' defaults.
package io.approov.service.okhttp

class ApproovDefaultMessageSigning {
    var defaultFactory: SignatureParametersFactory? = null
        private set

    fun setDefaultFactory(factory: SignatureParametersFactory): ApproovDefaultMessageSigning {
        defaultFactory = factory
        return this
    }

    /** The parameters a signature covers: the signed components and how long a signature holds. */
    class SignatureParametersFactory(val components: List<String>, val expiresInSeconds: Long)

    companion object {
        @JvmStatic
        fun generateDefaultSignatureParametersFactory(): SignatureParametersFactory =
            SignatureParametersFactory(listOf("@method", "@target-uri", "approov-token"), 15L)
    }
}
