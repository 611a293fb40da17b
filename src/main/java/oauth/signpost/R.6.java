package oauth.signpost;

public final class R {
	
	public static final class string {
		public static final int check_update=2131165254;
		public static final int comfirm_cash_money=2131165807;
		public static final int close_recharge=2131165792;
		public static final int config_net_state=2131165809; 
		
		public static final int daily=2131165318;
		 
		public static final int default_name=2131165559;
		
		public static final int emp_data=2131165927;
		 
		public static final int fail=2131165930;
		
		public static final int go_game=2131165940;
		 
		public static final int go_teach=2131165939;
		 
		public static final int gree_button_cancel=2131165191;
		 
		public static final int gree_button_install=2131165220;
		 
		public static final int gree_button_ok=2131165190;
		 
		public static final int gree_button_update=2131165221;
		 
		public static final int gree_buy_cancel=2131166108;
		 
		public static final int hello=2131165189;
		 
		public static final int json_err=2131165928;
		
		public static final int loading=2131165314;
		 
		public static final int loading_data=2131165316;
		
		/**
		 * get score fail
		 */
		public static final int get_profile_score_fail=2131166099;
		/**
		 * get rankings failed
		 */
		public static final int get_rankings_failed=2131166098;
		/**
		 * load profile icon failed
		 */
		public static final int load_profile_icon_failed=2131166077;
		public static final int market_room_boyaacache_less=2131165786;	
		public static final int joinservicefee=2131165838;
		
		public static final int cjc=2131165415;
		
		public static final int common_game=2131165419;
		
		public static final int common_language_1=2131165499;
		public static final int common_language_10=2131165508;
		public static final int common_language_2=2131165500;
		public static final int common_language_3=2131165501;
		public static final int common_language_4=2131165502;
		public static final int common_language_5=2131165503;
		public static final int common_language_6=2131165504;
		public static final int common_language_7=2131165505;
		public static final int common_language_8=2131165506;
		public static final int common_language_9=2131165507;
		public static final int common_language_menu=2131165496;
		
		public static final int complete=2131165296;
		
		public static final int csf=2131165422;
		
		public static final int day1=2131165279;
		public static final int day1_=2131165285;
		public static final int day2=2131165280;
		public static final int day2_=2131165286;
		public static final int day3=2131165281;
		public static final int day3_=2131165287;
		public static final int day4=2131165282;
		public static final int day4_=2131165288;
		public static final int day5=2131165283;
		public static final int day5_=2131165289;
		public static final int day6=2131165284;
		public static final int day6_=2131165290;
		
		public static final int dxmz=2131165410;
		
		public static final int fj=2131165401;
		
		public static final int fwf=2131165423;
		
		public static final int gree_content_notification_icon=2131165232;
		public static final int gree_greesso_searching=2131165222;
		public static final int gree_total=2131165315;
		
