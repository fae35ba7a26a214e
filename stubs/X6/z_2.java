// X6.z_2: the second image loader the thumbnail retry goes through (Picasso's singleton, compiled names: d() = get(), e(uri) = load); it hands each request on to Glide.
package X6;

public final class z_2 {
    private static final z_2 instance = new z_2();

    public static z_2 d() {
        return instance;
    }

    public F_2 e(String uri) {
        return new F_2(uri);
    }
}
