// a1.a_2: Compose ui-unit's Constraints under its compiled name (a_3 = the packed value).
package a1;

public final class a_2 {
    public final long a_3;

    public a_2(long value) {
        this.a_3 = value;
    }
}
