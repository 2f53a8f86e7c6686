/*
 * Maps this module's layout resources to their data binding classes and back, through the
 * overrides of the androidx data binding mapper. A layout resource id is first turned into a small
 * local id from 1 to 41 by INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before the matching binding class is built. The reverse
 * direction, from a tag string to a resource id, goes through InnerLayoutIdLookup, and
 * InnerBrLookup turns numeric binding-variable ids into their names. collectDependencies names
 * three more mappers that the library can consult for layouts this class does not know.
 */
package com.bellano.module_person;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellano.module_person.databinding.DialogCannotReceiveCodeBindingImpl;
import com.bellano.module_person.databinding.DialogDeleteTipBindingImpl;
import com.bellano.module_person.databinding.DialogUpdateBindingImpl;
import com.bellano.module_person.databinding.PersonActivityFragmentBindingImpl;
import com.bellano.module_person.databinding.PersonDialogCannotReceiveCodeBindingImpl;
import com.bellano.module_person.databinding.PersonDialogServicetypeBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentAddBankcardBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentBankListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCarAuditBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationGuideBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentCertificationOneBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentClauseBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentEvaluateBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentFeedbackBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentInfoBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentMainBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentOrderDerectionBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentOrderListBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentRecommBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentRecommendBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentServicepointsBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentSettingBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentSettingUpdatepasswordBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentWalletBindingImpl;
import com.bellano.module_person.databinding.PersonFragmentWithdrawListBindingImpl;
import com.bellano.module_person.databinding.PersonItemActivityDescriptionBindingImpl;
import com.bellano.module_person.databinding.PersonItemCarBindingImpl;
import com.bellano.module_person.databinding.PersonItemMainBindingImpl;
import com.bellano.module_person.databinding.PersonItemRecommendBindingImpl;
import com.bellano.module_person.databinding.PersonLayoutMainTitleBindingImpl;
import com.bellano.module_person.databinding.PersonOrderGuideBindingImpl;
import com.bellano.module_person.databinding.PersonalCarListBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentBankcardListBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentBillingDetailsBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentCityNewBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentRechargeBindingImpl;
import com.bellano.module_person.databinding.PersonalFragmentWithdrawBindingImpl;
import com.bellano.module_person.databinding.PersonalItemRechargeBindingImpl;
import com.bellano.module_person.databinding.PersonalWithdrawmanagerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so all instances answer the same way, and the
 * three lookups plus the switch in getDataBinder must list the same 41 layouts for the two
 * directions of lookup to agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put; 0 therefore means "layout not in this module" in getDataBinder. Each constant appears
   * once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a case label in the switch, so a new
   * layout needs the next unused number in all three places.
   */
  public static final int LAYOUT_DIALOGCANNOTRECEIVECODE = 1;

  public static final int LAYOUT_DIALOGDELETETIP = 2;

  /**
   * This constant's name drops the "person_" prefix, but it is paired with the resource
   * person_dialog_update and the tag "layout/person_dialog_update_0", so search by resource name
   * rather than by constant name when tracing this layout.
   */
  public static final int LAYOUT_DIALOGUPDATE = 3;

  public static final int LAYOUT_PERSONACTIVITYFRAGMENT = 4;

  public static final int LAYOUT_PERSONDIALOGCANNOTRECEIVECODE = 5;

  public static final int LAYOUT_PERSONDIALOGSERVICETYPE = 6;

  public static final int LAYOUT_PERSONFRAGMENTADDBANKCARD = 7;

  public static final int LAYOUT_PERSONFRAGMENTBANKLIST = 8;

  public static final int LAYOUT_PERSONFRAGMENTCARAUDIT = 9;

  public static final int LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE = 10;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATION = 11;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE = 12;

  public static final int LAYOUT_PERSONFRAGMENTCERTIFICATIONONE = 13;

  public static final int LAYOUT_PERSONFRAGMENTCLAUSE = 14;

  public static final int LAYOUT_PERSONFRAGMENTEVALUATE = 15;

  public static final int LAYOUT_PERSONFRAGMENTFEEDBACK = 16;

  public static final int LAYOUT_PERSONFRAGMENTINFO = 17;

  public static final int LAYOUT_PERSONFRAGMENTMAIN = 18;

  public static final int LAYOUT_PERSONFRAGMENTORDERDERECTION = 19;

  public static final int LAYOUT_PERSONFRAGMENTORDERLIST = 20;

  public static final int LAYOUT_PERSONFRAGMENTRECOMM = 21;

  public static final int LAYOUT_PERSONFRAGMENTRECOMMEND = 22;

  public static final int LAYOUT_PERSONFRAGMENTSERVICEPOINTS = 23;

  public static final int LAYOUT_PERSONFRAGMENTSETTING = 24;

  public static final int LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD = 25;

  public static final int LAYOUT_PERSONFRAGMENTWALLET = 26;

  public static final int LAYOUT_PERSONFRAGMENTWITHDRAWLIST = 27;

  public static final int LAYOUT_PERSONITEMACTIVITYDESCRIPTION = 28;

  public static final int LAYOUT_PERSONITEMCAR = 29;

  public static final int LAYOUT_PERSONITEMMAIN = 30;

  public static final int LAYOUT_PERSONITEMRECOMMEND = 31;

  public static final int LAYOUT_PERSONLAYOUTMAINTITLE = 32;

  public static final int LAYOUT_PERSONORDERGUIDE = 33;

  public static final int LAYOUT_PERSONALCARLIST = 34;

  public static final int LAYOUT_PERSONALFRAGMENTBANKCARDLIST = 35;

  public static final int LAYOUT_PERSONALFRAGMENTBILLINGDETAILS = 36;

  public static final int LAYOUT_PERSONALFRAGMENTCITYNEW = 37;

  public static final int LAYOUT_PERSONALFRAGMENTRECHARGE = 38;

  public static final int LAYOUT_PERSONALFRAGMENTWITHDRAW = 39;

  public static final int LAYOUT_PERSONALITEMRECHARGE = 40;

  /**
   * The highest local id is 41, which matches the count of layouts and the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP below; a larger table only grows the arrays, it does not break
   * lookups.
   */
  public static final int LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT = 41;

  /**
   * Keyed by the R.layout resource id, whose values come from the build and are not fixed here,
   * and valued by the dense local ids above. The switch can therefore use compile-time constants
   * even though resource ids are not constants in this form.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table. A
    // repeated resource id would silently overwrite the earlier pairing, leaving one local id
    // unreachable through the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cannot_receive_code, LAYOUT_DIALOGCANNOTRECEIVECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_tip, LAYOUT_DIALOGDELETETIP);
        // This resource is paired with LAYOUT_DIALOGUPDATE, not with a constant carrying "person"
        // in its name; renaming the constant without updating this line and its case would send
        // the layout to null in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_activity_fragment, LAYOUT_PERSONACTIVITYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_dialog_cannot_receive_code, LAYOUT_PERSONDIALOGCANNOTRECEIVECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_dialog_servicetype, LAYOUT_PERSONDIALOGSERVICETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_add_bankcard, LAYOUT_PERSONFRAGMENTADDBANKCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_bank_list, LAYOUT_PERSONFRAGMENTBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_car_audit, LAYOUT_PERSONFRAGMENTCARAUDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_center_updatephone_one, LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_certification, LAYOUT_PERSONFRAGMENTCERTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_certification_guide, LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_certification_one, LAYOUT_PERSONFRAGMENTCERTIFICATIONONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_clause, LAYOUT_PERSONFRAGMENTCLAUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_evaluate, LAYOUT_PERSONFRAGMENTEVALUATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_feedback, LAYOUT_PERSONFRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_info, LAYOUT_PERSONFRAGMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_main, LAYOUT_PERSONFRAGMENTMAIN);
        // "derection" is spelled as it is in the resource name, and the same spelling is repeated
        // in the tag string and binding class name below, so all copies must change together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_order_derection, LAYOUT_PERSONFRAGMENTORDERDERECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_order_list, LAYOUT_PERSONFRAGMENTORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_recomm, LAYOUT_PERSONFRAGMENTRECOMM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_recommend, LAYOUT_PERSONFRAGMENTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_servicepoints, LAYOUT_PERSONFRAGMENTSERVICEPOINTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_setting, LAYOUT_PERSONFRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_setting_updatepassword, LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_wallet, LAYOUT_PERSONFRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_fragment_withdraw_list, LAYOUT_PERSONFRAGMENTWITHDRAWLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_activity_description, LAYOUT_PERSONITEMACTIVITYDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_car, LAYOUT_PERSONITEMCAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_main, LAYOUT_PERSONITEMMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_recommend, LAYOUT_PERSONITEMRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_layout_main_title, LAYOUT_PERSONLAYOUTMAINTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_order_guide, LAYOUT_PERSONORDERGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_car_list, LAYOUT_PERSONALCARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_bankcard_list, LAYOUT_PERSONALFRAGMENTBANKCARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_billing_details, LAYOUT_PERSONALFRAGMENTBILLINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_city_new, LAYOUT_PERSONALFRAGMENTCITYNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_recharge, LAYOUT_PERSONALFRAGMENTRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_withdraw, LAYOUT_PERSONALFRAGMENTWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_item_recharge, LAYOUT_PERSONALITEMRECHARGE);
        // Last of the 41 pairs; the two entries for cannot_receive_code layouts, with and without
        // the "person_" prefix, are separate resources with separate local ids 1 and 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_withdrawmanager_fragment, LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT);
  }

  /**
   * Returns the mappers the data binding library can also consult, so that a layout id this class
   * answers with null, or a tag it answers with 0, may still be resolved by one of them. A new
   * list is built on each call, holding three fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls that follow; adding a dependency only needs
    // another add line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Covers the library's own base adapters, whose binding-variable ids are shared across
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mappers of cn.seldenor.lbaidu and cn.seldenor.lpublic are created directly by class
    // name, so both classes must be on the classpath of this module for it to load.
    result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
    result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId equal to R.layout.person_item_car
   * gives local id 29, the view's tag must then be exactly "layout/person_item_car_0", and the
   * result is a new PersonItemCarBindingImpl wrapping that view and the given component. A layout
   * id unknown here returns null, which lets another mapper handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the key is absent, so any resource id outside these 41
    // becomes 0 here without throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The only way past this test is a local id from 1 to 41, and every one of those has a case
    // that either returns or throws, so the final return null is reached only for unknown layouts.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch so a view that was inflated without a tag fails the same
      // way for every layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is treated as a hard error rather than a null result, because the layout
        // id itself was recognised and the caller would otherwise get no binding for a layout this
        // module owns.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on the literal first, so a non-String tag simply
      // fails the comparison and reaches the throw with its value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCANNOTRECEIVECODE: {
          // The "_0" suffix is part of the expected string; a tag with a different suffix for the
          // same layout is rejected here, not matched loosely.
          if ("layout/dialog_cannot_receive_code_0".equals(tag)) {
            return new DialogCannotReceiveCodeBindingImpl(component, view);
          }
          // Throwing instead of returning null stops a binding class from being attached to a view
          // tree whose tag belongs to another layout or variant.
          throw new IllegalArgumentException("The tag for dialog_cannot_receive_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETETIP: {
          if ("layout/dialog_delete_tip_0".equals(tag)) {
            return new DialogDeleteTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_tip is invalid. Received: " + tag);
        }
        // The tag checked here is "layout/person_dialog_update_0" while the error text says
        // dialog_update, so the message does not show the full resource name that produced it.
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/person_dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONACTIVITYFRAGMENT: {
          if ("layout/person_activity_fragment_0".equals(tag)) {
            return new PersonActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_activity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONDIALOGCANNOTRECEIVECODE: {
          if ("layout/person_dialog_cannot_receive_code_0".equals(tag)) {
            return new PersonDialogCannotReceiveCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_dialog_cannot_receive_code is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONDIALOGSERVICETYPE: {
          if ("layout/person_dialog_servicetype_0".equals(tag)) {
            return new PersonDialogServicetypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_dialog_servicetype is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTADDBANKCARD: {
          if ("layout/person_fragment_add_bankcard_0".equals(tag)) {
            return new PersonFragmentAddBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_add_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTBANKLIST: {
          if ("layout/person_fragment_bank_list_0".equals(tag)) {
            return new PersonFragmentBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCARAUDIT: {
          if ("layout/person_fragment_car_audit_0".equals(tag)) {
            return new PersonFragmentCarAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_car_audit is invalid. Received: " + tag);
        }
        // The tag, binding class and resource name must all agree on "center_updatephone_one"; a
        // rename in one place makes valid views throw here.
        case  LAYOUT_PERSONFRAGMENTCENTERUPDATEPHONEONE: {
          if ("layout/person_fragment_center_updatephone_one_0".equals(tag)) {
            return new PersonFragmentCenterUpdatephoneOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_center_updatephone_one is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCERTIFICATION: {
          if ("layout/person_fragment_certification_0".equals(tag)) {
            return new PersonFragmentCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCERTIFICATIONGUIDE: {
          if ("layout/person_fragment_certification_guide_0".equals(tag)) {
            return new PersonFragmentCertificationGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_certification_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCERTIFICATIONONE: {
          if ("layout/person_fragment_certification_one_0".equals(tag)) {
            return new PersonFragmentCertificationOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_certification_one is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTCLAUSE: {
          if ("layout/person_fragment_clause_0".equals(tag)) {
            return new PersonFragmentClauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_clause is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTEVALUATE: {
          if ("layout/person_fragment_evaluate_0".equals(tag)) {
            return new PersonFragmentEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTFEEDBACK: {
          if ("layout/person_fragment_feedback_0".equals(tag)) {
            return new PersonFragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTINFO: {
          if ("layout/person_fragment_info_0".equals(tag)) {
            return new PersonFragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTMAIN: {
          if ("layout/person_fragment_main_0".equals(tag)) {
            return new PersonFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTORDERDERECTION: {
          if ("layout/person_fragment_order_derection_0".equals(tag)) {
            return new PersonFragmentOrderDerectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_order_derection is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTORDERLIST: {
          if ("layout/person_fragment_order_list_0".equals(tag)) {
            return new PersonFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_order_list is invalid. Received: " + tag);
        }
        // LAYOUT_PERSONFRAGMENTRECOMM (21) and LAYOUT_PERSONFRAGMENTRECOMMEND (22) are different
        // layouts whose tags differ only by the "end" suffix, and equals keeps them apart because
        // it needs the whole string to match.
        case  LAYOUT_PERSONFRAGMENTRECOMM: {
          if ("layout/person_fragment_recomm_0".equals(tag)) {
            return new PersonFragmentRecommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_recomm is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTRECOMMEND: {
          if ("layout/person_fragment_recommend_0".equals(tag)) {
            return new PersonFragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTSERVICEPOINTS: {
          if ("layout/person_fragment_servicepoints_0".equals(tag)) {
            return new PersonFragmentServicepointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_servicepoints is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTSETTING: {
          if ("layout/person_fragment_setting_0".equals(tag)) {
            return new PersonFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTSETTINGUPDATEPASSWORD: {
          if ("layout/person_fragment_setting_updatepassword_0".equals(tag)) {
            return new PersonFragmentSettingUpdatepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_setting_updatepassword is invalid. Received: " + tag);
        }
        // Same pattern as every other case: an exact tag match creates
        // PersonFragmentWalletBindingImpl, any other tag throws with the received value.
        case  LAYOUT_PERSONFRAGMENTWALLET: {
          if ("layout/person_fragment_wallet_0".equals(tag)) {
            return new PersonFragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONFRAGMENTWITHDRAWLIST: {
          if ("layout/person_fragment_withdraw_list_0".equals(tag)) {
            return new PersonFragmentWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_fragment_withdraw_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMACTIVITYDESCRIPTION: {
          if ("layout/person_item_activity_description_0".equals(tag)) {
            return new PersonItemActivityDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_activity_description is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMCAR: {
          if ("layout/person_item_car_0".equals(tag)) {
            return new PersonItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMMAIN: {
          if ("layout/person_item_main_0".equals(tag)) {
            return new PersonItemMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONITEMRECOMMEND: {
          if ("layout/person_item_recommend_0".equals(tag)) {
            return new PersonItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONLAYOUTMAINTITLE: {
          if ("layout/person_layout_main_title_0".equals(tag)) {
            return new PersonLayoutMainTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_layout_main_title is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONORDERGUIDE: {
          if ("layout/person_order_guide_0".equals(tag)) {
            return new PersonOrderGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_order_guide is invalid. Received: " + tag);
        }
        // From here on the resources use the "personal_" prefix instead of "person_", and the tag
        // strings follow the resource names exactly, prefix included.
        case  LAYOUT_PERSONALCARLIST: {
          if ("layout/personal_car_list_0".equals(tag)) {
            return new PersonalCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTBANKCARDLIST: {
          if ("layout/personal_fragment_bankcard_list_0".equals(tag)) {
            return new PersonalFragmentBankcardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_bankcard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTBILLINGDETAILS: {
          if ("layout/personal_fragment_billing_details_0".equals(tag)) {
            return new PersonalFragmentBillingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_billing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTCITYNEW: {
          if ("layout/personal_fragment_city_new_0".equals(tag)) {
            return new PersonalFragmentCityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_city_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTRECHARGE: {
          if ("layout/personal_fragment_recharge_0".equals(tag)) {
            return new PersonalFragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALFRAGMENTWITHDRAW: {
          if ("layout/personal_fragment_withdraw_0".equals(tag)) {
            return new PersonalFragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMRECHARGE: {
          if ("layout/personal_item_recharge_0".equals(tag)) {
            return new PersonalItemRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_recharge is invalid. Received: " + tag);
        }
        // Highest local id, 41; with this case all values that can come from
        // INTERNAL_LAYOUT_ID_LOOKUP are covered.
        case  LAYOUT_PERSONALWITHDRAWMANAGERFRAGMENT: {
          if ("layout/personal_withdrawmanager_fragment_0".equals(tag)) {
            return new PersonalWithdrawmanagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_withdrawmanager_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, so null here means "not
    // this module's layout".
    return null;
  }

  /**
   * Variant for layouts whose root is several views. A null or empty array gives null; otherwise
   * only the first view's tag is looked at, and for a known layout an untagged first view throws.
   * In every other path the method returns null, since none of the 41 layouts is built from this
   * array form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view carries the tag that is checked; the tags of the remaining views are
      // not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. Example:
   * "layout/person_fragment_wallet_0" returns R.layout.person_fragment_wallet, while null or any
   * string not in InnerLayoutIdLookup returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null keeps the "unknown" answer the same as for an unlisted tag, so callers
    // need only one check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; unboxing a missing entry directly would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Example: 22 gives
   * "main" and 0 gives "_all"; an id outside 0 to 25 is not in the table, and SparseArray.get
   * returns null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept as a nested class so its table is built only when sKeys is first touched, which by Java
   * class initialisation rules is the first convertBrIdToString call, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Holds 26 entries under keys 0 to 25; the initial capacity of 27 only sizes the backing
     * arrays and does not limit what can be stored.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 is named "_all", the entry at the bottom of the id range, followed by contiguous ids
      // up to 25.
      sKeys.put(0, "_all");
      // The names are stored as given, including ones with other modules' prefixes, because a
      // single numeric space of variable ids is used across all mappers listed in
      // collectDependencies.
      sKeys.put(1, "bd_vm_hot");
      sKeys.put(2, "baidu_vm_address");
      sKeys.put(3, "top");
      sKeys.put(4, "baidu_vm_main");
      sKeys.put(5, "item_baidu_vm_address");
      sKeys.put(6, "baidu_vm_map");
      sKeys.put(7, "activity_activity_center_item_bean");
      sKeys.put(8, "item_order_entity");
      sKeys.put(9, "item_withdraw_entity");
      sKeys.put(10, "callCarItemBean");
      sKeys.put(11, "item_payment_entity");
      sKeys.put(12, "item_orderprice_entity");
      sKeys.put(13, "item_record_entity");
      sKeys.put(14, "item_recharege_entity");
      sKeys.put(15, "model_withdraw");
      sKeys.put(16, "share_entity");
      sKeys.put(17, "vm_order_guide");
      sKeys.put(18, "car_entity");
      sKeys.put(19, "vm_cannot_receive_code");
      sKeys.put(20, "model");
      sKeys.put(21, "vm_update");
      sKeys.put(22, "main");
      sKeys.put(23, "share_description_entity");
      sKeys.put(24, "person_vm_servicetype");
      sKeys.put(25, "vm_recommend");
    }
  }

  /**
   * Also nested so its HashMap is filled only on the first getLayoutId call. Its keys must be the
   * very strings the switch in getDataBinder compares against, or a tag accepted by one direction
   * would be unknown to the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps all 41 tag strings to resource ids; the initial capacity of 41 only sizes the table,
     * and it still resizes as entries are added under HashMap's default load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is "layout/" plus the resource name plus "_0", the same form tested in
      // getDataBinder.
      sKeys.put("layout/dialog_cannot_receive_code_0", R.layout.dialog_cannot_receive_code);
      sKeys.put("layout/dialog_delete_tip_0", R.layout.dialog_delete_tip);
      // Keyed by the full resource name person_dialog_update, matching the string tested under
      // LAYOUT_DIALOGUPDATE rather than that constant's name.
      sKeys.put("layout/person_dialog_update_0", R.layout.person_dialog_update);
      sKeys.put("layout/person_activity_fragment_0", R.layout.person_activity_fragment);
      sKeys.put("layout/person_dialog_cannot_receive_code_0", R.layout.person_dialog_cannot_receive_code);
      sKeys.put("layout/person_dialog_servicetype_0", R.layout.person_dialog_servicetype);
      sKeys.put("layout/person_fragment_add_bankcard_0", R.layout.person_fragment_add_bankcard);
      sKeys.put("layout/person_fragment_bank_list_0", R.layout.person_fragment_bank_list);
      sKeys.put("layout/person_fragment_car_audit_0", R.layout.person_fragment_car_audit);
      sKeys.put("layout/person_fragment_center_updatephone_one_0", R.layout.person_fragment_center_updatephone_one);
      sKeys.put("layout/person_fragment_certification_0", R.layout.person_fragment_certification);
      sKeys.put("layout/person_fragment_certification_guide_0", R.layout.person_fragment_certification_guide);
      sKeys.put("layout/person_fragment_certification_one_0", R.layout.person_fragment_certification_one);
      sKeys.put("layout/person_fragment_clause_0", R.layout.person_fragment_clause);
      sKeys.put("layout/person_fragment_evaluate_0", R.layout.person_fragment_evaluate);
      sKeys.put("layout/person_fragment_feedback_0", R.layout.person_fragment_feedback);
      sKeys.put("layout/person_fragment_info_0", R.layout.person_fragment_info);
      sKeys.put("layout/person_fragment_main_0", R.layout.person_fragment_main);
      sKeys.put("layout/person_fragment_order_derection_0", R.layout.person_fragment_order_derection);
      sKeys.put("layout/person_fragment_order_list_0", R.layout.person_fragment_order_list);
      sKeys.put("layout/person_fragment_recomm_0", R.layout.person_fragment_recomm);
      sKeys.put("layout/person_fragment_recommend_0", R.layout.person_fragment_recommend);
      sKeys.put("layout/person_fragment_servicepoints_0", R.layout.person_fragment_servicepoints);
      sKeys.put("layout/person_fragment_setting_0", R.layout.person_fragment_setting);
      sKeys.put("layout/person_fragment_setting_updatepassword_0", R.layout.person_fragment_setting_updatepassword);
      sKeys.put("layout/person_fragment_wallet_0", R.layout.person_fragment_wallet);
      sKeys.put("layout/person_fragment_withdraw_list_0", R.layout.person_fragment_withdraw_list);
      sKeys.put("layout/person_item_activity_description_0", R.layout.person_item_activity_description);
      sKeys.put("layout/person_item_car_0", R.layout.person_item_car);
      sKeys.put("layout/person_item_main_0", R.layout.person_item_main);
      sKeys.put("layout/person_item_recommend_0", R.layout.person_item_recommend);
      sKeys.put("layout/person_layout_main_title_0", R.layout.person_layout_main_title);
      sKeys.put("layout/person_order_guide_0", R.layout.person_order_guide);
      sKeys.put("layout/personal_car_list_0", R.layout.personal_car_list);
      sKeys.put("layout/personal_fragment_bankcard_list_0", R.layout.personal_fragment_bankcard_list);
      sKeys.put("layout/personal_fragment_billing_details_0", R.layout.personal_fragment_billing_details);
      sKeys.put("layout/personal_fragment_city_new_0", R.layout.personal_fragment_city_new);
      sKeys.put("layout/personal_fragment_recharge_0", R.layout.personal_fragment_recharge);
      sKeys.put("layout/personal_fragment_withdraw_0", R.layout.personal_fragment_withdraw);
      sKeys.put("layout/personal_item_recharge_0", R.layout.personal_item_recharge);
      // Last entry; a layout added to INTERNAL_LAYOUT_ID_LOOKUP and the switch also needs a line
      // here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/personal_withdrawmanager_fragment_0", R.layout.personal_withdrawmanager_fragment);
    }
  }
}