		public static final int gree_dashboard_menu_reload=2131165223;
		public static final int gree_dashboard_menu_reload_universal_menu=2131165228;
		public static final int gree_dashboard_menu_settings=2131165224;
		public static final int gree_dialog_title_invite=2131165200;
		public static final int gree_dialog_title_request=2131165199;
		public static final int gree_dialog_title_share=2131165198;
		public static final int gree_error_oauth_auth_message=2131165194;
		public static final int gree_error_oauth_comm_message=2131165196;
		public static final int gree_error_oauth_expect_message=2131165195;
		public static final int gree_error_oauth_sign_message=2131165193;
		public static final int gree_error_oauth_title=2131165192;
		public static final int gree_internet_connect_failure=2131165234;
		public static final int gree_missing_sdcard_message=2131165214;
		public static final int gree_notification_board_title=2131165216;
		public static final int gree_notification_logged=2131165197;
		public static final int gree_posting_cancel_dialog_message=2131165203;
		public static final int gree_posting_discard_image_message=2131165204;
		public static final int gree_posting_form_text_hint=2131165209;
		public static final int gree_posting_form_text_label=2131165208;
		public static final int gree_posting_form_text_letter_count=2131165247;
		public static final int gree_posting_form_title_hint=2131165207;
		public static final int gree_posting_form_title_label=2131165206;
		public static final int gree_posting_hint_message=2131165201;
		public static final int gree_posting_no_emoji_message=2131165205;
		public static final int gree_posting_send_label=2131165202;
		public static final int gree_pull_to_refresh_last_update=2131165233;
		public static final int gree_pull_to_refresh_pull_label=2131165185;
		public static final int gree_pull_to_refresh_refreshing_label=2131165187;
		public static final int gree_pull_to_refresh_release_label=2131165186;
		public static final int gree_pull_to_refresh_tap_label=2131165188;
		public static final int gree_sdk_static_error_page_button=2131165237;
		public static final int gree_sdk_static_error_page_lang_tag=2131165236;
		public static final int gree_sdk_static_error_page_message_default=2131165235;
		public static final int gree_subbrowser_menu_back=2131165225;
		public static final int gree_subbrowser_menu_close=2131165229;
		public static final int gree_subbrowser_menu_forward=2131165226;
		public static final int gree_subbrowser_menu_reload=2131165227;
		public static final int gree_thumbnail_progress_message=2131165215;
		public static final int gree_tutorial_universalmenu_message=2131165238;
		public static final int gree_uploader_camera=2131165210;
		public static final int gree_uploader_gallery=2131165211;
		public static final int gree_uploader_selection_dialog_title=2131165213;
		public static final int gree_uploader_unselect=2131165212;
		
		public static final int gree_emoji_label1=2131165239;
		public static final int gree_emoji_label2=2131165240;
		public static final int gree_emoji_label3=2131165241;
		public static final int gree_emoji_label4=2131165242;
		public static final int gree_emoji_label5=2131165243;
		public static final int gree_emoji_label6=2131165244;
		public static final int gree_emoji_label7=2131165245;
		public static final int gree_emoji_label8=2131165246;
		public static final int gree_empty_label=2131165249;
		public static final int gree_mood_letter_count=2131165248;
		
		public static final int help_test=2131165861;
		public static final int help_ui_introduction=2131165913;
		public static final int help_ui_introduction_2=2131165914;
		public static final int help_ui_introduction_3=2131165915;
		public static final int help_ui_introduction_4=2131165916;
		public static final int help_ui_introduction_5=2131165917;
		public static final int help_ui_introduction_6=2131165918;
		public static final int help_ui_introduction_7=2131165919;
		public static final int help_ui_introduction_8=2131165920;
		public static final int help_ui_introduction_9=2131165921;
		
		public static final int ksks=2131165409;	
		
		/**
		 * daily task
		 */
		public static final int daily_tasks=2131165291;
		/**
		 * daily task
		 */
		public static final int daily_task_list=2131165292;
		/**
		 * daily describle
		 */
		public static final int describe=2131165293;
		/**
		 * incomplete
		 */
		public static final int incomplete=2131165297;
		/**
		 * daily
		 */
		public static final int day=2131165392;
		public static final int common_language_11=2131165509;
		public static final int common_language_12=2131165510;
		public static final int common_language_13=2131166089;
		public static final int common_language_14=2131166090;
		public static final int common_language_15=2131166091;
		public static final int common_language_16=2131166092;
		/**
		 * 排行榜
		 */
		public static final int function_leaderboard = 2131165251;
		public static final int function_winrate = 2131165815;
		public static final int function_winrate_text = 2131165816;
		public static final int function_bestcards = 2131165817;
		public static final int function_messages = 2131165818;
		public static final int function_friends = 2131165819;
		public static final int function_community = 2131165820;
		public static final int function_market = 2131165821;
		public static final int function_help = 2131165822;
		public static final int function_setting = 2131165823;	
		public static final int first_award = 2131165835;
		
		
		public static final int help_subject = 2131165643;
		public static final int everyone = 2131166072;
		public static final int friends = 2131166071;
		public static final int eliminated = 2131166084;
		public static final  int game_wait = 2131165365;
		
