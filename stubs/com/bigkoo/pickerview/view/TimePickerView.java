// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): a date picker
// with no wheels of its own; submit() is the user's confirmation of the date it holds.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private boolean showing;

    public TimePickerView(OnTimeSelectListener listener, Calendar date) {
        this.listener = listener;
        this.date = date;
    }

    public void show() {
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void submit() {
        showing = false;
        listener.onTimeSelect(date.getTime(), null);
    }
}
