/*
 * Read-only view of an HTTP message through which signature code fetches values by name, component
 * identifier or query parameter.
 */
package http.signature;

import HashMixer.ComponentIdentifier;

import java.util.regex.Pattern;

public interface SignatureRequest {
    /**
     * Matches a CRLF together with any whitespace around it, such as " \r\n  ".
     */
    public static final Pattern CRLF_PATTERN = Pattern.compile("[\\s\\t]*\\r\\n[\\s\\t]*");

    String getAuthority();

    String getComponentValue(ComponentIdentifier componentIdentifier);

    String getField(String str);

    String getMethod();

    String getPath();

    String getQuery();

    String getQueryParam(String str);

    String getRequestTarget();

    String getScheme();

    String getStatus();

    String getTargetUri();
}
