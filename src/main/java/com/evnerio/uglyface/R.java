package com.evnerio.uglyface;

public final class R {
  private R() {}

  public static final class attr {
    public static final int bgDefault = 2130968728;

    public static final int bgSelected = 2130968729;

    public static final int colorTextDefault = 2130968885;

    public static final int colorTextSelected = 2130968886;

    public static final int dsv_orientation = 2130968997;

    public static final int maxAmplitude = 2130969388;

    public static final int maxSize = 2130969395;

    public static final int maxSpeed = 2130969396;

    public static final int minAmplitude = 2130969410;

    public static final int minSize = 2130969415;

    public static final int minSpeed = 2130969416;

    public static final int optRoundCardBackgroundColor = 2130969484;

    public static final int optRoundCardBottomEdges = 2130969485;

    public static final int optRoundCardCornerRadius = 2130969486;

    public static final int optRoundCardElevation = 2130969487;

    public static final int optRoundCardLeftBottomCorner = 2130969488;

    public static final int optRoundCardLeftEdges = 2130969489;

    public static final int optRoundCardLeftTopCorner = 2130969490;

    public static final int optRoundCardMaxElevation = 2130969491;

    public static final int optRoundCardPreventCornerOverlap = 2130969492;

    public static final int optRoundCardRightBottomCorner = 2130969493;

    public static final int optRoundCardRightEdges = 2130969494;

    public static final int optRoundCardRightTopCorner = 2130969495;

    public static final int optRoundCardTopEdges = 2130969496;

    public static final int optRoundCardUseCompatPadding = 2130969497;

    public static final int optRoundContentPadding = 2130969498;

    public static final int optRoundContentPaddingBottom = 2130969499;

    public static final int optRoundContentPaddingLeft = 2130969500;

    public static final int optRoundContentPaddingRight = 2130969501;

    public static final int optRoundContentPaddingTop = 2130969502;

    public static final int randomAlpha = 2130969558;

    public static final int snowCount = 2130969647;

    public static final int snowImage = 2130969648;

    private attr() {}
  }

  public static final class color {
    public static final int bg_collection = 2131099715;

    public static final int bg_dialog_delete = 2131099716;

    public static final int bg_discover = 2131099717;

    public static final int bg_effect = 2131099718;

    public static final int black = 2131099719;

    public static final int black_alpha_40 = 2131099720;

    public static final int black_alpha_70 = 2131099721;

    public static final int black_alpha_85 = 2131099722;

    public static final int color_bg_tab_bottom_effect_default = 2131099739;

    public static final int color_bg_tab_bottom_effect_selected = 2131099740;

    public static final int color_bg_tab_bottom_sheet_search_selected = 2131099741;

    public static final int color_bg_tab_bottom_sheet_search_unselected = 2131099742;

    public static final int color_bg_text_tab_selected = 2131099743;

    public static final int color_bg_text_tab_unselected = 2131099744;

    public static final int color_bottom_nav_selected = 2131099745;

    public static final int color_bottom_nav_selected_effect = 2131099746;

    public static final int color_bottom_nav_unselected = 2131099747;

    public static final int color_collection_text_select = 2131099748;

    public static final int color_empty_text = 2131099749;

    public static final int color_text_bottom_effect_default = 2131099750;

    public static final int color_text_bottom_effect_selected = 2131099751;

    public static final int color_text_dialog_delete = 2131099752;

    public static final int color_text_dialog_delete_delete = 2131099753;

    public static final int color_text_empty_discover = 2131099754;

    public static final int color_text_tab_bottom_sheet_search_selected = 2131099755;

    public static final int color_text_tab_bottom_sheet_search_unselected = 2131099756;

    public static final int color_text_tab_discover_unselected = 2131099757;

    public static final int color_text_tab_selected = 2131099758;

    public static final int color_text_tab_unselected = 2131099759;

    public static final int davys_grey = 2131099771;

    public static final int mindaro = 2131100351;

    public static final int opt_round_card_view_dark_background = 2131100410;

    public static final int opt_round_card_view_light_background = 2131100411;

    public static final int opt_round_card_view_shadow_end_color = 2131100412;

    public static final int opt_round_card_view_shadow_start_color = 2131100413;

