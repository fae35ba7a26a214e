// Stand-in for the transport runtime's backend registry factory (kind 6): backends by name, none registered here,
// since no upload backend is rebuilt.
package K;

import java.util.HashMap;

public final class t_2 implements j7.a_2<HashMap<String, Object>> {
    public final Object context;
    public final int kind;
    public final Object creationContext;

    public t_2(Object context, int kind, Object creationContext) {
        this.context = context;
        this.kind = kind;
        this.creationContext = creationContext;
    }

    @Override
    public HashMap<String, Object> get() {
        return new HashMap<>();
    }
}