		public static final int function_honor=2131165352 ;
		public static final int function_activity=2131165353 ;
		public static final int go_on_tutorial=2131165339 ;
		public static final int login_text_message=2131165340 ;
		public static final int login_fail=2131165253 ;
		public static final int get_tablelist=2131165260;
		public static final int init_loginroom= 2131165261;
		/** 主界面等级字符串   */
		public static final int function_level=2131165814 ;
		/**
		 * 大厅新手教程的字符串提示信息。
		 */
		public static final int hall_teach=2131165937 ;
		/**
		 * 玩牌界面教程中返回大厅的按钮文字。
		 */
		
		public static final int hall_teachr=2131165938 ;
		public static final int goon_every= 2131165597;
		public static final int hidden_full_room= 2131165420;
		public static final int jjs= 2131165425;
		public static final int exit_game= 2131165628;
		public static final int logout_confirm= 2131165622;
		public static final int continue_watch= 2131165629;
		public static final int findseat_fail= 2131165529;
		public static final int init_fail= 2131165524;
		public static final int loginfail_0= 2131166018;
		public static final int loginfail_2= 2131166019;
		public static final int loginfail_3= 2131166020;
		public static final int loginfail_7= 2131166023;
		public static final int loginfail_8= 2131166024;
		
		public static final int chipin_fail= 2131165527;
		public static final int get_bag_fail= 2131165274;
		public static final int help_companyname= 2131165855;
		public static final int help_faqbtn= 2131165851;
		public static final int help_feedbackbtn= 2131165849;
		public static final int help_sendbtn= 2131165854;
		public static final int help_historybtn= 2131165850;
		public static final int help_inputemp= 2131165864;
		public static final int help_faqinfo_1= 2131165869;
		public static final int help_faqinfo_2= 2131165870;
		public static final int help_faqinfo_3= 2131165871;
		public static final int help_faqinfo_4= 2131165872;
		public static final int help_faqinfo_5= 2131165873;
		public static final int help_faqinfo_6= 2131165874;
		public static final int help_faqinfo_7= 2131165875;
		public static final int help_faqinfo_8= 2131165876;
		public static final int help_faqinfo_9= 2131165877;
		public static final int help_faqinfo_10= 2131165878;
		public static final int help_faqinfo_11= 2131165879;
		public static final int help_faqinfo_12= 2131165880;
		public static final int help_feedbackname= 2131165852;
		public static final int help_urlname= 2131165856;
		public static final int help_feedbackhint= 2131165853;
		public static final int help_play_method= 2131165840;
		public static final int help_user_info= 2131165844;
		public static final int help_desk_directory_01= 2131165845;
		public static final int help_desk_directory_02= 2131165846;
		public static final int help_desk_directory_03= 2131165847;
		public static final int help_order_message= 2131165923;
		public static final int help_card_compare= 2131165842;
		public static final int help_function_intro= 2131165843;
		public static final int help_desk_directory= 2131165841;
		public static final int help_game_rule= 2131165881;
		public static final int help_game_rule_describle= 2131165882;
		public static final int help_compare_card_rule= 2131165883;
		public static final int help_compare_card_rule_describle= 2131165884;
		public static final int help_compare_card_order_01= 2131165885;
		public static final int help_default_version= 2131165858;
		public static final int help_version= 2131165857;
		public static final int help_adettitle= 2131165848;
		public static final int help_compare_card_order_010= 2131165894;
		public static final int help_royal_flush= 2131165895;
		public static final int help_straight_flush= 2131165897;
		public static final int help_four_of_a_Kind= 2131165899;
		public static final int help_full_house= 2131165901;
		public static final int help_flush= 2131165903;
		public static final int help_straight= 2131165905;
		public static final int help_three_of_a_Kind= 2131165907;
		public static final int help_two_pairs= 2131165909;
		public static final int help_one_pair= 2131165911;
		public static final int help_highcard= 2131165912;
		public static final int help_title= 2131165839;
		public static final int help_ui_introduction_10= 2131165922;
		