    public static final int oxford_blue = 2131100414;

    public static final int persian_red = 2131100415;

    public static final int purple_200 = 2131100424;

    public static final int purple_500 = 2131100425;

    public static final int purple_700 = 2131100426;

    public static final int ripple_color = 2131100427;

    public static final int tab_text_selector_collection = 2131100440;

    public static final int teal_200 = 2131100441;

    public static final int teal_700 = 2131100442;

    public static final int white = 2131100499;

    public static final int white_alpha_30 = 2131100500;

    private color() {}
  }

  public static final class dimen {
    public static final int _0sdp = 2131165184;

    public static final int bottomBannerHeight = 2131166073;

    public static final int bottom_collection_more = 2131166074;

    public static final int bottom_navigation_bar_height = 2131166075;

    public static final int opt_round_card_view_compat_inset_shadow = 2131166741;

    public static final int opt_round_card_view_default_elevation = 2131166742;

    public static final int opt_round_card_view_default_radius = 2131166743;

    public static final int padding_rcv_collection_more = 2131166744;

    public static final int zero = 2131166759;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_border_effect_circle = 2131230985;

    public static final int bg_border_tab = 2131230986;

    public static final int bg_camera_corner = 2131230987;

    public static final int bg_circle_white = 2131230988;

    public static final int bg_circle_white_3sdp = 2131230989;

    public static final int bg_edit_text_search_disable = 2131230990;

    public static final int bg_edit_text_search_enable = 2131230991;

    public static final int bg_exporting_video = 2131230992;

    public static final int bg_gradient_bottom_shadow = 2131230993;

    public static final int bg_gradient_effect_camera_top = 2131230994;

    public static final int bg_hashtag_suggestion = 2131230995;

    public static final int bg_item_bottom_effect = 2131230996;

    public static final int bg_item_bottom_effect_favorite = 2131230997;

    public static final int bg_item_bottom_effect_selected = 2131230998;

    public static final int bg_item_bottom_effect_unselected = 2131230999;

    public static final int bg_my_playlist_tab = 2131231000;

    public static final int bg_no_internet = 2131231001;

    public static final int bg_selected_bottom_nav = 2131231002;

    public static final int bg_tab_collection = 2131231003;

    public static final int bg_text_favourite = 2131231004;

    public static final int bg_text_item_collection = 2131231005;

    public static final int bg_top_left_border_30dp = 2131231006;

    public static final int circular_progressbar = 2131231015;

    public static final int custom_cursor = 2131231035;

    public static final int effect_test_1 = 2131231041;

    public static final int ic_alert_smooth_device = 2131231123;

    public static final int ic_app_facebook = 2131231124;

    public static final int ic_app_instagram = 2131231125;

    public static final int ic_app_tiktok = 2131231126;

    public static final int ic_app_twitter = 2131231127;

    public static final int ic_back_black = 2131231129;

    public static final int ic_bottom_nav_bar_camera = 2131231130;

    public static final int ic_bottom_nav_bar_collection = 2131231131;

    public static final int ic_bottom_nav_bar_discovery = 2131231132;

    public static final int ic_bottom_nav_bar_effect = 2131231133;

    public static final int ic_bottom_polygon = 2131231134;

    public static final int ic_bottom_sheet_cancel = 2131231135;

    public static final int ic_bottom_sheet_scroll_down = 2131231136;

    public static final int ic_bottom_sheet_search = 2131231137;

    public static final int ic_bottom_sheet_search_heart = 2131231138;

    public static final int ic_camera = 2131231139;

    public static final int ic_camera_flash_off = 2131231140;

    public static final int ic_camera_flash_on = 2131231141;

    public static final int ic_camera_flip = 2131231142;

    public static final int ic_camera_timer = 2131231143;

    public static final int ic_camera_timer_10 = 2131231144;

    public static final int ic_camera_timer_3 = 2131231145;

    public static final int ic_camera_timer_5 = 2131231146;

    public static final int ic_cancel = 2131231147;

    public static final int ic_cancel_timer = 2131231148;

    public static final int ic_collection_delete = 2131231151;

    public static final int ic_collection_more = 2131231152;

    public static final int ic_collection_selected = 2131231153;

    public static final int ic_collection_share = 2131231154;

