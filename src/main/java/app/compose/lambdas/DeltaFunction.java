package app.compose.lambdas;

/**
 * The scope a scroll block runs in: each call moves the state and returns the part it consumed.
 */
public interface DeltaFunction {
    /**
     * The return may be less than delta. The part left over is the caller's to handle.
     */
    float dragBy(float delta);
}
