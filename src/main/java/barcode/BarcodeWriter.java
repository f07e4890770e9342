/*
 * Contract for turning a string into a BitMatrix of a given format and size, with encode hints.
 * Failures are reported as WriterException.
 */
package barcode;

import com.google.zxing.WriterException;

import common.BitMatrix;

import java.util.Map;

public interface BarcodeWriter {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
}
