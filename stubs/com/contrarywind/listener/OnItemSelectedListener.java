// Stand-in for contrarywind's OnItemSelectedListener (see WheelView).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
