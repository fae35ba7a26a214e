// Stand-in for the transport runtime's executor module: one background thread for scheduling.
package D4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class m_2 implements j7.a_2<Executor> {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
