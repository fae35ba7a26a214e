// lambdas.LambdaFactory: rememberComposableLambda under the name the blocked-numbers content calls (c0.g_2.b, the bridge into the composer stand-in).
package lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambda create(int key, Object block, Object composer) {
        return c0.g_2.b(key, block, composer);
    }
}
