// Stand-in for contrarywind's IPickerViewData (see WheelView): an item's text on the wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
