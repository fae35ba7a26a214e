package com.simpleapp.gallery.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/** The editor's drawing surface: strokes of a colour and width drawn over the image being edited. */
public class EditorDrawCanvas extends View {
    /**
     * paths and paints are parallel lists where index i of one pairs with index i of the other, so
     * every add and remove must touch both.
     */
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<Paint> paints = new ArrayList<>();
    /**
     * Opaque red, in ARGB.
     */
    private int color = 0xFFFF0000;
    private float brushSize = 20f;
    private Bitmap backgroundBitmap;
    private Path current;
    private boolean eraser;

    public EditorDrawCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    /**
     * Like the brush size, the new colour applies only to strokes begun afterwards. Strokes
     * already drawn keep their own Paint.
     */
    public void updateColor(int newColor) {
        color = newColor;
    }

    public void updateBrushSize(float size) {
        brushSize = size;
    }

    public void updateBackgroundBitmap(Bitmap bitmap) {
        backgroundBitmap = bitmap;
        invalidate();
    }

    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
    }

    public void clear() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    /** Turns the eraser on or off: its strokes rub out the strokes under them, not the image. Returns whether it is on. */
    public boolean toggleEraser() {
        // Only strokes begun after the toggle are affected.
        eraser = !eraser;
        return eraser;
    }

    /** The image with the strokes on it, at the image's own size. */
    public Bitmap getBitmap() {
        // backgroundBitmap must be set before this is called. The output has the image's pixel
        // size, not the view's.
        Bitmap bitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, null);
        if (getWidth() > 0 && getHeight() > 0) {
            // Strokes are recorded in view coordinates, and this scale maps them onto the image.
            // For example, a 4000×3000 image in a 1000×750 view scales by 4 on both axes. A view
            // not yet laid out (zero size) skips the scale.
            canvas.scale(backgroundBitmap.getWidth() / (float) getWidth(), backgroundBitmap.getHeight() / (float) getHeight());
        }
        drawPaths(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundBitmap != null) {
            // The image is stretched to fill the view, which is the same view-to-image ratio
            // getBitmap scales by.
            canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        drawPaths(canvas);
    }

    /** The strokes on a layer of their own, so the eraser's clear them and leave the image. */
    private void drawPaths(Canvas canvas) {
        // Without this layer, a CLEAR stroke would also punch through the image drawn beneath it.
        int layer = canvas.saveLayer(null, null);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each down starts a new stroke with its own Paint, which fixes that stroke's
                // colour, width and eraser mode.
                current = new Path();
                current.moveTo(event.getX(), event.getY());
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(brushSize);
                if (eraser) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                paths.add(current);
                paints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(event.getX(), event.getY());
                }
                break;
            default:
                // Up, cancel and every other action end the stroke. Later moves are ignored until
                // the next down.
                current = null;
                break;
        }
        invalidate();
        return true;
    }
}
