/*
 * Recognises AVIF images by their file header and passes every other step to an image track reader
 * set up for image/avif.
 */
package imagecodec;

import bytes.ParsableBytes;

import extractor.ContainerExtractor;
import extractor.DefaultExtractorInput;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.ImageTrackExtractor;
import extractor.PositionHolder;

import java.io.IOException;

public final class AvifExtractor implements ContainerExtractor {
    /**
     * Four-byte scratch buffer, reused for each header field that sniff peeks.
     */
    public final ParsableBytes buffer = new ParsableBytes(4);
    public final ImageTrackExtractor formatReader = new ImageTrackExtractor(-1, -1, "image/avif");

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        DefaultExtractorInput reader = (DefaultExtractorInput) input;
        // Skips the four-byte box size so the next peek lands on the box type and the one after it
        // on the major brand.
        reader.skipPeek(4, false);
        buffer.reset(4);
        reader.peekFully(buffer.data, 0, 4, false);
        // "ftyp" box type
        if (buffer.readInt() == 1718909296) {
            // Resetting before each peek returns the read position to the start, so readInt sees
            // the freshly peeked bytes.
            buffer.reset(4);
            reader.peekFully(buffer.data, 0, 4, false);
            // "avif" brand
            if (buffer.readInt() == 1635150182) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void init(ExtractorOutput output) {
        formatReader.init(output);
    }

    @Override
    public final void seek(long seekPosition, long timeUs) {
        formatReader.seek(seekPosition, timeUs);
    }

    @Override
    public final void release() {
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekMap) throws IOException {
        return formatReader.read(input, seekMap);
    }
}