    public static final int ic_collection_unselected = 2131231155;

    public static final int ic_discover_favourite_off = 2131231156;

    public static final int ic_discover_favourite_on = 2131231157;

    public static final int ic_effect_1 = 2131231158;

    public static final int ic_effect_2 = 2131231159;

    public static final int ic_effect_3 = 2131231160;

    public static final int ic_effect_4 = 2131231161;

    public static final int ic_effect_5 = 2131231162;

    public static final int ic_effect_6 = 2131231163;

    public static final int ic_effect_7 = 2131231164;

    public static final int ic_effect_8 = 2131231165;

    public static final int ic_effect_9 = 2131231166;

    public static final int ic_effect_dicovery = 2131231167;

    public static final int ic_effect_none = 2131231168;

    public static final int ic_empty_discover_heart = 2131231169;

    public static final int ic_favorite_effect_off = 2131231170;

    public static final int ic_favorite_effect_on = 2131231171;

    public static final int ic_favorite_off = 2131231172;

    public static final int ic_favorite_on = 2131231173;

    public static final int ic_internet_restore = 2131231174;

    public static final int ic_launcher_background = 2131231176;

    public static final int ic_launcher_foreground = 2131231177;

    public static final int ic_loading_black = 2131231178;

    public static final int ic_no_internet = 2131231186;

    public static final int ic_preview_back = 2131231187;

    public static final int ic_preview_collapse = 2131231188;

    public static final int ic_preview_expand = 2131231189;

    public static final int ic_preview_pause = 2131231190;

    public static final int ic_preview_play = 2131231191;

    public static final int ic_preview_share = 2131231192;

    public static final int ic_preview_switch_off = 2131231193;

    public static final int ic_preview_switch_on = 2131231194;

    public static final int ic_search_empty = 2131231196;

    public static final int ic_splash_loading = 2131231197;

    public static final int ic_splash_logo = 2131231198;

    public static final int ic_splash_logo_text = 2131231199;

    public static final int ic_splash_snow = 2131231200;

    public static final int ic_start_btn_save = 2131231201;

    public static final int ic_stop_record_video = 2131231202;

    public static final int ic_tab_layout_collection_photo = 2131231203;

    public static final int ic_tab_layout_collection_video = 2131231204;

    public static final int ic_watermark = 2131231205;

    public static final int ripple_bg_border_9sdp = 2131231412;

    public static final int ripple_btn_exporting_cancel = 2131231413;

    public static final int ripple_grant_access = 2131231414;

    public static final int ripple_tab_bottom_effect_selected = 2131231415;

    public static final int ripple_tab_bottom_effect_unselected = 2131231416;

    public static final int ripple_tab_bottom_sheet_search_selected = 2131231417;

    public static final int ripple_tab_bottom_sheet_search_unselected = 2131231418;

    public static final int ripple_tab_collection_selected = 2131231419;

    public static final int ripple_tab_collection_unselected = 2131231420;

    public static final int ripple_tab_discover_selected = 2131231421;

    public static final int ripple_tab_discover_unselected = 2131231422;

    public static final int seekbar_border = 2131231423;

    public static final int seekbar_drawable = 2131231424;

    public static final int seekbar_progress = 2131231425;

    public static final int seekbar_thumb = 2131231426;

    public static final int tab_background_selector_collection = 2131231427;

    public static final int tab_selected_background_collection = 2131231428;

    public static final int v2_15_0 = 2131231622;

    public static final int v2_16_0 = 2131231623;

    private drawable() {}
  }

  public static final class font {
    public static final int brice_bold = 2131296256;

    public static final int brice_regular = 2131296257;

    public static final int brice_semi_bold = 2131296258;

    public static final int inter_extra_bold = 2131296259;

    private font() {}
  }

  public static final class id {
    public static final int action_collectionFragment_to_deleteDialog = 2131361853;

    public static final int action_collectionFragment_to_previewCollectionFragment = 2131361854;

    public static final int action_discoverFragment_to_previewDiscoverFragment = 2131361857;

    public static final int action_effectFragment_to_fakeFragment = 2131361859;

    public static final int action_effectFragment_to_searchEffectBottomSheet = 2131361860;

    public static final int action_effectFragment_to_watchAdsDialog = 2131361861;

