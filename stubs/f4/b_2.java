// Stand-in for the shared component instance of the compiled form's f4.d_2 factories.
package f4;

public final class b_2 implements c_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
