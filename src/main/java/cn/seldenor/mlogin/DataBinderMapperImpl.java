/*
 * Maps the login module's layout resource ids to their binding classes. getDataBinder first turns
 * a resource id into a local index from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the exact "layout/<name>_0" string and builds the matching
 * BindingImpl; an unknown id yields null, while a missing or mismatched tag throws. getLayoutId
 * runs the other way, from tag to resource id, and convertBrIdToString gives the name of a numeric
 * variable id. collectDependencies hands back two more mappers for the caller to use alongside
 * this one.
 */
package cn.seldenor.mlogin;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.seldenor.mlogin.databinding.DialogUserAgreementBindingImpl;
import cn.seldenor.mlogin.databinding.DialogUserAgreementDisagreeBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityAuthCodeBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityImageAuthBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityMainBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityPasswordBindingImpl;
import cn.seldenor.mlogin.databinding.LoginActivityPasswordSetBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not one of these layouts".
     */
    public static final int LAYOUT_DIALOGUSERAGREEMENT = 1;

    public static final int LAYOUT_DIALOGUSERAGREEMENTDISAGREE = 2;

    public static final int LAYOUT_LOGINACTIVITYAUTHCODE = 3;

    public static final int LAYOUT_LOGINACTIVITYIMAGEAUTH = 4;

    public static final int LAYOUT_LOGINACTIVITYMAIN = 5;

    public static final int LAYOUT_LOGINACTIVITYPASSWORD = 6;

    public static final int LAYOUT_LOGINACTIVITYPASSWORDSET = 7;

    /**
     * Sized for the seven layouts put in below; each value must be one of the LAYOUT_ constants
     * handled by the switch in getDataBinder.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mlogin.R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mlogin.R.layout.dialog_user_agreement_disagree, LAYOUT_DIALOGUSERAGREEMENTDISAGREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mlogin.R.layout.login_activity_auth_code, LAYOUT_LOGINACTIVITYAUTHCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mlogin.R.layout.login_activity_image_auth, LAYOUT_LOGINACTIVITYIMAGEAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mlogin.R.layout.login_activity_main, LAYOUT_LOGINACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mlogin.R.layout.login_activity_password, LAYOUT_LOGINACTIVITYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(cn.seldenor.mlogin.R.layout.login_activity_password_set, LAYOUT_LOGINACTIVITYPASSWORDSET);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.login_activity_main gives 5, while a resource id from another
        // module gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every layout here is matched by its root tag, so an untagged view fails at once
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGUSERAGREEMENT: {
                    // The tag must equal this exact string; any other tag, even one naming another
                    // layout of this module, throws IllegalArgumentException.
                    if ("layout/dialog_user_agreement_0".equals(tag)) {
                        return new DialogUserAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUSERAGREEMENTDISAGREE: {
                    if ("layout/dialog_user_agreement_disagree_0".equals(tag)) {
                        return new DialogUserAgreementDisagreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_user_agreement_disagree is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYAUTHCODE: {
                    if ("layout/login_activity_auth_code_0".equals(tag)) {
                        return new LoginActivityAuthCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_auth_code is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYIMAGEAUTH: {
                    if ("layout/login_activity_image_auth_0".equals(tag)) {
                        return new LoginActivityImageAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_image_auth is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYMAIN: {
                    if ("layout/login_activity_main_0".equals(tag)) {
                        return new LoginActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYPASSWORD: {
                    if ("layout/login_activity_password_0".equals(tag)) {
                        return new LoginActivityPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_password is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINACTIVITYPASSWORDSET: {
                    if ("layout/login_activity_password_set_0".equals(tag)) {
                        return new LoginActivityPasswordSetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for login_activity_password_set is invalid. Received: " + tag);
                }
            }
        }
        // Resource ids not in the lookup yield null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is done.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no layout has a multi-view case here, so a
            // known id with a tag still ends in null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry; unknown tags map to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids missing from the table; for example, 9 gives
        // "login_vm_password" and 20 gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity matches the two mappers added below.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
        return result;
    }

    /**
     * Numeric variable ids 0 to 14 and their names, with 0 standing for "_all".
     */
    public static class InnerBrLookup {
        public static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(16);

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
            sKeys.put(9, "login_vm_password");
            sKeys.put(10, "login_vm_password_set");
            sKeys.put(11, "vm_user_agreement");
            sKeys.put(12, "login_vm_image_auth");
            sKeys.put(13, "login_vm_auth_code");
            sKeys.put(14, "login_vm_main");
        }
    }

    /**
     * Tag strings mapped to resource ids; the keys are the same strings getDataBinder compares
     * tags against, so the two must be changed together.
     */
    public static class InnerLayoutIdLookup {
        public static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/dialog_user_agreement_0", cn.seldenor.mlogin.R.layout.dialog_user_agreement);
            sKeys.put("layout/dialog_user_agreement_disagree_0", cn.seldenor.mlogin.R.layout.dialog_user_agreement_disagree);
            sKeys.put("layout/login_activity_auth_code_0", cn.seldenor.mlogin.R.layout.login_activity_auth_code);
            sKeys.put("layout/login_activity_image_auth_0", cn.seldenor.mlogin.R.layout.login_activity_image_auth);
            sKeys.put("layout/login_activity_main_0", cn.seldenor.mlogin.R.layout.login_activity_main);
            sKeys.put("layout/login_activity_password_0", cn.seldenor.mlogin.R.layout.login_activity_password);
            sKeys.put("layout/login_activity_password_set_0", cn.seldenor.mlogin.R.layout.login_activity_password_set);
        }
    }
}