    public static final int action_previewCollectionFragment_to_deleteDialog = 2131361868;

    public static final int action_splashFragment_to_effectFragment = 2131361870;

    public static final int ad_app_icon = 2131361874;

    public static final int ad_body = 2131361875;

    public static final int ad_call_to_action = 2131361876;

    public static final int ad_headline = 2131361879;

    public static final int ad_media = 2131361880;

    public static final int appBarDiscover = 2131361937;

    public static final int backgroundDialog = 2131361967;

    public static final int bannerHome = 2131361968;

    public static final int bg_dim = 2131361977;

    public static final int bg_empty = 2131361978;

    public static final int bg_loading = 2131361979;

    public static final int blurView = 2131361981;

    public static final int blurView_2 = 2131361982;

    public static final int bottom_more = 2131361984;

    public static final int bottom_nav = 2131361985;

    public static final int btn_cancel = 2131361992;

    public static final int btn_expand = 2131361993;

    public static final int btn_explore_effects = 2131361994;

    public static final int btn_play = 2131361995;

    public static final int btn_save_to_gallery = 2131361996;

    public static final int btn_select = 2131361997;

    public static final int btn_stop_record = 2131361998;

    public static final int camera_options = 2131362001;

    public static final int cl_alert_smooth_device = 2131362015;

    public static final int cl_bottom = 2131362016;

    public static final int cl_bottom_effect = 2131362017;

    public static final int cl_bottom_effect_root = 2131362018;

    public static final int cl_camera = 2131362019;

    public static final int cl_camera_options = 2131362020;

    public static final int cl_camera_recording = 2131362021;

    public static final int cl_count_down = 2131362022;

    public static final int cl_exporting = 2131362023;

    public static final int cl_internet_restored = 2131362024;

    public static final int cl_media_container = 2131362025;

    public static final int cl_no_internet = 2131362026;

    public static final int cl_search_bar = 2131362027;

    public static final int cl_search_effect_result = 2131362028;

    public static final int cl_search_normal = 2131362029;

    public static final int cl_search_tag_result = 2131362030;

    public static final int collectionFragment = 2131362036;

    public static final int container = 2131362041;

    public static final int container_2 = 2131362042;

    public static final int coordinatorLayoutDiscover = 2131362049;

    public static final int cvDialog = 2131362056;

    public static final int cv_camera = 2131362057;

    public static final int deleteDialog = 2131362065;

    public static final int discoverFragment = 2131362081;

    public static final int edt_search = 2131362094;

    public static final int effectFragment = 2131362095;

    public static final int fakeFragment = 2131362157;

    public static final int flTabs = 2131362171;

    public static final int fr_effect = 2131362177;

    public static final int fr_favorite = 2131362178;

    public static final int fr_gradient = 2131362179;

    public static final int fr_viewpager = 2131362180;

    public static final int horizontal = 2131362202;

    public static final int imgEffect = 2131362212;

    public static final int include_more_effect = 2131362213;

    public static final int include_needs_access = 2131362214;

    public static final int include_root = 2131362215;

    public static final int iv_alert_smooth_device = 2131362225;

    public static final int iv_back = 2131362226;

    public static final int iv_back_result = 2131362227;

    public static final int iv_bottom_polygon = 2131362228;

    public static final int iv_camera = 2131362229;

    public static final int iv_cancel = 2131362230;

    public static final int iv_collection = 2131362231;

    public static final int iv_delete = 2131362232;

    public static final int iv_discovery = 2131362233;

    public static final int iv_favorite = 2131362234;

    public static final int iv_internet_restored = 2131362235;

    public static final int iv_loading = 2131362236;

    public static final int iv_logo = 2131362237;

    public static final int iv_more = 2131362238;

    public static final int iv_my_photo = 2131362239;

    public static final int iv_no_internet = 2131362240;

    public static final int iv_preview = 2131362241;

    public static final int iv_preview_loading = 2131362242;

    public static final int iv_search = 2131362243;

    public static final int iv_select = 2131362244;

    public static final int iv_share = 2131362245;

    public static final int iv_temp = 2131362246;

    public static final int iv_temp_water_mark = 2131362247;

    public static final int iv_timer = 2131362248;

