// Stand-in for the shared marker object app.common.MultiHolder (kind 27) pairs with its id table.
package cache;

public final class TypeInfo {
    public static final TypeInfo INSTANCE = new TypeInfo();

    private TypeInfo() {
    }
}
