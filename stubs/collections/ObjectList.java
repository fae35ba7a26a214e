// Stand-in for Compose runtime's MutableVector: a growable array whose backing elements and size are
// read directly.
package collections;

import java.util.Arrays;

public final class ObjectList {
    public Object[] elements;
    public int size;

    public ObjectList(Object[] elements) {
        this.elements = elements;
    }

    public void add(Object element) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(16, size * 2));
        }
        elements[size++] = element;
    }
}
