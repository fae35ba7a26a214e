// Stand-in for the constraint solver's SolverVariable as the goal row accessor prints it
// (app.lifecycle.ComponentHolder kind 4): its nine goal strengths, readable as values.
package app.solver;

import java.util.Arrays;

public class Variable {
    public final float[] values = new float[9];
    public String name;

    @Override
    public String toString() {
        return name != null ? name : "" + Arrays.toString(values);
    }
}
