// D.r_2: a Compose listener under its compiled name (stand-in): told of a placement target and a flag.
package D;

public interface r_2 {
    void c(D0.P target, boolean flag);
}
