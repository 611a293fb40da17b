package com.lanveria.gree_en;

public final class R {
    public static final class string {
        public static final int match_result_win_1=0x7f070362;
        public static final int match_result_win_2=0x7f070363;
        public static final int match_result_win_3=0x7f070364;
        public static final int match_result_win_4=0x7f070365;
        public static final int match_result_win_5=0x7f070366;
        public static final int match_sitdown_1=0x7f07036a;
        public static final int match_sitdown_2=0x7f07036b;
        public static final int match_sitdown_6=0x7f07036c;
        public static final int match_sitdown_7=0x7f07036d;
        public static final int match_sitdown_8=0x7f07036e;
        public static final int match_sitdown_9=0x7f07036f;

        public static final int match_user_notice=0x7f07035c;
        public static final int max_buy=0x7f0701c0;
        public static final int maxwinward=0x7f070331;
        public static final int meney_less_torecharge=0x7f070274;

        public static final int menu_close=0x7f0700cc;
        public static final int min_buy=0x7f0701bf;
        public static final int money_day1=0x7f07033c;
        public static final int money_day2=0x7f07033d;
        public static final int money_day3=0x7f07033e;
        public static final int money_day4=0x7f07033f;
        public static final int money_day5=0x7f070340;
        public static final int money_day6=0x7f070341;

        public static final int money_flow=0x7f070176;
        public static final int msg_loss=0x7f0700bc;
        public static final int msg_title=0x7f0702ed;
        public static final int my_score=0x7f070379;
        public static final int name_len_error=0x7f0700bb;
        public static final int name_reg_error=0x7f0700ba;
        public static final int nd_lanveria_buy=0x7f0702fd;
        public static final int need_confirm=0x7f070263;
        public static final int need_players_1=0x7f07035d;
        public static final int need_players_2=0x7f07035e;
        public static final int net_badfor_recharge=0x7f070273;
        public static final int net_conflict=0x7f070158;
        public static final int net_connect_fail=0x7f070150;
        public static final int net_data_error=0x7f0700b8;
        public static final int net_error=0x7f0700b7;
        public static final int net_state_bad=0x7f0700b0;
        public static final int net_timeout=0x7f07015a;
        public static final int network_err=0x7f0702e9;
        public static final int network_fail=0x7f070058;
        public static final int network_lining=0x7f070059;
        public static final int newcomerteach=0x7f07004a;
        public static final int next=0x7f0700f9;
        public static final int no_center=0x7f070048;
        public static final int no_chat_story=0x7f070147;
        public static final int no_login=0x7f070380;
        public static final int no_login_textview_tip=0x7f070090;
        public static final int no_message=0x7f0702f0;
        public static final int no_sd=0x7f07030e;
        public static final int no_services=0x7f070148;
        public static final int no_tool_tip=0x7f070234;
        public static final int nohuodong_tips=0x7f07030a;
        public static final int noreward=0x7f07005e;
        public static final int not_login=0x7f070390;
        public static final int not_support=0x7f070042;
        public static final int noun_explained=0x7f070218;
        public static final int noun_explained_1=0x7f070219;
        public static final int noun_explained_10=0x7f070228;
        public static final int noun_explained_10_describle=0x7f070229;
        public static final int noun_explained_2=0x7f07021a;
        public static final int noun_explained_3=0x7f07021b;
        public static final int noun_explained_4=0x7f07021c;
        public static final int noun_explained_4_describle=0x7f07021d;
        public static final int noun_explained_5=0x7f07021e;
        public static final int noun_explained_5_describle=0x7f07021f;

        public static final int noun_explained_6=0x7f070220;
        public static final int noun_explained_6_describle=0x7f070221;
        public static final int noun_explained_7=0x7f070222;
        public static final int noun_explained_7_describle=0x7f070223;
        public static final int noun_explained_8=0x7f070224;
        public static final int noun_explained_8_describle=0x7f070225;
        public static final int noun_explained_9=0x7f070226;
        public static final int noun_explained_9_describle=0x7f070227;

