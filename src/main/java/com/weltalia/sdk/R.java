package com.weltalia.sdk;

public final class R {

    public static final class anim {
        public static final int huouniongame_center_dialog_enter = 2130771968;
        public static final int huouniongame_center_dialog_exit = 2130771969;
    }

    public static final class color {
        public static final int huouniongame_center_accent = 2130837504;
        public static final int huouniongame_center_normal = 2130837505;
        public static final int huouniongame_center_white = 2130837506;
        public static final int huouniongame_sdk_black = 2130837507;
    }

    public static final class dimen {
        public static final int huouniongame_center_margin_large = 2130903040;
        public static final int huouniongame_center_margin_normal = 2130903041;
        public static final int huouniongame_center_margin_small = 2130903042;
        public static final int huouniongame_center_padding_large = 2130903043;
        public static final int huouniongame_center_padding_normal = 2130903044;
        public static final int huouniongame_center_padding_small = 2130903045;
        public static final int huouniongame_center_share_icon_size = 2130903046;
    }

    public static final class drawable {
        public static final int huouniongame_center_apppro_bg = 2130968578;
        public static final int huouniongame_center_btn_accent = 2130968579;
        public static final int huouniongame_center_btn_accent_edge = 2130968580;
        public static final int huouniongame_center_btn_border = 2130968581;
        public static final int huouniongame_center_close = 2130968582;
        public static final int huouniongame_center_close_black = 2130968583;
        public static final int huouniongame_center_dialog_bg = 2130968584;
        public static final int huouniongame_center_et_bg = 2130968585;
        public static final int huouniongame_center_input_bg = 2130968586;
        public static final int huouniongame_sdk_float_ic_action_cancel = 2130968587;
        public static final int huouniongame_sdk_float_ic_back = 2130968588;
    }

    public static final class id {
        public static final int huo_sdk_iv_cancel = 2131034113;
        public static final int huo_sdk_iv_return = 2131034114;
        public static final int huo_sdk_rl_top = 2131034115;
        public static final int huo_sdk_tv_back = 2131034116;
        public static final int huo_sdk_tv_charge_title = 2131034117;
        public static final int huo_sdk_wv_content = 2131034118;
        public static final int huouniongame_center_dialog_active_code = 2131034119;
        public static final int huouniongame_center_dialog_active_submit = 2131034120;
        public static final int huouniongame_center_dialog_active_url = 2131034121;
        public static final int huouniongame_center_dialog_app_p_accept_btn = 2131034122;
        public static final int huouniongame_center_dialog_app_p_checkbox = 2131034123;
        public static final int huouniongame_center_dialog_app_p_reject_btn = 2131034124;
        public static final int huouniongame_center_dialog_exit_cancel = 2131034125;
        public static final int huouniongame_center_dialog_exit_confirm = 2131034126;
        public static final int huouniongame_center_dialog_exit_content = 2131034127;
        public static final int huouniongame_center_dialog_header_close = 2131034128;
        public static final int huouniongame_center_dialog_header_title = 2131034129;
        public static final int huouniongame_center_dialog_message_confirm = 2131034130;
        public static final int huouniongame_center_dialog_message_content = 2131034131;
        public static final int huouniongame_center_dialog_user_realname_RealID = 2131034132;
        public static final int huouniongame_center_dialog_user_realname_close = 2131034133;
        public static final int huouniongame_center_dialog_user_realname_explian = 2131034134;
        public static final int huouniongame_center_dialog_user_realname_submit = 2131034135;
        public static final int huouniongame_center_dialog_user_realname_title = 2131034136;
        public static final int huouniongame_center_dialog_user_realname_username = 2131034137;
        public static final int huouniongame_center_iv_cancel = 2131034138;
        public static final int huouniongame_center_iv_return = 2131034139;
        public static final int huouniongame_center_rl_root = 2131034140;
        public static final int huouniongame_center_rl_top = 2131034141;
        public static final int huouniongame_center_tv_back = 2131034142;
        public static final int huouniongame_center_tv_charge_title = 2131034143;
        public static final int huouniongame_center_wv_content = 2131034144;
        public static final int ll_btn = 2131034146;
        public static final int ll_webview = 2131034147;
        public static final int widget_toolbar_divider = 2131034148;
    }

    public static final class layout {
        public static final int huouniongame_center_dialog_active = 2131099648;
        public static final int huouniongame_center_dialog_app_protocol = 2131099649;
        public static final int huouniongame_center_dialog_exit = 2131099650;
        public static final int huouniongame_center_dialog_header = 2131099651;
        public static final int huouniongame_center_dialog_message = 2131099652;
        public static final int huouniongame_center_dialog_user_realname = 2131099653;
        public static final int huouniongame_center_risk_activity_float_llq = 2131099654;
        public static final int huouniongame_center_risk_activity_float_web = 2131099655;
    }

    public static final class style {
        public static final int huouniongame_center_appPro_dialog = 2131296259;
        public static final int huouniongame_center_base_dialog = 2131296260;
        public static final int huouniongame_center_base_edit_text = 2131296261;
        public static final int huouniongame_center_base_text = 2131296262;
        public static final int huouniongame_center_base_text_accent = 2131296263;
        public static final int huouniongame_center_base_text_black = 2131296264;
        public static final int huouniongame_center_base_text_singleLine = 2131296265;
        public static final int huouniongame_center_base_text_small = 2131296266;
        public static final int huouniongame_center_dialog_animation = 2131296267;
        public static final int huouniongame_center_regular_text = 2131296268;
        public static final int huouniongame_center_share_dialog = 2131296269;
    }

    public static final class xml {
        public static final int huouniongame_center_file_paths_public = 2131361792;
        public static final int huouniongame_center_network_security_config = 2131361793;
        public static final int network_security_config = 2131361794;
    }
}
