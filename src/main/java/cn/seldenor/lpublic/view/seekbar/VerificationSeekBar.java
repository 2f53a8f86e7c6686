/*
 * Blocks dragging when a press lands more than 20 pixels right of minX, consuming that press and
 * the rest of its gesture.
 */
package cn.seldenor.lpublic.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 按下位置超过 minX 右侧 20 像素时，本次触摸不允许拖动
 */
public class VerificationSeekBar extends AppCompatSeekBar {

    /**
     * With the default 150, a press at x 171 is refused (21 > 20), while a press at x 170 passes.
     */
    public int minX = 150; //按下位置的参考横坐标
    //是否允许拖动
    public boolean dragAllowed = true;

    public VerificationSeekBar(Context context) {
        super(context);
    }

    public VerificationSeekBar (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Reset on each press so one refused gesture does not block the next.
            dragAllowed = true;
            if ((x - minX) > 20) {
                dragAllowed = false;
                return true;
            }
        }
        // Cancel and other actions still reach the seek bar.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            if (!dragAllowed) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

}
