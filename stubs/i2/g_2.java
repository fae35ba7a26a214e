// Stand-in for the two fields of Media3's MediaMetricsListener (private there) that a position discontinuity sets:
// u, a seek is in progress; k, the discontinuity reason.
package i2;

public class g_2 {
    public boolean u;
    public int k;
}