        public static final int ok=0x7f070087;
        public static final int online_experience_fail=0x7f07005b;
        public static final int online_experience_success=0x7f07005c;
        public static final int only_pet_expression=0x7f070375;
        public static final int only_vip_expression=0x7f070374;

        public static final int order_detail_look=0x7f07026c;
        public static final int order_id=0x7f070266;
        public static final int order_prodect_name=0x7f070269;
        public static final int order_status=0x7f07026a;
        public static final int order_time=0x7f070267;

        public static final int out_time_failed=0x7f070262;
        public static final int page_badfor_recharge=0x7f070272;
        public static final int pay_failed=0x7f070265;
        public static final int pay_network_fail=0x7f070358;
        public static final int phh_medal_loading=0x7f070399;

        public static final int photo_pick_err=0x7f070351;
        public static final int phototip=0x7f07034f;
        public static final int photowarn=0x7f07034e;
        public static final int php_checkroom=0x7f0702fa;
        public static final int php_exit=0x7f0702f7;

        public static final int php_loading=0x7f0702f6;
        public static final int php_login=0x7f0702f5;
        public static final int php_nocomplement=0x7f0702f9;
        public static final int php_pochan=0x7f0702f8;
        public static final int php_qingqiufahuo=0x7f0702fc;

        public static final int php_sendresult=0x7f0702ff;
        public static final int php_severmessage=0x7f0702fb;
        public static final int play1_card=0x7f07022b;

        public static final int play2_card=0x7f07022c;
        public static final int play3_card=0x7f07022d;

        public static final int play4_card=0x7f07022e;
        public static final int play_A=0x7f0701ce;

        public static final int play_B=0x7f0701cf;
        public static final int players_num=0x7f070280;
        public static final int players_tip=0x7f070281;
        public static final int pm=0x7f070134;

        public static final int pre=0x7f0700fa;
        public static final int price=0x7f0701c3;
        public static final int progressin=0x7f07006e;
        public static final int props_market=0x7f070230;
        public static final int props_used=0x7f070233;

        public static final int props_using=0x7f070232;
        public static final int prosecutphoto_fail=0x7f07034b;
        public static final int prosecutphoto_ok=0x7f070388;
        public static final int protsecutphoto_timefail=0x7f07034c;
        public static final int public_card=0x7f0701d0;
        public static final int pwd_len_error=0x7f0700bd;
        public static final int pwd_reg_error=0x7f0700be;
        public static final int q_button_text=0x7f070137;
        public static final int quick_start=0x7f070282;
        public static final int quit_game=0x7f070088;
        public static final int quit_tip=0x7f07014f;
        public static final int raise_blind=0x7f07035b;
        public static final int random=0x7f0703a6;
        public static final int rank_match=0x7f070285;
        public static final int recharge_title=0x7f07025e;
        public static final int regist_back_to_login=0x7f0700c5;
        public static final int regist_code=0x7f0700c7;
        public static final int regist_code_error=0x7f0700c8;
        public static final int regist_code_not_understand=0x7f0700b4;
        public static final int regist_email=0x7f0700bf;
        public static final int regist_email_tips=0x7f0700c0;
        public static final int regist_fail=0x7f070096;
        public static final int regist_name=0x7f07008c;

        public static final int regist_name_textview_tip=0x7f07008d;
        public static final int regist_nick=0x7f0700c1;
        public static final int regist_nick_tip=0x7f0700c2;
        public static final int regist_pwd=0x7f0700c3;
        public static final int regist_regist=0x7f0700c6;

        public static final int regist_repwd=0x7f0700c4;
        public static final int regist_success=0x7f0700af;
        public static final int regist_title=0x7f0700b9;
        public static final int registing=0x7f070095;
        public static final int relieve_getmoney=0x7f070355;

        public static final int relieve_money=0x7f070354;
        public static final int reload=0x7f070156;
        public static final int remenber_pwd=0x7f070092;
        public static final int request_get_goods=0x7f07039d;
        public static final int revert=0x7f0700ae;

