package app.graphql

import com.apollographql.apollo.api.EnumType

/**
 * The GraphQL enum TicketBarcodeFormat (a ticket barcode's format). Only the values that the app
 * names are listed; any other value the server sends reads as UNKNOWN__.
 */
enum class BarcodeFormat(val rawValue: String) {
    AZTEC("AZTEC"),
    CODABAR("CODABAR"),
    CODE_39("CODE_39"),
    CODE_93("CODE_93"),
    CODE_128("CODE_128"),
    DATA_MATRIX("DATA_MATRIX"),
    EAN_8("EAN_8"),
    EAN_13("EAN_13"),
    ITF("ITF"),
    MAXICODE("MAXICODE"),
    PDF417("PDF417"),
    QR_CODE("QR_CODE"),
    UPC_A("UPC_A"),
    UPC_E("UPC_E"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("TicketBarcodeFormat", listOf("AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128", "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF417", "QR_CODE", "UPC_A", "UPC_E"))
        val knownEntries: List<BarcodeFormat> get() = entries.filter { it != UNKNOWN__ }
    }
}