    public static final int iv_water_mark_player = 2131362249;

    public static final int ll_camera_option = 2131362264;

    public static final int ll_empty = 2131362265;

    public static final int nav_graph = 2131362498;

    public static final int nav_host_fragment = 2131362499;

    public static final int navigation = 2131362501;

    public static final int playerView = 2131362540;

    public static final int previewCollectionFragment = 2131362544;

    public static final int previewDiscoverFragment = 2131362545;

    public static final int preview_seek_bar = 2131362546;

    public static final int progressBar = 2131362550;

    public static final int progress_circular = 2131362551;

    public static final int rcv_bottom_effect = 2131362555;

    public static final int rcv_collection = 2131362556;

    public static final int rcv_discover = 2131362557;

    public static final int rcv_effect = 2131362558;

    public static final int rcv_hashtag_suggestion = 2131362559;

    public static final int rcv_result_effect_by_tag = 2131362560;

    public static final int rcv_search_tag = 2131362561;

    public static final int rcv_search_tag_result = 2131362562;

    public static final int rcv_select_camera_option = 2131362563;

    public static final int rcv_tag = 2131362564;

    public static final int recorderSurface = 2131362565;

    public static final int root_dialog = 2131362579;

    public static final int root_discover = 2131362580;

    public static final int root_fragment = 2131362581;

    public static final int save_to_gallery = 2131362590;

    public static final int searchEffectBottomSheet = 2131362600;

    public static final int selected_collection_View = 2131362627;

    public static final int smartRefreshLayout = 2131362640;

    public static final int space_bottom = 2131362648;

    public static final int splashFragment = 2131362653;

    public static final int tab_collection = 2131362683;

    public static final int tab_discover = 2131362684;

    public static final int tab_icon = 2131362685;

    public static final int tab_layout_text = 2131362686;

    public static final int tab_root = 2131362687;

    public static final int tab_title = 2131362688;

    public static final int tvTimeRecording = 2131362751;

    public static final int tv_content = 2131362752;

    public static final int tv_content_exporting = 2131362753;

    public static final int tv_duration = 2131362754;

    public static final int tv_favourite = 2131362755;

    public static final int tv_save_success = 2131362756;

    public static final int tv_select = 2131362757;

    public static final int tv_suggest = 2131362758;

    public static final int tv_time = 2131362759;

    public static final int tv_title = 2131362760;

    public static final int tv_water_mark = 2131362761;

    public static final int txtAd = 2131362762;

    public static final int v_black_line = 2131362769;

    public static final int vertical = 2131362770;

    public static final int viewBorder = 2131362772;

    public static final int view_block_recyclerview_camera_option = 2131362773;

    public static final int view_collapse_top = 2131362774;

    public static final int view_pager_effect = 2131362776;

    public static final int viewpager = 2131362781;

    public static final int viewpager_discover = 2131362782;

    public static final int viewpager_effect = 2131362783;

    public static final int watchAdsDialog = 2131362786;

    public static final int winter = 2131362789;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 2131558428;

    public static final int collection_tab_title = 2131558449;

    public static final int content_bottom_collection = 2131558450;

    public static final int content_bottom_navigation = 2131558451;

    public static final int content_camera_options = 2131558452;

    public static final int content_effect_screen_empty = 2131558453;

    public static final int content_fragment_result_preview = 2131558454;

    public static final int content_more_effect = 2131558455;

    public static final int dialog_delete = 2131558473;

    public static final int dialog_search_effect = 2131558474;

    public static final int dialog_watch_video_ads = 2131558475;

    public static final int fragment_child_bottom_effect = 2131558488;

    public static final int fragment_child_collection = 2131558489;

    public static final int fragment_child_discover = 2131558490;

    public static final int fragment_child_search_effect_bottom_sheet = 2131558491;

    public static final int fragment_collection = 2131558492;

    public static final int fragment_discover = 2131558493;

    public static final int fragment_effect = 2131558494;

    public static final int fragment_fake = 2131558495;

    public static final int fragment_preview_collection = 2131558496;

    public static final int fragment_preview_discover = 2131558497;

    public static final int fragment_splash = 2131558498;

    public static final int item_camera_capture_option = 2131558499;