        public static final int river_card=0x7f0701f0;
        public static final int river_card_describle=0x7f0701f1;
        public static final int room_cannot_seat=0x7f070168;
        public static final int room_have_money=0x7f070173;
        public static final int room_less_money_to_market=0x7f070172;
        public static final int room_loadding=0x7f0701b4;
        public static final int room_login_failed_message1=0x7f07015f;
        public static final int room_login_failed_message2=0x7f070160;
        public static final int room_login_failed_message3=0x7f070161;
        public static final int room_login_failed_message4=0x7f070162;
        public static final int room_login_failed_message5=0x7f070163;
        public static final int room_login_failed_message6=0x7f070164;
        public static final int room_login_failed_message7=0x7f070165;
        public static final int room_login_failed_message8=0x7f070166;
        public static final int room_login_failed_message9=0x7f070167;
        public static final int room_login_failed_messagex=0x7f070169;
        public static final int room_logout_confirm=0x7f0701b8;
        public static final int room_logout_confirm_match=0x7f0701b9;

        public static final int room_logout_confirm_nonseat=0x7f0701b7;
        public static final int room_money_less=0x7f07016f;
        public static final int room_money_less2=0x7f070170;
        public static final int room_money_less3=0x7f070171;
        public static final int room_sit_failed_message1=0x7f07016a;
        public static final int room_sit_failed_message2=0x7f07016b;
        public static final int room_sit_failed_message3=0x7f07016c;

        public static final int room_sit_failed_message4=0x7f07016d;
        public static final int room_sit_failed_message5=0x7f07016e;
        public static final int room_win_tips=0x7f07015e;
        public static final int roomlist_quick_notify=0x7f070349;
        public static final int roomusers_loadding=0x7f0701b5;
        public static final int royal_flush=0x7f0701f5;
        public static final int royal_flush_describle=0x7f0701f6;

        public static final int rule=0x7f0700fb;
        public static final int rule01=0x7f0700fd;
        public static final int rule02=0x7f0700fe;
        public static final int rule03=0x7f0700ff;
        public static final int rule04=0x7f070100;
        public static final int rule05=0x7f070101;
        public static final int rule06=0x7f070102;
        public static final int rule07=0x7f070103;
        public static final int rule08=0x7f070104;
        public static final int rule09=0x7f070105;
        public static final int rule1=0x7f0700fc;
        public static final int rule10=0x7f070106;
        public static final int rule11=0x7f070107;
        public static final int rule12=0x7f070108;
        public static final int rule13=0x7f070109;
        public static final int rule14=0x7f07010a;
        public static final int rule15=0x7f07010b;
        public static final int rule16=0x7f07010c;
        public static final int rule17=0x7f07010d;
        public static final int rule18=0x7f07010e;
        public static final int rule19=0x7f07010f;
        public static final int rule2=0x7f07012d;
        public static final int rule20=0x7f070110;
        public static final int rule21=0x7f070111;
        public static final int rule22=0x7f070112;
        public static final int rule23=0x7f070113;
        public static final int rule24=0x7f070114;
        public static final int rule25=0x7f070115;
        public static final int rule26=0x7f070116;
        public static final int rule27=0x7f070117;
        public static final int rule28=0x7f070118;
        public static final int rule29=0x7f070119;
        public static final int rule30=0x7f07011a;
        public static final int rule31=0x7f07011b;
        public static final int rule32=0x7f07011c;
        public static final int rule33=0x7f07011d;
        public static final int rule34=0x7f07011e;
        public static final int rule35=0x7f07011f;
        public static final int rule36=0x7f070120;
        public static final int rule37=0x7f070121;
        public static final int rule38=0x7f070122;
        public static final int rule39=0x7f070123;
        public static final int rule40=0x7f070124;
        public static final int rule41=0x7f070125;
        public static final int rule42=0x7f070126;
        public static final int rule43=0x7f070127;
        public static final int rule44=0x7f070128;
        public static final int rule45=0x7f070129;
        public static final int rule46=0x7f07012a;
        public static final int rule47=0x7f07012b;
        public static final int rule48=0x7f07012c;
        public static final int sdms=0x7f0700f8;
        public static final int second=0x7f070289;

