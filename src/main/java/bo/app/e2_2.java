/*
 * A JSON-serializable filter that tests whether an event matches.
 */
package bo.app;

import models.JsonSerializable;

public interface e2_2 extends JsonSerializable {
    boolean a(w2_2 event);
}
