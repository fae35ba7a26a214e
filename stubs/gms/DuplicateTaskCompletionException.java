// gms.DuplicateTaskCompletionException: play-services-tasks' DuplicateTaskCompletionException in the form the first commit's compiled task code builds it (the served class keeps its constructor private); s is the compiled class-init marker it reads.
package gms;

public final class DuplicateTaskCompletionException extends IllegalStateException {
    public static final int s = 0;

    public DuplicateTaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }
}
