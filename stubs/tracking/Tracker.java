// Stand-in for the hit and miss counts kept beside app.common.MultiHolder's cache (kind 26).
package tracking;

public final class Tracker {
    public int hits;
    public int misses;
}