    public static final int item_child_bottom_effect = 2131558500;

    public static final int item_child_discover = 2131558501;

    public static final int item_collection = 2131558502;

    public static final int item_collection_clone = 2131558503;

    public static final int item_discover_ads = 2131558505;

    public static final int item_hash_tag = 2131558506;

    public static final int item_hash_tag_suggestion_1 = 2131558507;

    public static final int item_main_bottom_effect = 2131558508;

    public static final int item_none_key_word_hash_tags = 2131558509;

    public static final int item_result_search_effect_by_tag_bottom_sheet = 2131558510;

    public static final int item_search_effect_bottom_sheet = 2131558511;

    public static final int tab_layout_collection_item = 2131558645;

    public static final int tab_layout_item = 2131558646;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_navigation = 2131689474;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 2131820544;

    private navigation() {}
  }

  public static final class raw {
    public static final int loading = 2131951627;

    public static final int temp = 2131951630;

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 2132017236;

    public static final int are_you_sure_want_to_ndelete_n_items = 2132017271;

    public static final int camera_permission_title = 2132017278;

    public static final int collection = 2132017286;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017287;

    public static final int content_dialog_permission = 2132017306;

    public static final int content_permission_content = 2132017307;

    public static final int default_web_client_id = 2132017309;

    public static final int delete_item = 2132017311;

    public static final int delete_items = 2132017312;

    public static final int discover = 2132017313;

    public static final int dsv_ex_msg_adapter_wrong_recycler = 2132017314;

    public static final int dsv_ex_msg_dont_set_lm = 2132017315;

    public static final int effect = 2132017333;

    public static final int experience_may_not_be_nsmooth_on_low_end_devices = 2132017389;

    public static final int explore_effects = 2132017390;

    public static final int exporting_video = 2132017391;

    public static final int facebook = 2132017395;

    public static final int fake = 2132017396;

    public static final int favourite = 2132017400;

    public static final int gcm_defaultSenderId = 2132017401;

    public static final int google_api_key = 2132017402;

    public static final int google_app_id = 2132017403;

    public static final int google_crash_reporting_api_key = 2132017404;

    public static final int google_storage_bucket = 2132017405;

    public static final int grant_access = 2132017406;

    public static final int instagram = 2132017409;

    public static final int internet_restored = 2132017410;

    public static final int no_internet_please_check_your_ninternet_connection_and_try_again = 2132017540;

    public static final int no_result_found = 2132017541;

    public static final int no_result_is_found = 2132017542;

    public static final int project_id = 2132017558;

    public static final int save_the_photo_successfully = 2132017566;

    public static final int save_the_video_successfully = 2132017567;

    public static final int save_to_collection = 2132017568;

    public static final int search_effect = 2132017569;

    public static final int select = 2132017574;

    public static final int storage_dialog_permission = 2132017595;

    public static final int tiktok = 2132017596;

    public static final int title_dialog_permission = 2132017597;

    public static final int title_dialog_watch_ads = 2132017598;

    public static final int tv_cancel = 2132017751;

    public static final int tv_delete = 2132017752;

    public static final int tv_space_slash = 2132017753;

    public static final int tv_watch = 2132017754;

    public static final int twitter = 2132017755;

    public static final int watermark = 2132017756;

    public static final int you_don_t_have_any_nfavorite_effects_yet = 2132017758;

    public static final int you_don_t_have_any_nfavorite_videos_yet = 2132017759;

    public static final int your_folder_is_empty = 2132017760;

    private string() {}
  }

  public static final class style {
    public static final int AdAttribution = 2132082688;

    public static final int BottomSheetDialog = 2132083004;

    public static final int BottomSheetDialogStyle = 2132083005;

    public static final int Brice_Bold = 2132083006;

    public static final int Brice_Regular = 2132083007;

    public static final int Brice_Semi_Bold = 2132083008;

    public static final int Inter_Extra_Bold = 2132083046;

    public static final int ItemBottomEffectAppearance = 2132083047;

    public static final int ItemDiscoverAppearance = 2132083048;

    public static final int MyCustomTabTextAppearance = 2132083071;

    public static final int OptRoundCardView = 2132083072;

    public static final int OptRoundCardView_Dark = 2132083073;