        public static final int second_award=0x7f07028c;
        public static final int seeall=0x7f07012e;
        public static final int seeall1=0x7f070054;
        public static final int seeall2=0x7f070055;
        public static final int seeall3=0x7f070056;
        public static final int seeonly=0x7f07012f;
        public static final int send=0x7f070132;
        public static final int send_expression_error_1=0x7f070149;
        public static final int send_expression_error_2=0x7f07014a;
        public static final int send_expression_error_3=0x7f07014b;
        public static final int send_expression_error_4=0x7f07014c;

        public static final int send_expression_error_5=0x7f07014d;
        public static final int sendmoneyalert=0x7f070131;
        public static final int server_upgrade=0x7f070372;
        public static final int service_loss=0x7f0700d4;
        public static final int servicecharge=0x7f070386;

        public static final int set_new_score_button_text=0x7f070394;
        public static final int set_new_score_cancel=0x7f070398;
        public static final int set_new_score_fail=0x7f070397;
        public static final int set_new_score_popout_title=0x7f070395;

        public static final int set_new_score_success=0x7f070396;
        public static final int setting=0x7f0700d7;
        public static final int setting_sound=0x7f070305;
        public static final int setting_tongyong=0x7f070306;

        public static final int sex=0x7f0700b1;
        public static final int sex_op_man=0x7f0700b2;
        public static final int sex_op_woman=0x7f0700b3;
        public static final int show_result=0x7f070081;
        public static final int sitStr=0x7f070174;

        public static final int small_blind=0x7f0701ea;
        public static final int socket_connect_failed=0x7f0700b6;
        public static final int sound=0x7f0700f4;
        public static final int stand=0x7f0700cd;
        public static final int standUp=0x7f070175;

        public static final int stand_confirm=0x7f0701bb;
        public static final int stand_confirm_game=0x7f0701ba;
        public static final int start_game=0x7f07037b;
        public static final int state=0x7f070376;
        public static final int status1=0x7f0700f2;

        public static final int status2=0x7f0700f3;
        public static final int straight=0x7f0701ff;
        public static final int straight_describle=0x7f070200;
        public static final int straight_flush=0x7f0701f7;

        public static final int straight_flush_describle=0x7f0701f8;
        public static final int submit=0x7f070151;
        public static final int support_to_us=0x7f07026b;
        public static final int sync_failed=0x7f07037c;
        public static final int sys_msg=0x7f0702ef;
        public static final int sys_msg_load=0x7f0702ec;

        public static final int sys_to_user_chip=0x7f07015c;
        public static final int sys_to_user_other=0x7f07015d;
        public static final int table_full_match=0x7f07035a;
        public static final int teaching=0x7f070286;
        public static final int third=0x7f07028a;

        public static final int third_award=0x7f07028d;
        public static final int three_of_a_Kind=0x7f070201;
        public static final int three_of_a_Kind_describle=0x7f070202;
        public static final int tip=0x7f07014e;
        public static final int tool_buy_fail=0x7f07023a;
        public static final int tool_buy_less=0x7f0701c5;
        public static final int tool_buy_success=0x7f070239;
        public static final int tool_card_num=0x7f070238;
        public static final int tool_no_buy=0x7f0701c8;

        public static final int tool_num_tip=0x7f0701c2;
        public static final int tool_pay_byb=0x7f070236;
        public static final int tool_pay_tip=0x7f0701c7;
        public static final int tool_pay_yxb=0x7f070235;
        public static final int tool_using_last=0x7f070237;
        public static final int total=0x7f0701c4;
        public static final int total_point=0x7f070369;
        public static final int tts=0x7f0700f0;
        public static final int turn_card=0x7f0701ee;

        public static final int turn_card_describle=0x7f0701ef;
        public static final int tutorial_complement=0x7f070300;
        public static final int tutorial_done1=0x7f070302;
        public static final int tutorial_done2=0x7f070303;
        public static final int tutorial_done3=0x7f070304;
        public static final int tutorial_dont_click=0x7f070301;

        public static final int tutorial_more=0x7f07039f;
        public static final int two_pairs=0x7f070203;
        public static final int two_pairs_describle=0x7f070204;
        public static final int ui_introduction=0x7f070208;
        public static final int ui_introduction_1=0x7f070209;

