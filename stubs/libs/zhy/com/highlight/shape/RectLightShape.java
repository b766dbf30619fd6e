// Stand-in for HighLight (not served by any registry): cuts the target's rectangle out of the dimmed overlay.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectLightShape {

    public void shape(Canvas canvas, Paint clearPaint, RectF rect) {
        canvas.drawRect(rect, clearPaint);
    }
}
