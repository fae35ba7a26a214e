package O7;

public abstract class c_2 {

    /**
     * Both calls receive the same owner; b returns an array.
     */
    public abstract boolean a(a_2 owner);

    public abstract o7.d_2[] b(a_2 owner);
}
