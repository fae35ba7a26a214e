// Stand-in for a Media3 factory of the compiled form (obfuscated there): c gives the component for an index.
package f4;

public interface d_2 {
    c_2 c(int index);
}