        public static final int ui_introduction_10=0x7f070212;
        public static final int ui_introduction_11=0x7f070213;
        public static final int ui_introduction_12=0x7f070214;
        public static final int ui_introduction_13=0x7f070215;
        public static final int ui_introduction_14=0x7f070216;

        public static final int ui_introduction_15=0x7f070217;
        public static final int ui_introduction_2=0x7f07020a;
        public static final int ui_introduction_3=0x7f07020b;
        public static final int ui_introduction_4=0x7f07020c;
        public static final int ui_introduction_5=0x7f07020d;

        public static final int ui_introduction_6=0x7f07020e;
        public static final int ui_introduction_7=0x7f07020f;
        public static final int ui_introduction_8=0x7f070210;
        public static final int ui_introduction_9=0x7f070211;
        public static final int uncomplete=0x7f07032c;

        public static final int update_notify1=0x7f070099;
        public static final int update_notify2=0x7f07009a;
        public static final int update_room=0x7f07004e;
        public static final int update_select=0x7f070098;

        public static final int update_title=0x7f070097;
        public static final int uploadphoto_fail=0x7f070350;
        public static final int uploadphoto_ok=0x7f07034a;
        public static final int use=0x7f0701c6;
        public static final int user_add=0x7f07017c;

        public static final int user_allin=0x7f07017d;
        public static final int user_base_info=0x7f070382;
        public static final int user_bigblind=0x7f070196;
        public static final int user_dz=0x7f070181;
        public static final int user_dz_win=0x7f07018b;

        public static final int user_fold=0x7f070179;
        public static final int user_goon=0x7f07017a;
        public static final int user_gp=0x7f070180;
        public static final int user_gp_win=0x7f07018a;
        public static final int user_head_modify=0x7f070383;

        public static final int user_hjths=0x7f070189;
        public static final int user_hjths_win=0x7f070193;
        public static final int user_hl=0x7f070186;
        public static final int user_hl_win=0x7f070190;
        public static final int user_ld=0x7f070182;

        public static final int user_ld_win=0x7f07018c;
        public static final int user_look=0x7f07017b;
        public static final int user_msg=0x7f0702ee;
        public static final int user_msg_load=0x7f0702eb;
        public static final int user_name_error=0x7f07039e;

        public static final int user_name_null=0x7f070093;
        public static final int user_next=0x7f070195;
        public static final int user_order_message=0x7f070268;
        public static final int user_out=0x7f070198;
        public static final int user_pwd_null=0x7f070094;

        public static final int user_save=0x7f07037a;
        public static final int user_self_next=0x7f070194;
        public static final int user_smallblind=0x7f070197;
        public static final int user_st=0x7f070183;
        public static final int user_st_win=0x7f07018d;

        public static final int user_state_chiping=0x7f070178;
        public static final int user_sty=0x7f070187;
        public static final int user_sty_win=0x7f070191;
        public static final int user_sz=0x7f070184;
        public static final int user_sz_win=0x7f07018e;

        public static final int user_th=0x7f070185;
        public static final int user_th_win=0x7f07018f;
        public static final int user_ths=0x7f070188;
        public static final int user_ths_win=0x7f070192;
        public static final int user_win=0x7f07017e;

        public static final int user_zp=0x7f07017f;
        public static final int userfeedback=0x7f070049;
        public static final int userinfo_alertphoto=0x7f0700a0;
        public static final int userinfo_andfriend=0x7f07009f;
        public static final int userinfo_cannotsend=0x7f0701aa;

        public static final int userinfo_card_desc=0x7f0700a4;
        public static final int userinfo_card_desc_self=0x7f0700a5;
        public static final int userinfo_card_name=0x7f0700a1;
        public static final int userinfo_card_name_self=0x7f0700a2;
        public static final int userinfo_card_num=0x7f0700a3;

        public static final int userinfo_city=0x7f0701a8;
        public static final int userinfo_id=0x7f070057;
        public static final int userinfo_level=0x7f0701a7;
        public static final int userinfo_message=0x7f0701a3;
        public static final int userinfo_mostlarge=0x7f0701b3;

