// D.h_2: Compose foundation's LazyListScopeImpl under its compiled name, over the served scope a LazyColumn hands in: a(scope, content) adds one item, the intervals field (a) adds count items of a D.f interval. Item content gets the item scope as D.c_2.
package D;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class h_2 {
    public final LazyListScope real;
    public final Intervals a;

    public h_2(LazyListScope real) {
        this.real = real;
        this.a = new Intervals(real);
    }

    /** item(content): content takes (item scope, composer, changed). */
    public static void a(h_2 scope, Object content) {
        Function3 item = (Function3) content;
        scope.real.item(null, null, (itemScope, composer, changed) -> {
            item.invoke(new c_2((LazyItemScope) itemScope), composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The scope's interval list (addInterval as a). */
    public static final class Intervals {
        private final LazyListScope real;

        Intervals(LazyListScope real) {
            this.real = real;
        }

        public void a(int count, f interval) {
            Function4 item = (Function4) interval.item;
            real.items(count, interval.key, interval.type,
                    (itemScope, index, composer, changed) -> {
                        item.invoke(new c_2((LazyItemScope) itemScope), index, composer, changed);
                        return kotlin.Unit.INSTANCE;
                    });
        }
    }
}
