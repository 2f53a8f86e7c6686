/*
 * Turns a layout resource id into the concrete binding class for twenty order layouts, and exposes
 * the lookup tables the data-binding runtime asks for. getDataBinder first maps the resource id
 * through layoutCodes to a local code from 1 to 20. It then checks the view's tag against the
 * exact "layout/<name>_0" string before building the matching BindingImpl. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a variable id into its name through InnerBrLookup. collectDependencies hands the runtime
 * four further mappers for layouts this class does not know.
 */
package cn.seldenor.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.order.databinding.OrderActivitBillDetailBindingImpl;
import cn.seldenor.order.databinding.OrderActivityConfirmBillBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationDetailItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityEvaluationItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderCancleReasonItemBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderOverBindingImpl;
import cn.seldenor.order.databinding.OrderActivityOrderPoolBindingImpl;
import cn.seldenor.order.databinding.OrderDialogDriverSetaddressBindingImpl;
import cn.seldenor.order.databinding.OrderDialogOrderCancleBindingImpl;
import cn.seldenor.order.databinding.OrderDialogOrderRunningBindingImpl;
import cn.seldenor.order.databinding.OrderDialogPromptBookingFormBindingImpl;
import cn.seldenor.order.databinding.OrderDialogReceiveOrderCancleBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentMainItemOrderPoolBindingImpl;
import cn.seldenor.order.databinding.OrderFragmentOrderPushBindingImpl;
import cn.seldenor.order.databinding.OrderItemActivityOrderOverBindingImpl;
import cn.seldenor.order.databinding.OrderLayoutTopBindingImpl;
import cn.seldenor.order.databinding.OrderPopwindowOrderPoolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local codes run from 1 to 20 and are never 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder reads 0 as "layout not registered here".
   */
  public static final int LAYOUT_ORDERACTIVITBILLDETAIL = 1;

  public static final int LAYOUT_ORDERACTIVITYCONFIRMBILL = 2;

  public static final int LAYOUT_ORDERACTIVITYEVALUATION = 3;

  public static final int LAYOUT_ORDERACTIVITYEVALUATIONDETAIL = 4;

  public static final int LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM = 5;

  public static final int LAYOUT_ORDERACTIVITYEVALUATIONITEM = 6;

  public static final int LAYOUT_ORDERACTIVITYORDERCANCLEREASON = 7;

  public static final int LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM = 8;

  public static final int LAYOUT_ORDERACTIVITYORDEROVER = 9;

  public static final int LAYOUT_ORDERACTIVITYORDERPOOL = 10;

  public static final int LAYOUT_ORDERDIALOGDRIVERSETADDRESS = 11;

  public static final int LAYOUT_ORDERDIALOGORDERCANCLE = 12;

  public static final int LAYOUT_ORDERDIALOGORDERRUNNING = 13;

  public static final int LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM = 14;

  public static final int LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE = 15;

  public static final int LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL = 16;

  public static final int LAYOUT_ORDERFRAGMENTORDERPUSH = 17;

  public static final int LAYOUT_ORDERITEMACTIVITYORDEROVER = 18;

  public static final int LAYOUT_ORDERLAYOUTTOP = 19;

  public static final int LAYOUT_ORDERPOPWINDOWORDERPOOL = 20;

  /**
   * Keys are resource ids from cn.seldenor.mspecially.R, and values are the local codes above.
   * Capacity 20 matches the twenty puts that follow.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(20);

  static {
    // The static block runs once when the class loads, so the table is full before any
    // getDataBinder call. A layout left out here makes getDataBinder return null for it even if
    // its case exists in the switch.
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activit_bill_detail, LAYOUT_ORDERACTIVITBILLDETAIL);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_confirm_bill, LAYOUT_ORDERACTIVITYCONFIRMBILL);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_evaluation, LAYOUT_ORDERACTIVITYEVALUATION);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_evaluation_detail, LAYOUT_ORDERACTIVITYEVALUATIONDETAIL);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_evaluation_detail_item, LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_evaluation_item, LAYOUT_ORDERACTIVITYEVALUATIONITEM);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_order_cancle_reason, LAYOUT_ORDERACTIVITYORDERCANCLEREASON);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_order_cancle_reason_item, LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_order_over, LAYOUT_ORDERACTIVITYORDEROVER);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_activity_order_pool, LAYOUT_ORDERACTIVITYORDERPOOL);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_dialog_driver_setaddress, LAYOUT_ORDERDIALOGDRIVERSETADDRESS);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_dialog_order_cancle, LAYOUT_ORDERDIALOGORDERCANCLE);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_dialog_order_running, LAYOUT_ORDERDIALOGORDERRUNNING);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_dialog_prompt_booking_form, LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_dialog_receive_order_cancle, LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_fragment_main_item_order_pool, LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_fragment_order_push, LAYOUT_ORDERFRAGMENTORDERPUSH);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_item_activity_order_over, LAYOUT_ORDERITEMACTIVITYORDEROVER);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_layout_top, LAYOUT_ORDERLAYOUTTOP);
    layoutCodes.put(cn.seldenor.mspecially.R.layout.order_popwindow_order_pool, LAYOUT_ORDERPOPWINDOWORDERPOOL);
  }

  /**
   * Returns a fresh list on each call: the base-adapters mapper plus the common, lbaidu and
   * lpublic module mappers. Capacity 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.common.DataBinderMapperImpl());
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.order_layout_top gives 19 and reaches its case below. An id not put into
    // layoutCodes gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout registered here, a view without a tag throws instead of returning null, so an
      // untagged root fails right away.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its "_0" tag. For code 1, a view tagged
        // "layout/order_activit_bill_detail_1" or any other string reaches the
        // IllegalArgumentException, whose message carries the tag it received.
        case  LAYOUT_ORDERACTIVITBILLDETAIL: {
          if ("layout/order_activit_bill_detail_0".equals(tag)) {
            return new OrderActivitBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activit_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCONFIRMBILL: {
          if ("layout/order_activity_confirm_bill_0".equals(tag)) {
            return new OrderActivityConfirmBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_confirm_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEVALUATION: {
          if ("layout/order_activity_evaluation_0".equals(tag)) {
            return new OrderActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEVALUATIONDETAIL: {
          if ("layout/order_activity_evaluation_detail_0".equals(tag)) {
            return new OrderActivityEvaluationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEVALUATIONDETAILITEM: {
          if ("layout/order_activity_evaluation_detail_item_0".equals(tag)) {
            return new OrderActivityEvaluationDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluation_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEVALUATIONITEM: {
          if ("layout/order_activity_evaluation_item_0".equals(tag)) {
            return new OrderActivityEvaluationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERCANCLEREASON: {
          if ("layout/order_activity_order_cancle_reason_0".equals(tag)) {
            return new OrderActivityOrderCancleReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_cancle_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERCANCLEREASONITEM: {
          if ("layout/order_activity_order_cancle_reason_item_0".equals(tag)) {
            return new OrderActivityOrderCancleReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_cancle_reason_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDEROVER: {
          if ("layout/order_activity_order_over_0".equals(tag)) {
            return new OrderActivityOrderOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_over is invalid. Received: " + tag);
        }
        // Code 10 follows the same pattern as every case: an exact tag match builds the
        // BindingImpl, and anything else throws.
        case  LAYOUT_ORDERACTIVITYORDERPOOL: {
          if ("layout/order_activity_order_pool_0".equals(tag)) {
            return new OrderActivityOrderPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGDRIVERSETADDRESS: {
          if ("layout/order_dialog_driver_setaddress_0".equals(tag)) {
            return new OrderDialogDriverSetaddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_driver_setaddress is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGORDERCANCLE: {
          if ("layout/order_dialog_order_cancle_0".equals(tag)) {
            return new OrderDialogOrderCancleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_order_cancle is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGORDERRUNNING: {
          if ("layout/order_dialog_order_running_0".equals(tag)) {
            return new OrderDialogOrderRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_order_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGPROMPTBOOKINGFORM: {
          if ("layout/order_dialog_prompt_booking_form_0".equals(tag)) {
            return new OrderDialogPromptBookingFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_prompt_booking_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGRECEIVEORDERCANCLE: {
          if ("layout/order_dialog_receive_order_cancle_0".equals(tag)) {
            return new OrderDialogReceiveOrderCancleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_receive_order_cancle is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTMAINITEMORDERPOOL: {
          if ("layout/order_fragment_main_item_order_pool_0".equals(tag)) {
            return new OrderFragmentMainItemOrderPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_main_item_order_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTORDERPUSH: {
          if ("layout/order_fragment_order_push_0".equals(tag)) {
            return new OrderFragmentOrderPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_order_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMACTIVITYORDEROVER: {
          if ("layout/order_item_activity_order_over_0".equals(tag)) {
            return new OrderItemActivityOrderOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_activity_order_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERLAYOUTTOP: {
          if ("layout/order_layout_top_0".equals(tag)) {
            return new OrderLayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout_top is invalid. Received: " + tag);
        }
        // Code 20 is the last case. The switch has no default, but layoutCodes only yields codes 1
        // to 20, so a positive code always lands on a case.
        case  LAYOUT_ORDERPOPWINDOWORDERPOOL: {
          if ("layout/order_popwindow_order_pool_0".equals(tag)) {
            return new OrderPopwindowOrderPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_popwindow_order_pool is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in layoutCodes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even with a tag present, the method then returns
      // null for every layout, because no layout here has a case that builds a binding from
      // several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers treat 0 as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/order_layout_top_0" returns R.layout.order_layout_top. A tag missing from
    // the map gives null, which becomes 0 instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, such as 31 or a negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps variable ids 0 to 30 (31 entries) to their names, in a SparseArray sized 32. The names
   * come with several prefixes, not only the order ones used by this class's layouts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is "_all", the name data binding uses for a change to every property at once.
      sKeys.put(0, "_all");
      // The remaining ids from 1 to 30 each map to one variable name. An id is only as meaningful
      // as the name stored at it here.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "bd_vm_hot");
      sKeys.put(3, "baidu_vm_address");
      sKeys.put(4, "top");
      sKeys.put(5, "baidu_vm_main");
      sKeys.put(6, "item_baidu_vm_address");
      sKeys.put(7, "baidu_vm_map");
      sKeys.put(8, "activity_activity_center_item_bean");
      sKeys.put(9, "item_order_entity");
      sKeys.put(10, "item_withdraw_entity");
      sKeys.put(11, "callCarItemBean");
      sKeys.put(12, "item_payment_entity");
      sKeys.put(13, "item_orderprice_entity");
      sKeys.put(14, "item_record_entity");
      sKeys.put(15, "order_vm_pool");
      sKeys.put(16, "order_vm_order_cancle_reason");
      sKeys.put(17, "order_vm_evaluation");
      sKeys.put(18, "order_fragment_main_item_order_bean");
      sKeys.put(19, "specially_vm_order_cancle");
      sKeys.put(20, "order_vm_confirm_bill");
      sKeys.put(21, "order_vm_evaluation_detail");
      sKeys.put(22, "specially_vm_prompt_booking_form");
      sKeys.put(23, "order_vm_bill_detail");
      sKeys.put(24, "order_vm_pop_pool");
      sKeys.put(25, "order_activity_evaluation_detail_item");
      sKeys.put(26, "order_activity_order_cancle_reason_item_bean");
      sKeys.put(27, "specially_vm_order_running");
      sKeys.put(28, "order_activity_evaluation_item_bean");
      sKeys.put(29, "order_vm_order_push");
      sKeys.put(30, "order_vm_set_address");
    }
  }

  /**
   * Maps each tag string to its layout resource id. The keys are the same strings getDataBinder
   * compares against, so a tag found here passes that method's check for the same layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 20, the map starts with 32 buckets and a resize threshold of
     * 24, so the twenty entries below fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each entry pairs a "_0" tag with the cn.seldenor.mspecially.R layout id that layoutCodes
      // also holds. A layout added in one table and not the other breaks the round trip between
      // getLayoutId and getDataBinder.
      sKeys.put("layout/order_activit_bill_detail_0", cn.seldenor.mspecially.R.layout.order_activit_bill_detail);
      sKeys.put("layout/order_activity_confirm_bill_0", cn.seldenor.mspecially.R.layout.order_activity_confirm_bill);
      sKeys.put("layout/order_activity_evaluation_0", cn.seldenor.mspecially.R.layout.order_activity_evaluation);
      sKeys.put("layout/order_activity_evaluation_detail_0", cn.seldenor.mspecially.R.layout.order_activity_evaluation_detail);
      sKeys.put("layout/order_activity_evaluation_detail_item_0", cn.seldenor.mspecially.R.layout.order_activity_evaluation_detail_item);
      sKeys.put("layout/order_activity_evaluation_item_0", cn.seldenor.mspecially.R.layout.order_activity_evaluation_item);
      sKeys.put("layout/order_activity_order_cancle_reason_0", cn.seldenor.mspecially.R.layout.order_activity_order_cancle_reason);
      sKeys.put("layout/order_activity_order_cancle_reason_item_0", cn.seldenor.mspecially.R.layout.order_activity_order_cancle_reason_item);
      sKeys.put("layout/order_activity_order_over_0", cn.seldenor.mspecially.R.layout.order_activity_order_over);
      sKeys.put("layout/order_activity_order_pool_0", cn.seldenor.mspecially.R.layout.order_activity_order_pool);
      sKeys.put("layout/order_dialog_driver_setaddress_0", cn.seldenor.mspecially.R.layout.order_dialog_driver_setaddress);
      sKeys.put("layout/order_dialog_order_cancle_0", cn.seldenor.mspecially.R.layout.order_dialog_order_cancle);
      sKeys.put("layout/order_dialog_order_running_0", cn.seldenor.mspecially.R.layout.order_dialog_order_running);
      sKeys.put("layout/order_dialog_prompt_booking_form_0", cn.seldenor.mspecially.R.layout.order_dialog_prompt_booking_form);
      sKeys.put("layout/order_dialog_receive_order_cancle_0", cn.seldenor.mspecially.R.layout.order_dialog_receive_order_cancle);
      sKeys.put("layout/order_fragment_main_item_order_pool_0", cn.seldenor.mspecially.R.layout.order_fragment_main_item_order_pool);
      sKeys.put("layout/order_fragment_order_push_0", cn.seldenor.mspecially.R.layout.order_fragment_order_push);
      sKeys.put("layout/order_item_activity_order_over_0", cn.seldenor.mspecially.R.layout.order_item_activity_order_over);
      sKeys.put("layout/order_layout_top_0", cn.seldenor.mspecially.R.layout.order_layout_top);
      sKeys.put("layout/order_popwindow_order_pool_0", cn.seldenor.mspecially.R.layout.order_popwindow_order_pool);
    }
  }
}
