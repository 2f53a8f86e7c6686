package cn.seldenor.lpublic;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.seldenor.lpublic.databinding.ActivityActivityCenterItemBindingImpl;
import cn.seldenor.lpublic.databinding.CertLayoutTopDialogBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemOrderBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemRecordBindingImpl;
import cn.seldenor.lpublic.databinding.PersonItemWithdrawBindingImpl;
import cn.seldenor.lpublic.databinding.PersonaItemPaymentSelectBindingImpl;
import cn.seldenor.lpublic.databinding.PublicCallcarRecycleMainOrderItemBindingImpl;
import cn.seldenor.lpublic.databinding.SpeciallyBilldetailItemBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    public static final int LAYOUT_ACTIVITYACTIVITYCENTERITEM = 1;

    public static final int LAYOUT_CERTLAYOUTTOPDIALOG = 2;

    public static final int LAYOUT_PERSONITEMORDER = 3;

    public static final int LAYOUT_PERSONITEMRECORD = 4;

    public static final int LAYOUT_PERSONITEMWITHDRAW = 5;

    public static final int LAYOUT_PERSONAITEMPAYMENTSELECT = 6;

    public static final int LAYOUT_PUBLICCALLCARRECYCLEMAINORDERITEM = 7;

    public static final int LAYOUT_SPECIALLYBILLDETAILITEM = 8;

    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.activity_activity_center_item, LAYOUT_ACTIVITYACTIVITYCENTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.cert_layout_top_dialog, LAYOUT_CERTLAYOUTTOPDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_order, LAYOUT_PERSONITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_record, LAYOUT_PERSONITEMRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.person_item_withdraw, LAYOUT_PERSONITEMWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.persona_item_payment_select, LAYOUT_PERSONAITEMPAYMENTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.public_callcar_recycle_main_order_item, LAYOUT_PUBLICCALLCARRECYCLEMAINORDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.lpublic.R.layout.specially_billdetail_item, LAYOUT_SPECIALLYBILLDETAILITEM);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACTIVITYCENTERITEM: {
                    if ("layout/activity_activity_center_item_0".equals(tag)) {
                        return new ActivityActivityCenterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_activity_center_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CERTLAYOUTTOPDIALOG: {
                    if ("layout/cert_layout_top_dialog_0".equals(tag)) {
                        return new CertLayoutTopDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_layout_top_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONITEMORDER: {
                    if ("layout/person_item_order_0".equals(tag)) {
                        return new PersonItemOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for person_item_order is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONITEMRECORD: {
                    if ("layout/person_item_record_0".equals(tag)) {
                        return new PersonItemRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for person_item_record is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONITEMWITHDRAW: {
                    if ("layout/person_item_withdraw_0".equals(tag)) {
                        return new PersonItemWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for person_item_withdraw is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONAITEMPAYMENTSELECT: {
                    if ("layout/persona_item_payment_select_0".equals(tag)) {
                        return new PersonaItemPaymentSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for persona_item_payment_select is invalid. Received: " + tag);
                }
                case  LAYOUT_PUBLICCALLCARRECYCLEMAINORDERITEM: {
                    if ("layout/public_callcar_recycle_main_order_item_0".equals(tag)) {
                        return new PublicCallcarRecycleMainOrderItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for public_callcar_recycle_main_order_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SPECIALLYBILLDETAILITEM: {
                    if ("layout/specially_billdetail_item_0".equals(tag)) {
                        return new SpeciallyBilldetailItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for specially_billdetail_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "orderItem");
            sKeys.put(3, "priceDetail");
            sKeys.put(4, "record");
            sKeys.put(5, "viewModel");
            sKeys.put(6, "withdrawItem");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/activity_activity_center_item_0", cn.seldenor.lpublic.R.layout.activity_activity_center_item);
            sKeys.put("layout/cert_layout_top_dialog_0", cn.seldenor.lpublic.R.layout.cert_layout_top_dialog);
            sKeys.put("layout/person_item_order_0", cn.seldenor.lpublic.R.layout.person_item_order);
            sKeys.put("layout/person_item_record_0", cn.seldenor.lpublic.R.layout.person_item_record);
            sKeys.put("layout/person_item_withdraw_0", cn.seldenor.lpublic.R.layout.person_item_withdraw);
            sKeys.put("layout/persona_item_payment_select_0", cn.seldenor.lpublic.R.layout.persona_item_payment_select);
            sKeys.put("layout/public_callcar_recycle_main_order_item_0", cn.seldenor.lpublic.R.layout.public_callcar_recycle_main_order_item);
            sKeys.put("layout/specially_billdetail_item_0", cn.seldenor.lpublic.R.layout.specially_billdetail_item);
        }
    }
}
