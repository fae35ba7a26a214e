// Stand-in for a Media3 per-index component type of the compiled form (obfuscated there, no public counterpart).
package f4;

public interface c_2 {
}
