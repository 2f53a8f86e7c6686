// Stand-in for zyyoona7's OptionsPickerView (com.zyyoona7:wheelview, not served): keeps the
// linked lists the code gives it (e.g. provinces and their cities) and shows the current pair;
// the look setters are taken and ignored. pickOptions(i, j) is the user's scroll of both wheels
// to an entry: the options-selected listener hears the pair.
package com.zyyoona7.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zyyoona7.picker.listener.OnOptionsSelectedListener;

import java.util.List;

public class OptionsPickerView<T> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> first;
    private List<List<T>> second;
    private int firstIndex;
    private int secondIndex;
    private OnOptionsSelectedListener<T> listener;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight((int) (paint.getTextSize() * 3));
    }

    public void setLinkageData(List<T> first, List<List<T>> second) {
        this.first = first;
        this.second = second;
        firstIndex = 0;
        secondIndex = 0;
        invalidate();
    }

    public void setTextSize(float size, boolean dp) {
    }

    public void setLineSpacing(float spacing, boolean dp) {
    }

    public void setShowDivider(boolean show) {
    }

    public void setDividerColorRes(int colorRes) {
    }

    public void setDividerHeight(float height) {
    }

    public void setDividerType(int type) {
    }

    public void setAutoFitTextSize(boolean autoFit) {
    }

    public void setCurvedRefractRatio(float ratio) {
    }

    public void setNormalItemTextColorRes(int colorRes) {
    }

    public void setSelectedItemTextColorRes(int colorRes) {
    }

    public void setVisibleItems(int count) {
    }

    public void setCurved(boolean curved) {
    }

    public void setOnOptionsSelectedListener(OnOptionsSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void pickOptions(int i, int j) {
        if (first == null || i < 0 || i >= first.size() || j < 0 || j >= second.get(i).size()) {
            return;
        }
        firstIndex = i;
        secondIndex = j;
        invalidate();
        if (listener != null) {
            listener.onOptionsSelected(i, first.get(i), j, second.get(i).get(j), -1, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (first == null || first.isEmpty()) {
            return;
        }
        String text = first.get(firstIndex) + "  " + second.get(firstIndex).get(secondIndex);
        canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
