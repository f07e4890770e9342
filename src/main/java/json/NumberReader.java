/*
 * Strategy for reading a Number at the current JsonReader position.
 */
package json;

import java.io.IOException;
import stream.JsonReader;

public interface NumberReader {

    Number readNumber(JsonReader in) throws IOException;

}
