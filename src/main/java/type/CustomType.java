/*
 * Pairs each GraphQL custom scalar's schema name with the fully qualified class name its values
 * map to, and returns both through Apollo's ScalarType methods.
 */
package type;

import com.apollographql.apollo2.api.ScalarType;

/** The custom scalars that the older GraphQL operations read and write. */
public enum CustomType implements ScalarType {
    DATETIME("DateTime", "org.threeten.bp.OffsetDateTime"),
    /**
     * IDs are carried as plain strings.
     */
    ID("ID", "java.lang.String");

    private final String typeName;
    private final String className;

    CustomType(String typeName, String className) {
        this.typeName = typeName;
        this.className = className;
    }

    @Override
    public String typeName() {
        return typeName;
    }

    @Override
    public String className() {
        return className;
    }
}
