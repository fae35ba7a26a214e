// X6.D_2: an image request's options (Picasso's Request.Builder, compiled names): c stable cache key, f center crop with gravity g, h center inside, j transformations.
package X6;

import java.util.ArrayList;

public final class D_2 {
    public String c;
    public boolean f;
    public int g;
    public boolean h;
    public ArrayList<Object> j;
}
