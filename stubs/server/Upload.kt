/*
 * The server stand-in's ticket file upload of the sell flow (see StandInServer.kt): UploadFileImpl posts the picked file
 * as a multipart form to the REST path /upload (a core `rest` route), which keeps it as an UploadedFile record of the
 * viewer, with its number of PDF pages, and answers its id; `addFileToDraft` then adds a DraftFile record naming the
 * draft (Sell.kt computes a draft's files from those), processed at once: one ticket a page (the stand-in reads no
 * barcodes, so a ticket's number is its file's id and page; a picture, such as a ticket-transfer draft's transfer screenshot, is one page), or FAILED when the file
 * holds no page.
 */
package server

val uploadOperations = Operations {
    rest("/upload") { body ->
        val user = viewer ?: fail("Not signed in")
        val file = multipart(body).firstOrNull { it["filename"] != null } ?: fail("No file")
        val pages = if (file["filename"].orEmpty().substringAfterLast('.').lowercase() in setOf("png", "jpg", "jpeg")) 1
            else Regex("/Type\\s*/Page\\b").findAll(file["value"].orEmpty()).count()
        mapOf("id" to store.add("UploadedFile", mapOf("owner" to store.refTo(user), "name" to file["filename"], "pages" to pages))["id"])
    }
    mutation("addFileToDraft") {
        val input = args["input"] as Map<*, *>
        val draft = store.get("Draft", input["draftId"])?.takeIf { viewer != null && store.ref(it["owner"]) == viewer } ?: fail("No draft ${input["draftId"]}")
        val file = store.get("UploadedFile", input["externalFileId"])?.takeIf { store.ref(it["owner"]) == viewer } ?: fail("No file ${input["externalFileId"]}")
        val tickets = (1..(file["pages"] as Int)).map { page ->
            store.refTo(store.add("DraftTicket", mapOf("state" to "COMPLETED", "pageNumber" to page, "ticketNumber" to page, "number" to "${file["id"]}-$page",
                "isForSale" to true, "ticketType" to "ENTRANCE", "isValid" to true, "attachedTo" to null, "seating" to null)))
        }
        store.add("DraftFile", mapOf("draft" to store.refTo(draft), "name" to file["name"], "state" to if (tickets.isEmpty()) "FAILED" else "COMPLETED",
            "source" to "MANUAL", "tickets" to tickets, "errors" to emptyList<Any>()))
        mapOf("__typename" to "DraftResponse", "draft" to draft, "errors" to emptyList<Any>(), "warnings" to emptyList<Any>())
    }
}