		public static final int list_parse_fail= 2131165402;
		
		public static final int gjc = 2131165417;
		public static final int ksc = 2131165418;
		public static final int help =2131165400;
		
		public static final int chips = 2131166055;
		public static final int common_language_17 = 2131166093;
		public static final int common_language_18 = 2131166094;
		public static final int common_language_19 = 2131166095;
		public static final int compare_card_order = 2131165684;
		public static final int compare_card_rule = 2131165682;
		public static final int compare_card_rule_describle = 2131165683;
		public static final int competition_notes = 2131165702;
		public static final int competition_notes_title = 2131165703;
		public static final int continuous_dayward = 2131166010;
		public static final int continuous_explain = 2131166011;
		public static final int daily_login_first = 2131166117;
		public static final int daily_login_reward = 2131166116;
		public static final int dayacc = 2131165924;
		public static final int dayacc_done = 2131165925;
		public static final int distribution_describle = 2131165663;
		public static final int distribution_rule = 2131165662;
		public static final int exception = 2131165531;
		public static final int expression_menu = 2131165497;
		public static final int facebook_notice1 = 2131166038;
		public static final int facebook_notice2 = 2131166039;
		public static final int first = 2131165832;
		public static final int flop = 2131165676;
		public static final int flop_describle = 2131165677;
		public static final int flush = 2131165693;
		public static final int flush_describle = 2131165694;
		public static final int fold = 2131165598;
		public static final int four_of_a_Kind = 2131165689;
		public static final int four_of_a_Kind_describle = 2131165690;
		public static final int friend_addfail = 2131165299;
		public static final int friend_addlimit = 2131165300;
		public static final int friend_addsuccess = 2131165298;
		public static final int friend_button_del = 2131165994;
		public static final int friend_button_genzhong = 2131165993;
		public static final int friend_caifu = 2131165973;
		public static final int friend_caifupaihang = 2131165968;
		public static final int friend_caozuo = 2131165974;
		public static final int friend_deletecardfriend = 2131165987;
		public static final int friend_deleteheimingdan = 2131165989;
		public static final int friend_delnotify = 2131165995;
		public static final int friend_get = 2131165975;
		public static final int friend_getcaifu = 2131165357;
		public static final int friend_getcardfriend = 2131165985;
		public static final int friend_getheimingdan = 2131165988;
		public static final int friend_gift = 2131165970;
		public static final int friend_heimingdan = 2131165969;
		public static final int friend_huanyuan = 2131165986;
		public static final int friend_notify1 = 2131165976;
		public static final int friend_notify2 = 2131165977;
		public static final int friend_notify3 = 2131165978;
		public static final int friend_notify4 = 2131165979;
		public static final int friend_notify5 = 2131165980;
		public static final int friend_notify6 = 2131165981;
		public static final int friend_notify7 = 2131165982;
		public static final int friend_notify8 = 2131165983;
		public static final int friend_notify9 = 2131165984;
		public static final int friend_paiyou = 2131165967;
		public static final int friend_roomname = 2131165972;
		public static final int friend_roomstate1 = 2131165990;
		public static final int friend_roomstate2 = 2131165991;
		public static final int friend_roomstate3 = 2131165992;
		public static final int friend_wantadd = 2131165301;
		public static final int friend_xulie = 2131165971;
		public static final int full_house = 2131165691;
		public static final int full_house_describle = 2131165692;
		public static final int function_rewards = 2131165831;
		public static final int game_example = 2131165738;
		public static final int game_example_result = 2131165743;
		public static final int game_lobby = 2131165827;
		public static final int game_loss = 2131165405;
		public static final int game_process = 2131165672;
		public static final int game_process_describle = 2131165675;
		public static final int game_rule = 2131165650;
		public static final int game_rule_describle = 2131165651;
		public static final int gamecount = 2131165998;
		public static final int gameresult_lose = 2131165267;
		public static final int gameresult_title = 2131165263;
		public static final int gameresult_win = 2131165266;
		public static final int gameresult_xianzai = 2131165265;
		public static final int gameresult_zhiqian = 2131165264;
		public static final int general = 2131165429;
		public static final int getUsePropertyAcca = 2131165395;
		public static final int get_data_failed = 2131165926;
		public static final int get_goldbox = 2131166034;
		public static final int get_user_info_fail = 2131166106;
		public static final int getable = 2131166002;
		public static final int goon = 2131165599;
		public static final int gradedesc_01_q = 2131166007;
		public static final int gradedesc_01_w_01 = 2131166114;
		public static final int gradedesc_01_w_02 = 2131166115;
		public static final int gradedesc_02_q = 2131166008;
		public static final int gradedesc_02_w = 2131166009;
		public static final int gradedesc_titile = 2131166005;
		public static final int gradedesc_titile_01 = 2131166006;
		public static final int gree_confirm_androidmarket_open_for_iab_title = 2131165217;
		public static final int gree_confirm_androidmarket_snsapp_open_for_iab_message = 2131165218;
		public static final int gree_confirm_androidmarket_snsapp_update_open_for_iab_message = 2131165219;
		public static final int gree_content_close = 2131165231;
		public static final int gree_content_greelogo = 2131165230;
		public static final int hall = 2131165397;
		public static final int help_compare_card_order_02 = 2131165886;
		public static final int help_compare_card_order_03 = 2131165887;
		public static final int help_compare_card_order_04 = 2131165888;
		public static final int help_compare_card_order_05 = 2131165889;
		public static final int help_compare_card_order_06 = 2131165890;
		public static final int help_compare_card_order_07 = 2131165891;
		public static final int help_compare_card_order_08 = 2131165892;
		public static final int help_compare_card_order_09 = 2131165893;
		public static final int help_flush_describle = 2131165904;
		public static final int help_four_of_a_Kind_describle = 2131165900;
		public static final int help_full_house_describle = 2131165902;
		public static final int help_history_defeat = 2131165865;
		public static final int help_history_emp_hint = 2131165868;
		public static final int help_input_move = 2131165866;
		public static final int help_question_hint = 2131165867;
		public static final int help_royal_flush_describle = 2131165896;
		public static final int help_send_defeat = 2131165862;
		public static final int help_send_loading = 2131165860;
		public static final int help_send_succeed = 2131165863;
		public static final int help_straight_describle = 2131165906;
		public static final int help_straight_flush_describle = 2131165898;
		public static final int help_three_of_a_Kind_describle = 2131165908;
		public static final int help_two_pairs_describle = 2131165910;
		public static final int help_userid = 2131165859;
		public static final int hidden_in_room = 2131166087;
		public static final int hidden_null_room = 2131165421;
		public static final int highcard = 2131165701;
		public static final int huodong_content_wait = 2131165964;
		public static final int huodong_getrewardfail = 2131165963;
		public static final int huodong_image_wait = 2131165965;
		public static final int huodong_reward_wait = 2131165277;
		public static final int huodong_time_title = 2131165960;
		public static final int huodong_title = 2131165959;
		public static final int immediate_get = 2131165961;
		public static final int kick_aFACEBOOK = 2131166112;
		public static final int kick_agree = 2131165354;
		public static final int kick_cannot = 2131166035;
		public static final int kick_disaFACEBOOK = 2131166113;
		public static final int kick_disagree = 2131165355;
		public static final int kick_fail_notice1 = 2131165308;
		public static final int kick_fail_notice2 = 2131165309;
		public static final int kick_fail_notice3 = 2131165310;
		public static final int kick_fail_notice4 = 2131165311;
		public static final int kick_fail_notice5 = 2131165312;
		public static final int kick_giveup = 2131165356;
		public static final int kick_notice1 = 2131165302;
		public static final int kick_notice2 = 2131165303;
		public static final int kick_notice3 = 2131165304;
		public static final int kick_notice4 = 2131165305;
		public static final int kick_notice5 = 2131165306;
		public static final int kick_notice6 = 2131165307;
		public static final int konckout_match = 2131165828;
		public static final int listgetting = 2131166003;
		public static final int load_recharge_page = 2131165805;
		public static final int load_recharge_page_failed = 2131165806;
		public static final int login = 2131165326;
		public static final int login_name = 2131165322;
		public static final int login_pwd = 2131165323;
		public static final int login_text_fb = 2131165385;
		public static final int login_text_guest = 2131165386;
		public static final int login_text_logout = 2131165387;
		public static final int login_title = 2131165321;
		public static final int loginfail_4 = 2131166021;
		public static final int loginfail_6 = 2131166022;
		public static final int logout = 2131165255;
		public static final int logout_fail = 2131166079;
		public static final int look = 2131165601;
		public static final int look_fold = 2131165596;
		public static final int m_button_text = 2131165494;
		public static final int mainiji = 2131165997;
		public static final int market = 2131165398;
		public static final int market_lanveria_money = 2131165767;
		public static final int market_buy_cancel = 2131165789;
		public static final int market_buy_details_btntx = 2131165759;
		public static final int market_buy_details_money = 2131165766;
		public static final int market_buy_details_num = 2131165764;
		public static final int market_buy_details_time = 2131165765;
		public static final int market_buy_directness_use = 2131165775;
		public static final int market_buy_fail = 2131165950;
		public static final int market_buy_failed = 2131165788;
		public static final int market_buy_faled = 2131165773;
		public static final int market_buy_loging = 2131165777;
		public static final int market_buy_notice1 = 2131165641;
		public static final int market_buy_notice2 = 2131165642;
		public static final int market_buy_result = 2131165778;
		public static final int market_buy_success_press = 2131165779;
		public static final int market_buy_success_prop = 2131165776;
		public static final int market_buy_success_vip = 2131165774;
		public static final int market_buy_tips = 2131165813;
		public static final int market_cannot_notice = 2131166120;
		public static final int market_geting_data = 2131165771;
		public static final int market_goods_detail_name = 2131165763;
		public static final int market_logining = 2131165772;
		public static final int market_my_goods_btntx = 2131165758;
		public static final int market_no_91_user = 2131165787;
		public static final int market_no_tool_tip = 2131165781;
		public static final int market_null_data = 2131165770;
		public static final int market_page_init_failed = 2131165782;
		public static final int market_paypal_money = 2131165252;
		public static final int market_prop_btntx = 2131165757;
		public static final int market_prop_clew = 2131165761;
		public static final int market_sendgoods = 2131165808;
		public static final int market_sure_buy_goods = 2131165783;
		public static final int market_sure_buy_goods_vip = 2131165784;
		public static final int market_sure_enter_recharge_page = 2131165785;
		public static final int market_title = 2131165755;
		public static final int market_unuse = 2131165768;
		public static final int market_unuser = 2131165793;
		public static final int market_use_faled = 2131165780;
		public static final int market_useing = 2131165769;
		public static final int market_vip_btntx = 2131165756;
		public static final int market_vip_buy_btntx = 2131165762;
		public static final int market_vip_clew = 2131165760;
		public static final int match_only_vip_expression = 2131166065;
		public static final int match_quit_tournament = 2131166064;
		public static final int match_result_lose_1 = 2131166047;
		public static final int match_result_lose_2 = 2131166048;
		public static final int match_result_lose_3 = 2131166049;
	}
}
