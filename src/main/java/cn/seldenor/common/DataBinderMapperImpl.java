/*
 * Resolves data binding objects for this module's layouts. A layout resource id becomes a small
 * local code through LAYOUT_CODES, the root view's tag is checked against the expected tag string,
 * and the matching binding class is built. LayoutIds maps tag strings back to layout ids, and
 * BrIds maps numeric variable ids to names. Layouts from other modules are resolved through the
 * mappers returned by collectDependencies, and the static tables are filled once at class load.
 */
package cn.seldenor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.common.databinding.ActivitySelectCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYSELECTCITY = 1;

  /**
   * Keyed by layout resource id. A missing key yields 0, which is why the local codes start at 1.
   */
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(1);

  static {
    LAYOUT_CODES.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers of the modules this one builds on, so their layouts and variable ids can
    // be resolved through them as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout gives 0 and falls through to null. For example, activity_select_city
    // gives 1 and reaches the tag check.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSELECTCITY: {
          // Only this exact tag string is accepted. Any other non-null tag throws instead of
          // returning null.
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No layout here has a case for a views array, so even a
    // registered layout yields null.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.LAYOUT_ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..14 give null from the SparseArray.
    String tmpVal = BrIds.BR_NAMES.get(localId);
    return tmpVal;
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> LAYOUT_ID_MAP = new HashMap<String, Integer>(1);

    static {
      LAYOUT_ID_MAP.put("layout/activity_select_city_0", R.layout.activity_select_city);
    }
  }

  public static class BrIds {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(16);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "bd_vm_hot");
      BR_NAMES.put(2, "baidu_vm_address");
      BR_NAMES.put(3, "top");
      BR_NAMES.put(4, "baidu_vm_main");
      BR_NAMES.put(5, "item_baidu_vm_address");
      BR_NAMES.put(6, "baidu_vm_map");
      BR_NAMES.put(7, "activity_activity_center_item_bean");
      BR_NAMES.put(8, "item_order_entity");
      BR_NAMES.put(9, "item_withdraw_entity");
      BR_NAMES.put(10, "callCarItemBean");
      BR_NAMES.put(11, "item_payment_entity");
      BR_NAMES.put(12, "item_orderprice_entity");
      BR_NAMES.put(13, "item_record_entity");
      BR_NAMES.put(14, "viewModel");
    }
  }
}
