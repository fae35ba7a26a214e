// The dependency provider type of the transport runtime's compiled component: javax.inject.Provider.
package j7;

public interface a_2<T> extends javax.inject.Provider<T> {
}
