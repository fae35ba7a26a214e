// n0.O: Compose ui's SimpleGraphicsLayerModifier under its compiled name (stand-in): scale x F / y G, alpha H, translation I / J, elevation K, rotation L / M / N, camera distance O, origin P, shape Q, clip R, shadow colours S / T, compositing strategy U.
package n0;

public class O {
    public float F = 1f, G = 1f, H = 1f, I, J, K, L, M, N, O = 8f;
    public long P = 0x3f0000003f000000L;
    public Object Q;
    public boolean R;
    public long S = 0xff000000L << 32, T = 0xff000000L << 32;
    public int U;
}
