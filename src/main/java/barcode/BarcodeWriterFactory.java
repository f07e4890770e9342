/*
 * Encodes by choosing a format-specific writer from the BarcodeFormat's ordinal and passing the
 * whole call to it. The factory keeps no state, and each call builds a new writer.
 */
package barcode;

import aztec.AztecWriter;

import common.BitMatrix;

import coroutines.DataMatrixWriter;

import oned.CodaBarWriter;
import oned.Code128Writer;
import oned.Code39Writer;
import oned.Code93Writer;
import oned.EAN13Writer;
import oned.EAN8Writer;
import oned.ITFWriter;
import oned.UPCAWriter;
import oned.UPCEWriter;

import pdf417.PDF417Writer;

import qrcode.QRCodeWriter;

import com.google.zxing.WriterException;

import java.util.Map;

public final class BarcodeWriterFactory implements BarcodeWriter {
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        BarcodeWriter writer;
        // Cases follow BarcodeFormat's declaration order, so reordering or inserting enum
        // constants changes which writer each format gets. A null format throws
        // NullPointerException here, before any writer is chosen.
        switch (format.ordinal()) {
            case 0:
                writer = new AztecWriter();
                break;
            case 1:
                writer = new CodaBarWriter();
                break;
            case 2:
                writer = new Code39Writer();
                break;
            case 3:
                writer = new Code93Writer();
                break;
            case 4:
                writer = new Code128Writer();
                break;
            case 5:
                writer = new DataMatrixWriter();
                break;
            case 6:
                writer = new EAN8Writer();
                break;
            case 7:
                writer = new EAN13Writer();
                break;
            case 8:
                writer = new ITFWriter();
                break;
            // Ordinals 9, 12 and 13, and any ordinal not listed, have no writer here. They throw
            // IllegalArgumentException naming the format.
            case 9:
            case 12:
            case 13:
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
            case 10:
                writer = new PDF417Writer();
                break;
            case 11:
                writer = new QRCodeWriter();
                break;
            case 14:
                writer = new UPCAWriter();
                break;
            case 15:
                writer = new UPCEWriter();
                break;
        }
        // The arguments go to the chosen writer unchanged, and any WriterException it throws
        // reaches the caller.
        return writer.encode(contents, format, width, height, hints);
    }
}
