// R.w1: stand-in for a Compose material state that an effect keeps active while it is in the composition (MultiCallbackLambda 6 returns its disposal, E.C_2 kind 5).
package R;

public class w1 {
    public boolean active = true;

    /** The effect left the composition. */
    public void a() {
        active = false;
    }
}
