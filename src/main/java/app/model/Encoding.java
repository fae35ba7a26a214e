/*
 * Immutable value type wrapping a non-null encoding name, with equality and hash based only on
 * that name.
 */
package app.model;

import strings.BuilderUtils;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    // Rejecting null here lets equals and hashCode use name without checks.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Encoding)) {
      return false;
    }
    Encoding other = (Encoding) obj;
    return this.name.equals(other.name);
  }

  public final int hashCode() {
    int h = 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  public final String toString() {
    return BuilderUtils.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
  }
}
