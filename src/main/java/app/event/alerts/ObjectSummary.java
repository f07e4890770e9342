package app.event.alerts;

/**
 * Anonymous classes have an empty simple name, so the fallback uses the last segment of the full
 * name, for example "a.b.Outer$1" becomes "Outer$1".
 */
public final class ObjectSummary {

    public static final int DEFAULT_FLAG = 0;
    
    // Write a concise summary of "obj" into "result", with the class name and identity hash code.
    public static void appendObjectSummary(Object obj, StringBuilder result) {
        if (obj == null) {
            result.append("null");
        } else {
            String name = obj.getClass().getSimpleName();
            if (name.length() <= 0) {
                name = obj.getClass().getName();
                int lastDot = name.lastIndexOf('.');
                if (lastDot > 0) {
                    name = name.substring(lastDot + 1);
                }
            }
            result.append(name);
            result.append('{');
            result.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }
}
