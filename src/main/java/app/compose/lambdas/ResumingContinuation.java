package app.compose.lambdas;

public final class ResumingContinuation extends q7.c_2 {


    public int suspendCount;
    public Object resultValue;

    public final ScrollDispatcher owner;
    public long resumeState;

    public ResumingContinuation(ScrollDispatcher plexerCapture, o7.d_2 continuation) {
        super(continuation);
        this.owner = plexerCapture;
    }

    @Override
    public final Object s(Object result) {
        this.resultValue = result;
        // Stores the result and sets the top bit of suspendCount, then re-enters dispatch with
        // this same continuation.
        this.suspendCount |= Integer.MIN_VALUE;
        return this.owner.dispatch(0L, 0L, this);
    }
}
