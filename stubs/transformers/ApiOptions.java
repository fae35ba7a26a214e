// Stand-in for a merged class of Play Billing's compiled form; kind 1 is the billing logger's
// transformer, which turns a log event (h2_2) into its bytes.
package transformers;

import com.google.android.gms.internal.play_billing.h2_2;

import transform.PayloadTransformer;

public final class ApiOptions implements PayloadTransformer {
    public final int kind;

    public ApiOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[] apply(Object payload) {
        return ((h2_2) payload).b();
    }
}
