package references;

import com.simpleapp.commons.activities.ManageBlockedNumbersActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument method, as Kotlin compiles `receiver::method`; kind picks the
 * method: 10 finish, 11 tryImportBlockedNumbers, 12 tryExportBlockedNumbers,
 * 13 maybeSetDefaultCallerIdApp, each on the blocked-numbers screen.
 */
public final class BoundMethodRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, which uses them for the reference's
     * name and equality; only kind picks the call.
     */
    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver must be the blocked-numbers screen, or the cast throws.
        ManageBlockedNumbersActivity activity = (ManageBlockedNumbersActivity) this.receiver;
        switch (kind) {
            case 10:
                activity.finish();
                break;
            case 11:
                activity.tryImportBlockedNumbers();
                break;
            case 12:
                activity.tryExportBlockedNumbers();
                break;
            // Any kind other than 10 to 12 calls maybeSetDefaultCallerIdApp.
            default:
                activity.maybeSetDefaultCallerIdApp();
        }
        return Unit.INSTANCE;
    }
}
