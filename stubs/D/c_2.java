// D.c_2: Compose foundation's LazyItemScope under its compiled name (the served scope of one lazy list item).
package D;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class c_2 {
    public final LazyItemScope real;

    public c_2(LazyItemScope real) {
        this.real = real;
    }
}
