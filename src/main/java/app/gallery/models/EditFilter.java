package app.gallery.models;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/** An effect of the editor's filter strip: a named colour matrix applied to every pixel. */
public final class EditFilter {
    public final String name;
    public final ColorMatrix matrix;

    public EditFilter(String name, ColorMatrix matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    /** The editor's filters: none first, then grey, sepia, negative, warm, cool. */
    public static EditFilter[] all() {
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0f);
        ColorMatrix sepia = new ColorMatrix();
        // Sepia is grey first, then scaled down in green and blue. A grey of 200 becomes 200, 190,
        // 164.
        sepia.setSaturation(0f);
        ColorMatrix tint = new ColorMatrix();
        tint.setScale(1f, 0.95f, 0.82f, 1f);
        sepia.postConcat(tint);
        // Each colour becomes 255 minus itself, with alpha unchanged: 40 becomes 215.
        ColorMatrix negative = new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
        ColorMatrix warm = new ColorMatrix();
        // Results above 255 are clamped by the colour filter: a red of 240 times 1.1 gives 255.
        warm.setScale(1.1f, 1f, 0.85f, 1f);
        ColorMatrix cool = new ColorMatrix();
        cool.setScale(0.85f, 1f, 1.1f, 1f);
        return new EditFilter[]{new EditFilter("None", new ColorMatrix()), new EditFilter("Grey", grey), new EditFilter("Sepia", sepia),
                new EditFilter("Negative", negative), new EditFilter("Warm", warm), new EditFilter("Cool", cool)};
    }

    /** A new bitmap: source with this filter applied. */
    public Bitmap apply(Bitmap source) {
        // The result is always ARGB_8888, whatever the source's config, and the source itself is
        // not drawn on.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0f, 0f, paint);
        return result;
    }
}
