package com.melvivex.bzfgx.aligames;

public final class R {
  public static final class attr {
  }
  public static final class dimen {
    public static final int huouniongame_center_margin_large=0x7f0b0000;
    public static final int huouniongame_center_margin_normal=0x7f0b0001;
    public static final int huouniongame_center_margin_small=0x7f0b0002;
    public static final int huouniongame_center_padding_large=0x7f0b0003;
    public static final int huouniongame_center_padding_normal=0x7f0b0004;
    public static final int huouniongame_center_padding_small=0x7f0b0005;
    public static final int huouniongame_center_share_icon_size=0x7f0b0006;
  }
  public static final class drawable {
    public static final int app_banner=0x7f040000;
    public static final int app_icon=0x7f040001;
    public static final int bg_loading_view=0x7f040002;
    public static final int huouniongame_center_apppro_bg=0x7f040003;
    public static final int huouniongame_center_btn_accent=0x7f040004;
    public static final int huouniongame_center_btn_accent_edge=0x7f040005;
    public static final int huouniongame_center_btn_border=0x7f040006;
    public static final int huouniongame_center_close=0x7f040007;
    public static final int huouniongame_center_close_black=0x7f040008;
    public static final int huouniongame_center_dialog_bg=0x7f040009;
    public static final int huouniongame_center_et_bg=0x7f04000a;
    public static final int huouniongame_center_input_bg=0x7f04000b;
    public static final int huouniongame_sdk_float_ic_action_cancel=0x7f04000c;
    public static final int huouniongame_sdk_float_ic_back=0x7f04000d;
    public static final int sdk_init_loading=0x7f04000e;
  }
  public static final class id {
    public static final int content=0x7f050000;
    public static final int huouniongame_center_dialog_active_code=0x7f050001;
    public static final int huouniongame_center_dialog_active_submit=0x7f050002;
    public static final int huouniongame_center_dialog_active_url=0x7f050003;
    public static final int huouniongame_center_dialog_app_p_accept_btn=0x7f050007;
    public static final int huouniongame_center_dialog_app_p_checkbox=0x7f050009;
    public static final int huouniongame_center_dialog_app_p_reject_btn=0x7f050006;
    public static final int huouniongame_center_dialog_exit_cancel=0x7f05000b;
    public static final int huouniongame_center_dialog_exit_confirm=0x7f05000c;
    public static final int huouniongame_center_dialog_exit_content=0x7f05000a;
    public static final int huouniongame_center_dialog_header_close=0x7f050005;
    public static final int huouniongame_center_dialog_header_title=0x7f050004;
    public static final int huouniongame_center_dialog_message_confirm=0x7f05000e;
    public static final int huouniongame_center_dialog_message_content=0x7f05000d;
    public static final int huouniongame_center_dialog_user_realname_RealID=0x7f050013;
    public static final int huouniongame_center_dialog_user_realname_close=0x7f050010;
    public static final int huouniongame_center_dialog_user_realname_explian=0x7f050011;
    public static final int huouniongame_center_dialog_user_realname_submit=0x7f050014;
    public static final int huouniongame_center_dialog_user_realname_title=0x7f05000f;
    public static final int huouniongame_center_dialog_user_realname_username=0x7f050012;
    public static final int huouniongame_center_iv_cancel=0x7f05001a;
    public static final int huouniongame_center_iv_return=0x7f050017;
    public static final int huouniongame_center_rl_root=0x7f050015;
    public static final int huouniongame_center_rl_top=0x7f050016;
    public static final int huouniongame_center_tv_back=0x7f050018;
    public static final int huouniongame_center_tv_charge_title=0x7f050019;
    public static final int huouniongame_center_wv_content=0x7f050008;
    public static final int imageID=0x7f050021;
    public static final int iv_icon=0x7f05001c;
    public static final int ll_btn=0x7f050022;
    public static final int ll_content=0x7f05001b;
    public static final int ll_webview=0x7f050023;
    public static final int tv_text=0x7f05001d;
    public static final int widget_toolbar_divider=0x7f050024;
  }
  public static final class layout {
    public static final int huouniongame_center_dialog_active=0x7f060000;
    public static final int huouniongame_center_dialog_app_protocol=0x7f060001;
    public static final int huouniongame_center_dialog_exit=0x7f060002;
    public static final int huouniongame_center_dialog_header=0x7f060003;
    public static final int huouniongame_center_dialog_message=0x7f060004;
    public static final int huouniongame_center_dialog_user_realname=0x7f060005;
    public static final int huouniongame_center_risk_activity_float_llq=0x7f060006;
    public static final int loading_view=0x7f060007;
    public static final int main=0x7f060008;
  }
  public static final class string {
    public static final int app_name=0x7f080000;
    public static final int game_view_content_description=0x7f080001;
    public static final int ok=0x7f080002;
  }
  public static final class style {
    public static final int BaseUnityTheme=0x7f090000;
    public static final int UnityThemeSelector=0x7f090001;
    public static final int UnityThemeSelector_Translucent=0x7f090002;
    public static final int huouniongame_center_appPro_dialog=0x7f090005;
    public static final int huouniongame_center_base_dialog=0x7f090004;
    public static final int huouniongame_center_base_edit_text=0x7f090008;
    public static final int huouniongame_center_base_text=0x7f090007;
    public static final int huouniongame_center_base_text_accent=0x7f09000b;
    public static final int huouniongame_center_base_text_black=0x7f09000c;
    public static final int huouniongame_center_base_text_singleLine=0x7f090009;
    public static final int huouniongame_center_base_text_small=0x7f09000a;
    public static final int huouniongame_center_dialog_animation=0x7f09000d;
    public static final int huouniongame_center_regular_text=0x7f090003;
    public static final int huouniongame_center_share_dialog=0x7f090006;
  }
  public static final class anim {
    public static final int huouniongame_center_dialog_enter=0x7f020000;
    public static final int huouniongame_center_dialog_exit=0x7f020001;
  }
  public static final class color {
    public static final int huouniongame_center_accent=0x7f030000;
    public static final int huouniongame_center_normal=0x7f030001;
    public static final int huouniongame_center_white=0x7f030002;
    public static final int huouniongame_sdk_black=0x7f030003;
  }
  public static final class xml {
    public static final int huouniongame_center_file_paths_public=0x7f0a0000;
    public static final int huouniongame_center_network_security_config=0x7f0a0001;
    public static final int network_security_config=0x7f0a0002;
    public static final int sdk_file_paths=0x7f0a0003;
  }
  public static final class mipmap {
    public static final int app_icon=0x7f070000;
    public static final int app_icon_round=0x7f070001;
  }
}
