/* Stand-in for the Baidu Navi SDK (its internals are not served here): the resource ids of the
 * SDK's own resources, which are not shipped here (a library's R: ids assigned where it is built). */
package com.baidu.navisdk.embed;

public final class R {
    public static final class drawable {
        public static int nsdk_rr_pass_city_dot;
        public static int nsdk_rr_navi_road_dot;
        public static int nsdk_rr_service_dot_bg;
        public static int nsdk_rr_checkpoint_dot_bg;
        public static int nsdk_drawable_route_result_slide_bar_route_detail;
        public static int nsdk_drawable_route_result_slide_bar_illegal_camera;
        public static int nsdk_drawable_route_result_slide_bar_time;
        public static int nsdk_drawable_route_result_slide_bar_weather;
        public static int nsdk_drawable_route_result_slide_bar_parking;
        public static int nsdk_drawable_route_result_intelli_drive_weather_default;
        public static int nsdk_drawable_route_result_drive_suggest;
        public static int nsdk_drawable_route_result_back_to_map;
        public static int nsdk_route_result_intelli_drive_add_service_area;
        public static int nsdk_route_result_intelli_drive_add;
        public static int nsdk_route_result_intelli_drive_add_success;
        public static int nsdk_route_result_intelli_drive_right_arrow;
        public static int nsdk_route_result_intelli_drive_add_scenic_area;
        public static int nsdk_route_result_intelli_drive_add_scenic_area_unselected;
        public static int nsdk_route_result_intelli_drive_map_bubble_service;
    }

    public static final class layout {
        public static int nsdk_layout_ugc_report_navi_mayi_main_view;
        public static int nsdk_layout_ugc_report_navi_mayi_main_view_land;
        public static int nsdk_layout_ugc_report_navi_mayi_recycler_item;
        public static int nsdk_layout_ugc_report_navi_mayi_recycler_item_land;
    }

    public static final class id {
        public static int ugc_map_navi_content;
        public static int ugc_report_navi_mayi_recyclerview;
        public static int ugc_report_navi_mayi_item_iv;
        public static int ugc_report_navi_mayi_item_tv;
    }
}