        public static final int userinfo_mostwin=0x7f0701b2;
        public static final int userinfo_name=0x7f0701a4;
        public static final int userinfo_paiju=0x7f0701af;
        public static final int userinfo_phototips=0x7f0700a7;
        public static final int userinfo_photowarn=0x7f0700a6;

        public static final int userinfo_playtohave=0x7f0701ad;
        public static final int userinfo_property=0x7f0701a6;
        public static final int userinfo_secret=0x7f0701ac;
        public static final int userinfo_send=0x7f0701ab;
        public static final int userinfo_sendchip=0x7f0701a9;

        public static final int userinfo_sex=0x7f0701a5;
        public static final int userinfo_shengfu=0x7f0701b0;
        public static final int userinfo_shenglv=0x7f0701b1;
        public static final int userinfo_tongji=0x7f0701ae;
        public static final int vipmessage=0x7f0700cf;

        public static final int waiting=0x7f070130;
        public static final int ward=0x7f07006f;
        public static final int weekly=0x7f070085;
        public static final int wenxing_thishi=0x7f07004b;
        public static final int win_point=0x7f070368;

        public static final int winbywincount=0x7f07032f;
        public static final int wincount=0x7f070330;
        public static final int xsc=0x7f0700e6;
        public static final int yj_login_textview_tip=0x7f07008f;
        public static final int yourAcca=0x7f0700d2;

        public static final int yourturn=0x7f07034d;
        public static final int yx=0x7f0700f6;
        public static final int yxc=0x7f0700df;
        public static final int yy=0x7f0700f7;
        public static final int zdxd=0x7f0700e5;

        public static final int zjc=0x7f0700e8;
        public static final int zstip_1=0x7f0700db;
        public static final int zstip_2=0x7f0700dc;
        public static final int zwrs=0x7f0700e3;
        public static final int zxxd=0x7f0700e4;
    }
    public static final class style {
        public static final int GreeRadioStyle=0x7f0c0001;
        public static final int GreeRadioRightStyle=0x7f0c0002;
        public static final int Theme_NoBackground=0x7f0c000b;
        public static final int GreeActionBarStyle=0x7f0c000a;
        public static final int GreeDashboardViewTheme=0x7f0c0009;
        public static final int Theme_GreePopupDialog=0x7f0c0006;
        public static final int Animation_GreePopupDialog=0x7f0c0000;
        public static final int Animation_GreeWebViewDialog=0x7f0c0003;
        public static final int Theme_GreeWebViewDialog=0x7f0c0008;
        public static final int GreeCustomProgressDialog=0x7f0c0007;
        public static final int GreeNotificationDialog=0x7f0c0005;
        public static final int Animation_GreeDashboardActivity=0x7f0c0004;
        public static final int mytheme=0x7f0c000c;
        public static final int PopupAnimation_ld=0x7f0c000f;
        public static final int PopupAnimation_lr=0x7f0c0010;
        public static final int PopupAnimation_tr=0x7f0c000e;
        public static final int PopupAnimation_td=0x7f0c000d;
        public static final int PopupAnimation_point=0x7f0c0012;
        public static final int PopupAnimation_point_01=0x7f0c0013;
        public static final int PopupAnimation_bs=0x7f0c0011;
        public static final int CustomWindowTitleBackground=0x7f0c0014;
        public static final int CustomizeTitle=0x7f0c0015;
        public static final int menu_item2=0x7f0c0016;
        public static final int app_background=0x7f0c0017;
        public static final int content_slim=0x7f0c0018;
        public static final int one_line_text=0x7f0c0019;
        public static final int two_line_text1=0x7f0c001a;
        public static final int two_line_text2=0x7f0c001b;
    }
    public static final class styleable {
        public static final int[] MarketImageView={
            0x7f010004,0x7f010005
        };
        public static final int MarketImageView_imageWidth = 1;
        public static final int MarketImageView_imageHeight = 0;
        public static final int[] PullToRefresh={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003
        };
        public static final int PullToRefresh_ptrAdapterViewBackground = 0;
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        public static final int PullToRefresh_ptrMode = 3;
    }
    public static final class xml {
        public static final int gree_platform_configuration=0x7f050000;
    }
}
