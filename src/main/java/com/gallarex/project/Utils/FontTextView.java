/*
 * TextView that draws its text in the strike colour, then paints a 5-pixel horizontal line of the
 * same colour across its full width.
 */
package com.gallarex.project.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gallarex.project.R;

@SuppressLint("AppCompatCustomView")
public class FontTextView extends TextView {

    private int strikeColor;
    private Paint strikePaint;

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after the superclass has read the XML attributes, so it overrides any textColor set
        // in the layout.
        setTextColor(getResources().getColor(R.color.strikecolor));
        initStrikeStyle(context);
    }

    private void initStrikeStyle(Context context) {
        strikeColor = context.getResources().getColor(R.color.strikecolor);
        strikePaint = new Paint();
        strikePaint.setColor(strikeColor);
        // The width of 5 is in pixels, so the line's thickness does not scale with screen density.
        strikePaint.setStrokeWidth(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Measured in pixels from the view's top and independent of text size or padding, so the
        // line stays at 25 px however tall the text is.
        float y = 25; // Fixed y-coordinate of the strike-through line
        canvas.drawLine(0, y, getWidth(), y, strikePaint);
    }
}
