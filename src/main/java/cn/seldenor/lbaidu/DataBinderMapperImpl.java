/*
 * Maps this module's seven data-binding layouts to their generated binding classes. layoutCodes
 * turns an R.layout id into a local code from 1 to 7. getDataBinder switches on that code, checks
 * that the root view's tag matches the expected "layout/<name>_0" string, and only then builds the
 * binding. getLayoutId does the reverse lookup from tag to resource id through
 * InnerLayoutIdLookup. convertBrIdToString reads binding variable names from InnerBrLookup, and
 * collectDependencies returns the mappers of two other modules alongside this one.
 */
package cn.seldenor.lbaidu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.lbaidu.databinding.BaiduActivityHotmapBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduActivitySelectAddressBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduAddressItemBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduFragmentMainBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduFragmentMapBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduFragmentMapInterCityBindingImpl;
import cn.seldenor.lbaidu.databinding.BaiduLayoutTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_BAIDUACTIVITYHOTMAP = 1;

  public static final int LAYOUT_BAIDUACTIVITYSELECTADDRESS = 2;

  public static final int LAYOUT_BAIDUADDRESSITEM = 3;

  public static final int LAYOUT_BAIDUFRAGMENTMAIN = 4;

  public static final int LAYOUT_BAIDUFRAGMENTMAP = 5;

  public static final int LAYOUT_BAIDUFRAGMENTMAPINTERCITY = 6;

  public static final int LAYOUT_BAIDULAYOUTTOP = 7;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and a result of
   * 0 means the layout is not one of these seven.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    layoutCodes.put(R.layout.baidu_activity_hotmap, LAYOUT_BAIDUACTIVITYHOTMAP);
    layoutCodes.put(R.layout.baidu_activity_select_address, LAYOUT_BAIDUACTIVITYSELECTADDRESS);
    layoutCodes.put(R.layout.baidu_address_item, LAYOUT_BAIDUADDRESSITEM);
    layoutCodes.put(R.layout.baidu_fragment_main, LAYOUT_BAIDUFRAGMENTMAIN);
    layoutCodes.put(R.layout.baidu_fragment_map, LAYOUT_BAIDUFRAGMENTMAP);
    layoutCodes.put(R.layout.baidu_fragment_map_inter_city, LAYOUT_BAIDUFRAGMENTMAPINTERCITY);
    layoutCodes.put(R.layout.baidu_layout_top, LAYOUT_BAIDULAYOUTTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.baidu_address_item gives 3, so the LAYOUT_BAIDUADDRESSITEM case runs;
    // a layout id from elsewhere gives 0 and skips down to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A missing tag is rejected before the switch, so each case can compare the tag without a
      // null check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BAIDUACTIVITYHOTMAP: {
          // The tag must match exactly. A view from this layout tagged
          // "layout/baidu_activity_hotmap_0" gets a BaiduActivityHotmapBindingImpl, and any other
          // tag throws IllegalArgumentException naming the tag it received.
          if("layout/baidu_activity_hotmap_0".equals(tag)) {
            return new BaiduActivityHotmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_activity_hotmap is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUACTIVITYSELECTADDRESS: {
          if("layout/baidu_activity_select_address_0".equals(tag)) {
            return new BaiduActivitySelectAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_activity_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUADDRESSITEM: {
          if("layout/baidu_address_item_0".equals(tag)) {
            return new BaiduAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUFRAGMENTMAIN: {
          if("layout/baidu_fragment_main_0".equals(tag)) {
            return new BaiduFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUFRAGMENTMAP: {
          if("layout/baidu_fragment_map_0".equals(tag)) {
            return new BaiduFragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDUFRAGMENTMAPINTERCITY: {
          if("layout/baidu_fragment_map_inter_city_0".equals(tag)) {
            return new BaiduFragmentMapInterCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_fragment_map_inter_city is invalid. Received: " + tag);
        }
        case  LAYOUT_BAIDULAYOUTTOP: {
          if("layout/baidu_layout_top_0".equals(tag)) {
            return new BaiduLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for baidu_layout_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not registered in layoutCodes.
    return null;
  }

  /**
   * The multi-root variant builds no binding: it returns null for null or empty input and
   * otherwise only checks that the first view has a tag, so it returns null or throws in every
   * case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id, with 0 for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not in the table, and that null is returned
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // These are the library's base-adapters mapper and the lpublic module's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 to 13 mapped to their names, with 0 standing for "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity_activity_center_item_bean");
      sKeys.put(2, "top");
      sKeys.put(3, "item_order_entity");
      sKeys.put(4, "item_withdraw_entity");
      sKeys.put(5, "callCarItemBean");
      sKeys.put(6, "item_payment_entity");
      sKeys.put(7, "item_orderprice_entity");
      sKeys.put(8, "item_record_entity");
      sKeys.put(9, "bd_vm_hot");
      sKeys.put(10, "baidu_vm_address");
      sKeys.put(11, "baidu_vm_main");
      sKeys.put(12, "item_baidu_vm_address");
      sKeys.put(13, "baidu_vm_map");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of layoutCodes keyed by view tag, so each tag here matches the string that
     * getDataBinder checks for the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/baidu_activity_hotmap_0", R.layout.baidu_activity_hotmap);
      sKeys.put("layout/baidu_activity_select_address_0", R.layout.baidu_activity_select_address);
      sKeys.put("layout/baidu_address_item_0", R.layout.baidu_address_item);
      sKeys.put("layout/baidu_fragment_main_0", R.layout.baidu_fragment_main);
      sKeys.put("layout/baidu_fragment_map_0", R.layout.baidu_fragment_map);
      sKeys.put("layout/baidu_fragment_map_inter_city_0", R.layout.baidu_fragment_map_inter_city);
      sKeys.put("layout/baidu_layout_top_0", R.layout.baidu_layout_top);
    }
  }
}
