package cn.seldenor.apublic.cert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.apublic.cert.databinding.CertActivityBrandBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityBrandItemBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityBrandItemLetterBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityCarAddBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityCarAddSpecialBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityModelBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityModelItemBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityReauthDetailBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertActivityTrafficPayBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogBoolBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogColorBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogLicensePlateBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogLicensePlateItemCityBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogLicensePlateItemProvinceBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertDialogSeatsBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthFourBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthOneBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthThreeBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthTwoBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentReauthingBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentSetvicetypeItemBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsItemTrafficBindingImpl;
import cn.seldenor.apublic.cert.databinding.CertLayoutTop2BindingImpl;
import cn.seldenor.apublic.cert.databinding.CertLayoutTopBindingImpl;
import cn.seldenor.apublic.cert.databinding.PublicCertDialogCityBindingImpl;
import cn.seldenor.apublic.cert.databinding.PublicCertDialogTimePickerBindingImpl;
import cn.seldenor.apublic.cert.databinding.PublicCertFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int LAYOUT_CERTACTIVITYBRAND = 1;
    public static final int LAYOUT_CERTACTIVITYBRANDITEM = 2;
    public static final int LAYOUT_CERTACTIVITYBRANDITEMLETTER = 3;
    public static final int LAYOUT_CERTACTIVITYCARADD = 4;
    public static final int LAYOUT_CERTACTIVITYCARADDSPECIAL = 5;
    public static final int LAYOUT_CERTACTIVITYMODEL = 6;
    public static final int LAYOUT_CERTACTIVITYMODELITEM = 7;
    public static final int LAYOUT_CERTACTIVITYREAUTHDETAIL = 8;
    public static final int LAYOUT_CERTACTIVITYTRAFFICPAY = 9;
    public static final int LAYOUT_CERTDIALOGBOOL = 10;
    public static final int LAYOUT_CERTDIALOGCOLOR = 11;
    public static final int LAYOUT_CERTDIALOGLICENSEPLATE = 12;
    public static final int LAYOUT_CERTDIALOGLICENSEPLATEITEMCITY = 13;
    public static final int LAYOUT_CERTDIALOGLICENSEPLATEITEMPROVINCE = 14;
    public static final int LAYOUT_CERTDIALOGSEATS = 15;
    public static final int LAYOUT_CERTFRAGMENTAUTHFOUR = 16;
    public static final int LAYOUT_CERTFRAGMENTAUTHONE = 17;
    public static final int LAYOUT_CERTFRAGMENTAUTHTHREE = 18;
    public static final int LAYOUT_CERTFRAGMENTAUTHTWO = 19;
    public static final int LAYOUT_CERTFRAGMENTREAUTHING = 20;
    public static final int LAYOUT_CERTFRAGMENTSETVICETYPEITEM = 21;
    public static final int LAYOUT_CERTFRAGMENTTRAFFICOPERATIONS = 22;
    public static final int LAYOUT_CERTFRAGMENTTRAFFICOPERATIONSITEMTRAFFIC = 23;
    public static final int LAYOUT_CERTLAYOUTTOP = 24;
    public static final int LAYOUT_CERTLAYOUTTOP2 = 25;
    public static final int LAYOUT_PUBLICCERTDIALOGCITY = 26;
    public static final int LAYOUT_PUBLICCERTDIALOGTIMEPICKER = 27;
    public static final int LAYOUT_PUBLICCERTFRAGMENTMAIN = 28;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_brand, LAYOUT_CERTACTIVITYBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_brand_item, LAYOUT_CERTACTIVITYBRANDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_brand_item_letter, LAYOUT_CERTACTIVITYBRANDITEMLETTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_car_add, LAYOUT_CERTACTIVITYCARADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_car_add_special, LAYOUT_CERTACTIVITYCARADDSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_model, LAYOUT_CERTACTIVITYMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_model_item, LAYOUT_CERTACTIVITYMODELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_reauth_detail, LAYOUT_CERTACTIVITYREAUTHDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_activity_traffic_pay, LAYOUT_CERTACTIVITYTRAFFICPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_dialog_bool, LAYOUT_CERTDIALOGBOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_dialog_color, LAYOUT_CERTDIALOGCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_dialog_license_plate, LAYOUT_CERTDIALOGLICENSEPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_dialog_license_plate_item_city, LAYOUT_CERTDIALOGLICENSEPLATEITEMCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_dialog_license_plate_item_province, LAYOUT_CERTDIALOGLICENSEPLATEITEMPROVINCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_dialog_seats, LAYOUT_CERTDIALOGSEATS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_fragment_auth_four, LAYOUT_CERTFRAGMENTAUTHFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_fragment_auth_one, LAYOUT_CERTFRAGMENTAUTHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_fragment_auth_three, LAYOUT_CERTFRAGMENTAUTHTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_fragment_auth_two, LAYOUT_CERTFRAGMENTAUTHTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_fragment_reauthing, LAYOUT_CERTFRAGMENTREAUTHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_fragment_setvicetype_item, LAYOUT_CERTFRAGMENTSETVICETYPEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_fragment_traffic_operations, LAYOUT_CERTFRAGMENTTRAFFICOPERATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_fragment_traffic_operations_item_traffic, LAYOUT_CERTFRAGMENTTRAFFICOPERATIONSITEMTRAFFIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_layout_top, LAYOUT_CERTLAYOUTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cert_layout_top2, LAYOUT_CERTLAYOUTTOP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_cert_dialog_city, LAYOUT_PUBLICCERTDIALOGCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_cert_dialog_time_picker, LAYOUT_PUBLICCERTDIALOGTIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_cert_fragment_main, LAYOUT_PUBLICCERTFRAGMENTMAIN);
    }

    public static class BrKeyLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(41);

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
            sKeys.put(15, "cert_dialog_license_plate_item_city_bean");
            sKeys.put(16, "cert_vm_traffic_pay");
            sKeys.put(17, "cert_activity_brand_item_bean");
            sKeys.put(18, "cert_vm_color");
            sKeys.put(19, "cert_vm_reauth_detail");
            sKeys.put(20, "model");
            sKeys.put(21, "cert_activity_brand_item_letter_bean");
            sKeys.put(22, "cert_vm_reauth");
            sKeys.put(23, "cert_fragment_servicetype_item_bean");
            sKeys.put(24, "cert_vm_auth_two");
            sKeys.put(25, "cert_vm_city");
            sKeys.put(26, "cert_vm_main");
            sKeys.put(27, "cert_dialog_license_plate_bean");
            sKeys.put(28, "cert_vm_auth_three");
            sKeys.put(29, "cert_vm_bool");
            sKeys.put(30, "cert_vm_license_plate");
            sKeys.put(31, "cert_vm_auth_four");
            sKeys.put(32, "cert_vm_brand");
            sKeys.put(33, "cert_vm_model");
            sKeys.put(34, "cert_fragment_traffic_operations_item_traffic_bean");
            sKeys.put(35, "cert_activity_model_item_bean");
            sKeys.put(36, "cert_vm_seats");
            sKeys.put(37, "cert_vm_traffic_operations");
            sKeys.put(38, "cert_vm_auth_one");
            sKeys.put(39, "cert_vm_time_picker");
        }
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

        static {
            sKeys.put("layout/cert_activity_brand_0", R.layout.cert_activity_brand);
            sKeys.put("layout/cert_activity_brand_item_0", R.layout.cert_activity_brand_item);
            sKeys.put("layout/cert_activity_brand_item_letter_0", R.layout.cert_activity_brand_item_letter);
            sKeys.put("layout/cert_activity_car_add_0", R.layout.cert_activity_car_add);
            sKeys.put("layout/cert_activity_car_add_special_0", R.layout.cert_activity_car_add_special);
            sKeys.put("layout/cert_activity_model_0", R.layout.cert_activity_model);
            sKeys.put("layout/cert_activity_model_item_0", R.layout.cert_activity_model_item);
            sKeys.put("layout/cert_activity_reauth_detail_0", R.layout.cert_activity_reauth_detail);
            sKeys.put("layout/cert_activity_traffic_pay_0", R.layout.cert_activity_traffic_pay);
            sKeys.put("layout/cert_dialog_bool_0", R.layout.cert_dialog_bool);
            sKeys.put("layout/cert_dialog_color_0", R.layout.cert_dialog_color);
            sKeys.put("layout/cert_dialog_license_plate_0", R.layout.cert_dialog_license_plate);
            sKeys.put("layout/cert_dialog_license_plate_item_city_0", R.layout.cert_dialog_license_plate_item_city);
            sKeys.put("layout/cert_dialog_license_plate_item_province_0", R.layout.cert_dialog_license_plate_item_province);
            sKeys.put("layout/cert_dialog_seats_0", R.layout.cert_dialog_seats);
            sKeys.put("layout/cert_fragment_auth_four_0", R.layout.cert_fragment_auth_four);
            sKeys.put("layout/cert_fragment_auth_one_0", R.layout.cert_fragment_auth_one);
            sKeys.put("layout/cert_fragment_auth_three_0", R.layout.cert_fragment_auth_three);
            sKeys.put("layout/cert_fragment_auth_two_0", R.layout.cert_fragment_auth_two);
            sKeys.put("layout/cert_fragment_reauthing_0", R.layout.cert_fragment_reauthing);
            sKeys.put("layout/cert_fragment_setvicetype_item_0", R.layout.cert_fragment_setvicetype_item);
            sKeys.put("layout/cert_fragment_traffic_operations_0", R.layout.cert_fragment_traffic_operations);
            sKeys.put("layout/cert_fragment_traffic_operations_item_traffic_0", R.layout.cert_fragment_traffic_operations_item_traffic);
            sKeys.put("layout/cert_layout_top_0", R.layout.cert_layout_top);
            sKeys.put("layout/cert_layout_top2_0", R.layout.cert_layout_top2);
            sKeys.put("layout/public_cert_dialog_city_0", R.layout.public_cert_dialog_city);
            sKeys.put("layout/public_cert_dialog_time_picker_0", R.layout.public_cert_dialog_time_picker);
            sKeys.put("layout/public_cert_fragment_main_0", R.layout.public_cert_fragment_main);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CERTACTIVITYBRAND: {
                    if ("layout/cert_activity_brand_0".equals(tag)) {
                        return new CertActivityBrandBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_brand is invalid. Received: " + tag);
                }
                case LAYOUT_CERTACTIVITYBRANDITEM: {
                    if ("layout/cert_activity_brand_item_0".equals(tag)) {
                        return new CertActivityBrandItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_brand_item is invalid. Received: " + tag);
                }
                case LAYOUT_CERTACTIVITYBRANDITEMLETTER: {
                    if ("layout/cert_activity_brand_item_letter_0".equals(tag)) {
                        return new CertActivityBrandItemLetterBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_brand_item_letter is invalid. Received: " + tag);
                }
                case LAYOUT_CERTACTIVITYCARADD: {
                    if ("layout/cert_activity_car_add_0".equals(tag)) {
                        return new CertActivityCarAddBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_car_add is invalid. Received: " + tag);
                }
                case LAYOUT_CERTACTIVITYCARADDSPECIAL: {
                    if ("layout/cert_activity_car_add_special_0".equals(tag)) {
                        return new CertActivityCarAddSpecialBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_car_add_special is invalid. Received: " + tag);
                }
                case LAYOUT_CERTACTIVITYMODEL: {
                    if ("layout/cert_activity_model_0".equals(tag)) {
                        return new CertActivityModelBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_model is invalid. Received: " + tag);
                }
                case LAYOUT_CERTACTIVITYMODELITEM: {
                    if ("layout/cert_activity_model_item_0".equals(tag)) {
                        return new CertActivityModelItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_model_item is invalid. Received: " + tag);
                }
                case LAYOUT_CERTACTIVITYREAUTHDETAIL: {
                    if ("layout/cert_activity_reauth_detail_0".equals(tag)) {
                        return new CertActivityReauthDetailBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_reauth_detail is invalid. Received: " + tag);
                }
                case LAYOUT_CERTACTIVITYTRAFFICPAY: {
                    if ("layout/cert_activity_traffic_pay_0".equals(tag)) {
                        return new CertActivityTrafficPayBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_activity_traffic_pay is invalid. Received: " + tag);
                }
                case LAYOUT_CERTDIALOGBOOL: {
                    if ("layout/cert_dialog_bool_0".equals(tag)) {
                        return new CertDialogBoolBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_dialog_bool is invalid. Received: " + tag);
                }
                case LAYOUT_CERTDIALOGCOLOR: {
                    if ("layout/cert_dialog_color_0".equals(tag)) {
                        return new CertDialogColorBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_dialog_color is invalid. Received: " + tag);
                }
                case LAYOUT_CERTDIALOGLICENSEPLATE: {
                    if ("layout/cert_dialog_license_plate_0".equals(tag)) {
                        return new CertDialogLicensePlateBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_dialog_license_plate is invalid. Received: " + tag);
                }
                case LAYOUT_CERTDIALOGLICENSEPLATEITEMCITY: {
                    if ("layout/cert_dialog_license_plate_item_city_0".equals(tag)) {
                        return new CertDialogLicensePlateItemCityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_dialog_license_plate_item_city is invalid. Received: " + tag);
                }
                case LAYOUT_CERTDIALOGLICENSEPLATEITEMPROVINCE: {
                    if ("layout/cert_dialog_license_plate_item_province_0".equals(tag)) {
                        return new CertDialogLicensePlateItemProvinceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_dialog_license_plate_item_province is invalid. Received: " + tag);
                }
                case LAYOUT_CERTDIALOGSEATS: {
                    if ("layout/cert_dialog_seats_0".equals(tag)) {
                        return new CertDialogSeatsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_dialog_seats is invalid. Received: " + tag);
                }
                case LAYOUT_CERTFRAGMENTAUTHFOUR: {
                    if ("layout/cert_fragment_auth_four_0".equals(tag)) {
                        return new CertFragmentAuthFourBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_fragment_auth_four is invalid. Received: " + tag);
                }
                case LAYOUT_CERTFRAGMENTAUTHONE: {
                    if ("layout/cert_fragment_auth_one_0".equals(tag)) {
                        return new CertFragmentAuthOneBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_fragment_auth_one is invalid. Received: " + tag);
                }
                case LAYOUT_CERTFRAGMENTAUTHTHREE: {
                    if ("layout/cert_fragment_auth_three_0".equals(tag)) {
                        return new CertFragmentAuthThreeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_fragment_auth_three is invalid. Received: " + tag);
                }
                case LAYOUT_CERTFRAGMENTAUTHTWO: {
                    if ("layout/cert_fragment_auth_two_0".equals(tag)) {
                        return new CertFragmentAuthTwoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_fragment_auth_two is invalid. Received: " + tag);
                }
                case LAYOUT_CERTFRAGMENTREAUTHING: {
                    if ("layout/cert_fragment_reauthing_0".equals(tag)) {
                        return new CertFragmentReauthingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_fragment_reauthing is invalid. Received: " + tag);
                }
                case LAYOUT_CERTFRAGMENTSETVICETYPEITEM: {
                    if ("layout/cert_fragment_setvicetype_item_0".equals(tag)) {
                        return new CertFragmentSetvicetypeItemBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_fragment_setvicetype_item is invalid. Received: " + tag);
                }
                case LAYOUT_CERTFRAGMENTTRAFFICOPERATIONS: {
                    if ("layout/cert_fragment_traffic_operations_0".equals(tag)) {
                        return new CertFragmentTrafficOperationsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_fragment_traffic_operations is invalid. Received: " + tag);
                }
                case LAYOUT_CERTFRAGMENTTRAFFICOPERATIONSITEMTRAFFIC: {
                    if ("layout/cert_fragment_traffic_operations_item_traffic_0".equals(tag)) {
                        return new CertFragmentTrafficOperationsItemTrafficBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_fragment_traffic_operations_item_traffic is invalid. Received: " + tag);
                }
                case LAYOUT_CERTLAYOUTTOP: {
                    if ("layout/cert_layout_top_0".equals(tag)) {
                        return new CertLayoutTopBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_layout_top is invalid. Received: " + tag);
                }
                case LAYOUT_CERTLAYOUTTOP2: {
                    if ("layout/cert_layout_top2_0".equals(tag)) {
                        return new CertLayoutTop2BindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for cert_layout_top2 is invalid. Received: " + tag);
                }
                case LAYOUT_PUBLICCERTDIALOGCITY: {
                    if ("layout/public_cert_dialog_city_0".equals(tag)) {
                        return new PublicCertDialogCityBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for public_cert_dialog_city is invalid. Received: " + tag);
                }
                case LAYOUT_PUBLICCERTDIALOGTIMEPICKER: {
                    if ("layout/public_cert_dialog_time_picker_0".equals(tag)) {
                        return new PublicCertDialogTimePickerBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for public_cert_dialog_time_picker is invalid. Received: " + tag);
                }
                case LAYOUT_PUBLICCERTFRAGMENTMAIN: {
                    if ("layout/public_cert_fragment_main_0".equals(tag)) {
                        return new PublicCertFragmentMainBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for public_cert_fragment_main is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) return null;
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrKeyLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.seldenor.common.DataBinderMapperImpl());
        result.add(new cn.seldenor.lbaidu.DataBinderMapperImpl());
        result.add(new cn.seldenor.lpublic.DataBinderMapperImpl());
        return result;
    }
}
