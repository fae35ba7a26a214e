// Stand-in for a per-track component of the compiled form (obfuscated there): it keeps its track id.
package b8;

public final class e_2 implements f4.c_2 {
    public final int trackId;

    public e_2(int trackId) {
        this.trackId = trackId;
    }
}
