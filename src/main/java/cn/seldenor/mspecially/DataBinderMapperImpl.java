/*
 * Maps this module's layouts to their generated binding classes for Android data binding, and
 * answers the framework's lookups between layout resource ids, root view tags and bindable
 * variable names. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that code, checks the root view's tag
 * and builds the matching binding. The two nested tables serve the reverse lookups, from tag to
 * layout id and from variable id to name. collectDependencies hands the framework the mappers of
 * other modules, so that bindings defined there can be resolved as well.
 */
package cn.seldenor.mspecially;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainItemOrderBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainItemOrderRunningBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyItemPushImageBgBindingImpl;
import cn.seldenor.mspecially.databinding.SpeciallyItemPushPromptBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local codes are the switch cases in getDataBinder. They start at 1 because
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to
     * this module.
     */
    public static final int LAYOUT_ACTIVITYORDERDETAIL = 1;

    public static final int LAYOUT_FRAGMENTMAIN = 2;

    public static final int LAYOUT_FRAGMENTMAINITEMORDER = 3;

    public static final int LAYOUT_FRAGMENTMAINITEMORDERRUNNING = 4;

    public static final int LAYOUT_ITEMPUSHIMAGEBG = 5;

    public static final int LAYOUT_ITEMPUSHPROMPTBG = 6;

    /**
     * Keyed by R.layout id, with the local code as the value. It is filled once in the static
     * block below, and its capacity of 6 matches the six entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mspecially.R.layout.specially_activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mspecially.R.layout.specially_fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mspecially.R.layout.specially_fragment_main_item_order, LAYOUT_FRAGMENTMAINITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mspecially.R.layout.specially_fragment_main_item_order_running, LAYOUT_FRAGMENTMAINITEMORDERRUNNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mspecially.R.layout.specially_item_push_image_bg, LAYOUT_ITEMPUSHIMAGEBG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mspecially.R.layout.specially_item_push_prompt_bg, LAYOUT_ITEMPUSHPROMPTBG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componentRef, View view, int layoutId) {
        // An id that is not in the table yields 0, so the guard below makes this mapper return
        // null for layouts owned by other modules. Example: R.layout.specially_fragment_main gives
        // 2, and a root tagged layout/specially_fragment_main_0 then produces a
        // SpeciallyFragmentMainBindingImpl.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view carries a tag that names its layout. A known layout whose root has no
            // tag is rejected outright.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYORDERDETAIL: {
                    // The tag must name exactly this layout. On a mismatch, such as a view
                    // inflated from a different layout, the method throws instead of building a
                    // binding over the wrong view tree; every case below follows the same rule.
                    if ("layout/specially_activity_order_detail_0".equals(tag)) {
                        return new SpeciallyActivityOrderDetailBindingImpl(componentRef, view);
                    }
                    throw new IllegalArgumentException("The tag for specially_activity_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/specially_fragment_main_0".equals(tag)) {
                        return new SpeciallyFragmentMainBindingImpl(componentRef, view);
                    }
                    throw new IllegalArgumentException("The tag for specially_fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINITEMORDER: {
                    if ("layout/specially_fragment_main_item_order_0".equals(tag)) {
                        return new SpeciallyFragmentMainItemOrderBindingImpl(componentRef, view);
                    }
                    throw new IllegalArgumentException("The tag for specially_fragment_main_item_order is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINITEMORDERRUNNING: {
                    if ("layout/specially_fragment_main_item_order_running_0".equals(tag)) {
                        return new SpeciallyFragmentMainItemOrderRunningBindingImpl(componentRef, view);
                    }
                    throw new IllegalArgumentException("The tag for specially_fragment_main_item_order_running is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPUSHIMAGEBG: {
                    if ("layout/specially_item_push_image_bg_0".equals(tag)) {
                        return new SpeciallyItemPushImageBgBindingImpl(componentRef, view);
                    }
                    throw new IllegalArgumentException("The tag for specially_item_push_image_bg is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPUSHPROMPTBG: {
                    if ("layout/specially_item_push_prompt_bg_0".equals(tag)) {
                        return new SpeciallyItemPushPromptBgBindingImpl(componentRef, view);
                    }
                    throw new IllegalArgumentException("The tag for specially_item_push_prompt_bg is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are absent from the lookup table.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componentRef, View[] views, int layoutId) {
        // Multi-root bindings start from views[0], so a null or empty array returns null before
        // any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a known layout, only the first view's tag is checked, and a missing tag throws.
            // Apart from that throw, the method returns null whether or not the tag is present.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverses the tag check in getDataBinder by mapping a root tag string back to its
        // R.layout id. It returns 0 for a null tag or a tag this module does not know.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map value is a boxed Integer, so the null check avoids a NullPointerException on
        // unboxing when the tag belongs to another module.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in InnerBrLookup. For example, 1
        // gives "viewModel" and 37 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Five mappers: the base adapters library and four other cn.seldenor packages. The
        // framework consults them for layouts for which this mapper returns null.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.seldenor.common.DataBinderMapperImpl());
        result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
        result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
        result.add(new cn.seldenor.order.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Indexed by bindable variable id from 0 through 36 and read by convertBrIdToString. Entry
         * 0, "_all", is the data binding id meaning that every property of an object changed at
         * once.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(38);

        static {
            sKeys.put(0, "_all");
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
            sKeys.put(31, "specially_vm_order_detail");
            sKeys.put(32, "specially_fragment_main_item_order_running_bean");
            sKeys.put(33, "specially_item_push_prompt_bg");
            sKeys.put(34, "specially_fragment_main_item_order_bean");
            sKeys.put(35, "specially_vm_main");
            sKeys.put(36, "specially_item_push_image_bg");
        }
    }

    public static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder compares against. Each entry here
         * must therefore stay in step with its switch case and with its INTERNAL_LAYOUT_ID_LOOKUP
         * entry.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/specially_activity_order_detail_0", cn.seldenor.mspecially.R.layout.specially_activity_order_detail);
            sKeys.put("layout/specially_fragment_main_0", cn.seldenor.mspecially.R.layout.specially_fragment_main);
            sKeys.put("layout/specially_fragment_main_item_order_0", cn.seldenor.mspecially.R.layout.specially_fragment_main_item_order);
            sKeys.put("layout/specially_fragment_main_item_order_running_0", cn.seldenor.mspecially.R.layout.specially_fragment_main_item_order_running);
            sKeys.put("layout/specially_item_push_image_bg_0", cn.seldenor.mspecially.R.layout.specially_item_push_image_bg);
            sKeys.put("layout/specially_item_push_prompt_bg_0", cn.seldenor.mspecially.R.layout.specially_item_push_prompt_bg);
        }
    }
}
