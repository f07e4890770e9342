/*
 * The server stand-in's KYC document uploads (see StandInServer.kt): the KYC pages post their documents as multipart
 * forms to REST paths of the API host (SendKycDocumentsImpl): the identity document to identity-document, the
 * additional document (proof of address) to verify-identity. Each upload is kept as a KycDocument record of the viewer
 * (its form fields and the names of its files), and that check of the viewer's KnowYourCustomer record is then no
 * longer ACTION_REQUIRED but PENDING (submitted, awaiting review), so the KYC overview no longer asks for it.
 * The basic fields (the basic-fields page's GetKycFields and ChangePlatformAccountData): the fields that the viewer's
 * KnowYourCustomer record asks for (`basicFieldsAsked`) and that its platform account has no value for yet are needed.
 */
package server

val kycOperations = Operations {
    rest("/api/profile/upload/identity-document") { body -> upload(body, "identityDocument") }
    rest("/api/profile/upload/verify-identity") { body -> upload(body, "additionalDocument") }
    field("KnowYourCustomer", "basicFields") {
        val given = parent["platformAccountFields"] as Map<*, *>? ?: emptyMap<String, Any?>()
        val needed = (parent["basicFieldsAsked"] as List<*>?).orEmpty().filter { (it as Map<*, *>)["name"] !in given }
        mapOf("__typename" to "KnowYourCustomerFieldGroup", "status" to if (needed.isEmpty()) "COMPLETED" else "ACTION_REQUIRED", "fieldsNeeded" to needed)
    }
    // Each value is kept on the viewer's KYC record; a field that the record does not ask for is refused.
    mutation("changePlatformAccountFields") {
        val user = viewer ?: fail("Not signed in")
        val kyc = store.all("KnowYourCustomer").firstOrNull { store.ref(it["user"]) === user } ?: fail("No KYC record")
        val asked = (kyc["basicFieldsAsked"] as List<*>?).orEmpty().map { (it as Map<*, *>)["name"] }
        val fields = ((args["input"] as Map<*, *>)["fields"] as List<*>?).orEmpty().map { it as Map<*, *> }
        val errors = fields.filter { it["name"] !in asked }.map { mapOf("__typename" to "Error", "message" to "Unknown field ${it["name"]}", "field" to it["name"]) }
        if (errors.isEmpty()) kyc["platformAccountFields"] = HashMap<Any?, Any?>((kyc["platformAccountFields"] as Map<*, *>?).orEmpty()).apply { fields.forEach { put(it["name"], it["value"]) } }
        mapOf("__typename" to "ChangePlatformAccountFieldsPayload", "errors" to errors)
    }
}

private fun Call.upload(body: String, check: String): Map<String, Any?> {
    val user = viewer ?: fail("Not signed in")
    val parts = multipart(body)
    store.add("KycDocument", mapOf("user" to store.refTo(user), "check" to check,
        "fields" to parts.filter { it["filename"] == null }.associate { it["name"] to it["value"] },
        "files" to parts.filter { it["filename"] != null }.associate { it["name"] to it["filename"] }))
    val kyc = store.all("KnowYourCustomer").firstOrNull { store.ref(it["user"]) === user } ?: fail("No KYC record")
    kyc[check] = mapOf("status" to "PENDING")
    return mapOf("check" to check, "status" to "PENDING")
}

/** A multipart/form-data body's parts (name, filename for a file part, value), split at the boundary that its first line names. */
internal fun multipart(body: String): List<Map<String, String?>> {
    val boundary = body.substringBefore("\r\n")
    return body.split(boundary).drop(1).filter { it.startsWith("\r\n") }.map { part ->
        val headers = part.substringBefore("\r\n\r\n")
        mapOf("name" to Regex(" name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1),
            "filename" to Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1),
            "value" to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }
}
