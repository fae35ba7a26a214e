package O7;

import kotlin.coroutines.Continuation;

public abstract class c_2 {

    /**
     * Both calls receive the same owner; b returns an array.
     */
    public abstract boolean a(a_2 owner);

    public abstract Continuation[] b(a_2 owner);
}
