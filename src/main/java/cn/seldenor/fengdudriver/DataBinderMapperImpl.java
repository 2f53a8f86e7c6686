/*
 * Maps Android layout resource ids and root view tags to data binding classes for 21 layouts, and
 * maps binding variable ids to their names. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 21. getDataBinder then switches on that
 * number, checks that the root view carries the matching "layout/<name>_0" tag and builds the
 * corresponding BindingImpl. getLayoutId goes the other way, from tag to resource id, through
 * LayoutTagMap. All tables are static, filled once during class loading and shared by every
 * instance; collectDependencies supplies mappers from other packages.
 */
package cn.seldenor.fengdudriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.fengdudriver.databinding.ActivityAdvertisingBindingImpl;
import cn.seldenor.fengdudriver.databinding.ActivityMainBindingImpl;
import cn.seldenor.fengdudriver.databinding.ActivityMessageBindingImpl;
import cn.seldenor.fengdudriver.databinding.ActivityModeSettingBindingImpl;
import cn.seldenor.fengdudriver.databinding.ActivitySplashBindingImpl;
import cn.seldenor.fengdudriver.databinding.DialogAdvertisingBindingImpl;
import cn.seldenor.fengdudriver.databinding.DialogCheckUpdateBindingImpl;
import cn.seldenor.fengdudriver.databinding.DialogServiceTypeBindingImpl;
import cn.seldenor.fengdudriver.databinding.DialogTheGuideToOrderBindingImpl;
import cn.seldenor.fengdudriver.databinding.DialogUpdateBindingImpl;
import cn.seldenor.fengdudriver.databinding.FragmentMessageBindingImpl;
import cn.seldenor.fengdudriver.databinding.FragmentMessageItemBindingImpl;
import cn.seldenor.fengdudriver.databinding.FragmentMessageItemImageBgBindingImpl;
import cn.seldenor.fengdudriver.databinding.FragmentMessageItemSpeciallyOrderRunningBindingImpl;
import cn.seldenor.fengdudriver.databinding.FragmentMessageMainBindingImpl;
import cn.seldenor.fengdudriver.databinding.ActivityMessageCenterItemBindingImpl;
import cn.seldenor.fengdudriver.databinding.ActivityQcodeBindingImpl;
import cn.seldenor.fengdudriver.databinding.DialogSelectlevelBindingImpl;
import cn.seldenor.fengdudriver.databinding.FragmentPattertGrabItemBindingImpl;
import cn.seldenor.fengdudriver.databinding.LevelActivityItemBindingImpl;
import cn.seldenor.fengdudriver.databinding.LayoutTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and keeps no instance state, so every
 * instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers, used only as switch labels in getDataBinder, run from 1 to 21 in
   * alphabetical order of layout name. Each must be unique and greater than zero, because the
   * lookup below reports an unmapped resource id as 0, and 0 is read as "not one of these
   * layouts".
   */
  public static final int LAYOUT_ACTIVITYADVERTISING = 1;

  public static final int LAYOUT_ACTIVITYMAIN = 2;

  public static final int LAYOUT_ACTIVITYMESSAGE = 3;

  public static final int LAYOUT_ACTIVITYMESSAGECENTERITEM = 4;

  public static final int LAYOUT_ACTIVITYMODESETTING = 5;

  public static final int LAYOUT_ACTIVITYQCODE = 6;

  public static final int LAYOUT_ACTIVITYSPLASH = 7;

  public static final int LAYOUT_DIALOGADVERTISING = 8;

  public static final int LAYOUT_DIALOGCHECKUPDATE = 9;

  public static final int LAYOUT_DIALOGSELECTLEVEL = 10;

  public static final int LAYOUT_DIALOGSERVICETYPE = 11;

  public static final int LAYOUT_DIALOGTHEGUIDETOORDER = 12;

  public static final int LAYOUT_DIALOGUPDATE = 13;

  public static final int LAYOUT_FRAGMENTMESSAGE = 14;

  public static final int LAYOUT_FRAGMENTMESSAGEITEM = 15;

  public static final int LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG = 16;

  public static final int LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING = 17;

  public static final int LAYOUT_FRAGMENTMESSAGEMAIN = 18;

  public static final int LAYOUT_FRAGMENTPATTERTGRABITEM = 19;

  public static final int LAYOUT_LAYOUTTOP = 20;

  public static final int LAYOUT_LEVELACTIVITYITEM = 21;

  /**
   * Maps a resource id to a local layout number. The capacity of 21 matches the 21 entries put in
   * the static block. SparseIntArray keeps the int keys unboxed.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Every LAYOUT_ constant must be registered here. A constant that has a switch case but no
    // entry can never be reached, and getDataBinder would return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mode_setting, LAYOUT_ACTIVITYMODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_advertising, LAYOUT_DIALOGADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_type, LAYOUT_DIALOGSERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_the_guide_to_order, LAYOUT_DIALOGTHEGUIDETOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item, LAYOUT_FRAGMENTMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_image_bg, LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_item_specially_order_running, LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_main, LAYOUT_FRAGMENTMESSAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_item, LAYOUT_ACTIVITYMESSAGECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qcode, LAYOUT_ACTIVITYQCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectlevel, LAYOUT_DIALOGSELECTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pattert_grab_item, LAYOUT_FRAGMENTPATTERTGRABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_activity_item, LAYOUT_LEVELACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top, LAYOUT_LAYOUTTOP);
  }

  /**
   * Returns mappers from the packages these bindings depend on, so their layouts can be resolved
   * as well; new instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 only presizes the list; three entries are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The list is built fresh on every call, so a caller that changes it does not affect later
    // calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    result.add(new cn.seldenor.mlogin.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root. For example, R.layout.activity_main maps
   * to 2, the view's tag must equal "layout/activity_main_0", and an ActivityMainBindingImpl over
   * that view is returned. An unknown layout id yields null. A known layout with no tag raises
   * RuntimeException, and one with any other tag raises IllegalArgumentException naming the tag it
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the check below tests for
    // greater than zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is none of these layouts. The tag is checked only for known layouts, so an
    // untagged view with an unknown id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a missing tag fails the same way for every
      // layout, before any per-layout comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases do not follow the order of the constant values. Only the label values matter, so
      // reordering the cases changes nothing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVERTISING: {
          // Calling equals on the literal works for a tag of any type. A tag that is not a String
          // simply fails to match and reaches the throw below.
          if ("layout/activity_advertising_0".equals(tag)) {
            return new ActivityAdvertisingBindingImpl(component, view);
          }
          // Reached only when a tag is present but differs, for example
          // "layout/activity_advertising_1". The message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODESETTING: {
          if ("layout/activity_mode_setting_0".equals(tag)) {
            return new ActivityModeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mode_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADVERTISING: {
          if ("layout/dialog_advertising_0".equals(tag)) {
            return new DialogAdvertisingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKUPDATE: {
          if ("layout/dialog_check_update_0".equals(tag)) {
            return new DialogCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICETYPE: {
          if ("layout/dialog_service_type_0".equals(tag)) {
            return new DialogServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEGUIDETOORDER: {
          if ("layout/dialog_the_guide_to_order_0".equals(tag)) {
            return new DialogTheGuideToOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_the_guide_to_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEM: {
          if ("layout/fragment_message_item_0".equals(tag)) {
            return new FragmentMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEMIMAGEBG: {
          if ("layout/fragment_message_item_image_bg_0".equals(tag)) {
            return new FragmentMessageItemImageBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item_image_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEITEMSPECIALLYORDERRUNNING: {
          if ("layout/fragment_message_item_specially_order_running_0".equals(tag)) {
            return new FragmentMessageItemSpeciallyOrderRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_item_specially_order_running is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEMAIN: {
          if ("layout/fragment_message_main_0".equals(tag)) {
            return new FragmentMessageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECENTERITEM: {
          if ("layout/activity_message_center_item_0".equals(tag)) {
            return new ActivityMessageCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQCODE: {
          if ("layout/activity_qcode_0".equals(tag)) {
            return new ActivityQcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qcode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLEVEL: {
          if ("layout/dialog_selectlevel_0".equals(tag)) {
            return new DialogSelectlevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectlevel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATTERTGRABITEM: {
          if ("layout/fragment_pattert_grab_item_0".equals(tag)) {
            return new FragmentPattertGrabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pattert_grab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELACTIVITYITEM: {
          if ("layout/level_activity_item_0".equals(tag)) {
            return new LevelActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_activity_item is invalid. Received: " + tag);
        }
        // layout_top comes last although its number is 20. Each case's tag string must match its
        // LayoutTagMap key exactly, or getLayoutId and this method would disagree about the same
        // layout.
        case  LAYOUT_LAYOUTTOP: {
          if ("layout/layout_top_0".equals(tag)) {
            return new LayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // local number has a case that either returns or throws.
    return null;
  }

  /**
   * Turns a root view tag back into its layout resource id. Returns 0 when the tag is null or is
   * not one of the 21 known tags, for example "layout/unknown_0".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key.
    Integer tmpCode = LayoutTagMap.tagToLayoutId.get(tag);
    // The null is turned into 0 rather than unboxed, which would throw NullPointerException.
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array returns null at
   * once. For a known layout the first view must carry a tag, or RuntimeException is thrown. No
   * case here builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; an unknown id skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the name for a binding variable id through BindingIdNames. Any id outside 0 to 99
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // idToName is shared static data, so a given id returns the same String instance on every
    // call.
    String tmpVal = BindingIdNames.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding variable names, keyed by ids that run without gaps from 0 to 99.
   */
  public static class BindingIdNames {
    /**
     * The capacity of 101 is one more than the 100 entries, so filling the table never grows its
     * arrays.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(101);

    static {
      // Id 0 maps to "_all"; each id from 1 to 99 maps to one variable name.
      idToName.put(0, "_all");
      idToName.put(1, "cert_dialog_license_plate_item_city_bean");
      idToName.put(2, "cert_vm_traffic_pay");
      idToName.put(3, "cert_activity_brand_item_bean");
      idToName.put(4, "cert_vm_color");
      idToName.put(5, "cert_vm_reauth_detail");
      idToName.put(6, "top");
      idToName.put(7, "model");
      idToName.put(8, "cert_activity_brand_item_letter_bean");
      idToName.put(9, "cert_vm_reauth");
      idToName.put(10, "cert_fragment_servicetype_item_bean");
      idToName.put(11, "cert_vm_auth_two");
      idToName.put(12, "cert_vm_city");
      idToName.put(13, "cert_vm_main");
      idToName.put(14, "cert_dialog_license_plate_bean");
      idToName.put(15, "cert_vm_auth_three");
      idToName.put(16, "cert_vm_bool");
      idToName.put(17, "cert_vm_license_plate");
      idToName.put(18, "cert_vm_auth_four");
      idToName.put(19, "cert_vm_brand");
      idToName.put(20, "cert_vm_model");
      idToName.put(21, "cert_fragment_traffic_operations_item_traffic_bean");
      idToName.put(22, "cert_activity_model_item_bean");
      idToName.put(23, "cert_vm_seats");
      idToName.put(24, "cert_vm_traffic_operations");
      idToName.put(25, "cert_vm_auth_one");
      idToName.put(26, "cert_vm_time_picker");
      idToName.put(27, "viewModel");
      idToName.put(28, "bd_vm_hot");
      idToName.put(29, "baidu_vm_address");
      idToName.put(30, "baidu_vm_main");
      idToName.put(31, "item_baidu_vm_address");
      idToName.put(32, "baidu_vm_map");
      idToName.put(33, "activity_activity_center_item_bean");
      idToName.put(34, "item_order_entity");
      idToName.put(35, "item_withdraw_entity");
      idToName.put(36, "callCarItemBean");
      idToName.put(37, "item_payment_entity");
      idToName.put(38, "item_orderprice_entity");
      idToName.put(39, "item_record_entity");
      idToName.put(40, "cert_activity_city_item_hot_item_bean");
      idToName.put(41, "cert_activity_city_item_hot_bean");
      idToName.put(42, "cert_activity_city_item_current_bean");
      idToName.put(43, "cert_activity_city_item_bean");
      idToName.put(44, "cert_vm_auth");
      idToName.put(45, "login_vm_password");
      idToName.put(46, "login_vm_password_set");
      idToName.put(47, "vm_user_agreement");
      idToName.put(48, "login_vm_image_auth");
      idToName.put(49, "login_vm_auth_code");
      idToName.put(50, "login_vm_main");
      idToName.put(51, "specially_vm_order_detail");
      idToName.put(52, "specially_fragment_main_item_order_running_bean");
      idToName.put(53, "specially_item_push_prompt_bg");
      idToName.put(54, "specially_fragment_main_item_order_bean");
      idToName.put(55, "specially_vm_main");
      idToName.put(56, "specially_item_push_image_bg");
      idToName.put(57, "order_vm_pool");
      idToName.put(58, "order_vm_order_cancle_reason");
      idToName.put(59, "order_vm_evaluation");
      idToName.put(60, "order_fragment_main_item_order_bean");
      idToName.put(61, "specially_vm_order_cancle");
      idToName.put(62, "order_vm_confirm_bill");
      idToName.put(63, "order_vm_evaluation_detail");
      idToName.put(64, "specially_vm_prompt_booking_form");
      idToName.put(65, "order_vm_bill_detail");
      idToName.put(66, "order_vm_pop_pool");
      idToName.put(67, "order_activity_evaluation_detail_item");
      idToName.put(68, "order_activity_order_cancle_reason_item_bean");
      idToName.put(69, "specially_vm_order_running");
      idToName.put(70, "order_activity_evaluation_item_bean");
      idToName.put(71, "order_vm_order_push");
      idToName.put(72, "order_vm_set_address");
      idToName.put(73, "item_recharege_entity");
      idToName.put(74, "model_withdraw");
      idToName.put(75, "share_entity");
      idToName.put(76, "vm_order_guide");
      idToName.put(77, "car_entity");
      idToName.put(78, "vm_cannot_receive_code");
      idToName.put(79, "vm_update");
      idToName.put(80, "main");
      idToName.put(81, "share_description_entity");
      idToName.put(82, "person_vm_servicetype");
      idToName.put(83, "vm_recommend");
      idToName.put(84, "fragment_message_item_bean");
      idToName.put(85, "vm_check_update");
      idToName.put(86, "vm_message");
      idToName.put(87, "level_activity_item_bean");
      idToName.put(88, "fragment_message_item_image_bg_bean");
      idToName.put(89, "item_grandaddies_entity");
      idToName.put(90, "vm_service_type");
      idToName.put(91, "vm_main");
      idToName.put(92, "activity_message_center_item_bean");
      idToName.put(93, "vm_model_setting");
      idToName.put(94, "vm_pop_ad");
      idToName.put(95, "vm_level");
      idToName.put(96, "fragment_message_item_specially_order_running_bean");
      idToName.put(97, "vm_main_message");
      idToName.put(98, "vm_guide_to_order");
      idToName.put(99, "vm_splash");
    }
  }

  /**
   * Maps a tag string to a layout resource id for getLayoutId. Its 21 keys are the same tag
   * strings that getDataBinder compares against.
   */
  public static class LayoutTagMap {
    /**
     * An initial capacity of 21 gives a table of 32 buckets with a resize threshold of 24 at the
     * default load factor of 0.75, so the 21 puts never trigger a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(21);

    static {
      // Adding a layout needs four things: an entry here, a LAYOUT_ constant, a registration in
      // INTERNAL_LAYOUT_ID_LOOKUP and a switch case with this exact tag. If any one is missing,
      // the two lookup directions no longer agree.
      tagToLayoutId.put("layout/activity_advertising_0", R.layout.activity_advertising);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_message_0", R.layout.activity_message);
      tagToLayoutId.put("layout/activity_mode_setting_0", R.layout.activity_mode_setting);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/dialog_advertising_0", R.layout.dialog_advertising);
      tagToLayoutId.put("layout/dialog_check_update_0", R.layout.dialog_check_update);
      tagToLayoutId.put("layout/dialog_service_type_0", R.layout.dialog_service_type);
      tagToLayoutId.put("layout/dialog_the_guide_to_order_0", R.layout.dialog_the_guide_to_order);
      tagToLayoutId.put("layout/dialog_update_0", R.layout.dialog_update);
      tagToLayoutId.put("layout/fragment_message_0", R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_message_item_0", R.layout.fragment_message_item);
      tagToLayoutId.put("layout/fragment_message_item_image_bg_0", R.layout.fragment_message_item_image_bg);
      tagToLayoutId.put("layout/fragment_message_item_specially_order_running_0", R.layout.fragment_message_item_specially_order_running);
      tagToLayoutId.put("layout/fragment_message_main_0", R.layout.fragment_message_main);
      tagToLayoutId.put("layout/activity_message_center_item_0", R.layout.activity_message_center_item);
      tagToLayoutId.put("layout/activity_qcode_0", R.layout.activity_qcode);
      tagToLayoutId.put("layout/dialog_selectlevel_0", R.layout.dialog_selectlevel);
      tagToLayoutId.put("layout/fragment_pattert_grab_item_0", R.layout.fragment_pattert_grab_item);
      tagToLayoutId.put("layout/level_activity_item_0", R.layout.level_activity_item);
      tagToLayoutId.put("layout/layout_top_0", R.layout.layout_top);
    }
  }
}
