// Stand-in for Media3's DataSource.Factory under the member name its callers use (create).
package app.helper;

public interface HelperFactory {
    Helper create();
}