    public static final int OptRoundCardView_DayNight = 2132083074;

    public static final int OptRoundCardView_Light = 2132083075;

    public static final int ShapeAppearanceOverlay_MyApp_MaterialCardView = 2132083160;

    public static final int SnowCore = 2132083163;

    public static final int TextView_Cancel_Dialog_Delete = 2132083289;

    public static final int TextView_Content_Dialog_Delete = 2132083290;

    public static final int TextView_Delete_Dialog_Delete = 2132083291;

    public static final int TextView_Preview_Result = 2132083292;

    public static final int TextView_Title_Dialog_Delete = 2132083293;

    public static final int Theme_UglyFace = 2132083399;

    public static final int TopCornerCardView = 2132083511;

    public static final int circleImageView = 2132083884;

    public static final int rounded_corner = 2132083918;

    public static final int rounded_corner_empty = 2132083919;

    private style() {}
  }

  public static final class styleable {
    public static final int DiscreteScrollView_dsv_orientation = 0;

    public static final int MyTabLayout_bgDefault = 0;

    public static final int MyTabLayout_bgSelected = 1;

    public static final int MyTabLayout_colorTextDefault = 2;

    public static final int MyTabLayout_colorTextSelected = 3;

    public static final int OptRoundCardView_optRoundCardBackgroundColor = 0;

    public static final int OptRoundCardView_optRoundCardBottomEdges = 1;

    public static final int OptRoundCardView_optRoundCardCornerRadius = 2;

    public static final int OptRoundCardView_optRoundCardElevation = 3;

    public static final int OptRoundCardView_optRoundCardLeftBottomCorner = 4;

    public static final int OptRoundCardView_optRoundCardLeftEdges = 5;

    public static final int OptRoundCardView_optRoundCardLeftTopCorner = 6;

    public static final int OptRoundCardView_optRoundCardMaxElevation = 7;

    public static final int OptRoundCardView_optRoundCardPreventCornerOverlap = 8;

    public static final int OptRoundCardView_optRoundCardRightBottomCorner = 9;

    public static final int OptRoundCardView_optRoundCardRightEdges = 10;

    public static final int OptRoundCardView_optRoundCardRightTopCorner = 11;

    public static final int OptRoundCardView_optRoundCardTopEdges = 12;

    public static final int OptRoundCardView_optRoundCardUseCompatPadding = 13;

    public static final int OptRoundCardView_optRoundContentPadding = 14;

    public static final int OptRoundCardView_optRoundContentPaddingBottom = 15;

    public static final int OptRoundCardView_optRoundContentPaddingLeft = 16;

    public static final int OptRoundCardView_optRoundContentPaddingRight = 17;

    public static final int OptRoundCardView_optRoundContentPaddingTop = 18;

    public static final int WinterLayout_maxAmplitude = 0;

    public static final int WinterLayout_maxSize = 1;

    public static final int WinterLayout_maxSpeed = 2;

    public static final int WinterLayout_minAmplitude = 3;

    public static final int WinterLayout_minSize = 4;

    public static final int WinterLayout_minSpeed = 5;

    public static final int WinterLayout_randomAlpha = 6;

    public static final int WinterLayout_snowCount = 7;

    public static final int WinterLayout_snowImage = 8;

    public static final int[] DiscreteScrollView = new int[] {
      2130968997
    };

    public static final int[] MyTabLayout = new int[] {
      2130968728,
      2130968729,
      2130968885,
      2130968886
    };

    public static final int[] OptRoundCardView = new int[] {
      2130969484,
      2130969485,
      2130969486,
      2130969487,
      2130969488,
      2130969489,
      2130969490,
      2130969491,
      2130969492,
      2130969493,
      2130969494,
      2130969495,
      2130969496,
      2130969497,
      2130969498,
      2130969499,
      2130969500,
      2130969501,
      2130969502
    };

    public static final int[] WinterLayout = new int[] {
      2130969388,
      2130969395,
      2130969396,
      2130969410,
      2130969415,
      2130969416,
      2130969558,
      2130969647,
      2130969648
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132213761;

    public static final int data_extraction_rules = 2132213762;

    public static final int file_paths = 2132213763;

    public static final int remote_config_defaults = 2132213766;

    private xml() {}
  }
}
