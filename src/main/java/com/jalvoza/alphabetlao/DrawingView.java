package com.jalvoza.alphabetlao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The drawing layer over a lesson: a finger stroke leaves a line in the current colour, opacity
 * and width. Finished strokes are kept on a bitmap the size of the view, so a change of colour,
 * opacity or size applies to the next stroke only.
 */
public class DrawingView extends View {
    private final Path drawPath = new Path();
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Canvas drawCanvas;
    private Bitmap canvasBitmap;
    private int paintAlpha = 255;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setColor(Color.BLACK);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(canvasBitmap, 0, 0, null);
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawPath.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(touchX, touchY);
                drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Takes a colour such as "#FF660000" and keeps the current opacity.
     */
    public void setColor(String newColor) {
        drawPaint.setColor(Color.parseColor(newColor));
        drawPaint.setAlpha(paintAlpha);
    }

    /**
     * Opacity in percent, 0 to 100.
     */
    public void setPaintAlpha(int newAlpha) {
        paintAlpha = Math.round(newAlpha * 255 / 100f);
        drawPaint.setAlpha(paintAlpha);
    }

    /**
     * Stroke width in dp.
     */
    public void setBrushSize(float newSize) {
        drawPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize,
                getResources().getDisplayMetrics()));
    }

    /**
     * Clears every stroke.
     */
    public void startNew() {
        drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        invalidate();
    }
}
