/*
 * Maps layout resource ids and root-view tags to binding classes for six layouts of this module,
 * and turns binding variable ids into names. INTERNAL_LAYOUT_ID_LOOKUP converts a resource id into
 * a small local constant that getDataBinder switches on. The root view's tag must then equal the
 * matching "layout/<name>_0" string, or an exception is thrown. getLayoutId goes the other way,
 * from such a tag back to the resource id through InnerLayoutIdLookup. collectDependencies returns
 * the mappers of other modules alongside this one.
 */
package cn.seldenor.mcert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mcert.databinding.CertActivityAuthBindingImpl;
import cn.seldenor.mcert.databinding.CertActivityCityBindingImpl;
import cn.seldenor.mcert.databinding.CertActivityCityItemBindingImpl;
import cn.seldenor.mcert.databinding.CertActivityCityItemCurrentBindingImpl;
import cn.seldenor.mcert.databinding.CertActivityCityItemHotBindingImpl;
import cn.seldenor.mcert.databinding.CertActivityCityItemHotItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because getDataBinder treats 0, the SparseIntArray default for
   * a missing key, as an unknown layout.
   */
  public static final int LAYOUT_AUTH = 1;

  public static final int LAYOUT_CITY = 2;

  public static final int LAYOUT_CITYITEM = 3;

  public static final int LAYOUT_CITYITEMCURRENT = 4;

  public static final int LAYOUT_CITYITEMHOT = 5;

  public static final int LAYOUT_CITYITEMHOTITEM = 6;

  /**
   * Keyed by layout resource id and valued by the LAYOUT_ constants, with one entry for each
   * layout this mapper can bind.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    // A layout put here binds only if it also has a case in getDataBinder. Without one, the switch
    // finds nothing and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_auth, LAYOUT_AUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city, LAYOUT_CITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city_item, LAYOUT_CITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city_item_current, LAYOUT_CITYITEMCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city_item_hot, LAYOUT_CITYITEMHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_city_item_hot_item, LAYOUT_CITYITEMHOTITEM);
  }

  /**
   * Example: R.layout.cert_activity_city looks up to 2, so the root tag must be
   * "layout/cert_activity_city_0" and a CertActivityCityBindingImpl is returned. Any other tag
   * throws IllegalArgumentException. An id missing from the lookup yields 0, and the method
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTH: {
          if ("layout/cert_activity_auth_0".equals(tag)) {
            return new CertActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_CITY: {
          if ("layout/cert_activity_city_0".equals(tag)) {
            return new CertActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEM: {
          if ("layout/cert_activity_city_item_0".equals(tag)) {
            return new CertActivityCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEMCURRENT: {
          if ("layout/cert_activity_city_item_current_0".equals(tag)) {
            return new CertActivityCityItemCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city_item_current is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEMHOT: {
          if ("layout/cert_activity_city_item_hot_0".equals(tag)) {
            return new CertActivityCityItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYITEMHOTITEM: {
          if ("layout/cert_activity_city_item_hot_item_0".equals(tag)) {
            return new CertActivityCityItemHotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cert_activity_city_item_hot_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The view array is checked for null or emptiness first, then the first view of a known layout
   * must carry a tag. No layout here has a case, so the result is null in every path that does not
   * throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/cert_activity_auth_0" to its layout resource id. A
   * null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null when the id is not in InnerBrLookup, since that is the SparseArray.get default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Five mappers are added, which matches the initial capacity of 5.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.apublic.cert.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 44 map to names, with 0 mapped to "_all". The table is filled once in the
   * static block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cert_dialog_license_plate_item_city_bean");
      sKeys.put(2, "cert_vm_traffic_pay");
      sKeys.put(3, "cert_activity_brand_item_bean");
      sKeys.put(4, "cert_vm_color");
      sKeys.put(5, "cert_vm_reauth_detail");
      sKeys.put(6, "top");
      sKeys.put(7, "model");
      sKeys.put(8, "cert_activity_brand_item_letter_bean");
      sKeys.put(9, "cert_vm_reauth");
      sKeys.put(10, "cert_fragment_servicetype_item_bean");
      sKeys.put(11, "cert_vm_auth_two");
      sKeys.put(12, "cert_vm_city");
      sKeys.put(13, "cert_vm_main");
      sKeys.put(14, "cert_dialog_license_plate_bean");
      sKeys.put(15, "cert_vm_auth_three");
      sKeys.put(16, "cert_vm_bool");
      sKeys.put(17, "cert_vm_license_plate");
      sKeys.put(18, "cert_vm_auth_four");
      sKeys.put(19, "cert_vm_brand");
      sKeys.put(20, "cert_vm_model");
      sKeys.put(21, "cert_fragment_traffic_operations_item_traffic_bean");
      sKeys.put(22, "cert_activity_model_item_bean");
      sKeys.put(23, "cert_vm_seats");
      sKeys.put(24, "cert_vm_traffic_operations");
      sKeys.put(25, "cert_vm_auth_one");
      sKeys.put(26, "cert_vm_time_picker");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "bd_vm_hot");
      sKeys.put(29, "baidu_vm_address");
      sKeys.put(30, "baidu_vm_main");
      sKeys.put(31, "item_baidu_vm_address");
      sKeys.put(32, "baidu_vm_map");
      sKeys.put(33, "activity_activity_center_item_bean");
      sKeys.put(34, "item_order_entity");
      sKeys.put(35, "item_withdraw_entity");
      sKeys.put(36, "callCarItemBean");
      sKeys.put(37, "item_payment_entity");
      sKeys.put(38, "item_orderprice_entity");
      sKeys.put(39, "item_record_entity");
      sKeys.put(40, "cert_activity_city_item_hot_item_bean");
      sKeys.put(41, "cert_activity_city_item_hot_bean");
      sKeys.put(42, "cert_activity_city_item_current_bean");
      sKeys.put(43, "cert_activity_city_item_bean");
      sKeys.put(44, "cert_vm_auth");
    }
  }

  /**
   * Each tag that getDataBinder accepts maps here to the same layout resource id, six entries in
   * all.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/cert_activity_auth_0", R.layout.cert_activity_auth);
      sKeys.put("layout/cert_activity_city_0", R.layout.cert_activity_city);
      sKeys.put("layout/cert_activity_city_item_0", R.layout.cert_activity_city_item);
      sKeys.put("layout/cert_activity_city_item_current_0", R.layout.cert_activity_city_item_current);
      sKeys.put("layout/cert_activity_city_item_hot_0", R.layout.cert_activity_city_item_hot);
      sKeys.put("layout/cert_activity_city_item_hot_item_0", R.layout.cert_activity_city_item_hot_item);
    }
  }
}
