// Stand-in for the task the schema code hands an executor once for each database callback when the database is created; the app registers no callback, so it carries no work of its own.
package tasks;

public final class CallbackTask implements Runnable {
    public final int kind;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
