// R.m1_2: the state of an offset animation under its compiled name: I is the running animation, null when none runs.
package R;

public final class m1_2 {
    public x.d_2 I;
}
