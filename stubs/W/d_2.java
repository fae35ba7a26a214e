// W.d_2: Compose runtime's MutableVector in its compiled shape (s = content array, u = size).
package W;

import java.util.Arrays;

public final class d_2 {
    public Object[] s;
    public int u;

    public d_2(Object[] content) {
        this.s = content;
    }

    public void add(Object element) {
        if (this.u == this.s.length) {
            this.s = Arrays.copyOf(this.s, Math.max(16, this.u * 2));
        }
        this.s[this.u++] = element;
    }

    public Object removeAt(int index) {
        Object removed = this.s[index];
        System.arraycopy(this.s, index + 1, this.s, index, this.u - index - 1);
        this.s[--this.u] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(this.s, 0, this.u, null);
        this.u = 0;
    }
}
