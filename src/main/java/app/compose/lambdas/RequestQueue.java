package app.compose.lambdas;

/** The bring-into-view requests waiting on a scrollable, oldest first. */
public final class RequestQueue {
    public final W.d_2 requests;

    public RequestQueue(int capacity) {
        // Room for at least 16 requests, even when capacity is smaller, zero or negative.
        this.requests = new W.d_2(new BoundsRequest[Math.max(capacity, 16)]);
    }

    public void enqueue(BoundsRequest request) {
        this.requests.add(request);
    }

    public void clear() {
        this.requests.clear();
    }
}
