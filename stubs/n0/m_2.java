// n0.m_2: Compose's Brush under its compiled name; a stand-in for a solid colour.
package n0;

public class m_2 {
    public final int color;

    public m_2(int color) {
        this.color = color;
    }
}
