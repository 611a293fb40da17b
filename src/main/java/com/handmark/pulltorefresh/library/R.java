package com.handmark.pulltorefresh.library;

public final class R {
    public static final class attr {
        public static final int imageHeight=0x7f010004;

        public static final int imageWidth=0x7f010005;

        public static final int ptrAdapterViewBackground=0x7f010000;

        public static final int ptrHeaderBackground=0x7f010001;

        public static final int ptrHeaderTextColor=0x7f010002;

        public static final int ptrMode=0x7f010003;
    }
    public static final class drawable {

        public static final int alert_photo_button = 0x7f020000;
        public static final int app_notification_logo = 0x7f020001;
        public static final int arrowhead = 0x7f020002;
        public static final int arrowhead_other = 0x7f020003;
        public static final int b_button = 0x7f020004;
        public static final int b_button2 = 0x7f020005;
        public static final int b_button_over = 0x7f020006;
        public static final int b_button_over2 = 0x7f020007;
        public static final int back = 0x7f020008;
        public static final int background = 0x7f020009;
        public static final int backtohall = 0x7f02000a;
        public static final int banner_bg = 0x7f02000b;
        public static final int below_blue = 0x7f02000c;
        public static final int below_button = 0x7f02000d;
        public static final int below_gray = 0x7f02000e;
        public static final int lanveria_progress_horizontal = 0x7f02000f;
        public static final int lanveria_vip1 = 0x7f020010;
        public static final int lanveria_vip2 = 0x7f020011;
        public static final int lanveria_vip3 = 0x7f020012;
        public static final int lanveria_vip4 = 0x7f020013;
        public static final int btn_back = 0x7f020014;
        public static final int burst = 0x7f020015;
        public static final int butterfly = 0x7f020016;
        public static final int button = 0x7f020017;
        public static final int button_background = 0x7f020018;
        public static final int button_over = 0x7f020019;
        public static final int buttonselection = 0x7f02001a;
        public static final int buy_goods_bg = 0x7f02001b;
        public static final int cancel = 0x7f02001c;
        public static final int cancelbutton = 0x7f02001d;
        public static final int cancelbutton_down = 0x7f02001e;
        public static final int cancelbutton_normal = 0x7f02001f;
        public static final int cancleweibo = 0x7f020020;
        public static final int cannot_seat = 0x7f020021;
        public static final int card_back = 0x7f020022;
        public static final int card_back2 = 0x7f020023;
        public static final int card_clubs_10 = 0x7f020024;
        public static final int card_clubs_2 = 0x7f020025;
        public static final int card_clubs_3 = 0x7f020026;
        public static final int card_clubs_4 = 0x7f020027;
        public static final int card_clubs_5 = 0x7f020028;
        public static final int card_clubs_6 = 0x7f020029;
        public static final int card_clubs_7 = 0x7f02002a;
        public static final int card_clubs_8 = 0x7f02002b;
        public static final int card_clubs_9 = 0x7f02002c;
        public static final int card_clubs_a = 0x7f02002d;
        public static final int card_clubs_j = 0x7f02002e;
        public static final int card_clubs_k = 0x7f02002f;
        public static final int card_clubs_q = 0x7f020030;
        public static final int card_diamonds_10 = 0x7f020031;
        public static final int card_diamonds_2 = 0x7f020032;
        public static final int card_diamonds_3 = 0x7f020033;
        public static final int card_diamonds_4 = 0x7f020034;
        public static final int card_diamonds_5 = 0x7f020035;
        public static final int card_diamonds_6 = 0x7f020036;
        public static final int card_diamonds_7 = 0x7f020037;
        public static final int card_diamonds_8 = 0x7f020038;
        public static final int card_diamonds_9 = 0x7f020039;
        public static final int card_diamonds_a = 0x7f02003a;
        public static final int card_diamonds_j = 0x7f02003b;
        public static final int card_diamonds_k = 0x7f02003c;
        public static final int card_diamonds_q = 0x7f02003d;
        public static final int card_hearts_10 = 0x7f02003e;
        public static final int card_hearts_2 = 0x7f02003f;
        public static final int card_hearts_3 = 0x7f020040;
        public static final int card_hearts_4 = 0x7f020041;
        public static final int card_hearts_5 = 0x7f020042;
        public static final int card_hearts_6 = 0x7f020043;
        public static final int card_hearts_7 = 0x7f020044;
        public static final int card_hearts_8 = 0x7f020045;
        public static final int card_hearts_9 = 0x7f020046;
        public static final int card_hearts_a = 0x7f020047;
        public static final int card_hearts_j = 0x7f020048;
        public static final int card_hearts_k = 0x7f020049;
        public static final int card_hearts_q = 0x7f02004a;
        public static final int card_spades_10 = 0x7f02004b;
        public static final int card_spades_2 = 0x7f02004c;
        public static final int card_spades_3 = 0x7f02004d;
        public static final int card_spades_4 = 0x7f02004e;
        public static final int card_spades_5 = 0x7f02004f;
        public static final int card_spades_6 = 0x7f020050;
        public static final int card_spades_7 = 0x7f020051;
        public static final int card_spades_8 = 0x7f020052;
        public static final int card_spades_9 = 0x7f020053;
        public static final int card_spades_a = 0x7f020054;
        public static final int card_spades_j = 0x7f020055;
        public static final int card_spades_k = 0x7f020056;
        public static final int card_spades_q = 0x7f020057;
        public static final int card_type_message = 0x7f020058;
        public static final int center_blue = 0x7f020059;
        public static final int center_button = 0x7f02005a;
        public static final int center_gray = 0x7f02005b;
        public static final int chat_bg = 0x7f02005c;
        public static final int chatclick = 0x7f02005d;
        public static final int chatpop = 0x7f02005e;
        public static final int chatten_simliing_face = 0x7f02005f;
        public static final int chatten_simple_pane = 0x7f020060;
        public static final int checkbox_blue = 0x7f020061;
        public static final int checkbox_check = 0x7f020062;
        public static final int checkbox_gou = 0x7f020063;
        public static final int checkbox_non = 0x7f020064;
        public static final int chengjiu_background = 0x7f020065;
        public static final int chengjiu_button_click = 0x7f020066;
        public static final int chengjiu_left = 0x7f020067;
        public static final int chengjiu_play = 0x7f020068;
        public static final int chengjiu_right = 0x7f020069;
        public static final int chengjiu_row = 0x7f02006a;
        public static final int chengjiu_topbackground = 0x7f02006b;
        public static final int chip_20 = 0x7f02006c;
        public static final int chip_200 = 0x7f02006d;
        public static final int chip_4 = 0x7f02006e;
        public static final int chip_80 = 0x7f02006f;
        public static final int chip_add_submit = 0x7f020070;
        public static final int chipin_choose = 0x7f020071;
        public static final int chipin_manager_bg = 0x7f020072;
        public static final int chipin_no = 0x7f020073;
        public static final int chipin_null = 0x7f020074;
        public static final int chipinbackground_01 = 0x7f020075;
        public static final int chipinbackground_d_down = 0x7f020076;
        public static final int chipinbackground_tops = 0x7f020077;
        public static final int chipinbt = 0x7f020078;
        public static final int chipinpop = 0x7f020079;
        public static final int chose_no = 0x7f02007a;
        public static final int chose_yes = 0x7f02007b;
        public static final int choujiang_anniu = 0x7f02007c;
        public static final int choujiang_bg1 = 0x7f02007d;
        public static final int choujiang_bg2 = 0x7f02007e;
        public static final int choujiang_bg3 = 0x7f02007f;
        public static final int choujiang_zhen = 0x7f020080;
        public static final int choujiang_zhuang = 0x7f020081;
        public static final int click_finger = 0x7f020082;
        public static final int close = 0x7f020083;
        public static final int close_godbox = 0x7f020084;
        public static final int common_banner = 0x7f020085;
        public static final int common_casing_shadow_down = 0x7f020086;
        public static final int common_casing_shadow_up = 0x7f020087;
        public static final int common_kuang = 0x7f020088;
        public static final int common_line = 0x7f020089;
        public static final int common_shangba_banner = 0x7f02008a;
        public static final int common_shangba_fenge = 0x7f02008b;
        public static final int copper_crown = 0x7f02008c;
        public static final int daily_back = 0x7f02008d;
        public static final int daily_cantget = 0x7f02008e;
        public static final int daily_confirm = 0x7f02008f;
        public static final int daily_day1 = 0x7f020090;
        public static final int daily_day2 = 0x7f020091;
        public static final int daily_day3 = 0x7f020092;
        public static final int daily_day4 = 0x7f020093;
        public static final int daily_day5 = 0x7f020094;
        public static final int daily_day6 = 0x7f020095;
        public static final int daily_login_sides = 0x7f020096;
        public static final int daily_login_ward_bg = 0x7f020097;
        public static final int daily_srd = 0x7f020098;
        public static final int daily_star = 0x7f020099;
        public static final int daily_star_right = 0x7f02009a;
        public static final int daily_ward = 0x7f02009b;
        public static final int daily_width = 0x7f02009c;
        public static final int daxianshenshou = 0x7f02009d;
        public static final int dealer = 0x7f02009e;
        public static final int desk_directory_011_jp = 0x7f02009f;
        public static final int desk_directory_012_jp = 0x7f0200a0;
        public static final int desk_directory_013_jp = 0x7f0200a1;
        public static final int desk_directory_background_jp = 0x7f0200a2;
        public static final int deskbackground = 0x7f0200a3;
        public static final int deskbackground_logo = 0x7f0200a4;
        public static final int display_card_type = 0x7f0200a5;
        public static final int dtbj = 0x7f0200a6;
        public static final int dtht_1 = 0x7f0200a7;
        public static final int dtht_2 = 0x7f0200a8;
        public static final int exit = 0x7f0200a9;
        public static final int expression1 = 0x7f0200aa;
        public static final int expression10 = 0x7f0200ab;
        public static final int expression11 = 0x7f0200ac;
        public static final int expression12 = 0x7f0200ad;
        public static final int expression13 = 0x7f0200ae;
        public static final int expression14 = 0x7f0200af;
        public static final int expression15 = 0x7f0200b0;
        public static final int expression16 = 0x7f0200b1;
        public static final int expression17 = 0x7f0200b2;
        public static final int expression18 = 0x7f0200b3;
        public static final int expression19 = 0x7f0200b4;
        public static final int expression2 = 0x7f0200b5;
        public static final int expression20 = 0x7f0200b6;
        public static final int expression21 = 0x7f0200b7;
        public static final int expression22 = 0x7f0200b8;
        public static final int expression23 = 0x7f0200b9;
        public static final int expression24 = 0x7f0200ba;
        public static final int expression25 = 0x7f0200bb;
        public static final int expression26 = 0x7f0200bc;
        public static final int expression27 = 0x7f0200bd;
        public static final int expression3 = 0x7f0200be;
        public static final int expression4 = 0x7f0200bf;
        public static final int expression5 = 0x7f0200c0;
        public static final int expression6 = 0x7f0200c1;
        public static final int expression7 = 0x7f0200c2;
        public static final int expression8 = 0x7f0200c3;
        public static final int expression9 = 0x7f0200c4;
        public static final int expression_button1 = 0x7f0200c5;
        public static final int expression_button10 = 0x7f0200c6;
        public static final int expression_button11 = 0x7f0200c7;
        public static final int expression_button12 = 0x7f0200c8;
        public static final int expression_button13 = 0x7f0200c9;
        public static final int expression_button14 = 0x7f0200ca;
        public static final int expression_button15 = 0x7f0200cb;
        public static final int expression_button16 = 0x7f0200cc;
        public static final int expression_button17 = 0x7f0200cd;
        public static final int expression_button18 = 0x7f0200ce;
        public static final int expression_button19 = 0x7f0200cf;
        public static final int expression_button2 = 0x7f0200d0;
        public static final int expression_button20 = 0x7f0200d1;
        public static final int expression_button21 = 0x7f0200d2;
        public static final int expression_button22 = 0x7f0200d3;
        public static final int expression_button23 = 0x7f0200d4;
        public static final int expression_button24 = 0x7f0200d5;
        public static final int expression_button25 = 0x7f0200d6;
        public static final int expression_button26 = 0x7f0200d7;
        public static final int expression_button27 = 0x7f0200d8;
        public static final int expression_button3 = 0x7f0200d9;
        public static final int expression_button4 = 0x7f0200da;
        public static final int expression_button5 = 0x7f0200db;
        public static final int expression_button6 = 0x7f0200dc;
        public static final int expression_button7 = 0x7f0200dd;
        public static final int expression_button8 = 0x7f0200de;
        public static final int expression_button9 = 0x7f0200df;
        public static final int expression_content_bg = 0x7f0200e0;
        public static final int expression_m1 = 0x7f0200e1;
        public static final int expression_m10 = 0x7f0200e2;
        public static final int expression_m11 = 0x7f0200e3;
        public static final int expression_m2 = 0x7f0200e4;
        public static final int expression_m3 = 0x7f0200e5;
        public static final int expression_m4 = 0x7f0200e6;
        public static final int expression_m5 = 0x7f0200e7;
        public static final int expression_m6 = 0x7f0200e8;
        public static final int expression_m7 = 0x7f0200e9;
        public static final int expression_m8 = 0x7f0200ea;
        public static final int expression_m9 = 0x7f0200eb;
        public static final int expression_m_button1 = 0x7f0200ec;
        public static final int expression_m_button10 = 0x7f0200ed;
        public static final int expression_m_button11 = 0x7f0200ee;
        public static final int expression_m_button2 = 0x7f0200ef;
        public static final int expression_m_button3 = 0x7f0200f0;
        public static final int expression_m_button4 = 0x7f0200f1;
        public static final int expression_m_button5 = 0x7f0200f2;
        public static final int expression_m_button6 = 0x7f0200f3;
        public static final int expression_m_button7 = 0x7f0200f4;
        public static final int expression_m_button8 = 0x7f0200f5;
        public static final int expression_m_button9 = 0x7f0200f6;
        public static final int facebook_icon = 0x7f0200f7;
        public static final int facebook_login = 0x7f0200f8;
        public static final int facebook_login_button = 0x7f0200f9;
        public static final int facebook_login_down = 0x7f0200fa;
        public static final int feetback_answer = 0x7f0200fb;
        public static final int feetback_answer_circle = 0x7f0200fc;
        public static final int feetback_bg = 0x7f0200fd;
        public static final int feetback_btn = 0x7f0200fe;
        public static final int feetback_edit = 0x7f0200ff;
        public static final int feetback_question = 0x7f020100;
        public static final int form_bg = 0x7f020101;
        public static final int friend_play = 0x7f020102;
        public static final int friend_see = 0x7f020103;
        public static final int full_round_rect_grey = 0x7f020104;
        public static final int function_activity = 0x7f020105;
        public static final int function_bg = 0x7f020106;
        public static final int function_boyaacoin = 0x7f020107;
        public static final int function_button_blue_normal = 0x7f020108;
        public static final int function_button_green = 0x7f020109;
        public static final int function_button_green_down = 0x7f02010a;
        public static final int function_button_green_normal = 0x7f02010b;
        public static final int function_button_green_normal_copy = 0x7f02010c;
        public static final int function_button_yellow_normal = 0x7f02010d;
        public static final int function_buttons_bg = 0x7f02010e;
        public static final int function_clubs = 0x7f02010f;
        public static final int function_coin = 0x7f020110;
        public static final int function_diamonds = 0x7f020111;
        public static final int function_friends = 0x7f020112;
        public static final int function_game_gift = 0x7f020113;
        public static final int function_game_gift_tip = 0x7f020114;
        public static final int function_head_bg = 0x7f020115;
        public static final int function_head_setting = 0x7f020116;
        public static final int function_hearts = 0x7f020117;
        public static final int function_help = 0x7f020118;
        public static final int function_honour = 0x7f020119;
        public static final int function_lbutton_blue_normal = 0x7f02011a;
        public static final int function_leaderboard = 0x7f02011b;
        public static final int function_level_help = 0x7f02011c;
        public static final int function_logo = 0x7f02011d;
        public static final int function_lv_bg = 0x7f02011e;
        public static final int function_lv_middle = 0x7f02011f;
        public static final int function_market = 0x7f020120;
        public static final int function_medal = 0x7f020121;
        public static final int function_message_num = 0x7f020122;
        public static final int function_messages = 0x7f020123;
        public static final int function_plays_num = 0x7f020124;
        public static final int function_recharge = 0x7f020125;
        public static final int function_sbutton_blue_down = 0x7f020126;
        public static final int function_sbutton_blue_normal = 0x7f020127;
        public static final int function_sbutton_out = 0x7f020128;
        public static final int function_separator = 0x7f020129;
        public static final int function_setting = 0x7f02012a;
        public static final int function_smallbutton_blue = 0x7f02012b;
        public static final int function_spades = 0x7f02012c;
        public static final int function_userinfo_bg = 0x7f02012d;
        public static final int function_vip = 0x7f02012e;
        public static final int function_vip_blue = 0x7f02012f;
        public static final int function_vip_blue_room = 0x7f020130;
        public static final int function_vip_gold = 0x7f020131;
        public static final int function_vip_gold_room = 0x7f020132;
        public static final int function_vip_silver = 0x7f020133;
        public static final int function_vip_silver_room = 0x7f020134;
        public static final int function_vip_violet = 0x7f020135;
        public static final int function_vip_violet_room = 0x7f020136;
        public static final int giftbox = 0x7f020137;
        public static final int gold = 0x7f020138;
        public static final int gold_crown = 0x7f020139;
        public static final int gou = 0x7f02013a;
        public static final int gree_btn_arrow_left = 0x7f02013b;
        public static final int gree_btn_arrow_left_selected = 0x7f02013c;
        public static final int gree_btn_arrow_left_selector = 0x7f02013d;
        public static final int gree_btn_arrow_right = 0x7f02013e;
        public static final int gree_btn_arrow_right_selected = 0x7f02013f;
        public static final int gree_btn_arrow_right_selector = 0x7f020140;
        public static final int gree_btn_close_default = 0x7f020141;
        public static final int gree_btn_close_highlight = 0x7f020142;
        public static final int gree_btn_close_selector = 0x7f020143;
        public static final int gree_btn_mood_default = 0x7f020144;
        public static final int gree_btn_mood_highlight = 0x7f020145;
        public static final int gree_btn_mood_selector = 0x7f020146;
        public static final int gree_btn_navibar_common_bg_highlight = 0x7f020147;
        public static final int gree_btn_navibar_notifications_default = 0x7f020148;
        public static final int gree_btn_navibar_notifications_highlight = 0x7f020149;
        public static final int gree_btn_navibar_notifications_red_default = 0x7f02014a;
        public static final int gree_btn_navibar_notifications_red_highlight = 0x7f02014b;
        public static final int gree_btn_navibar_notifications_red_selector = 0x7f02014c;
        public static final int gree_btn_navibar_notifications_selector = 0x7f02014d;
        public static final int gree_btn_navibar_txtbtn_label_selector = 0x7f02014e;
        public static final int gree_btn_navibar_txtbtn_left_emboss_bg_default = 0x7f02014f;
        public static final int gree_btn_navibar_txtbtn_left_emboss_bg_highlight = 0x7f020150;
        public static final int gree_btn_navibar_txtbtn_left_emboss_selector = 0x7f020151;
        public static final int gree_btn_navibar_txtbtn_right_emboss_bg_default = 0x7f020152;
        public static final int gree_btn_navibar_txtbtn_right_emboss_bg_highlight = 0x7f020153;
        public static final int gree_btn_navibar_txtbtn_right_emboss_selector = 0x7f020154;
        public static final int gree_btn_navibar_um_default = 0x7f020155;
        public static final int gree_btn_navibar_um_highlight = 0x7f020156;
        public static final int gree_btn_navibar_um_selector = 0x7f020157;
        public static final int gree_btn_popup_dialog_close_bg_highlight = 0x7f020158;
        public static final int gree_btn_popup_dialog_close_selector = 0x7f020159;
        public static final int gree_btn_subnavi_achievements_default = 0x7f02015a;
        public static final int gree_btn_subnavi_achievements_highlight = 0x7f02015b;
        public static final int gree_btn_subnavi_categories_default = 0x7f02015c;
        public static final int gree_btn_subnavi_categories_highlight = 0x7f02015d;
        public static final int gree_btn_subnavi_coins_default = 0x7f02015e;
        public static final int gree_btn_subnavi_coins_highlight = 0x7f02015f;
        public static final int gree_btn_subnavi_community_updates_default = 0x7f020160;
        public static final int gree_btn_subnavi_community_updates_highlight = 0x7f020161;
        public static final int gree_btn_subnavi_dashboard_home_default = 0x7f020162;
        public static final int gree_btn_subnavi_dashboard_home_highlight = 0x7f020163;
        public static final int gree_btn_subnavi_featured_default = 0x7f020164;
        public static final int gree_btn_subnavi_featured_highlight = 0x7f020165;
        public static final int gree_btn_subnavi_find_friends_default = 0x7f020166;
        public static final int gree_btn_subnavi_find_friends_highlight = 0x7f020167;
        public static final int gree_btn_subnavi_footprints_default = 0x7f020168;
        public static final int gree_btn_subnavi_footprints_highlight = 0x7f020169;
        public static final int gree_btn_subnavi_friends_list_default = 0x7f02016a;
        public static final int gree_btn_subnavi_friends_list_highlight = 0x7f02016b;
        public static final int gree_btn_subnavi_guest_book_default = 0x7f02016c;
        public static final int gree_btn_subnavi_guest_book_highlight = 0x7f02016d;
        public static final int gree_btn_subnavi_home_default = 0x7f02016e;
        public static final int gree_btn_subnavi_home_highlight = 0x7f02016f;
        public static final int gree_btn_subnavi_info_default = 0x7f020170;
        public static final int gree_btn_subnavi_info_highlight = 0x7f020171;
        public static final int gree_btn_subnavi_message_board_default = 0x7f020172;
        public static final int gree_btn_subnavi_message_board_highlight = 0x7f020173;
        public static final int gree_btn_subnavi_new_default = 0x7f020174;
        public static final int gree_btn_subnavi_new_highlight = 0x7f020175;
        public static final int gree_btn_subnavi_profile_updates_default = 0x7f020176;
        public static final int gree_btn_subnavi_profile_updates_highlight = 0x7f020177;
        public static final int gree_btn_subnavi_ranking_default = 0x7f020178;
        public static final int gree_btn_subnavi_ranking_highlight = 0x7f020179;
        public static final int gree_btn_subnavi_requests_default = 0x7f02017a;
        public static final int gree_btn_subnavi_requests_highlight = 0x7f02017b;
        public static final int gree_btn_subnavi_search_default = 0x7f02017c;
        public static final int gree_btn_subnavi_search_highlight = 0x7f02017d;
        public static final int gree_btn_subnavi_updates_default = 0x7f02017e;
        public static final int gree_btn_subnavi_updates_highlight = 0x7f02017f;
        public static final int gree_btn_subnavi_users_default = 0x7f020180;
        public static final int gree_btn_subnavi_users_highlight = 0x7f020181;
        public static final int gree_emoji_001 = 0x7f020182;
        public static final int gree_emoji_item_selector_bg = 0x7f020183;
        public static final int gree_emoji_palette_arrow_left = 0x7f020184;
        public static final int gree_emoji_palette_arrow_left_pressed = 0x7f020185;
        public static final int gree_emoji_palette_arrow_left_selector = 0x7f020186;
		public static final int gree_emoji_palette_arrow_right = 0x7f020187;
		public static final int gree_emoji_palette_arrow_right_pressed = 0x7f020188;
		public static final int gree_emoji_palette_arrow_right_selector = 0x7f020189;
		public static final int gree_emoji_palette_delete = 0x7f02018a;
		public static final int gree_emoji_palette_delete_pressed = 0x7f02018b;
		public static final int gree_emoji_palette_delete_selector = 0x7f02018c;
		public static final int gree_emoji_palette_enter = 0x7f02018d;
		public static final int gree_emoji_palette_enter_pressed = 0x7f02018e;
		public static final int gree_emoji_palette_enter_selector = 0x7f02018f;
		public static final int gree_emoji_palette_keyboard = 0x7f020190;
		public static final int gree_emoji_palette_page_indicator = 0x7f020191;
		public static final int gree_emoji_palette_page_indicator_active = 0x7f020192;
		public static final int gree_ic_menu_back = 0x7f020193;
		public static final int gree_ic_menu_close_clear_cancel = 0x7f020194;
		public static final int gree_ic_menu_forward = 0x7f020195;
		public static final int gree_ic_menu_preferences = 0x7f020196;
		public static final int gree_ic_menu_refresh = 0x7f020197;
		public static final int gree_ic_post_emoji = 0x7f020198;
		public static final int gree_ic_post_photo = 0x7f020199;
		public static final int gree_image_stack = 0x7f02019a;
		public static final int gree_loader = 0x7f02019b;
		public static final int gree_loader_progress = 0x7f02019c;
		public static final int gree_logo = 0x7f02019d;
		public static final int gree_navi_notification = 0x7f02019e;
		public static final int gree_navigation_bar = 0x7f02019f;
		public static final int gree_navigationbar_background = 0x7f0201a0;
		public static final int gree_notification_background = 0x7f0201a1;
		public static final int gree_notification_close = 0x7f0201a2;
		public static final int gree_notification_close_white = 0x7f0201a3;
		public static final int gree_notification_logo = 0x7f0201a4;
		public static final int gree_popup_dialog_background = 0x7f0201a5;
		public static final int gree_popup_dialog_logo = 0x7f0201a6;
		public static final int gree_pulltorefresh_down_arrow = 0x7f0201a7;
		public static final int gree_pulltorefresh_up_arrow = 0x7f0201a8;
		public static final int gree_spinner = 0x7f0201a9;
		public static final int gree_status_background = 0x7f0201aa;
		public static final int gree_status_capture = 0x7f0201ab;
		public static final int gree_status_capture_selected = 0x7f0201ac;
		public static final int gree_status_capture_selector = 0x7f0201ad;
		public static final int gree_status_db = 0x7f0201ae;
		public static final int gree_status_db_selected = 0x7f0201af;
		public static final int gree_status_db_selector = 0x7f0201b0;
		public static final int gree_status_game_notification = 0x7f0201b1;
		public static final int gree_status_game_notification_selected = 0x7f0201b2;
		public static final int gree_status_game_notification_selector = 0x7f0201b3;
		public static final int gree_status_game_notification_with_badge = 0x7f0201b4;
		public static final int gree_status_game_notification_with_badge_selector = 0x7f0201b5;
		public static final int gree_status_logo = 0x7f0201b6;
		public static final int gree_status_notification_badge_left = 0x7f0201b7;
		public static final int gree_status_notification_badge_left_selected = 0x7f0201b8;
		public static final int gree_status_notification_badge_left_selector = 0x7f0201b9;
		public static final int gree_status_notification_badge_right = 0x7f0201ba;
		public static final int gree_status_notification_badge_right_selected = 0x7f0201bb;
		public static final int gree_status_notification_badge_right_selector = 0x7f0201bc;
		public static final int gree_status_user_notification = 0x7f0201bd;
		public static final int gree_status_user_notification_selected = 0x7f0201be;
		public static final int gree_status_user_notification_selector = 0x7f0201bf;
		public static final int gree_status_user_notification_with_badge = 0x7f0201c0;
		public static final int gree_status_user_notification_with_badge_selector = 0x7f0201c1;
		public static final int gree_subnavi_background_default = 0x7f0201c2;
		public static final int gree_subnavi_background_highlighted = 0x7f0201c3;
		public static final int gree_tab_number_bg = 0x7f0201c4;
		public static final int gree_tab_number_bg_pressed = 0x7f0201c5;
		public static final int gree_tab_number_bg_right = 0x7f0201c6;
		public static final int gree_tab_number_bg_right_pressed = 0x7f0201c7;
		public static final int gree_tabbutton = 0x7f0201c8;
		public static final int gree_tabbutton_right = 0x7f0201c9;
		public static final int gree_translucent_background = 0x7f02032d;
		public static final int gree_tutorial_universalmenu = 0x7f0201ca;
		public static final int guanggao = 0x7f0201cb;
		public static final int hall_list = 0x7f0201cc;
		public static final int hall_list_click = 0x7f0201cd;
		public static final int halllist_bg = 0x7f0201ce;
		public static final int halllist_feng = 0x7f0201cf;
		public static final int hanashi = 0x7f0201d0;
		public static final int haoyunlaixi = 0x7f0201d1;
		public static final int happybaby1 = 0x7f0201d2;
		public static final int happybaby10 = 0x7f0201d3;
		public static final int happybaby11 = 0x7f0201d4;
		public static final int happybaby12 = 0x7f0201d5;
		public static final int happybaby13 = 0x7f0201d6;
		public static final int happybaby14 = 0x7f0201d7;
		public static final int happybaby15 = 0x7f0201d8;
		public static final int happybaby16 = 0x7f0201d9;
		public static final int happybaby17 = 0x7f0201da;
		public static final int happybaby18 = 0x7f0201db;
		public static final int happybaby19 = 0x7f0201dc;
		public static final int happybaby2 = 0x7f0201dd;
		public static final int happybaby20 = 0x7f0201de;
		public static final int happybaby21 = 0x7f0201df;
		public static final int happybaby22 = 0x7f0201e0;
		public static final int happybaby23 = 0x7f0201e1;
		public static final int happybaby24 = 0x7f0201e2;
		public static final int happybaby25 = 0x7f0201e3;
		public static final int happybaby26 = 0x7f0201e4;
		public static final int happybaby27 = 0x7f0201e5;
		public static final int happybaby28 = 0x7f0201e6;
		public static final int happybaby29 = 0x7f0201e7;
		public static final int happybaby3 = 0x7f0201e8;
		public static final int happybaby30 = 0x7f0201e9;
		public static final int happybaby31 = 0x7f0201ea;
		public static final int happybaby4 = 0x7f0201eb;
		public static final int happybaby5 = 0x7f0201ec;
		public static final int happybaby6 = 0x7f0201ed;
		public static final int happybaby7 = 0x7f0201ee;
		public static final int happybaby8 = 0x7f0201ef;
		public static final int happybaby9 = 0x7f0201f0;
		public static final int happybaby_b_button1 = 0x7f0201f1;
		public static final int happybaby_b_button10 = 0x7f0201f2;
		public static final int happybaby_b_button11 = 0x7f0201f3;
		public static final int happybaby_b_button12 = 0x7f0201f4;
		public static final int happybaby_b_button13 = 0x7f0201f5;
		public static final int happybaby_b_button14 = 0x7f0201f6;
		public static final int happybaby_b_button15 = 0x7f0201f7;
		public static final int happybaby_b_button16 = 0x7f0201f8;
		public static final int happybaby_b_button17 = 0x7f0201f9;
		public static final int happybaby_b_button18 = 0x7f0201fa;
		public static final int happybaby_b_button19 = 0x7f0201fb;
		public static final int happybaby_b_button2 = 0x7f0201fc;
		public static final int happybaby_b_button20 = 0x7f0201fd;
		public static final int happybaby_b_button21 = 0x7f0201fe;
		public static final int happybaby_b_button22 = 0x7f0201ff;
		public static final int happybaby_b_button23 = 0x7f020200;
		public static final int happybaby_b_button24 = 0x7f020201;
		public static final int happybaby_b_button25 = 0x7f020202;
		public static final int happybaby_b_button26 = 0x7f020203;
		public static final int happybaby_b_button27 = 0x7f020204;
		public static final int happybaby_b_button28 = 0x7f020205;
		public static final int happybaby_b_button29 = 0x7f020206;
		public static final int happybaby_b_button3 = 0x7f020207;
		public static final int happybaby_b_button30 = 0x7f020208;
		public static final int happybaby_b_button31 = 0x7f020209;
		public static final int happybaby_b_button4 = 0x7f02020a;
		public static final int happybaby_b_button5 = 0x7f02020b;
		public static final int happybaby_b_button6 = 0x7f02020c;
		public static final int happybaby_b_button7 = 0x7f02020d;
		public static final int happybaby_b_button8 = 0x7f02020e;
		public static final int happybaby_b_button9 = 0x7f02020f;
		public static final int hcdbj = 0x7f020210;
		public static final int head_bg = 0x7f020211;
		public static final int help_02_bg = 0x7f020212;
		public static final int help_13_02 = 0x7f020213;
		public static final int help_abet = 0x7f020214;
		public static final int help_aspect_bg = 0x7f020215;
		public static final int help_bg_new = 0x7f020216;
		public static final int help_bg_new_ = 0x7f020217;
		public static final int help_bg_new__ = 0x7f020218;
		public static final int help_card_compare_img01_jp = 0x7f020219;
		public static final int help_card_compare_img02 = 0x7f02021a;
		public static final int help_card_compare_img02_jp = 0x7f02021b;
		public static final int help_card_compare_img03 = 0x7f02021c;
		public static final int help_function_intro_img01_jp = 0x7f02021d;
		public static final int help_function_intro_img02_jp = 0x7f02021e;
		public static final int help_left = 0x7f02021f;
		public static final int help_line = 0x7f020220;
		public static final int help_play_method_img01_jp = 0x7f020221;
		public static final int help_right = 0x7f020222;
		public static final int help_top = 0x7f020223;
		public static final int help_user_info_logo = 0x7f020224;
		public static final int help_zhinan2 = 0x7f020225;
		public static final int huodong = 0x7f020226;
		public static final int ic_launcher = 0x7f020227;
		public static final int icon = 0x7f020228;
		public static final int imageset_withe_button = 0x7f020229;
		public static final int img_oval_shadow = 0x7f02022a;
		public static final int info = 0x7f02022b;
		public static final int infoicon = 0x7f02022c;
		public static final int joinunclickable = 0x7f02022d;
		public static final int kick_card = 0x7f02022e;
		public static final int left = 0x7f02022f;
		public static final int liebiao_taotai_an = 0x7f020230;
		public static final int liebiao_taotai_liang = 0x7f020231;
		public static final int line = 0x7f020232;
		public static final int line3 = 0x7f020233;
		public static final int list_selected = 0x7f020234;
		public static final int list_selector = 0x7f020235;
		public static final int loading = 0x7f020236;
		public static final int loadpre = 0x7f020237;
		public static final int login_btn_fb = 0x7f020238;
		public static final int login_btn_guest = 0x7f020239;
		public static final int login_btn_sina = 0x7f02023a;
		public static final int login_qiehuan1 = 0x7f02023b;
		public static final int login_qiehuan2 = 0x7f02023c;
		public static final int logo = 0x7f02023d;
		public static final int m_button = 0x7f02023e;
		public static final int m_button_over = 0x7f02023f;
		public static final int mail = 0x7f020240;
		public static final int main_bg = 0x7f020241;
		public static final int main_bg_top = 0x7f020242;
		public static final int market_arrow_down = 0x7f020243;
		public static final int market_arrow_up = 0x7f020244;
		public static final int market_blue_dia_01 = 0x7f020245;
		public static final int market_lanveria_coin = 0x7f020246;
		public static final int market_btn_n = 0x7f020247;
		public static final int market_btn_y = 0x7f020248;
		public static final int market_buy_btn = 0x7f020249;
		public static final int market_chunjie74 = 0x7f02024a;
		public static final int market_chunjie75 = 0x7f02024b;
		public static final int market_context_bg = 0x7f02024c;
		public static final int market_emerald_01 = 0x7f02024d;
		public static final int market_face_10053 = 0x7f02024e;
		public static final int market_face_10s1 = 0x7f02024f;
		public static final int market_face_301 = 0x7f020250;
		public static final int market_face_30s1 = 0x7f020251;
		public static final int market_face_70s1 = 0x7f020252;
		public static final int market_face_71 = 0x7f020253;
		public static final int market_face_901 = 0x7f020254;
		public static final int market_goods_bg = 0x7f020255;
		public static final int market_green_dia_01 = 0x7f020256;
		public static final int market_jiuji_card = 0x7f020257;
		public static final int market_kick_card = 0x7f020258;
		public static final int market_num_frame = 0x7f020259;
		public static final int market_pearl_01 = 0x7f02025a;
		public static final int market_pur_dia_01 = 0x7f02025b;
		public static final int market_red_dia_01 = 0x7f02025c;
		public static final int market_shengdan_71 = 0x7f02025d;
		public static final int market_shengdan_72 = 0x7f02025e;
		public static final int market_use_btn = 0x7f02025f;
		public static final int market_vip_101 = 0x7f020260;
		public static final int market_vip_101_top = 0x7f020261;
		public static final int market_vip_201 = 0x7f020262;
		public static final int market_vip_201_top = 0x7f020263;
		public static final int market_vip_301 = 0x7f020264;
		public static final int market_vip_301_top = 0x7f020265;
		public static final int market_vip_501 = 0x7f020266;
		public static final int market_vip_501_top = 0x7f020267;
		public static final int market_vip_add = 0x7f020268;
		public static final int market_vip_sub = 0x7f020269;
		public static final int market_yell_dia_01 = 0x7f02026a;
		public static final int match_buy_top = 0x7f02026b;
		public static final int match_result_bg_top = 0x7f02026c;
		public static final int match_user_info = 0x7f02026d;
		public static final int match_user_info0 = 0x7f02026e;
		public static final int match_user_info1 = 0x7f02026f;
		public static final int match_user_info2 = 0x7f020270;
		public static final int match_user_info3 = 0x7f020271;
		public static final int match_user_info4 = 0x7f020272;
		public static final int match_user_info5 = 0x7f020273;
		public static final int match_user_info6 = 0x7f020274;
		public static final int match_user_info7 = 0x7f020275;
		public static final int match_user_info8 = 0x7f020276;
		public static final int match_user_info9 = 0x7f020277;
		public static final int men_head = 0x7f020278;
		public static final int men_head1 = 0x7f020279;
		public static final int men_head2 = 0x7f02027a;
		public static final int men_head3 = 0x7f02027b;
		public static final int message = 0x7f02027c;
		public static final int message_icon = 0x7f02027d;
		public static final int messagebar = 0x7f02027e;
		public static final int messagebg = 0x7f02027f;
		public static final int money1000 = 0x7f020280;
		public static final int mozhuan_smallbg = 0x7f020281;
		public static final int mozhuan_vip = 0x7f020282;
		public static final int mozuan_bg = 0x7f020283;
		public static final int mozuan_jy = 0x7f020284;
		public static final int mozuan_vipgray = 0x7f020285;
		public static final int msg_n = 0x7f020286;
		public static final int msg_s = 0x7f020287;
		public static final int myloadanim = 0x7f020288;
		public static final int newer_bg = 0x7f020289;
		public static final int newer_coin_bg = 0x7f02028a;
		public static final int nextorpre = 0x7f02028b;
		public static final int nextorpre_gray = 0x7f02028c;
		public static final int nick_edit = 0x7f02028d;
		public static final int no1 = 0x7f02028e;
		public static final int no2 = 0x7f02028f;
		public static final int no3 = 0x7f020290;
		public static final int no_login = 0x7f020291;
		public static final int noimage = 0x7f020292;
		public static final int noimage_small = 0x7f020293;
		public static final int nullseatbackground = 0x7f020294;
		public static final int nullseatdown = 0x7f020295;
		public static final int okbutton = 0x7f020296;
		public static final int okbutton_down = 0x7f020297;
		public static final int okbutton_normal = 0x7f020298;
		public static final int open_godbox = 0x7f020299;
		public static final int order_asc = 0x7f02029a;
		public static final int order_desc = 0x7f02029b;
		public static final int payment = 0x7f02029c;
		public static final int payment_right = 0x7f02029d;
		public static final int plus = 0x7f02029e;
		public static final int poolbackground = 0x7f02029f;
		public static final int ppq = 0x7f0202a0;
		public static final int progress_bar = 0x7f0202a1;
		public static final int progress_left = 0x7f0202a2;
		public static final int progress_left_blue = 0x7f0202a3;
		public static final int progress_middle = 0x7f0202a4;
		public static final int progress_middle_blue = 0x7f0202a5;
		public static final int progress_right = 0x7f0202a6;
		public static final int progress_right_blue = 0x7f0202a7;
		public static final int q_button = 0x7f0202a8;
		public static final int q_button2 = 0x7f0202a9;
		public static final int q_button_over = 0x7f0202aa;
		public static final int q_button_over2 = 0x7f0202ab;
		public static final int q_button_over3 = 0x7f0202ac;
		public static final int radio_hall_blue = 0x7f0202ad;
		public static final int radio_hall_click = 0x7f0202ae;
		public static final int radio_hall_non = 0x7f0202af;
		public static final int radio_hall_quan = 0x7f0202b0;
		public static final int rank0001 = 0x7f0202b1;
		public static final int rank0002 = 0x7f0202b2;
		public static final int rank0003 = 0x7f0202b3;
		public static final int rank0004 = 0x7f0202b4;
		public static final int rank0005 = 0x7f0202b5;
		public static final int rank0006 = 0x7f0202b6;
		public static final int rank0007 = 0x7f0202b7;
		public static final int rank0008 = 0x7f0202b8;
		public static final int rank0009 = 0x7f0202b9;
		public static final int rank0010 = 0x7f0202ba;
		public static final int rank0011 = 0x7f0202bb;
		public static final int rank0012 = 0x7f0202bc;
		public static final int rank0013 = 0x7f0202bd;
		public static final int rank0014 = 0x7f0202be;
		public static final int rank0015 = 0x7f0202bf;
		public static final int rank0016 = 0x7f0202c0;
		public static final int rank0017 = 0x7f0202c1;
		public static final int rank0018 = 0x7f0202c2;
		public static final int rank0019 = 0x7f0202c3;
		public static final int rank0020 = 0x7f0202c4;
		public static final int rank0021 = 0x7f0202c5;
		public static final int rank0022 = 0x7f0202c6;
		public static final int rank0023 = 0x7f0202c7;
		public static final int rank0024 = 0x7f0202c8;
		public static final int rank0025 = 0x7f0202c9;
		public static final int relieve_card = 0x7f0202ca;
		public static final int room_back_stand = 0x7f0202cb;
		public static final int room_logo = 0x7f0202cc;
		public static final int room_manager_but = 0x7f0202cd;
		public static final int room_tip_bg = 0x7f0202ce;
		public static final int round_rect_dark = 0x7f0202cf;
		public static final int rounded_corners_pop = 0x7f0202d0;
		public static final int rounded_corners_view = 0x7f0202d1;
		public static final int rulebutton = 0x7f0202d2;
		public static final int rulebutton_down = 0x7f0202d3;
		public static final int seekbar_style = 0x7f0202d4;
		public static final int seekbarbg = 0x7f0202d5;
		public static final int seekbarbground = 0x7f0202d6;
		public static final int seekbart = 0x7f0202d7;
		public static final int seekbarthum = 0x7f0202d8;
		public static final int select_n = 0x7f0202d9;
		public static final int select_y = 0x7f0202da;
		public static final int send = 0x7f0202db;
		public static final int sendchip = 0x7f0202dc;
		public static final int set_choose_1 = 0x7f0202dd;
		public static final int set_choose_2 = 0x7f0202de;
		public static final int set_horn = 0x7f0202df;
		public static final int set_horning = 0x7f0202e0;
		public static final int set_model = 0x7f0202e1;
		public static final int set_sound_vibrate = 0x7f0202e2;
		public static final int set_top = 0x7f0202e3;
		public static final int setting_off = 0x7f0202e4;
		public static final int setting_on = 0x7f0202e5;
		public static final int setting_thumb = 0x7f0202e6;
		public static final int sex_man = 0x7f0202e7;
		public static final int sex_women = 0x7f0202e8;
		public static final int share = 0x7f0202e9;
		public static final int signal = 0x7f0202ea;
		public static final int silver_crown = 0x7f0202eb;
		public static final int slip_btn = 0x7f0202ec;
		public static final int spinner_black_48 = 0x7f0202ed;
		public static final int storecell_bg = 0x7f0202ee;
		public static final int submit_btn = 0x7f0202ef;
		public static final int submit_btn_n = 0x7f0202f0;
		public static final int submit_btn_x = 0x7f0202f1;
		public static final int tab_bg_selected = 0x7f0202f2;
		public static final int tab_bg_selector = 0x7f0202f3;
		public static final int tab_bg_unselected = 0x7f0202f4;
		public static final int tab_small_bg_selector = 0x7f0202f5;
		public static final int tab_small_everyone_grey = 0x7f0202f6;
		public static final int tab_small_friends_grey = 0x7f0202f7;
		public static final int tab_text_selector = 0x7f0202f8;
		public static final int talk_bg = 0x7f0202f9;
		public static final int teacher = 0x7f0202fa;
		public static final int texas_chip01 = 0x7f0202fb;
		public static final int texas_chip05 = 0x7f0202fc;
		public static final int texas_chip10w = 0x7f0202fd;
		public static final int texas_chip1k = 0x7f0202fe;
		public static final int texas_chip50w = 0x7f0202ff;
		public static final int texas_chip5k = 0x7f020300;
		public static final int title_bg = 0x7f020301;
		public static final int title_knockout = 0x7f020302;
		public static final int title_logo = 0x7f020303;
		public static final int toast_message = 0x7f020304;
		public static final int tongjimessagebg = 0x7f020305;
		public static final int tongjimessagebg_two = 0x7f020306;
		public static final int top_blue = 0x7f020307;
		public static final int top_button = 0x7f020308;
		public static final int top_gray = 0x7f020309;
		public static final int twinkle = 0x7f02030a;
		public static final int type_bg = 0x7f02030b;
		public static final int upper_round_rect_dark = 0x7f02030c;
		public static final int usepropertybg = 0x7f02030d;
		public static final int user_info_jp = 0x7f02030e;
		public static final int user_win = 0x7f02030f;
		public static final int userinfo_save = 0x7f020310;
		public static final int userinfobg = 0x7f020311;
		public static final int userinfobg1 = 0x7f020312;
		public static final int userinfobg2 = 0x7f020313;
		public static final int userinfobg3 = 0x7f020314;
		public static final int userinfobg4 = 0x7f020315;
		public static final int userinfobg5 = 0x7f020316;
		public static final int userinfobtpress = 0x7f020317;
		public static final int userinfomessagebg = 0x7f020318;
		public static final int userinfomessagebg_two = 0x7f020319;
		public static final int userphoto_bg = 0x7f02031a;
		public static final int userphoto_chose = 0x7f02031b;
		public static final int userphotobg = 0x7f02031c;
		public static final int userseat = 0x7f02031d;
		public static final int userseat_ = 0x7f02031e;
		public static final int userselfseat = 0x7f02031f;
		public static final int userselfseat_ = 0x7f020320;
		public static final int vip = 0x7f020321;
		public static final int vip_add = 0x7f020322;
		public static final int vip_btn = 0x7f020323;
		public static final int vip_sub = 0x7f020324;
		public static final int vote_kick_result = 0x7f020325;
		public static final int vote_option = 0x7f020326;
		public static final int wang_hulu = 0x7f020327;
		public static final int wang_shunzi = 0x7f020328;
		public static final int wang_tonghuashun = 0x7f020329;
		public static final int weibomessagebg = 0x7f02032a;
		public static final int women_head = 0x7f02032b;
		public static final int youwin = 0x7f02032c;
    }
    public static final class layout {
        public static final int achievement_layout=2130903040;
        public static final int activetuiguang=2130903041;
        public static final int alertdialog=2130903042;
        public static final int alertphoto=2130903043;
        public static final int banner=2130903044;
        public static final int below_button=2130903045;
        public static final int burst_toast=2130903046;
        public static final int buychipwindow=2130903047;
        public static final int buychipwindow_other=2130903048;
        public static final int cards_type_tip=2130903049;
        public static final int cardtype_popupwindow=2130903050;
        public static final int cardtype_popupwindow_other=2130903051;
        public static final int center_button=2130903052;
        public static final int chat=2130903053;
        public static final int chat_layout=2130903054;
        public static final int chat_layout_other=2130903055;
        public static final int chat_listview=2130903056;
        public static final int chengjiu_gallery=2130903057;
        public static final int chipinpopup=2130903058;
        public static final int chipinpopup_other=2130903059;
        public static final int choujiang_popupwindow=2130903060;
        public static final int commonalertdialog=2130903061;
        public static final int dailyloginward=2130903062;
        public static final int dailytasks_item=2130903063;
        public static final int dailytasks_layout=2130903064;
        public static final int dialog_progress=2130903065;
        public static final int expression=2130903066;
        public static final int expression_other=2130903067;
        public static final int friend_blackname_item=2130903068;
        public static final int friend_card_item=2130903069;
        public static final int friend_fortunetaxis_item=2130903070;
        public static final int friend_good_item=2130903071;
        public static final int friend_layout=2130903072;
        public static final int friend_rows=2130903073;
        public static final int function=2130903074;
        public static final int game_huodong=2130903075;
        public static final int game_huodong_many=2130903076;
        public static final int gamehelp_activity=2130903077;
        public static final int gameresult_popupwindow=2130903078;
        public static final int gamesettingactivity=2130903079;
        public static final int gree_dashboard_button=2130903080;
        public static final int gree_dashboard_navigation_bar=2130903081;
        public static final int gree_dashboard_subbrowser_layout=2130903082;
        public static final int gree_dashboard_universalmenu=2130903083;
        public static final int gree_dashboardview=2130903084;
        public static final int gree_emoji_palette=2130903085;
        public static final int gree_expandable_status_bar_left=2130903086;
        public static final int gree_expandable_status_bar_right=2130903087;
        public static final int gree_game_notification_button=2130903088;
        public static final int gree_internal_notification=2130903089;
        public static final int gree_internal_notification_bar_layout=2130903090;
        public static final int gree_modal_navigation_bar=2130903091;
        public static final int gree_modal_view=2130903092;
        public static final int gree_notification_board_layout=2130903093;
        public static final int gree_popup_dialog_layout=2130903094;
        public static final int gree_posting_layout=2130903095;
        public static final int gree_posting_multiple_layout=2130903096;
        public static final int gree_posting_tool_bar=2130903097;
        public static final int gree_pull_to_refresh_header=2130903098;
        public static final int gree_screenshot_button=2130903099;
        public static final int gree_status_bar=2130903100;
        public static final int gree_subnavi_item=2130903101;
        public static final int gree_tutorial_universalmenu=2130903102;
        public static final int gree_user_notification_button=2130903103;
        public static final int halllist=2130903104;
        public static final int help_abet_feedback=2130903105;
        public static final int help_card_compare=2130903106;
        public static final int help_desk_directory_01=2130903107;
        public static final int help_desk_directory_02=2130903108;
        public static final int help_desk_directory_03=2130903109;
        public static final int help_faq_item=2130903110;
        public static final int help_function_intro=2130903111;
        public static final int help_gradedesc=2130903112;
        public static final int help_gradedesc_item=2130903113;
        public static final int help_history_item=2130903114;
        public static final int help_play_method=2130903115;
        public static final int help_user_info=2130903116;
        public static final int image_holder=2130903117;
        public static final int itemview=2130903118;
        public static final int kick_vote=2130903119;
        public static final int layout_help=2130903120;
        public static final int layout_message=2130903121;
        public static final int leaderboard_item_line=2130903122;
        public static final int leaderboard_list_page=2130903123;
        public static final int listfooter=2130903124;
        public static final int login=2130903125;
        public static final int login_market=2130903126;
        public static final int main=2130903127;
        public static final int market_buy_details_item=2130903128;
        public static final int market_my_goods_item=2130903129;
        public static final int market_new=2130903130;
        public static final int market_new_qq=2130903131;
        public static final int market_prop_item=2130903132;
        public static final int market_vip_item=2130903133;
        public static final int match=2130903134;
        public static final int match_new=2130903135;
        public static final int match_result_window=2130903136;
        public static final int matchroombuychipwindow=2130903137;
        public static final int message_row=2130903138;
        public static final int mozuan_popupwindow=2130903139;
        public static final int newdialog=2130903140;
        public static final int no_tool_row=2130903141;
        public static final int order_list=2130903142;
        public static final int orderpopupwindow=2130903143;
        public static final int paypage_layout=2130903144;
        public static final int photowarn=2130903145;
        public static final int popupexit=2130903146;
        public static final int profile_holder=2130903147;
        public static final int quick_notify_toast=2130903148;
        public static final int rank_item_line=2130903149;
        public static final int rank_list_page=2130903150;
        public static final int rank_tabhost=2130903151;
        public static final int recharge=2130903152;
        public static final int room_goods_item=2130903153;
        public static final int room_manager_selector=2130903154;
        public static final int room_money_less_buy_goods=2130903155;
        public static final int roomalertdialog=2130903156;
        public static final int roomalertdialog_other=2130903157;
        public static final int roommanager_popupwindow=2130903158;
        public static final int roommanager_popupwindow_other=2130903159;
        public static final int rooms_row=2130903160;
        public static final int rooms_row_new=2130903161;
        public static final int roomsurfaceview=2130903162;
        public static final int roomsurfaceview_other=2130903163;
        public static final int root_page=2130903164;
        public static final int submit_btn_x=2130903165;
        public static final int tabs_bg=2130903166;
        public static final int tencent_function=2130903167;
        public static final int tip_more_message=2130903168;
        public static final int title_two_button=2130903169;
        public static final int toast_message_layout=2130903170;
        public static final int top_button=2130903171;
        public static final int userinfopopupwindow=2130903172;
        public static final int userinfopopupwindow_other=2130903173;
        public static final int usermessage=2130903174;
        public static final int votedisplaypopupwindow=2130903175;
        public static final int weibopopupwindow=2130903176;
        public static final int window_title=2130903177;
    }
    public static final class anim {
        public static final int ani_in_from_big=0x7f040000;
        //放大进入

        public static final int ani_in_from_left=0x7f040001;
        //从左侧进入

        public static final int ani_in_from_point=0x7f040002;
        //从中心向四周扩大进入

        public static final int ani_in_from_point_01=0x7f040003;
        //从中心向四周扩大进入

        public static final int ani_in_from_top=0x7f040004;
        //从顶部进入

        public static final int ani_out_to_down=0x7f040005;

        public static final int ani_out_to_point=0x7f040006;
        //从四周向中心缩小出去

        public static final int ani_out_to_point_01=0x7f040007;
        //从四周向中心缩小出去

        public static final int ani_out_to_right=0x7f040008;
        //向右侧弹出屏幕外

        public static final int ani_out_to_sim=0x7f040009;
        //简单的退出动画

        public static final int burst=0x7f04000a;

        public static final int click_me=0x7f04000b;

        public static final int gree_activity_close_enter=0x7f04000c;

        public static final int gree_activity_close_exit=0x7f04000d;

        public static final int gree_activity_open_enter=0x7f04000e;

        public static final int gree_activity_open_exit=0x7f04000f;

        public static final int gree_dialog_bottom_enter=0x7f040010;

        public static final int gree_dialog_bottom_exit=0x7f040011;

        public static final int gree_dialog_enter=0x7f040012;

        public static final int gree_dialog_exit=0x7f040013;

        public static final int gree_notification_board_background=0x7f040014;

        public static final int gree_notification_board_close=0x7f040015;

        public static final int gree_notification_board_open=0x7f040016;

        public static final int gree_overscroll_icon_down_to_up=0x7f040017;

        public static final int gree_overscroll_icon_up_to_down=0x7f040018;

        public static final int gree_palette_in_from_left=0x7f040019;

        public static final int gree_palette_in_from_right=0x7f04001a;

        public static final int gree_palette_out_to_left=0x7f04001b;

        public static final int gree_palette_out_to_right=0x7f04001c;

        public static final int gree_popup_dialog_close=0x7f04001d;

        public static final int gree_popup_dialog_open=0x7f04001e;

        public static final int gree_rotate=0x7f04001f;

        public static final int gree_slide_in_left=0x7f040020;

        public static final int gree_slide_in_right=0x7f040021;

        public static final int gree_slide_out_left=0x7f040022;

        public static final int gree_slide_out_right=0x7f040023;

        public static final int gree_status_bar_translate_in_left=0x7f040024;

        public static final int gree_status_bar_translate_in_right=0x7f040025;

        public static final int gree_status_bar_translate_out_left=0x7f040026;

        public static final int gree_status_bar_translate_out_right=0x7f040027;

        public static final int helpbt_ani=0x7f040028;

        public static final int helpbt_ani_t=0x7f040029;

        public static final int left_in=0x7f04002a;

        public static final int left_out=0x7f04002b;

        public static final int scale=0x7f04002c;

        public static final int scale1=0x7f04002d;
    }
    public static final class xml {
		public static final int gree_platform_configuration = 0x7f050000;
    }
    public static final class raw {
        public static final int cmts=2131099648;
        public static final int djs=2131099649;
        public static final int fp=2131099650;
        public static final int fp4=2131099651;
        public static final int fzphp=2131099652;
        public static final int gree_universal_menu_offline=2131099653;
        public static final int gree_webview_offline=2131099654;
        public static final int gz=2131099655;
        public static final int jz=2131099656;
        public static final int kdwj=2131099657;
        public static final int kp=2131099658;
        public static final int qp=2131099659;
        public static final int qx=2131099660;
        public static final int sdbs=2131099661;
        public static final int txwj=2131099662;
        public static final int xxx=2131099663;
        public static final int ydcm=2131099664;
        public static final int zs=2131099665;
    }
    public static final class string {
        public static final int EveryDayAcca=2131165393;
        public static final int Paypage_title=2131165791;
        public static final int add=2131165600;
        public static final int adult_card=2131165649;
        public static final int again=2131165522;
        public static final int alert_null__new_room=2131165341;
        public static final int alert_null_room=2131166119;
        public static final int all_data_loaded=2131166097;
        public static final int allin=2131165602;
        public static final int am=2131165491;
        public static final int app_name=2131165184;
        public static final int auto_login=2131165329;
        public static final int auto_look=2131165595;
        public static final int automaticSatdown=2131166081;
        public static final int award=2131165655;
        public static final int award_describle=2131165656;
        public static final int award_distribution=2131165652;
        public static final int award_distribution_describle=2131165654;
        public static final int award_distribution_describle_1=2131165664;
        public static final int award_distribution_describle_2=2131165665;
        public static final int award_distribution_describle_3=2131165666;
        public static final int award_distribution_describle_4=2131165667;
        public static final int award_distribution_describle_5=2131165671;
        public static final int award_distribution_title=2131165653;
        public static final int award_join=2131165657;
        public static final int award_join_describle=2131165658;
        public static final int award_side_1=2131165669;
        public static final int award_side_2=2131165670;
        public static final int award_subject=2131165668;
        public static final int award_subjectandside=2131165659;
        public static final int award_subjectandside_describle_1=2131165660;
        public static final int award_subjectandside_describle_2=2131165661;
        public static final int awardgetting=2131166004;
        public static final int b_button_text=2131165493;
        public static final int back=2131165406;
        public static final int back_to_buypage=2131166041;
        public static final int back_to_hall=2131165390;
        public static final int back_to_halllist=2131165342;
        public static final int backtohall=2131165523;
        public static final int basic_play=2131165644;
        public static final int big_blind=2131165673;
        public static final int bonus=2131166085;
        public static final int bottom_card=2131165645;
        public static final int lanveria_cach_less=2131165796;
        public static final int bsc=2131165408;
        public static final int buy=2131165633;
        public static final int buy_by_boyabi=2131165745;
        public static final int buy_chips_cancle=2131165594;
        public static final int buy_chips_continue=2131165593;
        public static final int buy_confirm=2131166107;
        public static final int buy_sit=2131165630;
        public static final int cancel=2131165525;
        public static final int cancel_auto_login=2131166067;
        public static final int change_user=2131166078;
        public static final int chat_story_menu=2131165498;
		public static final int check_update=0x7f070046;
		public static final int chipin_fail=0x7f070157;
		public static final int chips=0x7f070367;
		public static final int cjc=0x7f0700e7;
		public static final int close_recharge=0x7f070260;
		public static final int comfirm_cash_money=0x7f07026f;
		public static final int common_game=0x7f0700eb;
		public static final int common_language_1=0x7f07013b;
		public static final int common_language_10=0x7f070144;
		public static final int common_language_11=0x7f070145;
		public static final int common_language_12=0x7f070146;
		public static final int common_language_13=0x7f070389;
		public static final int common_language_14=0x7f07038a;
		public static final int common_language_15=0x7f07038b;
		public static final int common_language_16=0x7f07038c;
		public static final int common_language_17=0x7f07038d;
		public static final int common_language_18=0x7f07038e;
		public static final int common_language_19=0x7f07038f;
		public static final int common_language_2=0x7f07013c;
		public static final int common_language_3=0x7f07013d;
		public static final int common_language_4=0x7f07013e;
		public static final int common_language_5=0x7f07013f;
		public static final int common_language_6=0x7f070140;
		public static final int common_language_7=0x7f070141;
		public static final int common_language_8=0x7f070142;
		public static final int common_language_9=0x7f070143;
		public static final int common_language_menu=0x7f070138;
		public static final int compare_card_order=0x7f0701f4;
		public static final int compare_card_rule=0x7f0701f2;
		public static final int compare_card_rule_describle=0x7f0701f3;
		public static final int competition_notes=0x7f070206;
		public static final int competition_notes_title=0x7f070207;
		public static final int complete=0x7f070070;
		public static final int config_net_state=0x7f070271;
		public static final int continue_watch=0x7f0701bd;
		public static final int continuous_dayward=0x7f07033a;
		public static final int continuous_explain=0x7f07033b;
		public static final int csf=0x7f0700ee;
		public static final int daily=0x7f070086;
		public static final int daily_login_first=0x7f0703a5;
		public static final int daily_login_reward=0x7f0703a4;
		public static final int daily_task_list=0x7f07006c;
		public static final int daily_tasks=0x7f07006b;
		public static final int day=0x7f0700d0;
		public static final int day1=0x7f07005f;
		public static final int day1_=0x7f070065;
		public static final int day2=0x7f070060;
		public static final int day2_=0x7f070066;
		public static final int day3=0x7f070061;
		public static final int day3_=0x7f070067;
		public static final int day4=0x7f070062;
		public static final int day4_=0x7f070068;
		public static final int day5=0x7f070063;
		public static final int day5_=0x7f070069;
		public static final int day6=0x7f070064;
		public static final int day6_=0x7f07006a;
		public static final int dayacc=0x7f0702e4;
		public static final int dayacc_done=0x7f0702e5;
		public static final int default_name=0x7f070177;
		public static final int describe=0x7f07006d;
		public static final int distribution_describle=0x7f0701df;
		public static final int distribution_rule=0x7f0701de;
		public static final int dxmz=0x7f0700e2;
		public static final int eliminated=0x7f070384;
		public static final int emp_data=0x7f0702e7;
		public static final int everyone=0x7f070378;
		public static final int exception=0x7f07015b;
		public static final int exit_game=0x7f0701bc;
		public static final int expression_menu=0x7f070139;
		public static final int facebook_notice1=0x7f070356;
		public static final int facebook_notice2=0x7f070357;
		public static final int fail=0x7f0702ea;
		public static final int findseat_fail=0x7f070159;
		public static final int first=0x7f070288;
		public static final int first_award=0x7f07028b;
		public static final int fj=0x7f0700d9;
		public static final int flop=0x7f0701ec;
		public static final int flop_describle=0x7f0701ed;
		public static final int flush=0x7f0701fd;
		public static final int flush_describle=0x7f0701fe;
		public static final int fold=0x7f07019e;
		public static final int four_of_a_Kind=0x7f0701f9;
		public static final int four_of_a_Kind_describle=0x7f0701fa;
		public static final int friend_addfail=0x7f070073;
		public static final int friend_addlimit=0x7f070074;
		public static final int friend_addsuccess=0x7f070072;
		public static final int friend_button_del=0x7f07032a;
		public static final int friend_button_genzhong=0x7f070329;
		public static final int friend_caifu=0x7f070315;
		public static final int friend_caifupaihang=0x7f070310;
		public static final int friend_caozuo=0x7f070316;
		public static final int friend_deletecardfriend=0x7f070323;
		public static final int friend_deleteheimingdan=0x7f070325;
		public static final int friend_delnotify=0x7f07032b;
		public static final int friend_get=0x7f070317;
		public static final int friend_getcaifu=0x7f0700ad;
		public static final int friend_getcardfriend=0x7f070321;
		public static final int friend_getheimingdan=0x7f070324;
		public static final int friend_gift=0x7f070312;
		public static final int friend_heimingdan=0x7f070311;
		public static final int friend_huanyuan=0x7f070322;
		public static final int friend_notify1=0x7f070318;
		public static final int friend_notify2=0x7f070319;
		public static final int friend_notify3=0x7f07031a;
		public static final int friend_notify4=0x7f07031b;
		public static final int friend_notify5=0x7f07031c;
		public static final int friend_notify6=0x7f07031d;
		public static final int friend_notify7=0x7f07031e;
		public static final int friend_notify8=0x7f07031f;
		public static final int friend_notify9=0x7f070320;
		public static final int friend_paiyou=0x7f07030f;
		public static final int friend_roomname=0x7f070314;
		public static final int friend_roomstate1=0x7f070326;
		public static final int friend_roomstate2=0x7f070327;
		public static final int friend_roomstate3=0x7f070328;
		public static final int friend_wantadd=0x7f070075;
		public static final int friend_xulie=0x7f070313;
		public static final int friends=0x7f070377;
		public static final int full_house=0x7f0701fb;
		public static final int full_house_describle=0x7f0701fc;
		public static final int function_activity=0x7f0700a9;
		public static final int function_bestcards=0x7f070279;
		public static final int function_community=0x7f07027c;
		public static final int function_friends=0x7f07027b;
		public static final int function_help=0x7f07027e;
		public static final int function_honor=0x7f0700a8;
		public static final int function_leaderboard=0x7f070043;
		public static final int function_level=0x7f070276;
		public static final int function_market=0x7f07027d;
		public static final int function_messages=0x7f07027a;
		public static final int function_rewards=0x7f070287;
		public static final int function_setting=0x7f07027f;
		public static final int function_winrate=0x7f070277;
		public static final int function_winrate_text=0x7f070278;
		public static final int fwf=0x7f0700ef;
		public static final int game_example=0x7f07022a;
		public static final int game_example_result=0x7f07022f;
		public static final int game_lobby=0x7f070283;
		public static final int game_loss=0x7f0700dd;
		public static final int game_process=0x7f0701e8;
		public static final int game_process_describle=0x7f0701eb;
		public static final int game_rule=0x7f0701d2;
		public static final int game_rule_describle=0x7f0701d3;
		public static final int game_wait=0x7f0700b5;
		public static final int gamecount=0x7f07032e;
		public static final int gameresult_lose=0x7f070053;
		public static final int gameresult_title=0x7f07004f;
		public static final int gameresult_win=0x7f070052;
		public static final int gameresult_xianzai=0x7f070051;
		public static final int gameresult_zhiqian=0x7f070050;
		public static final int general=0x7f0700f5;
		public static final int getUsePropertyAcca=0x7f0700d3;
		public static final int get_bag_fail=0x7f07005a;
		public static final int get_data_failed=0x7f0702e6;
		public static final int get_goldbox=0x7f070352;
		public static final int get_profile_score_fail=0x7f070393;
		public static final int get_rankings_failed=0x7f070392;
		public static final int get_tablelist=0x7f07004c;
		public static final int get_user_info_fail=0x7f07039a;
		public static final int getable=0x7f070332;
		public static final int gjc=0x7f0700e9;
		public static final int go_game=0x7f0702f4;
		public static final int go_on_tutorial=0x7f07009b;
		public static final int go_teach=0x7f0702f3;
		public static final int goon=0x7f07019f;
		public static final int goon_every=0x7f07019d;
		public static final int gradedesc_01_q=0x7f070337;
		public static final int gradedesc_01_w_01=0x7f0703a2;
		public static final int gradedesc_01_w_02=0x7f0703a3;
		public static final int gradedesc_02_q=0x7f070338;
		public static final int gradedesc_02_w=0x7f070339;
		public static final int gradedesc_titile=0x7f070335;
		public static final int gradedesc_titile_01=0x7f070336;
		public static final int gree_button_cancel=0x7f070007;
		public static final int gree_button_install=0x7f070024;
		public static final int gree_button_ok=0x7f070006;
		public static final int gree_button_update=0x7f070025;
		public static final int gree_buy_cancel=0x7f07039c;
		public static final int gree_confirm_androidmarket_open_for_iab_title=0x7f070021;
		public static final int gree_confirm_androidmarket_snsapp_open_for_iab_message=0x7f070022;
		public static final int gree_confirm_androidmarket_snsapp_update_open_for_iab_message=0x7f070023;
		public static final int gree_content_close=0x7f07002f;
		public static final int gree_content_greelogo=0x7f07002e;
		public static final int gree_content_notification_icon=0x7f070030;
		public static final int gree_dashboard_menu_reload=0x7f070027;
		public static final int gree_dashboard_menu_reload_universal_menu=0x7f07002c;
		public static final int gree_dashboard_menu_settings=0x7f070028;
		public static final int gree_dialog_title_invite=0x7f070010;
		public static final int gree_dialog_title_request=0x7f07000f;
		public static final int gree_dialog_title_share=0x7f07000e;
		public static final int gree_emoji_label1=0x7f070037;
		public static final int gree_emoji_label2=0x7f070038;
		public static final int gree_emoji_label3=0x7f070039;
		public static final int gree_emoji_label4=0x7f07003a;
		public static final int gree_emoji_label5=0x7f07003b;
		public static final int gree_emoji_label6=0x7f07003c;
		public static final int gree_emoji_label7=0x7f07003d;
		public static final int gree_emoji_label8=0x7f07003e;
		public static final int gree_empty_label=0x7f070041;
		public static final int gree_error_oauth_auth_message=0x7f07000a;
		public static final int gree_error_oauth_comm_message=0x7f07000c;
		public static final int gree_error_oauth_expect_message=0x7f07000b;
		public static final int gree_error_oauth_sign_message=0x7f070009;
		public static final int gree_error_oauth_title=0x7f070008;
		public static final int gree_greesso_searching=0x7f070026;
		public static final int gree_internet_connect_failure=0x7f070032;
		public static final int gree_missing_sdcard_message=0x7f07001e;
		public static final int gree_mood_letter_count=0x7f070040;
		public static final int gree_notification_board_title=0x7f070020;
		public static final int gree_notification_logged=0x7f07000d;
		public static final int gree_posting_cancel_dialog_message=0x7f070013;
		public static final int gree_posting_discard_image_message=0x7f070014;
		public static final int gree_posting_form_text_hint=0x7f070019;
		public static final int gree_posting_form_text_label=0x7f070018;
		public static final int gree_posting_form_text_letter_count=0x7f07003f;
		public static final int gree_posting_form_title_hint=0x7f070017;
		public static final int gree_posting_form_title_label=0x7f070016;
		public static final int gree_posting_hint_message=0x7f070011;
		public static final int gree_posting_no_emoji_message=0x7f070015;
		public static final int gree_posting_send_label=0x7f070012;
		public static final int gree_pull_to_refresh_last_update=0x7f070031;
		public static final int gree_pull_to_refresh_pull_label=0x7f070001;
		public static final int gree_pull_to_refresh_refreshing_label=0x7f070003;
		public static final int gree_pull_to_refresh_release_label=0x7f070002;
		public static final int gree_pull_to_refresh_tap_label=0x7f070004;
		public static final int gree_sdk_static_error_page_button=0x7f070035;
		public static final int gree_sdk_static_error_page_lang_tag=0x7f070034;
		public static final int gree_sdk_static_error_page_message_default=0x7f070033;
		public static final int gree_subbrowser_menu_back=0x7f070029;
		public static final int gree_subbrowser_menu_close=0x7f07002d;
		public static final int gree_subbrowser_menu_forward=0x7f07002a;
		public static final int gree_subbrowser_menu_reload=0x7f07002b;
		public static final int gree_thumbnail_progress_message=0x7f07001f;
		public static final int gree_total=0x7f070083;
		public static final int gree_tutorial_universalmenu_message=0x7f070036;
		public static final int gree_uploader_camera=0x7f07001a;
		public static final int gree_uploader_gallery=0x7f07001b;
		public static final int gree_uploader_selection_dialog_title=0x7f07001d;
		public static final int gree_uploader_unselect=0x7f07001c;
		public static final int hall=0x7f0700d5;
		public static final int hall_teach=0x7f0702f1;
		public static final int hall_teachr=0x7f0702f2;
		public static final int hello=0x7f070005;
		public static final int help=0x7f0700d8;
		public static final int help_adettitle=0x7f070298;
		public static final int help_card_compare=0x7f070292;
		public static final int help_companyname=0x7f07029f;
		public static final int help_compare_card_order_01=0x7f0702bd;
		public static final int help_compare_card_order_010=0x7f0702c6;
		public static final int help_compare_card_order_02=0x7f0702be;
		public static final int help_compare_card_order_03=0x7f0702bf;
		public static final int help_compare_card_order_04=0x7f0702c0;
		public static final int help_compare_card_order_05=0x7f0702c1;
		public static final int help_compare_card_order_06=0x7f0702c2;
		public static final int help_compare_card_order_07=0x7f0702c3;
		public static final int help_compare_card_order_08=0x7f0702c4;
		public static final int help_compare_card_order_09=0x7f0702c5;
		public static final int help_compare_card_rule=0x7f0702bb;
		public static final int help_compare_card_rule_describle=0x7f0702bc;
		public static final int help_default_version=0x7f0702a2;
		public static final int help_desk_directory=0x7f070291;
		public static final int help_desk_directory_01=0x7f070295;
		public static final int help_desk_directory_02=0x7f070296;
		public static final int help_desk_directory_03=0x7f070297;
		public static final int help_faqbtn=0x7f07029b;
		public static final int help_faqinfo_1=0x7f0702ad;
		public static final int help_faqinfo_10=0x7f0702b6;
		public static final int help_faqinfo_11=0x7f0702b7;
		public static final int help_faqinfo_12=0x7f0702b8;
		public static final int help_faqinfo_2=0x7f0702ae;
		public static final int help_faqinfo_3=0x7f0702af;
		public static final int help_faqinfo_4=0x7f0702b0;
		public static final int help_faqinfo_5=0x7f0702b1;
		public static final int help_faqinfo_6=0x7f0702b2;
		public static final int help_faqinfo_7=0x7f0702b3;
		public static final int help_faqinfo_8=0x7f0702b4;
		public static final int help_faqinfo_9=0x7f0702b5;
		public static final int help_feedbackbtn=0x7f070299;
		public static final int help_feedbackhint=0x7f07029d;
		public static final int help_feedbackname=0x7f07029c;
		public static final int help_flush=0x7f0702cf;
		public static final int help_flush_describle=0x7f0702d0;
		public static final int help_four_of_a_Kind=0x7f0702cb;
		public static final int help_four_of_a_Kind_describle=0x7f0702cc;
		public static final int help_full_house=0x7f0702cd;
		public static final int help_full_house_describle=0x7f0702ce;
		public static final int help_function_intro=0x7f070293;
		public static final int help_game_rule=0x7f0702b9;
		public static final int help_game_rule_describle=0x7f0702ba;
		public static final int help_highcard=0x7f0702d8;
		public static final int help_history_defeat=0x7f0702a9;
		public static final int help_history_emp_hint=0x7f0702ac;
		public static final int help_historybtn=0x7f07029a;
		public static final int help_input_move=0x7f0702aa;
		public static final int help_inputemp=0x7f0702a8;
		public static final int help_one_pair=0x7f0702d7;
		public static final int help_order_message=0x7f0702e3;
		public static final int help_play_method=0x7f070290;
		public static final int help_question_hint=0x7f0702ab;
		public static final int help_royal_flush=0x7f0702c7;
		public static final int help_royal_flush_describle=0x7f0702c8;
		public static final int help_send_defeat=0x7f0702a6;
		public static final int help_send_loading=0x7f0702a4;
		public static final int help_send_succeed=0x7f0702a7;
		public static final int help_sendbtn=0x7f07029e;
		public static final int help_straight=0x7f0702d1;
		public static final int help_straight_describle=0x7f0702d2;
		public static final int help_straight_flush=0x7f0702c9;
		public static final int help_straight_flush_describle=0x7f0702ca;
		public static final int help_subject=0x7f0701cb;
		public static final int help_test=0x7f0702a5;
		public static final int help_three_of_a_Kind=0x7f0702d3;
		public static final int help_three_of_a_Kind_describle=0x7f0702d4;
		public static final int help_title=0x7f07028f;
		public static final int help_two_pairs=0x7f0702d5;
		public static final int help_two_pairs_describle=0x7f0702d6;
		public static final int help_ui_introduction=0x7f0702d9;
		public static final int help_ui_introduction_10=0x7f0702e2;
		public static final int help_ui_introduction_2=0x7f0702da;
		public static final int help_ui_introduction_3=0x7f0702db;
		public static final int help_ui_introduction_4=0x7f0702dc;
		public static final int help_ui_introduction_5=0x7f0702dd;
		public static final int help_ui_introduction_6=0x7f0702de;
		public static final int help_ui_introduction_7=0x7f0702df;
		public static final int help_ui_introduction_8=0x7f0702e0;
		public static final int help_ui_introduction_9=0x7f0702e1;
		public static final int help_urlname=0x7f0702a0;
		public static final int help_user_info=0x7f070294;
		public static final int help_userid=0x7f0702a3;
		public static final int help_version=0x7f0702a1;
		public static final int hidden_full_room=0x7f0700ec;
		public static final int hidden_in_room=0x7f070387;
		public static final int hidden_null_room=0x7f0700ed;
		public static final int highcard=0x7f070205;
		public static final int huodong_content_wait=0x7f07030c;
		public static final int huodong_getrewardfail=0x7f07030b;
		public static final int huodong_image_wait=0x7f07030d;
		public static final int huodong_reward_wait=0x7f07005d;
		public static final int huodong_time_title=0x7f070308;
		public static final int huodong_title=0x7f070307;
		public static final int immediate_get=0x7f070309;
		public static final int incomplete=0x7f070071;
		public static final int init_fail=0x7f070154;
		public static final int init_loginroom=0x7f07004d;
		public static final int jjs=0x7f0700f1;
		public static final int joinservicefee=0x7f07028e;
		public static final int json_err=0x7f0702e8;
		public static final int kick_aFACEBOOK=0x7f0703a0;
		public static final int kick_agree=0x7f0700aa;
		public static final int kick_cannot=0x7f070353;
		public static final int kick_disaFACEBOOK=0x7f0703a1;
		public static final int kick_disagree=0x7f0700ab;
		public static final int kick_fail_notice1=0x7f07007c;
		public static final int kick_fail_notice2=0x7f07007d;
		public static final int kick_fail_notice3=0x7f07007e;
		public static final int kick_fail_notice4=0x7f07007f;
		public static final int kick_fail_notice5=0x7f070080;
		public static final int kick_giveup=0x7f0700ac;
		public static final int kick_notice1=0x7f070076;
		public static final int kick_notice2=0x7f070077;
		public static final int kick_notice3=0x7f070078;
		public static final int kick_notice4=0x7f070079;
		public static final int kick_notice5=0x7f07007a;
		public static final int kick_notice6=0x7f07007b;
		public static final int konckout_match=0x7f070284;
		public static final int ksc=0x7f0700ea;
		public static final int ksks=0x7f0700e1;
		public static final int list_parse_fail=0x7f0700da;
		public static final int listgetting=0x7f070333;
		public static final int load_profile_icon_failed=0x7f07037d;
		public static final int load_recharge_page=0x7f07026d;
		public static final int load_recharge_page_failed=0x7f07026e;
		public static final int loading=0x7f070082;
		public static final int loading_data=0x7f070084;
		public static final int login=0x7f07008e;
		public static final int login_fail=0x7f070045;
		public static final int login_name=0x7f07008a;
		public static final int login_pwd=0x7f07008b;
		public static final int login_text_fb=0x7f0700c9;
		public static final int login_text_guest=0x7f0700ca;
		public static final int login_text_logout=0x7f0700cb;
		public static final int login_text_message=0x7f07009c;
		public static final int login_title=0x7f070089;
		public static final int loginfail_0=0x7f070342;
		public static final int loginfail_2=0x7f070343;
		public static final int loginfail_3=0x7f070344;
		public static final int loginfail_4=0x7f070345;
		public static final int loginfail_6=0x7f070346;
		public static final int loginfail_7=0x7f070347;
		public static final int loginfail_8=0x7f070348;
		public static final int logout=0x7f070047;
		public static final int logout_confirm=0x7f0701b6;
		public static final int logout_fail=0x7f07037f;
		public static final int look=0x7f0701a1;
		public static final int look_fold=0x7f07019c;
		public static final int m_button_text=0x7f070136;
		public static final int mainiji=0x7f07032d;
		public static final int market=0x7f0700d6;
		public static final int market_lanveria_money=0x7f070247;
		public static final int market_buy_cancel=0x7f07025d;
		public static final int market_buy_details_btntx=0x7f07023f;
		public static final int market_buy_details_money=0x7f070246;
		public static final int market_buy_details_num=0x7f070244;
		public static final int market_buy_details_time=0x7f070245;
		public static final int market_buy_directness_use=0x7f07024f;
		public static final int market_buy_fail=0x7f0702fe;
		public static final int market_buy_failed=0x7f07025c;
		public static final int market_buy_faled=0x7f07024d;
		public static final int market_buy_loging=0x7f070251;
		public static final int market_buy_notice1=0x7f0701c9;
		public static final int market_buy_notice2=0x7f0701ca;
		public static final int market_buy_result=0x7f070252;
		public static final int market_buy_success_press=0x7f070253;
		public static final int market_buy_success_prop=0x7f070250;
		public static final int market_buy_success_vip=0x7f07024e;
		public static final int market_buy_tips=0x7f070275;
		public static final int market_cannot_notice=0x7f0703a8;
		public static final int market_geting_data=0x7f07024b;
		public static final int market_goods_detail_name=0x7f070243;
		public static final int market_logining=0x7f07024c;
		public static final int market_my_goods_btntx=0x7f07023e;
		public static final int market_no_91_user=0x7f07025b;
		public static final int market_no_tool_tip=0x7f070255;
		public static final int market_null_data=0x7f07024a;
		public static final int market_page_init_failed=0x7f070256;
		public static final int market_paypal_money=0x7f070044;
		public static final int market_prop_btntx=0x7f07023d;
		public static final int market_prop_clew=0x7f070241;
		public static final int market_room_boyaacache_less=0x7f07025a;
		public static final int market_sendgoods=0x7f070270;
		public static final int market_sure_buy_goods=0x7f070257;
		public static final int market_sure_buy_goods_vip=0x7f070258;
		public static final int market_sure_enter_recharge_page=0x7f070259;
		public static final int market_title=0x7f07023b;
		public static final int market_unuse=0x7f070248;
		public static final int market_unuser=0x7f070261;
		public static final int market_use_faled=0x7f070254;
		public static final int market_useing=0x7f070249;
		public static final int market_vip_btntx=0x7f07023c;
		public static final int market_vip_buy_btntx=0x7f070242;
		public static final int market_vip_clew=0x7f070240;
		public static final int match_only_vip_expression=0x7f070371;
		public static final int match_quit_tournament=0x7f070370;
		public static final int match_result_lose_1=0x7f07035f;
		public static final int match_result_lose_2=0x7f070360;
		public static final int match_result_lose_3=0x7f070361;
		public static final int match_sitdown_6=0x7f07036c;
		public static final int match_sitdown_7=0x7f07036d;
		public static final int match_sitdown_8=0x7f07036e;
		public static final int match_sitdown_9=0x7f07036f;
		public static final int network_err=0x7f0702e9;		
		public static final int no_message=0x7f0702f0;
		public static final int max_buy=0x7f0701c0;
		public static final int min_buy=0x7f0701bf;
		public static final int user_head_modify=0x7f070383;
		public static final int user_save=0x7f07037a;
		public static final int regist_nick=0x7f0700c1;
		public static final int regist_success=0x7f0700af;
		public static final int sex=0x7f0700b1;
		public static final int server_upgrade=0x7f070372;
		public static final int regist_pwd=0x7f0700c3;
		public static final int set_new_score_popout_title=0x7f070395;
		public static final int money_flow=0x7f070176;
		public static final int phototip=0x7f07034f;
		public static final int userinfo_level=0x7f0701a7;
		public static final int progressin = 0x7f07006e;
		public static final int regist_code_not_understand=0x7f0700b4;
		public static final int nd_lanveria_buy=0x7f0702fd;
		public static final int user_allin=0x7f07017d;
		public static final int weekly=0x7f070085;
		public static final int maxwinward = 0x7f070331;
		public static final int noreward = 0x7f07005e;
		public static final int rank_match=0x7f070285;
		public static final int relieve_getmoney=0x7f070355;
		public static final int relieve_money=0x7f070354;
		public static final int second=0x7f070289;
		public static final int second_award=0x7f07028c;
		public static final int seeall=0x7f07012e;
		public static final int sendmoneyalert=0x7f070131;
		public static final int sys_msg_load=0x7f0702ec;
		public static final int teaching=0x7f070286;
		public static final int third=0x7f07028a;
		public static final int third_award=0x7f07028d;
		public static final int userinfo_card_desc_self=0x7f0700a5;
		public static final int userinfo_card_name_self=0x7f0700a2;
		public static final int userinfo_phototips=0x7f0700a7;
		public static final int sys_msg=0x7f0702ef;
		public static final int request_get_goods=0x7f07039d;
		public static final int ui_introduction=0x7f070208;
		public static final int ui_introduction_1=0x7f070209;
		public static final int ui_introduction_2=0x7f07020a;
		public static final int ui_introduction_3=0x7f07020b;
		
		public static final int match_sitdown_1 = 0x7f07036a;
		public static final int match_sitdown_2 = 0x7f07036b;
                
		public static final int ui_introduction_4 = 0x7f07020C; 
		public static final int ui_introduction_5 = 0x7f07020D; 
		public static final int ui_introduction_6 = 0x7f07020E; 
		public static final int ui_introduction_7 = 0x7f07020F; 
		public static final int ui_introduction_8 = 0x7f070210; 
		public static final int ui_introduction_9 = 0x7f070211; 
		
		public static final int userinfo_shenglv = 0x7f0701b1;
		
		public static final int not_support=0x7f070042;
		
		public static final int pay_failed = 0x7f070265;
		
		public static final int ok=0x7f070087;
		
		public static final int uncomplete=0x7f07032c;
		public static final int show_result=0x7f070081;
		public static final int net_badfor_recharge=0x7f070273;
		public static final int page_badfor_recharge=0x7f070272;
		public static final int online_experience_fail=0x7f07005b;
		public static final int noun_explained=0x7f070218;
		public static final int noun_explained_1=0x7f070219;
		public static final int noun_explained_2=0x7f07021a;
		public static final int noun_explained_3=0x7f07021b;
		public static final int noun_explained_4=0x7f07021c;
		public static final int noun_explained_5=0x7f07021e;
		public static final int noun_explained_6=0x7f070220;
		public static final int noun_explained_7=0x7f070222;
		public static final int noun_explained_8=0x7f070224;
		public static final int noun_explained_9=0x7f070226;
		public static final int regist_code_error=0x7f0700c8;
		public static final int regist_code = 0x7f0700c7;
		public static final int regist_back_to_login = 0x7f0700c5;
		public static final int regist_regist = 0x7f0700c6;
		public static final int noun_explained_10=0x7f070228;
		public static final int no_center=0x7f070048;
		public static final int update_room=0x7f07004e;
		public static final int ui_introduction_10=0x7f070212;
		public static final int userfeedback=0x7f070049;
		public static final int online_experience_success=0x7f07005c;
		public static final int wenxing_thishi=0x7f07004b;
		public static final int newcomerteach=0x7f07004a;
		public static final int pm = 0x7f070134;

		public static final int match_result_win_1 = 0x7f070362;
		public static final int match_result_win_2 = 0x7f070363;
		public static final int match_result_win_3 = 0x7f070364;
		public static final int match_result_win_4 = 0x7f070365;
		public static final int match_result_win_5 = 0x7f070366;
		public static final int match_user_notice = 0x7f07035c;
		public static final int meney_less_torecharge = 0x7f070274;
		public static final int menu_close = 0x7f0700cc;
		public static final int money_day1 = 0x7f07033c;
		public static final int money_day2 = 0x7f07033d;
		public static final int money_day3 = 0x7f07033e;
		public static final int money_day4 = 0x7f07033f;
		public static final int money_day5 = 0x7f070340;
		public static final int money_day6 = 0x7f070341;
		public static final int msg_loss = 0x7f0700bc;
		public static final int msg_title = 0x7f0702ed;
		public static final int my_score = 0x7f070379;
		public static final int name_len_error = 0x7f0700bb;
		public static final int name_reg_error = 0x7f0700ba;
		public static final int need_confirm = 0x7f070263;
		public static final int need_players_1 = 0x7f07035d;
		public static final int need_players_2 = 0x7f07035e;
		public static final int net_conflict = 0x7f070158;
		public static final int net_connect_fail = 0x7f070150;
		public static final int net_data_error = 0x7f0700b8;
		public static final int net_error = 0x7f0700b7;
		public static final int net_state_bad = 0x7f0700b0;
		public static final int net_timeout = 0x7f07015a;
		public static final int network_fail = 0x7f070058;
		public static final int network_lining = 0x7f070059;
		public static final int next = 0x7f0700f9;
		public static final int no_chat_story = 0x7f070147;
		public static final int no_login = 0x7f070380;
		public static final int no_login_textview_tip = 0x7f070090;
		public static final int no_sd = 0x7f07030e;
		public static final int no_services = 0x7f070148;
		public static final int no_tool_tip = 0x7f070234;
		public static final int nohuodong_tips = 0x7f07030a;
		public static final int not_login = 0x7f070390;
		public static final int noun_explained_10_describle = 0x7f070229;
		public static final int noun_explained_4_describle = 0x7f07021d;
		public static final int noun_explained_5_describle = 0x7f07021f;
		public static final int noun_explained_6_describle = 0x7f070221;
		public static final int noun_explained_7_describle = 0x7f070223;
		public static final int noun_explained_8_describle = 0x7f070225;
		public static final int noun_explained_9_describle = 0x7f070227;
		public static final int only_pet_expression = 0x7f070375;
		public static final int only_vip_expression = 0x7f070374;
		public static final int order_detail_look = 0x7f07026c;
		public static final int order_id = 0x7f070266;
		public static final int order_prodect_name = 0x7f070269;
		public static final int order_status = 0x7f07026a;
		public static final int order_time = 0x7f070267;
		public static final int out_time_failed = 0x7f070262;
		public static final int pay_network_fail = 0x7f070358;
		public static final int phh_medal_loading = 0x7f070399;
		public static final int photo_pick_err = 0x7f070351;
		public static final int photowarn = 0x7f07034e;
		public static final int php_checkroom = 0x7f0702fa;
		public static final int php_exit = 0x7f0702f7;
		public static final int php_loading = 0x7f0702f6;
		public static final int php_login = 0x7f0702f5;
		public static final int php_nocomplement = 0x7f0702f9;
		public static final int php_pochan = 0x7f0702f8;
		public static final int php_qingqiufahuo = 0x7f0702fc;
		public static final int php_sendresult = 0x7f0702ff;
		public static final int php_severmessage = 0x7f0702fb;
		public static final int play1_card = 0x7f07022b;
		public static final int play2_card = 0x7f07022c;
		public static final int play3_card = 0x7f07022d;
		public static final int play4_card = 0x7f07022e;
		public static final int play_A = 0x7f0701ce;
		public static final int play_B = 0x7f0701cf;
		public static final int players_num = 0x7f070280;
		public static final int players_tip = 0x7f070281;
		public static final int pre = 0x7f0700fa;
		public static final int price = 0x7f0701c3;
		public static final int props_market = 0x7f070230;
		public static final int props_used = 0x7f070233;
		public static final int props_using = 0x7f070232;
		public static final int prosecutphoto_fail = 0x7f07034b;
		public static final int prosecutphoto_ok = 0x7f070388;
		public static final int protsecutphoto_timefail = 0x7f07034c;
		public static final int public_card = 0x7f0701d0;
		public static final int pwd_len_error = 0x7f0700bd;
		public static final int pwd_reg_error = 0x7f0700be;
		public static final int q_button_text = 0x7f070137;
		public static final int quick_start = 0x7f070282;
		public static final int quit_game = 0x7f070088;
		public static final int quit_tip = 0x7f07014f;
		public static final int raise_blind = 0x7f07035b;
		public static final int random = 0x7f0703a6;
		public static final int recharge_title = 0x7f07025e;
		public static final int regist_email = 0x7f0700bf;
		public static final int regist_email_tips = 0x7f0700c0;
		public static final int regist_fail = 0x7f070096;
		public static final int regist_name = 0x7f07008c;
		public static final int regist_name_textview_tip = 0x7f07008d;
		public static final int regist_nick_tip = 0x7f0700c2;
		public static final int regist_repwd = 0x7f0700c4;
		public static final int regist_title = 0x7f0700b9;
		public static final int registing = 0x7f070095;
		public static final int reload = 0x7f070156;
		public static final int remenber_pwd = 0x7f070092;
		public static final int revert = 0x7f0700ae;
		public static final int river_card = 0x7f0701f0;
		public static final int river_card_describle = 0x7f0701f1;
		public static final int room_cannot_seat = 0x7f070168;
		public static final int room_have_money = 0x7f070173;
		public static final int room_less_money_to_market = 0x7f070172;
		public static final int room_loadding = 0x7f0701b4;
		public static final int room_login_failed_message1 = 0x7f07015f;
		public static final int room_login_failed_message2 = 0x7f070160;
		public static final int room_login_failed_message3 = 0x7f070161;
		public static final int room_login_failed_message4 = 0x7f070162;
		public static final int room_login_failed_message5 = 0x7f070163;
		public static final int room_login_failed_message6 = 0x7f070164;
		public static final int room_login_failed_message7 = 0x7f070165;
		public static final int room_login_failed_message8 = 0x7f070166;
		public static final int room_login_failed_message9 = 0x7f070167;
		public static final int room_login_failed_messagex = 0x7f070169;
		public static final int room_logout_confirm = 0x7f0701b8;
		public static final int room_logout_confirm_match = 0x7f0701b9;
		public static final int room_logout_confirm_nonseat = 0x7f0701b7;
		public static final int room_money_less = 0x7f07016f;
		public static final int room_money_less2 = 0x7f070170;
		public static final int room_money_less3 = 0x7f070171;
		public static final int room_sit_failed_message1 = 0x7f07016a;
		public static final int room_sit_failed_message2 = 0x7f07016b;
		public static final int room_sit_failed_message3 = 0x7f07016c;
		public static final int room_sit_failed_message4 = 0x7f07016d;
		public static final int room_sit_failed_message5 = 0x7f07016e;
		public static final int room_win_tips = 0x7f07015e;
		public static final int roomlist_quick_notify = 0x7f070349;
		public static final int roomusers_loadding = 0x7f0701b5;
		public static final int royal_flush = 0x7f0701f5;
		public static final int royal_flush_describle = 0x7f0701f6;
		public static final int rule = 0x7f0700fb;
		public static final int rule01 = 0x7f0700fd;
		public static final int rule02 = 0x7f0700fe;
		public static final int rule03 = 0x7f0700ff;
		public static final int rule04 = 0x7f070100;
		public static final int rule05 = 0x7f070101;
		public static final int rule06 = 0x7f070102;
		public static final int rule07 = 0x7f070103;
		public static final int rule08 = 0x7f070104;
		public static final int rule09 = 0x7f070105;
		public static final int rule1 = 0x7f0700fc;
		public static final int rule10 = 0x7f070106;
		public static final int rule11 = 0x7f070107;
		public static final int rule12 = 0x7f070108;
		public static final int rule13 = 0x7f070109;
		public static final int rule14 = 0x7f07010a;
		public static final int rule15 = 0x7f07010b;
		public static final int rule16 = 0x7f07010c;
		public static final int rule17 = 0x7f07010d;
		public static final int rule18 = 0x7f07010e;
		public static final int rule19 = 0x7f07010f;
		public static final int rule2 = 0x7f07012d;
		public static final int rule20 = 0x7f070110;
		public static final int rule21 = 0x7f070111;
		public static final int rule22 = 0x7f070112;
		public static final int rule23 = 0x7f070113;
		public static final int rule24 = 0x7f070114;
		public static final int rule25 = 0x7f070115;
		public static final int rule26 = 0x7f070116;
		public static final int rule27 = 0x7f070117;
		public static final int rule28 = 0x7f070118;
		public static final int rule29 = 0x7f070119;
		public static final int rule30 = 0x7f07011a;
		public static final int rule31 = 0x7f07011b;
		public static final int rule32 = 0x7f07011c;
		public static final int rule33 = 0x7f07011d;
		public static final int rule34 = 0x7f07011e;
		public static final int rule35 = 0x7f07011f;
		public static final int rule36 = 0x7f070120;
		public static final int rule37 = 0x7f070121;
		public static final int rule38 = 0x7f070122;
		public static final int rule39 = 0x7f070123;
		public static final int rule40 = 0x7f070124;
		public static final int rule41 = 0x7f070125;
		public static final int rule42 = 0x7f070126;
		public static final int rule43 = 0x7f070127;
		public static final int rule44 = 0x7f070128;
		public static final int rule45 = 0x7f070129;
		public static final int rule46 = 0x7f07012a;
		public static final int rule47 = 0x7f07012b;
		public static final int rule48 = 0x7f07012c;
		public static final int sdms = 0x7f0700f8;
		public static final int seeall1 = 0x7f070054;
		public static final int seeall2 = 0x7f070055;
		public static final int seeall3 = 0x7f070056;
		public static final int seeonly = 0x7f07012f;
		public static final int send = 0x7f070132;
		public static final int send_expression_error_1 = 0x7f070149;
		public static final int send_expression_error_2 = 0x7f07014a;
		public static final int send_expression_error_3 = 0x7f07014b;
		public static final int send_expression_error_4 = 0x7f07014c;
		public static final int send_expression_error_5 = 0x7f07014d;
		public static final int service_loss = 0x7f0700d4;
		public static final int servicecharge = 0x7f070386;
		public static final int set_new_score_button_text = 0x7f070394;
		public static final int set_new_score_cancel = 0x7f070398;
		public static final int set_new_score_fail = 0x7f070397;
		public static final int set_new_score_success = 0x7f070396;
		public static final int setting = 0x7f0700d7;
		public static final int setting_sound = 0x7f070305;
		public static final int setting_tongyong = 0x7f070306;
		public static final int sex_op_man = 0x7f0700b2;
		public static final int sex_op_woman = 0x7f0700b3;
		public static final int sitStr = 0x7f070174;
		public static final int small_blind = 0x7f0701ea;
		public static final int socket_connect_failed = 0x7f0700b6;
		public static final int sound = 0x7f0700f4;
		public static final int stand = 0x7f0700cd;
		public static final int standUp = 0x7f070175;
		public static final int stand_confirm = 0x7f0701bb;
		public static final int stand_confirm_game = 0x7f0701ba;
		public static final int start_game = 0x7f07037b;
		public static final int state = 0x7f070376;
		public static final int status1 = 0x7f0700f2;
		public static final int status2 = 0x7f0700f3;
		public static final int straight = 0x7f0701ff;
		public static final int straight_describle = 0x7f070200;
		public static final int straight_flush = 0x7f0701f7;
		public static final int straight_flush_describle = 0x7f0701f8;
		public static final int submit = 0x7f070151;
		public static final int support_to_us = 0x7f07026b;
		public static final int sync_failed = 0x7f07037c;
		public static final int sys_to_user_chip = 0x7f07015c;
		public static final int sys_to_user_other = 0x7f07015d;
		public static final int table_full_match = 0x7f07035a;
		public static final int three_of_a_Kind = 0x7f070201;
		public static final int three_of_a_Kind_describle = 0x7f070202;
		public static final int tip = 0x7f07014e;
		public static final int tool_buy_fail = 0x7f07023a;
		public static final int tool_buy_less = 0x7f0701c5;
		public static final int tool_buy_success = 0x7f070239;
		public static final int tool_card_num = 0x7f070238;
		public static final int tool_no_buy = 0x7f0701c8;
		public static final int tool_num_tip = 0x7f0701c2;
		public static final int tool_pay_byb = 0x7f070236;
		public static final int tool_pay_tip = 0x7f0701c7;
		public static final int tool_pay_yxb = 0x7f070235;
		public static final int tool_using_last = 0x7f070237;
		public static final int total = 0x7f0701c4;
		public static final int total_point = 0x7f070369;
		public static final int tts = 0x7f0700f0;
		public static final int turn_card = 0x7f0701ee;
		public static final int turn_card_describle = 0x7f0701ef;
		public static final int tutorial_complement = 0x7f070300;
		public static final int tutorial_done1 = 0x7f070302;
		public static final int tutorial_done2 = 0x7f070303;
		public static final int tutorial_done3 = 0x7f070304;
		public static final int tutorial_dont_click = 0x7f070301;
		public static final int tutorial_more = 0x7f07039f;
		public static final int two_pairs = 0x7f070203;
		public static final int two_pairs_describle = 0x7f070204;
		public static final int ui_introduction_11 = 0x7f070213;
		public static final int ui_introduction_12 = 0x7f070214;
		public static final int ui_introduction_13 = 0x7f070215;
		public static final int ui_introduction_14 = 0x7f070216;
		public static final int ui_introduction_15 = 0x7f070217;
		public static final int update_notify1 = 0x7f070099;
		public static final int update_notify2 = 0x7f07009a;
		public static final int update_select = 0x7f070098;
		public static final int update_title = 0x7f070097;
		public static final int uploadphoto_fail = 0x7f070350;
		public static final int uploadphoto_ok = 0x7f07034a;
		public static final int use = 0x7f0701c6;
		public static final int user_add = 0x7f07017c;
		public static final int user_base_info = 0x7f070382;
		public static final int user_bigblind = 0x7f070196;
		public static final int user_dz = 0x7f070181;
		public static final int user_dz_win = 0x7f07018b;
		public static final int user_fold = 0x7f070179;
		public static final int user_goon = 0x7f07017a;
		public static final int user_gp = 0x7f070180;
		public static final int user_gp_win = 0x7f07018a;
		public static final int user_hjths = 0x7f070189;
		public static final int user_hjths_win = 0x7f070193;
		public static final int user_hl = 0x7f070186;
		public static final int user_hl_win = 0x7f070190;
		public static final int user_ld = 0x7f070182;
		public static final int user_ld_win = 0x7f07018c;
		public static final int user_look = 0x7f07017b;
		public static final int user_msg = 0x7f0702ee;
		public static final int user_msg_load = 0x7f0702eb;
		public static final int user_name_error = 0x7f07039e;
		public static final int user_name_null = 0x7f070093;
		public static final int user_next = 0x7f070195;
		public static final int user_order_message = 0x7f070268;
		public static final int user_out = 0x7f070198;
		public static final int user_pwd_null = 0x7f070094;
		public static final int user_self_next = 0x7f070194;
		public static final int user_smallblind = 0x7f070197;
		public static final int user_st = 0x7f070183;
		public static final int user_st_win = 0x7f07018d;
		public static final int user_state_chiping = 0x7f070178;
		public static final int user_sty = 0x7f070187;
		public static final int user_sty_win = 0x7f070191;
		public static final int user_sz = 0x7f070184;
		public static final int user_sz_win = 0x7f07018e;
		public static final int user_th = 0x7f070185;
		public static final int user_th_win = 0x7f07018f;
		public static final int user_ths = 0x7f070188;
		public static final int user_ths_win = 0x7f070192;
		public static final int user_win = 0x7f07017e;
		public static final int user_zp = 0x7f07017f;
		public static final int userinfo_alertphoto = 0x7f0700a0;
		public static final int userinfo_andfriend = 0x7f07009f;
		public static final int userinfo_cannotsend = 0x7f0701aa;
		public static final int userinfo_card_desc = 0x7f0700a4;
		public static final int userinfo_card_name = 0x7f0700a1;
		public static final int userinfo_card_num = 0x7f0700a3;
		public static final int userinfo_city = 0x7f0701a8;
		public static final int userinfo_id = 0x7f070057;
		public static final int userinfo_message = 0x7f0701a3;
		public static final int userinfo_mostlarge = 0x7f0701b3;
		public static final int userinfo_mostwin = 0x7f0701b2;
		public static final int userinfo_name = 0x7f0701a4;
		public static final int userinfo_paiju = 0x7f0701af;
		public static final int userinfo_photowarn = 0x7f0700a6;
		public static final int userinfo_playtohave = 0x7f0701ad;
		public static final int userinfo_property = 0x7f0701a6;
		public static final int userinfo_secret = 0x7f0701ac;
		public static final int userinfo_send = 0x7f0701ab;
		public static final int userinfo_sendchip = 0x7f0701a9;
		public static final int userinfo_sex = 0x7f0701a5;
		public static final int userinfo_shengfu = 0x7f0701b0;
		public static final int userinfo_tongji = 0x7f0701ae;
		public static final int vipmessage = 0x7f0700cf;
		public static final int waiting = 0x7f070130;
		public static final int ward = 0x7f07006f;
		public static final int win_point = 0x7f070368;
		public static final int winbywincount = 0x7f07032f;
		public static final int wincount = 0x7f070330;
		public static final int xsc = 0x7f0700e6;
		public static final int yj_login_textview_tip = 0x7f07008f;
		public static final int yourAcca = 0x7f0700d2;
		public static final int yourturn = 0x7f07034d;
		public static final int yx = 0x7f0700f6;
		public static final int yxc = 0x7f0700df;
		public static final int yy = 0x7f0700f7;
		public static final int zdxd = 0x7f0700e5;
		public static final int zjc = 0x7f0700e8;
		public static final int zstip_1 = 0x7f0700db;
		public static final int zstip_2 = 0x7f0700dc;
		public static final int zwrs = 0x7f0700e3;
		public static final int zxxd = 0x7f0700e4;
    }
    public static final class id {
		public static final int BtnCancel = 0x7f080019;
		public static final int BtnOK = 0x7f080016;
		public static final int FrameLayout01 = 0x7f080298;
		public static final int _day1 = 0x7f08006e;
		public static final int _day2 = 0x7f08006f;
		public static final int _day3 = 0x7f080070;
		public static final int _day4 = 0x7f080071;
		public static final int _day5 = 0x7f080072;
		public static final int _day6 = 0x7f080073;
		public static final int acb = 0x7f080055;
		public static final int alert = 0x7f0802b7;
		public static final int alert_bg = 0x7f080013;
		public static final int anim_huodong = 0x7f080102;
		public static final int apet_btn = 0x7f0801ea;
		public static final int arrow_up = 0x7f080225;
		public static final int automaticsatdown = 0x7f08011c;
		public static final int automaticsatdownButton = 0x7f08011d;
		public static final int b_expression = 0x7f08003b;
		public static final int back_to_hall = 0x7f080281;
		public static final int back_to_list = 0x7f080285;
		public static final int background = 0x7f080101;
		public static final int banner_title = 0x7f08001a;
		public static final int begin_game = 0x7f080012;
		public static final int bestcard_text = 0x7f0802e8;
		public static final int bestcard_title = 0x7f0802e7;
		public static final int bestcards1 = 0x7f0802be;
		public static final int bestcards2 = 0x7f0802c0;
		public static final int bestcards3 = 0x7f0802c2;
		public static final int bestcards4 = 0x7f0802c4;
		public static final int bestcards5 = 0x7f0802c6;
		public static final int bestcardvalue1 = 0x7f0802bf;
        public static final int both = 2131230722;
        public static final int chengjiu_id = 2131230730;
        public static final int chengjiu_tab1 = 2131230726;
        public static final int chengjiu_tab2 = 2131230727;
        public static final int chengjiu_tab3 = 2131230728;
        public static final int chengjiugallary = 2131230731;
        public static final int gold = 2131230748;
        public static final int busrt = 2131230747;
        public static final int buychip = 2131230755;
        public static final int buychipid = 2131230750;
        public static final int gold_crown = 2131231296;
        public static final int head_1 = 2131231295;
        public static final int head_2 = 2131231300;
        public static final int head_3 = 2131231305;
        public static final int copper_crown = 2131231306;
        public static final int bonus = 2131231291;
        public static final int blind = 2131231287;
        public static final int helpgallary = 2131230984;
        public static final int biaoqing1 = 2131230776;
        public static final int biaoqing2 = 2131230780;
        public static final int login = 2131231233;
        public static final int bg = 2131230806;
        public static final int countdown = 2131231205;
        public static final int gou1 = 2131230840;
        public static final int gou2 = 2131230841;
        public static final int gou3 = 2131230842;
        public static final int gou4 = 2131230843;
        public static final int gou5 = 2131230844;
        public static final int gou6 = 2131230845;
        public static final int day1 = 2131230846;
        public static final int day2 = 2131230847;
        public static final int day3 = 2131230848;
        public static final int day4 = 2131230849;
        public static final int day5 = 2131230850;
        public static final int day6 = 2131230851;
        public static final int dailyward_srd_day1 = 2131230818;
        public static final int dailyward_srd_day2 = 2131230819;
        public static final int dailyward_srd_day3 = 2131230820;
        public static final int dailyward_srd_day4 = 2131230821;
        public static final int dailyward_srd_day5 = 2131230822;
        public static final int dailyward_srd_day6 = 2131230823;
        public static final int daily_money_day1 = 2131230824;
        public static final int daily_money_day2 = 2131230825;
        public static final int daily_money_day3 = 2131230826;
        public static final int daily_money_day4 = 2131230827;
        public static final int daily_money_day5 = 2131230828;
        public static final int daily_money_day6 = 2131230829;
        public static final int daily_width = 2131230817;
        public static final int choujiang_anniu = 2131230812;
        public static final int choujiang_popup = 2131230808;
        public static final int choujiang_zhen = 2131230811;
        public static final int choujiang_zhuan = 2131230809;
        public static final int imageview = 2131230807;
        public static final int dailyward_confirm = 2131230836;
        public static final int daily_star_other = 2131230838;
        public static final int continuous_dayward = 2131230837;
        public static final int dailyward = 2131230839;
        public static final int expression_layout = 2131230775;
        public static final int list_commons = 2131230787;
        public static final int list_content = 2131230789;
        public static final int list_username = 2131230788;
        public static final int imageButton1 = 2131230785;
        public static final int imageButton2 = 2131230784;
        public static final int imageButton3 = 2131230786;
        public static final int imageview1 = 2131230791;
        public static final int imageview2 = 2131230793;
        public static final int imageview3 = 2131230795;
        public static final int imageview4 = 2131230798;
        public static final int imageview5 = 2131230800;
        public static final int imageview6 = 2131230802;
        public static final int daily_des = 2131230856;
        public static final int get_ward = 2131230859;
        public static final int dailyTasks_row_id = 2131230854;
        public static final int daily_list = 2131230866;
        public static final int friend = 2131230863;
        public static final int content = 2131230773;
        public static final int chatimage_id = 2131230772;
        public static final int card_type = 2131230771;
        public static final int icon = 2131230735;
        public static final int cancel = 2131230816;
        public static final int imgAnim = 2131230867;
        public static final int hall_t7 = 2131231368;
        public static final int friend_t1 = 2131230875;
        public static final int friend_t3 = 2131230877;
        public static final int friend_t4 = 2131230878;
        public static final int friend_btn_com = 2131230880;
        public static final int friend_t5 = 2131230879;
        public static final int friend_t2 = 2131230876;
        public static final int caifupaihang_t1 = 2131230882;
        public static final int caifupaihang_img = 2131230883;
        public static final int caifupaihang_t2 = 2131230884;
        public static final int caifupaihang_t5 = 2131230886;
        public static final int caifupaihang_t4 = 2131230885;
        public static final int caifupaihang_btn_com = 2131230887;
        public static final int good_friend = 2131230894;
        public static final int id_title = 2131230897;
        public static final int cardfriend_layout = 2131230896;
        public static final int gift = 2131230895;
        public static final int fangjian_title = 2131230900;
        public static final int fangjian_title_img = 2131230899;
        public static final int caozuo_title_img = 2131230906;
        public static final int goodfriend_layout = 2131230907;
        public static final int friend_parentLayout = 2131230909;
        public static final int heimingdan_layout = 2131230905;
        public static final int caozuo_title = 2131230902;
        public static final int caifupaihang_layout = 2131230903;
        public static final int caifu_title = 2131230901;
        public static final int heimingdan = 2131230893;
        public static final int good_list = 2131231360;
        public static final int function_experience = 2131230929;
        public static final int function_experience_slot = 2131230926;
        public static final int function_lv_middle = 2131230927;
        public static final int function_level_help = 2131230928;
        public static final int function_rewards = 2131230923;
        public static final int function_level = 2131230925;
        public static final int function_level_tip = 2131230924;
        public static final int function_out = 2131230922;
        public static final int function = 2131230914;
        public static final int function_coinnum = 2131230920;
        public static final int function_medal = 2131230919;
        public static final int function_vip = 2131230917;
        public static final int function_head = 2131230916;
        public static final int function_nickname = 2131230918;
        public static final int function_logo = 2131230951;
        public static final int function_id = 2131230921;
        public static final int function_message_num = 2131230945;
        public static final int function_cardtips = 2131230933;
        public static final int function_bestcards_tip = 2131230932;
        public static final int function_card1 = 2131230934;
        public static final int function_cardvalue1 = 2131230935;
        public static final int function_card2 = 2131230936;
        public static final int function_cardvalue2 = 2131230937;
        public static final int function_card3 = 2131230938;
        public static final int function_cardvalue3 = 2131230939;
        public static final int function_card4 = 2131230940;
        public static final int function_cardvalue4 = 2131230941;
        public static final int function_card5 = 2131230942;
        public static final int function_cardvalue5 = 2131230943;
        public static final int function_winrate_tip = 2131230930;
        public static final int function_winrate = 2131230931;
        public static final int game_lobby = 2131230955;
        public static final int konckout_match = 2131230956;
        public static final int game_huodong_ceter = 2131230963;
        public static final int game_huodong_back = 2131230962;
        public static final int game_huodong_backimage = 2131230961;
        public static final int huodong_context = 2131230971;
        public static final int huodong_image = 2131230964;
        public static final int huodong_title = 2131230970;
        public static final int huodong_time_title = 2131230967;
        public static final int huodong_time = 2131230968;
        public static final int immediate_get = 2131230973;
        public static final int huodong1 = 2131230980;
        public static final int huodong2 = 2131230981;
        public static final int huodong3 = 2131230982;
        public static final int huodong4 = 2131230983;
        public static final int listview = 2131230976;
        public static final int frame = 2131230988;
        public static final int imageItem_down = 2131230993;
        public static final int imageItem_down1 = 2131231001;
        public static final int fj_title = 2131231120;
        public static final int list_radio_quick = 2131231140;
        public static final int faq_btn = 2131231144;
        public static final int line_three = 2131231146;
        public static final int faqlist = 2131231147;
        public static final int historylist = 2131231149;
        public static final int lines = 2131231150;
        public static final int editinfo_img = 2131231151;
        public static final int editinfo = 2131231152;
        public static final int com_info_01 = 2131231154;
        public static final int line_one = 2131231148;
        public static final int lab_021 = 2131231160;
        public static final int lab_022 = 2131231161;
        public static final int lab_031 = 2131231162;
        public static final int lab_032 = 2131231163;
        public static final int lab_041 = 2131231164;
        public static final int lab_042 = 2131231165;
        public static final int lab_051 = 2131231166;
        public static final int lab_052 = 2131231167;
        public static final int lab_061 = 2131231168;
        public static final int lab_062 = 2131231169;
        public static final int lab_121 = 2131231170;
        public static final int lab_122 = 2131231171;
        public static final int lab_131 = 2131231172;
        public static final int lab_132 = 2131231173;
        public static final int lab_141 = 2131231174;
        public static final int lab_142 = 2131231175;
        public static final int lab_151 = 2131231176;
        public static final int lab_161 = 2131231177;
        public static final int headeranswer = 2131231178;
        public static final int headerquestion = 2131231179;
        public static final int faq_context = 2131231180;
        public static final int emp_context = 2131231181;
        public static final int lineone = 2131231182;
        public static final int lab_02 = 2131231183;
        public static final int lab_03 = 2131231184;
        public static final int lab_04 = 2131231185;
        public static final int lab_05 = 2131231186;
        public static final int linetwo = 2131231187;
        public static final int lab_06 = 2131231188;
        public static final int lab_07 = 2131231189;
        public static final int lab_08 = 2131231190;
        public static final int lab_09 = 2131231191;
        public static final int lab_10 = 2131231192;
        public static final int gradedesc_theame = 2131231193;
        public static final int gradedesc_bg = 2131231194;
        public static final int gradedesc_list = 2131231195;
        public static final int history_context = 2131231196;
        public static final int lab_01s = 2131231197;
        public static final int image_holder = 2131231200;
        public static final int icon_progress = 2131231201;
        public static final int faq_cons = 2131231202;
        public static final int kicked_head = 2131231206;
        public static final int kick_ok = 2131231208;
        public static final int kick_disagree = 2131231207;
        public static final int kick_giveup = 2131231209;
        public static final int help_play_method = 2131231212;
        public static final int line_two = 2131231213;
        public static final int desk_directory_btn = 2131231214;
        public static final int help_play_method1 = 2131231215;
        public static final int card_compare_btn = 2131231216;
        public static final int help_card_compare = 2131231217;
        public static final int line_four = 2131231218;
        public static final int function_intro_btn = 2131231219;
        public static final int help_function_intro = 2131231220;
        public static final int line_five = 2131231221;
        public static final int help_user_info = 2131231223;
        public static final int leaderboard_list = 2131231230;
        public static final int login_fb = 2131231239;
        public static final int kaitong = 2131231325;
        public static final int confirm = 2131231320;
        public static final int cancle = 2131231319;
        public static final int hall_t1 = 2131231328;
        public static final int hall_t2 = 2131231329;
        public static final int hall_t3 = 2131231330;
        public static final int hall_t4 = 2131231331;
        public static final int hall_t5 = 2131231332;
        public static final int bilie = 2131231372;
        public static final int buy_goods_bg = 2131231359;
        public static final int goods_bgs = 2131231247;
        public static final int goodsitem_bg = 2131231248;
        public static final int buy_goods = 2131231252;
        public static final int goods_name = 2131231356;
        public static final int goods_icon = 2131231355;
        public static final int goods_des = 2131231357;
        public static final int goods_price = 2131231358;
        public static final int city = 2131231410;
        public static final int button_profile = 2131231345;
        public static final int image = 2131231390;
        public static final int function_mozuan = 2131231382;
        public static final int function_boyaacoinnum = 2131231383;
        public static final int function_head_setting = 2131231381;
        public static final int linearlayout2 = 2131231411;
        public static final int jiachipseekbar = 2131231412;
        public static final int givemoney = 2131231414;
        public static final int chipgive = 2131231413;
        public static final int goods_detail_name = 2131231280;
        public static final int goods_detail = 2131231281;
        public static final int fastin = 2131231283;
        public static final int buychipseekbar = 2131230756;
        public static final int buychipexit = 2131230752;
        public static final int cardfriend_row_id = 2131230869;
        public static final int card_name = 2131231434;
        public static final int id_text = 2131231451;
        public static final int chujiplatform = 2131231114;
        public static final int gree_sub_item_text = 2131231110;
        public static final int imageView1 = 2131231111;
        public static final int hool = 2131231112;
        public static final int gaojiplatform = 2131231116;
        public static final int level_text = 2131231460;
        public static final int level_title = 2131231459;
        public static final int kick_reuslt_info = 2131231469;
        public static final int kick_info = 2131231468;
        public static final int handle = 2131231470;
        public static final int bestcardvalue2 = 2131231425;
        public static final int bestcardvalue3 = 2131231427;
        public static final int bestcardvalue4 = 2131231429;
        public static final int bestcardvalue5 = 2131231431;
        public static final int card_type_bg = 2131230760;
        public static final int card_num = 2131231435;
        public static final int btn_back = 2131231474;
        public static final int butterfly = 2131230969;
        public static final int buy_details_102_top = 2131231243;
        public static final int buy_details_btn = 2131231256;
        public static final int buy_details_layout_01 = 2131231241;
        public static final int buy_details_list = 2131231266;
        public static final int buy_num = 2131231245;
        public static final int buy_time = 2131231246;
        public static final int buychipCancel = 2131230757;
        public static final int buychipOK = 2131230758;
        public static final int caifupaihang = 2131230892;
        public static final int caifupaihang_row_id = 2131230910;
        public static final int card_bewrite = 2131231244;
        public static final int card_desc = 2131231436;
        public static final int card_friend = 2131230891;
        public static final int card_photo = 2131231433;
        public static final int card_use = 2131231437;
        public static final int cardinfoview = 2131231432;
        public static final int city_text = 2131231466;
        public static final int city_title = 2131231465;
        public static final int click_me = 2131231235;
        public static final int com_info_02 = 2131231155;
        public static final int commontext = 2131230813;
        public static final int complete = 2131230774;
        public static final int describe = 2131230737;
        public static final int down_context = 2131231251;
        public static final int editinfo_btn = 2131230865;
        public static final int faq_btn_budge = 2131231143;
        public static final int friend_btn_del = 2131230881;
        public static final int goodfriend_btn_del = 2131230913;
        public static final int goodfriend_row_id = 2131230912;
        public static final int goodfriend_t1 = 2131230888;
        public static final int goodfriend_t2 = 2131230889;
        public static final int goods_bg = 2131230734;
        public static final int gree_cancelButton = 2131231064;
        public static final int gree_dashboard_button = 2131231006;
        public static final int gree_dashboard_content_container = 2131231020;
        public static final int gree_dashboard_navigationbar = 2131231021;
        public static final int gree_dashboard_subbrowser_navigationbar = 2131231012;
        public static final int gree_delete_key = 2131231041;
        public static final int gree_dialogContentLayout = 2131231082;
        public static final int gree_dialogDismissButton = 2131231081;
        public static final int gree_dialogDismissLayout = 2131231080;
        public static final int gree_dialogHeaderLayout = 2131231076;
        public static final int gree_dialogLayout = 2131231074;
        public static final int gree_dialogLayoutOutside = 2131231075;
        public static final int gree_dialogTitleLayout = 2131231077;
        public static final int gree_dialogTitleLogo = 2131231079;
        public static final int gree_dialogTitleText = 2131231078;
        public static final int gree_emojiButton = 2131231102;
        public static final int gree_emoji_palette_view = 2131231089;
        public static final int gree_enter_key = 2131231040;
        public static final int gree_expandable_dasuboard_button_layout = 2131231042;
        public static final int gree_expandable_status_bar_close_button = 2131231054;
        public static final int gree_expandable_status_bar_closed = 2131231043;
        public static final int gree_expandable_status_bar_closed_contents = 2131231044;
        public static final int gree_expandable_status_bar_closed_with_notification = 2131231046;
        public static final int gree_expandable_status_bar_open_button = 2131231045;
        public static final int gree_expandable_status_bar_open_with_notification_button = 2131231047;
        public static final int gree_expandable_status_bar_opened = 2131231051;
        public static final int gree_expandable_status_bar_opened_clip_area = 2131231049;
        public static final int gree_expandable_status_bar_opened_reverse_area = 2131231050;
        public static final int gree_flipper = 2131231034;
        public static final int gree_footer = 2131231086;
        public static final int gree_form_text = 2131231093;
        public static final int gree_form_title = 2131231092;
        public static final int gree_form_title_label = 2131231091;
        public static final int gree_game_notification_button = 2131231052;
        public static final int gree_gridview = 2131230723;
        public static final int gree_header = 2131231083;
        public static final int gree_image = 2131231061;
        public static final int gree_imageButton = 2131231103;
        public static final int gree_keyboard_button = 2131231025;
        public static final int gree_left_key = 2131231038;
        public static final int gree_m_webview = 2131231068;
        public static final int gree_modal_loading_indicator = 2131231069;
        public static final int gree_modal_navigation_bar_layout = 2131231063;
        public static final int gree_modalview_navigationbar = 2131231067;
        public static final int gree_mood = 2131231088;
        public static final int gree_mood_letter_count = 2131231104;
        public static final int gree_navigation_bar_frame = 2131231007;
        public static final int gree_notificationBackground = 2131231055;
        public static final int gree_notificationBadge = 2131231056;
        public static final int gree_notificationBoardCloseButton = 2131231072;
        public static final int gree_notificationBoardTitle = 2131231071;
        public static final int gree_notificationBoardWebView = 2131231073;
        public static final int gree_notificationCount = 2131231010;
        public static final int gree_notificationImageView = 2131231058;
        public static final int gree_notificationLayout = 2131231057;
        public static final int gree_notificationMessageLayout = 2131231059;
        public static final int gree_notificationMessageTextView = 2131231060;
        public static final int gree_notificationTitleBar = 2131231070;
        public static final int gree_notification_all_count = 2131231048;
        public static final int gree_page_indicator = 2131231037;
        public static final int gree_palette1 = 2131231035;
        public static final int gree_palette2 = 2131231036;
        public static final int gree_palette_button1 = 2131231026;
        public static final int gree_palette_button2 = 2131231027;
        public static final int gree_palette_button3 = 2131231028;
        public static final int gree_palette_button4 = 2131231029;
        public static final int gree_palette_button5 = 2131231030;
        public static final int gree_palette_button6 = 2131231031;
        public static final int gree_palette_button7 = 2131231032;
        public static final int gree_palette_button8 = 2131231033;
        public static final int gree_photo_stack_1 = 2131231097;
        public static final int gree_photo_stack_2 = 2131231098;
        public static final int gree_photo_stack_3 = 2131231099;
        public static final int gree_photo_stack_4 = 2131231100;
        public static final int gree_photo_stack_5 = 2131231101;
        public static final int gree_photo_stack_bar = 2131231096;
        public static final int gree_postButton = 2131231066;
        public static final int gree_posting_layout_upper = 2131231085;
        public static final int gree_posting_multiple_navigationbar = 2131231090;
        public static final int gree_posting_navigationbar = 2131231084;
        public static final int gree_posting_toolbar = 2131231095;
        public static final int gree_pull_to_refresh_image = 2131231107;
        public static final int gree_pull_to_refresh_last_update = 2131231106;
        public static final int gree_pull_to_refresh_text = 2131231105;
        public static final int gree_right_key = 2131231039;
        public static final int gree_screenshot_button = 2131231108;
        public static final int gree_sub_item_image = 2131231109;
        public static final int gree_sub_webview = 2131231014;
        public static final int gree_subbrowser_loading_indicator = 2131231015;
        public static final int gree_subbrowser_menu_back = 2131231475;
        public static final int gree_subbrowser_menu_close = 2131231478;
        public static final int gree_subbrowser_menu_forward = 2131231476;
        public static final int gree_subbrowser_menu_reload = 2131231477;
        public static final int gree_subbrowser_url = 2131231013;
        public static final int gree_tab_group = 2131231024;
        public static final int gree_text = 2131231062;
        public static final int gree_text_letter_count = 2131231094;
        public static final int gree_thumbnail = 2131231087;
        public static final int gree_title = 2131231065;
        public static final int gree_u_close = 2131231011;
        public static final int gree_u_content = 2131231019;
        public static final int gree_u_dummy_view = 2131231023;
        public static final int gree_u_menu = 2131231018;
        public static final int gree_u_notification = 2131231009;
        public static final int gree_u_touch_filter = 2131231022;
        public static final int gree_um_loading_indicator = 2131231017;
        public static final int gree_um_viewanimator = 2131231016;
        public static final int gree_universal_menu_button = 2131231008;
        public static final int gree_user_notification_button = 2131231053;
        public static final int gree_webview = 2131230724;
        public static final int hall_t6 = 2131231366;
        public static final int hall_t8 = 2131231369;
        public static final int header = 2131230890;
        public static final int heimingdan_btn_del = 2131230874;
        public static final int heimingdan_btn_del_img = 2131230872;
        public static final int heimingdan_btn_huanyuan = 2131230873;
        public static final int heimingdan_row_id = 2131230911;
        public static final int heimingdan_t1 = 2131230870;
        public static final int heimingdan_t2 = 2131230871;
        public static final int help_aspect_left = 2131231386;
        public static final int help_aspect_right = 2131231388;
        public static final int history_info_btn = 2131231145;
        public static final int huodongimage_loading = 2131230966;
        public static final int info_clew = 2131231258;
        public static final int jiaochatuiguang = 2131230975;
        public static final int knockout_title = 2131231289;
        public static final int leader_item_icon = 2131231228;
        public static final int leader_item_name = 2131231229;
        public static final int line = 2131231156;
        public static final int line_buy_details = 2131231265;
        public static final int line_img = 2131231159;
        public static final int line_my_goods = 2131231263;
        public static final int line_one_01 = 2131231158;
        public static final int line_one_text = 2131231157;
        public static final int line_prop = 2131231260;
        public static final int line_vip = 2131231257;
        public static final int list_checkbox = 2131231131;
        public static final int list_checkbox_check = 2131231132;
        public static final int list_checkbox_check_kong = 2131231135;
        public static final int list_checkbox_kong = 2131231134;
        public static final int list_checkbox_str = 2131231133;
        public static final int list_checkbox_str_kong = 2131231136;
        public static final int list_footer_word = 2131231232;
        public static final int list_radio_common = 2131231137;
        public static final int list_radio_common_check = 2131231138;
        public static final int list_radio_common_str = 2131231139;
        public static final int list_radio_quick_check = 2131231141;
        public static final int list_radio_quick_str = 2131231142;
        public static final int login_guest=2131231240;
        public static final int login_qiehuan=2131231238;
        public static final int login_qiehuan1=2131231236;
        public static final int login_qiehuan2=2131231237;
        public static final int m_expression=2131230778;
        public static final int makesure=2131231342;
        public static final int mangzhu_title=2131231122;
        public static final int matchresultid=2131231294;
        public static final int matchroombuychipid=2131231311;
        public static final int maxchip=2131230754;
        public static final int medal_next=2131230733;
        public static final int medal_pre=2131230732;
        public static final int menu_close=2131231363;
        public static final int message_date=2131231322;
        public static final int message_dec=2131231323;
        public static final int message_icon=2131231321;
        public static final int message_list=2131231227;
        public static final int message_theame=2131231224;
        public static final int messagebg=2131231203;
        public static final int messages_system=2131231226;
        public static final int messages_user=2131231225;
        public static final int minchip=2131230753;
        public static final int money=2131230749;
        public static final int money_text=2131231458;
        public static final int money_title=2131231457;
        public static final int mostlarge=2131231421;
        public static final int mostwin=2131231420;
        public static final int mozuanpopup=2131231324;
        public static final int mozuantext=2131230853;
        public static final int music_bg=2131230991;
        public static final int music_pick=2131230990;
        public static final int myGrid=2131230782;
        public static final int my_goods_btn=2131231255;
        public static final int my_goods_list=2131231264;
        public static final int name=2131230736;
        public static final int name_title=2131230898;
        public static final int name_title_img=2131230904;
        public static final int newer_bg=2131230985;
        public static final int newer_bg01=2131231326;
        public static final int newer_bg02=2131231327;
        public static final int newplatform=2131231113;
        public static final int nick_img=2131231450;
        public static final int nickname=2131231448;
        public static final int nickname_edit=2131231449;
        public static final int no1=2131231297;
        public static final int no2=2131231302;
        public static final int no3=2131231307;
        public static final int no_login=2131231234;
        public static final int nohuodong_image=2131230965;
        public static final int nohuodong_title=2131230972;
        public static final int num_frame=2131231274;
        public static final int numbers=2131231290;
        public static final int ok_button=2131231467;
        public static final int order_1=2131231119;
        public static final int order_2=2131231121;
        public static final int order_3=2131231123;
        public static final int order_4=2131231125;
        public static final int order_5=2131231127;
        public static final int order_6=2131231129;
        public static final int order_id=2131231334;
        public static final int order_list=2131231338;
        public static final int order_name=2131231336;
        public static final int order_state=2131231337;
        public static final int order_time=2131231335;
        public static final int ordermessage=2131231268;
        public static final int paihang_layout=2131230729;
        public static final int paiju=2131231417;
        public static final int paypagebutton=2131231339;
        public static final int play_method_btn=2131231211;
        public static final int playernum_loading=2131230952;
        public static final int players_num=2131230953;
        public static final int plus=2131230852;
        public static final int profile=2131231350;
        public static final int progress=2131230862;
        public static final int progressin=2131230857;
        public static final int prop_102=2131231249;
        public static final int prop_btn=2131231254;
        public static final int prop_list=2131231262;
        public static final int prop_sign=2131231261;
        public static final int pullDownFromTop=2131230720;
        public static final int pullUpFromBottom=2131230721;
        public static final int q_expression=2131230777;
        public static final int quick_start=2131230954;
        public static final int rank=2131231409;
        public static final int rank_icon=2131231347;
        public static final int rank_list=2131231354;
        public static final int rank_name=2131231348;
        public static final int rank_score=2131231349;
        public static final int ranking_rg=2131231351;
        public static final int ranking_rg_everyone=2131231353;
        public static final int ranking_rg_friends=2131231352;
        public static final int recharge=2131231267;
        public static final int relative1=2131231370;
        public static final int relative2=2131231367;
        public static final int relative3=2131231371;
        public static final int relativeLayout1=2131231373;
        public static final int relativeLayout2=2131231375;
        public static final int relative_layout1=2131230790;
        public static final int relative_layout2=2131230797;
        public static final int relative_one=2131231273;
        public static final int room_list=2131230908;
        public static final int roommoney=2131230751;
        public static final int roomsurfaceview=2131231374;
        public static final int root_list=2131231378;
        public static final int root_login_button=2131231377;
        public static final int scroll=2131230974;
        public static final int sdms=2131231002;
        public static final int sdmsButton=2131231003;
        public static final int seekbar=2131231282;
        public static final int seekbar_yx=2131230996;
        public static final int servicecharge=2131231292;
        public static final int set_horn=2131230995;
        public static final int set_horning=2131230997;
        public static final int set_model=2131231000;
        public static final int set_sound_vibrate=2131230992;
        public static final int setting_title=2131230989;
        public static final int sex=2131231407;
        public static final int sex_img=2131231447;
        public static final int sex_manimg=2131231453;
        public static final int sex_mantext=2131231454;
        public static final int sex_title=2131231452;
        public static final int sex_womanimg=2131231455;
        public static final int sex_womantext=2131231456;
        public static final int share=2131231473;
        public static final int shengfu=2131231418;
        public static final int shenglv=2131231419;
        public static final int shenglv_text=2131231462;
        public static final int shenglv_title=2131231461;
        public static final int silver_crown=2131231301;
        public static final int simit_info_btn=2131231153;
        public static final int source_head=2131231204;
        public static final int stand=2131231364;
        public static final int starting=2131230861;
        public static final int state=2131231293;
        public static final int statusBarBottom=2131231231;
        public static final int tabsLayout=2131231379;
        public static final int tabsText=2131231380;
        public static final int tagLinearLayout=2131230979;
        public static final int task_image=2131230855;
        public static final int teaching=2131230957;
        public static final int text=2131231391;
        public static final int text1=2131231312;
        public static final int text2=2131231313;
        public static final int text3=2131231314;
        public static final int textTest=2131230740;
        public static final int textTest2=2131230741;
        public static final int textTest3=2131230986;
        public static final int textTest4=2131230987;
        public static final int text_activity=2131230950;
        public static final int text_friends=2131230946;
        public static final int text_help=2131230959;
        public static final int text_honor=2131230948;
        public static final int text_market=2131230947;
        public static final int text_messages=2131230944;
        public static final int text_one=2131231344;
        public static final int text_setting=2131230958;
        public static final int text_two=2131231346;
        public static final int texttips=2131230744;
        public static final int textview=2131231376;
        public static final int textview1=2131230792;
        public static final int textview10=2131231318;
        public static final int textview2=2131230794;
        public static final int textview3=2131230796;
        public static final int textview4=2131230799;
        public static final int textview5=2131230801;
        public static final int textview6=2131230803;
        public static final int textview7=2131231315;
        public static final int textview8=2131231316;
        public static final int textview9=2131231317;
        public static final int textview_1_1=2131231298;
        public static final int textview_1_2=2131231299;
        public static final int textview_2_1=2131231303;
        public static final int textview_2_2=2131231304;
        public static final int textview_3_1=2131231308;
        public static final int textview_3_2=2131231309;
        public static final int textview_4=2131231310;
        public static final int textwarn=2131230743;
        public static final int theame=2131230864;
        public static final int three=2131231402;
        public static final int threebg=2131231400;
        public static final int tips=2131230868;
        public static final int title=2131230759;
        public static final int title_bt_left=2131231385;
        public static final int title_bt_right=2131231387;
        public static final int title_knockout=2131231288;
        public static final int to_market=2131231362;
        public static final int toast_layout_root=2131231389;
        public static final int tongjilayout=2131231416;
        public static final int tongjimessage=2131231399;
        public static final int tongjimessagebg=2131231396;
        public static final int top_layout=2131230725;
        public static final int toplayout=2131230960;
        public static final int tv=2131230804;
        public static final int tv1=2131231284;
        public static final int tv2=2131231285;
        public static final int tv3=2131231286;
        public static final int twinkle=2131230949;
        public static final int two=2131231397;
        public static final int two_btn_layout=2131230814;
        public static final int twobg=2131231394;
        public static final int up_context=2131231250;
        public static final int upload_photo=2131231443;
        public static final int useage=2131230783;
        public static final int useproperty=2131231403;
        public static final int usepropertybg=2131231401;
        public static final int user_details=2131231440;
        public static final int user_dz_card=2131230769;
        public static final int user_good=2131231439;
        public static final int user_hjths_card=2131230761;
        public static final int user_hl_card=2131230764;
        public static final int user_id=2131231333;
        public static final int user_info_btn=2131231222;
        public static final int user_info_id=2131231199;
        public static final int user_info_version=2131231198;
        public static final int user_ld_card=2131230768;
        public static final int user_photo=2131231442;
        public static final int user_photo_bg=2131231441;
        public static final int user_profile_layout=2131231343;
        public static final int user_st_card=2131230767;
        public static final int user_sty_card=2131230763;
        public static final int user_sz_card=2131230766;
        public static final int user_th_card=2131230765;
        public static final int user_th_cards=2131230770;
        public static final int user_ths_card=2131230762;
        public static final int userid=2131231406;
        public static final int userinfo_bg=2131230915;
        public static final int userinfolayout=2131231393;
        public static final int userinfomessage=2131231398;
        public static final int userinfomessagebg=2131231395;
        public static final int userinfoview=2131231404;
        public static final int userinfoviewid=2131231392;
        public static final int usermoney=2131231408;
        public static final int usermoney2=2131231438;
        public static final int userphoto=2131231405;
        public static final int validate=2131230815;
        public static final int vip_101=2131231278;
        public static final int vip_101_top=2131231279;
        public static final int vip_102=2131231242;
        public static final int vip_102_top=2131231271;
        public static final int vip_add=2131231272;
        public static final int vip_btn=2131231253;
        public static final int vip_goods_detail=2131231276;
        public static final int vip_img=2131231445;
        public static final int vip_layout_01=2131231270;
        public static final int vip_layout_101=2131231277;
        public static final int vip_list=2131231259;
        public static final int vip_sub=2131231275;
        public static final int viptext=2131231446;
        public static final int viptimelayout=2131231444;
        public static final int ward=2131230858;
        public static final int ward_type=2131230860;
        public static final int warn=2131231341;
        public static final int webview=2131231340;
        public static final int weiboinfoviewid=2131231471;
        public static final int weibouserphoto=2131231472;
        public static final int xian_expression=2131230781;
        public static final int yx=2131230994;
        public static final int yxc_button=2131231130;
        public static final int yxc_layout=2131231117;
        public static final int yxc_title_layout=2131231118;
        public static final int yy=2131230998;
        public static final int zd_checkbox=2131230999;
        public static final int zdxd_title=2131231128;
        public static final int zhongjiplatform=2131231115;
        public static final int zhuanpan_loading=2131230810;
        public static final int zwrs_title=2131231124;
        public static final int zxxd_title=2131231126;
    }
    public static final class array {
        public static final int gree_emoji_resource=0x7f090000;
    }
    public static final class color {
        public static final int banner_white=0x7f0a000a;

        public static final int blue=0x7f0a0006;

        public static final int gray=0x7f0a0008;

        public static final int gree_notification_board_titlebar_text=0x7f0a0001;

        public static final int gree_popup_dialog_titlebar_text=0x7f0a0000;

        public static final int gree_webview_background=0x7f0a0002;

        public static final int message_red=0x7f0a000b;

        public static final int red=0x7f0a0007;

        public static final int regist_back=0x7f0a0005;

        public static final int touming=0x7f0a0003;

        public static final int transparent=0x7f0a0009;

        public static final int white=0x7f0a0004;
    }
    public static final class integer {
        public static final int gree_popup_dialog_animation_duration=2131427328;
        public static final int gree_max_image_edge=2131427329;
        public static final int gree_request_code_get_image=2131427330;
        public static final int gree_request_code_capture_image=2131427331;
        public static final int gree_request_show_modal_dialog=2131427332;
        public static final int gree_request_show_text_input_view=2131427333;
        public static final int gree_loading_indicator_animation_duration=2131427334;
        public static final int animxsub100=2131427335;
        public static final int animy450=2131427336;
    }
    public static final class style {
		public static final int Animation_GreeDashboardActivity = 0x7f0c0004;
		public static final int Animation_GreePopupDialog = 0x7f0c0000;
		public static final int Animation_GreeWebViewDialog = 0x7f0c0003;
		public static final int CustomWindowTitleBackground = 0x7f0c0014;
		public static final int CustomizeTitle = 0x7f0c0015;
		public static final int GreeActionBarStyle = 0x7f0c000a;
		public static final int GreeCustomProgressDialog = 0x7f0c0007;
		public static final int GreeDashboardViewTheme = 0x7f0c0009;
		public static final int GreeNotificationDialog = 0x7f0c0005;
		public static final int GreeRadioRightStyle = 0x7f0c0002;
		public static final int GreeRadioStyle = 0x7f0c0001;
		public static final int PopupAnimation_bs = 0x7f0c0011;
		public static final int PopupAnimation_ld = 0x7f0c000f;
		public static final int PopupAnimation_lr = 0x7f0c0010;
		public static final int PopupAnimation_point = 0x7f0c0012;
		public static final int PopupAnimation_point_01 = 0x7f0c0013;
		public static final int PopupAnimation_td = 0x7f0c000d;
		public static final int PopupAnimation_tr = 0x7f0c000e;
		public static final int Theme_GreePopupDialog = 0x7f0c0006;
		public static final int Theme_GreeWebViewDialog = 0x7f0c0008;
		public static final int Theme_NoBackground = 0x7f0c000b;
		public static final int app_background = 0x7f0c0017;
		public static final int content_slim = 0x7f0c0018;
		public static final int menu_item2 = 0x7f0c0016;
		public static final int mytheme = 0x7f0c000c;
		public static final int one_line_text = 0x7f0c0019;
		public static final int two_line_text1 = 0x7f0c001a;
		public static final int two_line_text2 = 0x7f0c001b;
    }
    public static final class dimen {
        public static final int banner_text_size=0x7f0d0a00;

        public static final int layx1=0x7f0d0000;

        public static final int layx10=0x7f0d0009;

        public static final int layx100=0x7f0d0063;

        public static final int layx101=0x7f0d0064;

        public static final int layx102=0x7f0d0065;

        public static final int layx103=0x7f0d0066;

        public static final int layx104=0x7f0d0067;

        public static final int layx105=0x7f0d0068;

        public static final int layx106=0x7f0d0069;

        public static final int layx107=0x7f0d006a;

        public static final int layx108=0x7f0d006b;

        public static final int layx109=0x7f0d006c;

        public static final int layx11=0x7f0d000a;

        public static final int layx110=0x7f0d006d;

        public static final int layx111=0x7f0d006e;

        public static final int layx112=0x7f0d006f;

        public static final int layx113=0x7f0d0070;

        public static final int layx114=0x7f0d0071;

        public static final int layx115=0x7f0d0072;

        public static final int layx116=0x7f0d0073;

        public static final int layx117=0x7f0d0074;

        public static final int layx118=0x7f0d0075;

        public static final int layx119=0x7f0d0076;

        public static final int layx12=0x7f0d000b;

        public static final int layx120=0x7f0d0077;

        public static final int layx121=0x7f0d0078;

        public static final int layx122=0x7f0d0079;

        public static final int layx123=0x7f0d007a;

        public static final int layx124=0x7f0d007b;

        public static final int layx125=0x7f0d007c;

        public static final int layx126=0x7f0d007d;

        public static final int layx127=0x7f0d007e;

        public static final int layx128=0x7f0d007f;

        public static final int layx129=0x7f0d0080;

        public static final int layx13=0x7f0d000c;

        public static final int layx130=0x7f0d0081;

        public static final int layx131=0x7f0d0082;

        public static final int layx132=0x7f0d0083;

        public static final int layx133=0x7f0d0084;

        public static final int layx134=0x7f0d0085;

        public static final int layx135=0x7f0d0086;

        public static final int layx136=0x7f0d0087;

        public static final int layx137=0x7f0d0088;

        public static final int layx138=0x7f0d0089;

        public static final int layx139=0x7f0d008a;

        public static final int layx14=0x7f0d000d;

        public static final int layx140=0x7f0d008b;

        public static final int layx141=0x7f0d008c;

        public static final int layx142=0x7f0d008d;

        public static final int layx143=0x7f0d008e;

        public static final int layx144=0x7f0d008f;

        public static final int layx145=0x7f0d0090;

        public static final int layx146=0x7f0d0091;

        public static final int layx147=0x7f0d0092;

        public static final int layx148=0x7f0d0093;

        public static final int layx149=0x7f0d0094;

        public static final int layx15=0x7f0d000e;

        public static final int layx150=0x7f0d0095;

        public static final int layx151=0x7f0d0096;

        public static final int layx152=0x7f0d0097;

        public static final int layx153=0x7f0d0098;

        public static final int layx154=0x7f0d0099;

        public static final int layx155=0x7f0d009a;

        public static final int layx156=0x7f0d009b;

        public static final int layx157=0x7f0d009c;

        public static final int layx158=0x7f0d009d;

        public static final int layx159=0x7f0d009e;

        public static final int layx16=0x7f0d000f;

        public static final int layx160=0x7f0d009f;

        public static final int layx161=0x7f0d00a0;

        public static final int layx162=0x7f0d00a1;

        public static final int layx163=0x7f0d00a2;

        public static final int layx164=0x7f0d00a3;

        public static final int layx165=0x7f0d00a4;

        public static final int layx166=0x7f0d00a5;

        public static final int layx167=0x7f0d00a6;

        public static final int layx168=0x7f0d00a7;

        public static final int layx169=0x7f0d00a8;

        public static final int layx17=0x7f0d0010;

        public static final int layx170=0x7f0d00a9;

        public static final int layx171=0x7f0d00aa;

        public static final int layx172=0x7f0d00ab;

        public static final int layx173=0x7f0d00ac;

        public static final int layx174=0x7f0d00ad;

        public static final int layx175=0x7f0d00ae;

        public static final int layx176=0x7f0d00af;

        public static final int layx177=0x7f0d00b0;

        public static final int layx178=0x7f0d00b1;

        public static final int layx179=0x7f0d00b2;

        public static final int layx18=0x7f0d0011;

        public static final int layx180=0x7f0d00b3;

        public static final int layx181=0x7f0d00b4;

        public static final int layx182=0x7f0d00b5;

        public static final int layx183=0x7f0d00b6;

        public static final int layx184=0x7f0d00b7;

        public static final int layx185=0x7f0d00b8;

        public static final int layx186=0x7f0d00b9;

        public static final int layx187=0x7f0d00ba;

        public static final int layx188=0x7f0d00bb;

        public static final int layx189=0x7f0d00bc;

        public static final int layx19=0x7f0d0012;

        public static final int layx190=0x7f0d00bd;

        public static final int layx191=0x7f0d00be;

        public static final int layx192=0x7f0d00bf;

        public static final int layx193=0x7f0d00c0;

        public static final int layx194=0x7f0d00c1;

        public static final int layx195=0x7f0d00c2;

        public static final int layx196=0x7f0d00c3;

        public static final int layx197=0x7f0d00c4;

        public static final int layx198=0x7f0d00c5;

        public static final int layx199=0x7f0d00c6;

        public static final int layx2=0x7f0d0001;

        public static final int layx20=0x7f0d0013;

        public static final int layx200=0x7f0d00c7;

        public static final int layx2001=0x7f0d0320;

        public static final int layx2002=0x7f0d0321;

        public static final int layx2003=0x7f0d0322;

        public static final int layx2004=0x7f0d0323;

        public static final int layx2005=0x7f0d0324;

        public static final int layx2006=0x7f0d0325;

        public static final int layx2007=0x7f0d0326;

        public static final int layx2008=0x7f0d0327;

        public static final int layx2009=0x7f0d0328;

        public static final int layx201=0x7f0d00c8;

        public static final int layx2010=0x7f0d0329;

        public static final int layx2011=0x7f0d032a;

        public static final int layx2012=0x7f0d032b;

        public static final int layx2013=0x7f0d032c;

        public static final int layx2014=0x7f0d032d;

        public static final int layx2015=0x7f0d032e;

        public static final int layx2016=0x7f0d032f;

        public static final int layx2017=0x7f0d0330;

        public static final int layx2018=0x7f0d0331;

        public static final int layx2019=0x7f0d0332;

        public static final int layx202=0x7f0d00c9;

        public static final int layx2020=0x7f0d0333;

        public static final int layx2021=0x7f0d0334;

        public static final int layx2022=0x7f0d0335;

        public static final int layx2023=0x7f0d0336;

        public static final int layx2024=0x7f0d0337;

        public static final int layx2025=0x7f0d0338;

        public static final int layx2026=0x7f0d0339;

        public static final int layx2027=0x7f0d033a;

        public static final int layx2028=0x7f0d033b;

        public static final int layx2029=0x7f0d033c;

        public static final int layx203=0x7f0d00ca;

        public static final int layx2030=0x7f0d033d;

        public static final int layx2031=0x7f0d033e;

        public static final int layx2032=0x7f0d033f;

        public static final int layx2033=0x7f0d0340;

        public static final int layx2034=0x7f0d0341;

        public static final int layx2035=0x7f0d0342;

        public static final int layx2036=0x7f0d0343;

        public static final int layx2037=0x7f0d0344;

        public static final int layx2038=0x7f0d0345;

        public static final int layx2039=0x7f0d0346;

        public static final int layx204=0x7f0d00cb;

        public static final int layx2040=0x7f0d0347;

        public static final int layx2041=0x7f0d0348;

        public static final int layx2042=0x7f0d0349;

        public static final int layx2043=0x7f0d034a;

        public static final int layx2044=0x7f0d034b;

        public static final int layx2045=0x7f0d034c;

        public static final int layx2046=0x7f0d034d;

        public static final int layx2047=0x7f0d034e;

        public static final int layx2048=0x7f0d034f;

        public static final int layx2049=0x7f0d0350;

        public static final int layx205=0x7f0d00cc;

        public static final int layx2050=0x7f0d0351;

        public static final int layx2051=0x7f0d0352;

        public static final int layx2052=0x7f0d0353;

        public static final int layx2053=0x7f0d0354;

        public static final int layx2054=0x7f0d0355;

        public static final int layx2055=0x7f0d0356;

        public static final int layx2056=0x7f0d0357;

        public static final int layx2057=0x7f0d0358;

        public static final int layx2058=0x7f0d0359;

        public static final int layx2059=0x7f0d035a;

        public static final int layx206=0x7f0d00cd;

        public static final int layx2060=0x7f0d035b;

        public static final int layx2061=0x7f0d035c;

        public static final int layx2062=0x7f0d035d;

        public static final int layx2063=0x7f0d035e;

        public static final int layx2064=0x7f0d035f;

        public static final int layx2065=0x7f0d0360;

        public static final int layx2066=0x7f0d0361;

        public static final int layx2067=0x7f0d0362;

        public static final int layx2068=0x7f0d0363;

        public static final int layx2069=0x7f0d0364;

        public static final int layx207=0x7f0d00ce;

        public static final int layx2070=0x7f0d0365;

        public static final int layx2071=0x7f0d0366;

        public static final int layx2072=0x7f0d0367;

        public static final int layx2073=0x7f0d0368;

        public static final int layx2074=0x7f0d0369;

        public static final int layx2075=0x7f0d036a;

        public static final int layx2076=0x7f0d036b;

        public static final int layx2077=0x7f0d036c;

        public static final int layx2078=0x7f0d036d;

        public static final int layx2079=0x7f0d036e;

        public static final int layx208=0x7f0d00cf;

        public static final int layx2080=0x7f0d036f;

        public static final int layx2081=0x7f0d0370;

        public static final int layx2082=0x7f0d0371;

        public static final int layx2083=0x7f0d0372;

        public static final int layx2084=0x7f0d0373;

        public static final int layx2085=0x7f0d0374;

        public static final int layx2086=0x7f0d0375;

        public static final int layx2087=0x7f0d0376;

        public static final int layx2088=0x7f0d0377;

        public static final int layx2089=0x7f0d0378;

        public static final int layx209=0x7f0d00d0;

        public static final int layx2090=0x7f0d0379;

        public static final int layx2091=0x7f0d037a;

        public static final int layx2092=0x7f0d037b;

        public static final int layx2093=0x7f0d037c;

        public static final int layx2094=0x7f0d037d;

        public static final int layx2095=0x7f0d037e;

        public static final int layx2096=0x7f0d037f;

        public static final int layx2097=0x7f0d0380;

        public static final int layx2098=0x7f0d0381;

        public static final int layx2099=0x7f0d0382;

        public static final int layx21=0x7f0d0014;

        public static final int layx210=0x7f0d00d1;

        public static final int layx2100=0x7f0d0383;

        public static final int layx2101=0x7f0d0384;

        public static final int layx2102=0x7f0d0385;

        public static final int layx2103=0x7f0d0386;

        public static final int layx2104=0x7f0d0387;

        public static final int layx2105=0x7f0d0388;

        public static final int layx2106=0x7f0d0389;

        public static final int layx2107=0x7f0d038a;

        public static final int layx2108=0x7f0d038b;

        public static final int layx2109=0x7f0d038c;

        public static final int layx211=0x7f0d00d2;

        public static final int layx2110=0x7f0d038d;

        public static final int layx2111=0x7f0d038e;

        public static final int layx2112=0x7f0d038f;

        public static final int layx2113=0x7f0d0390;

        public static final int layx2114=0x7f0d0391;

        public static final int layx2115=0x7f0d0392;

        public static final int layx2116=0x7f0d0393;

        public static final int layx2117=0x7f0d0394;

        public static final int layx2118=0x7f0d0395;

        public static final int layx2119=0x7f0d0396;

        public static final int layx212=0x7f0d00d3;

        public static final int layx2120=0x7f0d0397;

        public static final int layx2121=0x7f0d0398;

        public static final int layx2122=0x7f0d0399;

        public static final int layx2123=0x7f0d039a;

        public static final int layx2124=0x7f0d039b;

        public static final int layx2125=0x7f0d039c;

        public static final int layx2126=0x7f0d039d;

        public static final int layx2127=0x7f0d039e;

        public static final int layx2128=0x7f0d039f;

        public static final int layx2129=0x7f0d03a0;

        public static final int layx213=0x7f0d00d4;

        public static final int layx2130=0x7f0d03a1;

        public static final int layx2131=0x7f0d03a2;

        public static final int layx2132=0x7f0d03a3;

        public static final int layx2133=0x7f0d03a4;

        public static final int layx2134=0x7f0d03a5;

        public static final int layx2135=0x7f0d03a6;

        public static final int layx2136=0x7f0d03a7;

        public static final int layx2137=0x7f0d03a8;

        public static final int layx2138=0x7f0d03a9;

        public static final int layx2139=0x7f0d03aa;

        public static final int layx214=0x7f0d00d5;

        public static final int layx2140=0x7f0d03ab;

        public static final int layx2141=0x7f0d03ac;

        public static final int layx2142=0x7f0d03ad;

        public static final int layx2143=0x7f0d03ae;

        public static final int layx2144=0x7f0d03af;

        public static final int layx2145=0x7f0d03b0;

        public static final int layx2146=0x7f0d03b1;

        public static final int layx2147=0x7f0d03b2;

        public static final int layx2148=0x7f0d03b3;

        public static final int layx2149=0x7f0d03b4;

        public static final int layx215=0x7f0d00d6;

        public static final int layx2150=0x7f0d03b5;

        public static final int layx2151=0x7f0d03b6;

        public static final int layx2152=0x7f0d03b7;

        public static final int layx2153=0x7f0d03b8;

        public static final int layx2154=0x7f0d03b9;

        public static final int layx2155=0x7f0d03ba;

        public static final int layx2156=0x7f0d03bb;

        public static final int layx2157=0x7f0d03bc;

        public static final int layx2158=0x7f0d03bd;

        public static final int layx2159=0x7f0d03be;

        public static final int layx216=0x7f0d00d7;

        public static final int layx2160=0x7f0d03bf;

        public static final int layx2161=0x7f0d03c0;

        public static final int layx2162=0x7f0d03c1;

        public static final int layx2163=0x7f0d03c2;

        public static final int layx2164=0x7f0d03c3;

        public static final int layx2165=0x7f0d03c4;

        public static final int layx2166=0x7f0d03c5;

        public static final int layx2167=0x7f0d03c6;

        public static final int layx2168=0x7f0d03c7;

        public static final int layx2169=0x7f0d03c8;

        public static final int layx217=0x7f0d00d8;

        public static final int layx2170=0x7f0d03c9;

        public static final int layx2171=0x7f0d03ca;

        public static final int layx2172=0x7f0d03cb;

        public static final int layx2173=0x7f0d03cc;

        public static final int layx2174=0x7f0d03cd;

        public static final int layx2175=0x7f0d03ce;

        public static final int layx2176=0x7f0d03cf;

        public static final int layx2177=0x7f0d03d0;

        public static final int layx2178=0x7f0d03d1;

        public static final int layx2179=0x7f0d03d2;

        public static final int layx218=0x7f0d00d9;

        public static final int layx2180=0x7f0d03d3;

        public static final int layx2181=0x7f0d03d4;

        public static final int layx2182=0x7f0d03d5;

        public static final int layx2183=0x7f0d03d6;

        public static final int layx2184=0x7f0d03d7;

        public static final int layx2185=0x7f0d03d8;

        public static final int layx2186=0x7f0d03d9;

        public static final int layx2187=0x7f0d03da;

        public static final int layx2188=0x7f0d03db;

        public static final int layx2189=0x7f0d03dc;

        public static final int layx219=0x7f0d00da;

        public static final int layx2190=0x7f0d03dd;

        public static final int layx2191=0x7f0d03de;

        public static final int layx2192=0x7f0d03df;

        public static final int layx2193=0x7f0d03e0;

        public static final int layx2194=0x7f0d03e1;

        public static final int layx2195=0x7f0d03e2;

        public static final int layx2196=0x7f0d03e3;

        public static final int layx2197=0x7f0d03e4;

        public static final int layx2198=0x7f0d03e5;

        public static final int layx2199=0x7f0d03e6;

        public static final int layx22=0x7f0d0015;

        public static final int layx220=0x7f0d00db;

        public static final int layx2200=0x7f0d03e7;

        public static final int layx2201=0x7f0d03e8;

        public static final int layx2202=0x7f0d03e9;

        public static final int layx2203=0x7f0d03ea;

        public static final int layx2204=0x7f0d03eb;

        public static final int layx2205=0x7f0d03ec;

        public static final int layx2206=0x7f0d03ed;

        public static final int layx2207=0x7f0d03ee;

        public static final int layx2208=0x7f0d03ef;

        public static final int layx2209=0x7f0d03f0;

        public static final int layx221=0x7f0d00dc;

        public static final int layx2210=0x7f0d03f1;

        public static final int layx2211=0x7f0d03f2;

        public static final int layx2212=0x7f0d03f3;

        public static final int layx2213=0x7f0d03f4;

        public static final int layx2214=0x7f0d03f5;

        public static final int layx2215=0x7f0d03f6;

        public static final int layx2216=0x7f0d03f7;

        public static final int layx2217=0x7f0d03f8;

        public static final int layx2218=0x7f0d03f9;

        public static final int layx2219=0x7f0d03fa;

        public static final int layx222=0x7f0d00dd;

        public static final int layx2220=0x7f0d03fb;

        public static final int layx2221=0x7f0d03fc;

        public static final int layx2222=0x7f0d03fd;

        public static final int layx2223=0x7f0d03fe;

        public static final int layx2224=0x7f0d03ff;

        public static final int layx2225=0x7f0d0400;

        public static final int layx2226=0x7f0d0401;

        public static final int layx2227=0x7f0d0402;

        public static final int layx2228=0x7f0d0403;

        public static final int layx2229=0x7f0d0404;

        public static final int layx223=0x7f0d00de;

        public static final int layx2230=0x7f0d0405;

        public static final int layx2231=0x7f0d0406;

        public static final int layx2232=0x7f0d0407;

        public static final int layx2233=0x7f0d0408;

        public static final int layx2234=0x7f0d0409;

        public static final int layx2235=0x7f0d040a;

        public static final int layx2236=0x7f0d040b;

        public static final int layx2237=0x7f0d040c;

        public static final int layx2238=0x7f0d040d;

        public static final int layx2239=0x7f0d040e;

        public static final int layx224=0x7f0d00df;

        public static final int layx2240=0x7f0d040f;

        public static final int layx2241=0x7f0d0410;

        public static final int layx2242=0x7f0d0411;

        public static final int layx2243=0x7f0d0412;

        public static final int layx2244=0x7f0d0413;

        public static final int layx2245=0x7f0d0414;

        public static final int layx2246=0x7f0d0415;

        public static final int layx2247=0x7f0d0416;

        public static final int layx2248=0x7f0d0417;

        public static final int layx2249=0x7f0d0418;

        public static final int layx225=0x7f0d00e0;

        public static final int layx2250=0x7f0d0419;

        public static final int layx2251=0x7f0d041a;

        public static final int layx2252=0x7f0d041b;

        public static final int layx2253=0x7f0d041c;

        public static final int layx2254=0x7f0d041d;

        public static final int layx2255=0x7f0d041e;

        public static final int layx2256=0x7f0d041f;

        public static final int layx2257=0x7f0d0420;

        public static final int layx2258=0x7f0d0421;

        public static final int layx2259=0x7f0d0422;

        public static final int layx226=0x7f0d00e1;

        public static final int layx2260=0x7f0d0423;

        public static final int layx2261=0x7f0d0424;

        public static final int layx2262=0x7f0d0425;

        public static final int layx2263=0x7f0d0426;

        public static final int layx2264=0x7f0d0427;

        public static final int layx2265=0x7f0d0428;

        public static final int layx2266=0x7f0d0429;

        public static final int layx2267=0x7f0d042a;

        public static final int layx2268=0x7f0d042b;

        public static final int layx2269=0x7f0d042c;

        public static final int layx227=0x7f0d00e2;

        public static final int layx2270=0x7f0d042d;

        public static final int layx2271=0x7f0d042e;

        public static final int layx2272=0x7f0d042f;

        public static final int layx2273=0x7f0d0430;

        public static final int layx2274=0x7f0d0431;

        public static final int layx2275=0x7f0d0432;

        public static final int layx2276=0x7f0d0433;

        public static final int layx2277=0x7f0d0434;

        public static final int layx2278=0x7f0d0435;

        public static final int layx2279=0x7f0d0436;

        public static final int layx228=0x7f0d00e3;

        public static final int layx2280=0x7f0d0437;

        public static final int layx2281=0x7f0d0438;

        public static final int layx2282=0x7f0d0439;

        public static final int layx2283=0x7f0d043a;

        public static final int layx2284=0x7f0d043b;

        public static final int layx2285=0x7f0d043c;

        public static final int layx2286=0x7f0d043d;

        public static final int layx2287=0x7f0d043e;

        public static final int layx2288=0x7f0d043f;

        public static final int layx2289=0x7f0d0440;
        public static final int layx23=0x7f0d0016;
        public static final int layx24=0x7f0d0017;
        public static final int layx25=0x7f0d0018;
        public static final int layx26=0x7f0d0019;
        public static final int layx27=0x7f0d001a;
        public static final int layx229=0x7f0d00e4;
        public static final int layx230=0x7f0d00e5;
        public static final int layx231=0x7f0d00e6;
        public static final int layx232=0x7f0d00e7;
        public static final int layx233=0x7f0d00e8;
        public static final int layx234=0x7f0d00e9;
        public static final int layx235=0x7f0d00ea;
        public static final int layx236=0x7f0d00eb;
        public static final int layx237=0x7f0d00ec;
        public static final int layx238=0x7f0d00ed;
        public static final int layx239=0x7f0d00ee;
        public static final int layx240=0x7f0d00ef;
        public static final int layx241=0x7f0d00f0;
        public static final int layx242=0x7f0d00f1;
        public static final int layx243=0x7f0d00f2;
        public static final int layx244=0x7f0d00f3;
        public static final int layx245=0x7f0d00f4;
        public static final int layx246=0x7f0d00f5;
        public static final int layx247=0x7f0d00f6;
        public static final int layx248=0x7f0d00f7;
        public static final int layx249=0x7f0d00f8;
        public static final int layx250=0x7f0d00f9;
        public static final int layx251=0x7f0d00fa;
        public static final int layx252=0x7f0d00fb;
        public static final int layx253=0x7f0d00fc;
        public static final int layx254=0x7f0d00fd;
        public static final int layx255=0x7f0d00fe;
        public static final int layx256=0x7f0d00ff;
        public static final int layx257=0x7f0d0100;
        public static final int layx258=0x7f0d0101;
        public static final int layx259=0x7f0d0102;
        public static final int layx260=0x7f0d0103;
        public static final int layx261=0x7f0d0104;
        public static final int layx262=0x7f0d0105;
        public static final int layx263=0x7f0d0106;
        public static final int layx264=0x7f0d0107;
        public static final int layx265=0x7f0d0108;
        public static final int layx266=0x7f0d0109;
        public static final int layx267=0x7f0d010a;
        public static final int layx268=0x7f0d010b;
        public static final int layx269=0x7f0d010c;
        public static final int layx270=0x7f0d010d;
        public static final int layx271=0x7f0d010e;
        public static final int layx272=0x7f0d010f;
        public static final int layx273=0x7f0d0110;
        public static final int layx274=0x7f0d0111;
        public static final int layx2290=0x7f0d0441;
        public static final int layx2291=0x7f0d0442;
        public static final int layx2292=0x7f0d0443;
        public static final int layx2293=0x7f0d0444;
        public static final int layx2294=0x7f0d0445;
        public static final int layx2295=0x7f0d0446;
        public static final int layx2296=0x7f0d0447;
        public static final int layx2297=0x7f0d0448;
        public static final int layx2298=0x7f0d0449;
        public static final int layx2299=0x7f0d044a;
        public static final int layx2300=0x7f0d044b;
        public static final int layx2301=0x7f0d044c;
        public static final int layx2302=0x7f0d044d;
        public static final int layx2303=0x7f0d044e;
        public static final int layx2304=0x7f0d044f;
        public static final int layx2305=0x7f0d0450;
        public static final int layx2306=0x7f0d0451;
        public static final int layx2307=0x7f0d0452;
        public static final int layx2308=0x7f0d0453;
        public static final int layx2309=0x7f0d0454;
        public static final int layx2310=0x7f0d0455;
        public static final int layx2311=0x7f0d0456;
        public static final int layx2312=0x7f0d0457;
        public static final int layx2313=0x7f0d0458;
        public static final int layx2314=0x7f0d0459;
        public static final int layx2315=0x7f0d045a;
        public static final int layx2316=0x7f0d045b;
        public static final int layx2317=0x7f0d045c;
        public static final int layx2318=0x7f0d045d;
        public static final int layx2319=0x7f0d045e;
        public static final int layx2320=0x7f0d045f;
        public static final int layx2321=0x7f0d0460;
        public static final int layx2322=0x7f0d0461;
        public static final int layx2323=0x7f0d0462;
        public static final int layx2324=0x7f0d0463;
        public static final int layx2325=0x7f0d0464;
        public static final int layx2326=0x7f0d0465;
        public static final int layx2327=0x7f0d0466;
        public static final int layx2328=0x7f0d0467;
        public static final int layx2329=0x7f0d0468;
        public static final int layx2330=0x7f0d0469;
        public static final int layx2331=0x7f0d046a;
        public static final int layx2332=0x7f0d046b;
        public static final int layx2333=0x7f0d046c;
        public static final int layx2334=0x7f0d046d;
        public static final int layx2335=0x7f0d046e;
        public static final int layx2336=0x7f0d046f;
        public static final int layx2337=0x7f0d0470;
        public static final int layx2338=0x7f0d0471;
        public static final int layx2339=0x7f0d0472;
        public static final int layx2340=0x7f0d0473;
        public static final int layx2341=0x7f0d0474;
        public static final int layx2342=0x7f0d0475;
        public static final int layx2343=0x7f0d0476;
        public static final int layx2344=0x7f0d0477;
        public static final int layx2345=0x7f0d0478;
        public static final int layx2346=0x7f0d0479;
        public static final int layx2347=0x7f0d047a;
        public static final int layx2348=0x7f0d047b;
        public static final int layx2349=0x7f0d047c;
        public static final int layx2350=0x7f0d047d;
        public static final int layx2351=0x7f0d047e;
        public static final int layx2352=0x7f0d047f;
        public static final int layx2353=0x7f0d0480;
        public static final int layx2354=0x7f0d0481;
        public static final int layx2355=0x7f0d0482;
        public static final int layx2356=0x7f0d0483;
        public static final int layx2357=0x7f0d0484;
        public static final int layx2358=0x7f0d0485;
        public static final int layx2359=0x7f0d0486;
        public static final int layx2360=0x7f0d0487;
        public static final int layx2361=0x7f0d0488;
        public static final int layx2362=0x7f0d0489;
        public static final int layx2363=0x7f0d048a;
        public static final int layx2364=0x7f0d048b;
        public static final int layx2365=0x7f0d048c;
        public static final int layx2366=0x7f0d048d;
        public static final int layx2367=0x7f0d048e;
        public static final int layx2368=0x7f0d048f;
        public static final int layx2369=0x7f0d0490;
        public static final int layx2370=0x7f0d0491;
        public static final int layx2371=0x7f0d0492;
        public static final int layx2372=0x7f0d0493;
        public static final int layx2373=0x7f0d0494;
        public static final int layx2374=0x7f0d0495;
        public static final int layx2375=0x7f0d0496;
        public static final int layx2376=0x7f0d0497;
        public static final int layx2377=0x7f0d0498;
        public static final int layx2378=0x7f0d0499;
        public static final int layx2379=0x7f0d049a;
        public static final int layx2380=0x7f0d049b;
        public static final int layx2381=0x7f0d049c;
        public static final int layx2382=0x7f0d049d;
        public static final int layx2383=0x7f0d049e;
        public static final int layx2384=0x7f0d049f;
        public static final int layx2385=0x7f0d04a0;
        public static final int layx2386=0x7f0d04a1;
        public static final int layx2387=0x7f0d04a2;
        public static final int layx2388=0x7f0d04a3;
        public static final int layx2389=0x7f0d04a4;
        public static final int layx2390=0x7f0d04a5;
        public static final int layx2391=0x7f0d04a6;
        public static final int layx2392=0x7f0d04a7;
        public static final int layx2393=0x7f0d04a8;
        public static final int layx2394=0x7f0d04a9;
        public static final int layx2395=0x7f0d04aa;
        public static final int layx2396=0x7f0d04ab;
        public static final int layx2397=0x7f0d04ac;
        public static final int layx2398=0x7f0d04ad;
        public static final int layx2399=0x7f0d04ae;
        public static final int layx2400=0x7f0d04af;
        public static final int layx2401=0x7f0d04b0;
        public static final int layx2402=0x7f0d04b1;
        public static final int layx2403=0x7f0d04b2;
        public static final int layx2404=0x7f0d04b3;
        public static final int layx2405=0x7f0d04b4;
        public static final int layx2406=0x7f0d04b5;
        public static final int layx2407=0x7f0d04b6;
        public static final int layx2408=0x7f0d04b7;
        public static final int layx2409=0x7f0d04b8;
        public static final int layx2410=0x7f0d04b9;
        public static final int layx2411=0x7f0d04ba;
        public static final int layx2412=0x7f0d04bb;
        public static final int layx2413=0x7f0d04bc;
        public static final int layx2414=0x7f0d04bd;
        public static final int layx2415=0x7f0d04be;
        public static final int layx2416=0x7f0d04bf;
        public static final int layx2417=0x7f0d04c0;
        public static final int layx2418=0x7f0d04c1;
        public static final int layx2419=0x7f0d04c2;
        public static final int layx2420=0x7f0d04c3;
        public static final int layx2421=0x7f0d04c4;
        public static final int layx2422=0x7f0d04c5;
        public static final int layx2423=0x7f0d04c6;
        public static final int layx2424=0x7f0d04c7;
        public static final int layx2425=0x7f0d04c8;
        public static final int layx2426=0x7f0d04c9;
        public static final int layx2427=0x7f0d04ca;
        public static final int layx2428=0x7f0d04cb;
        public static final int layx2429=0x7f0d04cc;
        public static final int layx2430=0x7f0d04cd;
        public static final int layx2431=0x7f0d04ce;
        public static final int layx2432=0x7f0d04cf;
        public static final int layx2433=0x7f0d04d0;
        public static final int layx2434=0x7f0d04d1;
        public static final int layx2435=0x7f0d04d2;
        public static final int layx2436=0x7f0d04d3;
        public static final int layx2437=0x7f0d04d4;
        public static final int layx2438=0x7f0d04d5;
        public static final int layx2439=0x7f0d04d6;
        public static final int layx2440=0x7f0d04d7;
        public static final int layx2441=0x7f0d04d8;
        public static final int layx2442=0x7f0d04d9;
        public static final int layx2443=0x7f0d04da;
        public static final int layx2444=0x7f0d04db;
        public static final int layx2445=0x7f0d04dc;
        public static final int layx2446=0x7f0d04dd;
        public static final int layx2447=0x7f0d04de;
        public static final int layx2448=0x7f0d04df;
        public static final int layx2449=0x7f0d04e0;
        public static final int layx2450=0x7f0d04e1;
        public static final int layx2451=0x7f0d04e2;
        public static final int layx2452=0x7f0d04e3;
        public static final int layx2453=0x7f0d04e4;
        public static final int layx2454=0x7f0d04e5;
        public static final int layx2455=0x7f0d04e6;
        public static final int layx2456=0x7f0d04e7;
        public static final int layx2457=0x7f0d04e8;
        public static final int layx2458=0x7f0d04e9;
        public static final int layx2459=0x7f0d04ea;
        public static final int layx2460=0x7f0d04eb;
        public static final int layx2461=0x7f0d04ec;
        public static final int layx2462=0x7f0d04ed;
        public static final int layx2463=0x7f0d04ee;
        public static final int layx2464=0x7f0d04ef;
        public static final int layx2465=0x7f0d04f0;
        public static final int layx2466=0x7f0d04f1;
        public static final int layx2467=0x7f0d04f2;
        public static final int layx2468=0x7f0d04f3;
        public static final int layx2469=0x7f0d04f4;
        public static final int layx2470=0x7f0d04f5;
        public static final int layx2471=0x7f0d04f6;
        public static final int layx2472=0x7f0d04f7;
        public static final int layx2473=0x7f0d04f8;
        public static final int layx2474=0x7f0d04f9;
        public static final int layx2475=0x7f0d04fa;
        public static final int layx2476=0x7f0d04fb;
        public static final int layx2477=0x7f0d04fc;
        public static final int layx2478=0x7f0d04fd;
        public static final int layx2479=0x7f0d04fe;
        public static final int layx2480=0x7f0d04ff;
        public static final int layx2481=0x7f0d0500;
        public static final int layx2482=0x7f0d0501;
        public static final int layx2483=0x7f0d0502;
        public static final int layx2484=0x7f0d0503;
        public static final int layx2485=0x7f0d0504;
        public static final int layx2486=0x7f0d0505;
        public static final int layx2487=0x7f0d0506;
        public static final int layx2488=0x7f0d0507;
        public static final int layx2489=0x7f0d0508;
        public static final int layx2490=0x7f0d0509;
        public static final int layx2491=0x7f0d050a;
        public static final int layx2492=0x7f0d050b;
        public static final int layx2493=0x7f0d050c;
        public static final int layx2494=0x7f0d050d;
        public static final int layx2495=0x7f0d050e;
        public static final int layx2496=0x7f0d050f;
        public static final int layx2497=0x7f0d0510;
        public static final int layx2498=0x7f0d0511;
        public static final int layx2499=0x7f0d0512;
        public static final int layx2500=0x7f0d0513;
        public static final int layx2501=0x7f0d0514;
        public static final int layx2502=0x7f0d0515;
        public static final int layx2503=0x7f0d0516;
        public static final int layx2504=0x7f0d0517;
        public static final int layx2505=0x7f0d0518;
        public static final int layx2506=0x7f0d0519;
        public static final int layx2507=0x7f0d051a;
        public static final int layx2508=0x7f0d051b;
        public static final int layx2509=0x7f0d051c;
        public static final int layx2510=0x7f0d051d;
        public static final int layx2511=0x7f0d051e;
        public static final int layx2512=0x7f0d051f;
        public static final int layx2513=0x7f0d0520;
        public static final int layx2514=0x7f0d0521;
        public static final int layx2515=0x7f0d0522;
        public static final int layx2516=0x7f0d0523;
        public static final int layx2517=0x7f0d0524;
        public static final int layx2518=0x7f0d0525;
        public static final int layx2519=0x7f0d0526;
        public static final int layx2520=0x7f0d0527;
        public static final int layx2521=0x7f0d0528;
        public static final int layx2522=0x7f0d0529;
        public static final int layx2523=0x7f0d052a;
        public static final int layx2524=0x7f0d052b;
        public static final int layx2525=0x7f0d052c;
        public static final int layx2526=0x7f0d052d;
        public static final int layx2527=0x7f0d052e;
        public static final int layx2528=0x7f0d052f;
        public static final int layx2529=0x7f0d0530;
        public static final int layx2530=0x7f0d0531;
        public static final int layx2531=0x7f0d0532;
        public static final int layx2532=0x7f0d0533;
        public static final int layx2533=0x7f0d0534;
        public static final int layx2534=0x7f0d0535;
        public static final int layx2535=0x7f0d0536;
        public static final int layx2536=0x7f0d0537;
        public static final int layx2537=0x7f0d0538;
        public static final int layx2538=0x7f0d0539;
        public static final int layx2539=0x7f0d053a;
        public static final int layx2540=0x7f0d053b;
        public static final int layx2541=0x7f0d053c;
        public static final int layx2542=0x7f0d053d;
        public static final int layx2543=0x7f0d053e;
        public static final int layx2544=0x7f0d053f;
        public static final int layx2545=0x7f0d0540;
        public static final int layx2546=0x7f0d0541;
        public static final int layx2547=0x7f0d0542;
        public static final int layx2548=0x7f0d0543;
        public static final int layx2549=0x7f0d0544;
        public static final int layx2550=0x7f0d0545;
        public static final int layx2551=0x7f0d0546;
        public static final int layx2552=0x7f0d0547;
        public static final int layx2553=0x7f0d0548;
        public static final int layx2554=0x7f0d0549;
        public static final int layx2555=0x7f0d054a;
        public static final int layx2556=0x7f0d054b;
        public static final int layx2557=0x7f0d054c;
        public static final int layx2558=0x7f0d054d;
        public static final int layx2559=0x7f0d054e;
        public static final int layx2560=0x7f0d054f;
        public static final int layx2561=0x7f0d0550;
        public static final int layx2562=0x7f0d0551;
        public static final int layx2563=0x7f0d0552;
        public static final int layx2564=0x7f0d0553;
        public static final int layx2565=0x7f0d0554;
        public static final int layx2566=0x7f0d0555;
        public static final int layx2567=0x7f0d0556;
        public static final int layx2568=0x7f0d0557;
        public static final int layx2569=0x7f0d0558;
        public static final int layx2570=0x7f0d0559;
        public static final int layx2571=0x7f0d055a;
        public static final int layx2572=0x7f0d055b;
        public static final int layx2573=0x7f0d055c;
        public static final int layx2574=0x7f0d055d;
        public static final int layx2575=0x7f0d055e;
        public static final int layx2576=0x7f0d055f;
        public static final int layx2577=0x7f0d0560;
        public static final int layx2578=0x7f0d0561;
        public static final int layx2579=0x7f0d0562;
        public static final int layx2580=0x7f0d0563;
        public static final int layx2581=0x7f0d0564;
        public static final int layx2582=0x7f0d0565;
        public static final int layx2583=0x7f0d0566;
        public static final int layx2584=0x7f0d0567;
        public static final int layx2585=0x7f0d0568;
        public static final int layx2586=0x7f0d0569;
        public static final int layx2587=0x7f0d056a;
        public static final int layx2588=0x7f0d056b;
        public static final int layx2589=0x7f0d056c;
        public static final int layx2590=0x7f0d056d;
        public static final int layx2591=0x7f0d056e;
        public static final int layx2592=0x7f0d056f;
        public static final int layx2593=0x7f0d0570;
        public static final int layx2594=0x7f0d0571;
        public static final int layx2595=0x7f0d0572;
        public static final int layx2596=0x7f0d0573;
        public static final int layx2597=0x7f0d0574;
        public static final int layx2598=0x7f0d0575;
        public static final int layx2599=0x7f0d0576;
        public static final int layx2600=0x7f0d0577;
        public static final int layx2601=0x7f0d0578;
        public static final int layx2602=0x7f0d0579;
        public static final int layx2603=0x7f0d057a;
        public static final int layx2604=0x7f0d057b;
        public static final int layx2605=0x7f0d057c;
        public static final int layx2606=0x7f0d057d;
        public static final int layx2607=0x7f0d057e;
        public static final int layx2608=0x7f0d057f;
        public static final int layx2609=0x7f0d0580;
        public static final int layx2610=0x7f0d0581;
        public static final int layx2611=0x7f0d0582;
        public static final int layx2612=0x7f0d0583;
        public static final int layx2613=0x7f0d0584;
        public static final int layx2614=0x7f0d0585;
        public static final int layx2615=0x7f0d0586;
        public static final int layx2616=0x7f0d0587;
        public static final int layx2617=0x7f0d0588;
        public static final int layx2618=0x7f0d0589;
        public static final int layx2619=0x7f0d058a;
        public static final int layx2620=0x7f0d058b;
        public static final int layx2621=0x7f0d058c;
        public static final int layx2622=0x7f0d058d;
        public static final int layx2623=0x7f0d058e;
        public static final int layx2624=0x7f0d058f;
        public static final int layx2625=0x7f0d0590;
        public static final int layx2626=0x7f0d0591;
        public static final int layx2627=0x7f0d0592;
        public static final int layx2628=0x7f0d0593;
        public static final int layx2629=0x7f0d0594;
        public static final int layx2630=0x7f0d0595;
        public static final int layx2631=0x7f0d0596;
        public static final int layx2632=0x7f0d0597;
        public static final int layx2633=0x7f0d0598;
        public static final int layx2634=0x7f0d0599;
        public static final int layx2635=0x7f0d059a;
        public static final int layx2636=0x7f0d059b;
        public static final int layx2637=0x7f0d059c;
        public static final int layx2638=0x7f0d059d;
        public static final int layx2639=0x7f0d059e;
        public static final int layx2640=0x7f0d059f;
        public static final int layx2641=0x7f0d05a0;
        public static final int layx2642=0x7f0d05a1;
        public static final int layx2643=0x7f0d05a2;
        public static final int layx2644=0x7f0d05a3;
        public static final int layx2645=0x7f0d05a4;
        public static final int layx2646=0x7f0d05a5;
        public static final int layx2647=0x7f0d05a6;
        public static final int layx2648=0x7f0d05a7;
        public static final int layx2649=0x7f0d05a8;
        public static final int layx2650=0x7f0d05a9;
        public static final int layx2651=0x7f0d05aa;
        public static final int layx2652=0x7f0d05ab;
        public static final int layx2653=0x7f0d05ac;
        public static final int layx2654=0x7f0d05ad;
        public static final int layx2655=0x7f0d05ae;
        public static final int layx2656=0x7f0d05af;
        public static final int layx2657=0x7f0d05b0;
        public static final int layx2658=0x7f0d05b1;
        public static final int layx2659=0x7f0d05b2;
        public static final int layx2660=0x7f0d05b3;
        public static final int layx2661=0x7f0d05b4;
        public static final int layx2662=0x7f0d05b5;
        public static final int layx2663=0x7f0d05b6;
        public static final int layx2664=0x7f0d05b7;
        public static final int layx2665=0x7f0d05b8;
        public static final int layx2666=0x7f0d05b9;
        public static final int layx2667=0x7f0d05ba;
        public static final int layx2668=0x7f0d05bb;
        public static final int layx2669=0x7f0d05bc;
        public static final int layx2670=0x7f0d05bd;
        public static final int layx2671=0x7f0d05be;
        public static final int layx2672=0x7f0d05bf;
        public static final int layx2673=0x7f0d05c0;
        public static final int layx2674=0x7f0d05c1;
        public static final int layx2675=0x7f0d05c2;
        public static final int layx2676=0x7f0d05c3;
        public static final int layx2677=0x7f0d05c4;
        public static final int layx2678=0x7f0d05c5;
        public static final int layx2679=0x7f0d05c6;
        public static final int layx2680=0x7f0d05c7;
        public static final int layx2681=0x7f0d05c8;
        public static final int layx2682=0x7f0d05c9;
        public static final int layx2683=0x7f0d05ca;
        public static final int layx2684=0x7f0d05cb;
        public static final int layx2685=0x7f0d05cc;
        public static final int layx2686=0x7f0d05cd;
        public static final int layx2687=0x7f0d05ce;
        public static final int layx2688=0x7f0d05cf;
        public static final int layx2689=0x7f0d05d0;
        public static final int layx2690=0x7f0d05d1;
        public static final int layx2691=0x7f0d05d2;
        public static final int layx2692=0x7f0d05d3;
        public static final int layx2693=0x7f0d05d4;
        public static final int layx2694=0x7f0d05d5;
        public static final int layx2695=0x7f0d05d6;
        public static final int layx2696=0x7f0d05d7;
        public static final int layx2697=0x7f0d05d8;
        public static final int layx2698=0x7f0d05d9;
        public static final int layx2699=0x7f0d05da;
        public static final int layx2700=0x7f0d05db;
        public static final int layx2701=0x7f0d05dc;
        public static final int layx2702=0x7f0d05dd;
        public static final int layx2703=0x7f0d05de;
        public static final int layx2704=0x7f0d05df;
        public static final int layx2705=0x7f0d05e0;
        public static final int layx2706=0x7f0d05e1;
        public static final int layx2707=0x7f0d05e2;
        public static final int layx2708=0x7f0d05e3;
        public static final int layx2709=0x7f0d05e4;
        public static final int layx2710=0x7f0d05e5;
        public static final int layx2711=0x7f0d05e6;
        public static final int layx2712=0x7f0d05e7;
        public static final int layx2713=0x7f0d05e8;
        public static final int layx2714=0x7f0d05e9;
        public static final int layx2715=0x7f0d05ea;
        public static final int layx2716=0x7f0d05eb;
        public static final int layx2717=0x7f0d05ec;
        public static final int layx2718=0x7f0d05ed;
        public static final int layx2719=0x7f0d05ee;
        public static final int layx2720=0x7f0d05ef;
        public static final int layx2721=0x7f0d05f0;
        public static final int layx2722=0x7f0d05f1;
        public static final int layx2723=0x7f0d05f2;
        public static final int layx2724=0x7f0d05f3;
        public static final int layx2725=0x7f0d05f4;
        public static final int layx2726=0x7f0d05f5;
        public static final int layx2727=0x7f0d05f6;
        public static final int layx2728=0x7f0d05f7;
        public static final int layx2729=0x7f0d05f8;
        public static final int layx2730=0x7f0d05f9;
        public static final int layx2731=0x7f0d05fa;
        public static final int layx2732=0x7f0d05fb;
        public static final int layx2733=0x7f0d05fc;
        public static final int layx2734=0x7f0d05fd;
        public static final int layx2735=0x7f0d05fe;
        public static final int layx2736=0x7f0d05ff;
        public static final int layx2737=0x7f0d0600;
        public static final int layx2738=0x7f0d0601;
        public static final int layx2739=0x7f0d0602;
        public static final int layx2740=0x7f0d0603;
        public static final int layx2741=0x7f0d0604;
        public static final int layx2742=0x7f0d0605;
        public static final int layx2743=0x7f0d0606;
        public static final int layx2744=0x7f0d0607;
        public static final int layx2745=0x7f0d0608;
        public static final int layx2746=0x7f0d0609;
        public static final int layx3=0x7f0d0002;
        public static final int layx4=0x7f0d0003;
        public static final int layx5=0x7f0d0004;
        public static final int layx6=0x7f0d0005;
        public static final int layx7=0x7f0d0006;
        public static final int layx28=0x7f0d001b;
        public static final int layx29=0x7f0d001c;
        public static final int layx30=0x7f0d001d;
        public static final int layx31=0x7f0d001e;
        public static final int layx32=0x7f0d001f;
        public static final int layx33=0x7f0d0020;
        public static final int layx34=0x7f0d0021;
        public static final int layx35=0x7f0d0022;
        public static final int layx36=0x7f0d0023;
        public static final int layx37=0x7f0d0024;
        public static final int layx38=0x7f0d0025;
        public static final int layx39=0x7f0d0026;
        public static final int layx40=0x7f0d0027;
        public static final int layx41=0x7f0d0028;
        public static final int layx42=0x7f0d0029;
        public static final int layx43=0x7f0d002a;
        public static final int layx44=0x7f0d002b;
        public static final int layx45=0x7f0d002c;
        public static final int layx46=0x7f0d002d;
        public static final int layx47=0x7f0d002e;
        public static final int layx48=0x7f0d002f;
        public static final int layx49=0x7f0d0030;
        public static final int layx50=0x7f0d0031;
        public static final int layx51=0x7f0d0032;
        public static final int layx52=0x7f0d0033;
        public static final int layx53=0x7f0d0034;
        public static final int layx54=0x7f0d0035;
        public static final int layx55=0x7f0d0036;
        public static final int layx56=0x7f0d0037;
        public static final int layx57=0x7f0d0038;
        public static final int layx58=0x7f0d0039;
        public static final int layx59=0x7f0d003a;
        public static final int layx60=0x7f0d003b;
        public static final int layx61=0x7f0d003c;
        public static final int layx62=0x7f0d003d;
        public static final int layx63=0x7f0d003e;
        public static final int layx64=0x7f0d003f;
        public static final int layx65=0x7f0d0040;
        public static final int layx66=0x7f0d0041;
        public static final int layx67=0x7f0d0042;
        public static final int layx68=0x7f0d0043;
        public static final int layx69=0x7f0d0044;
        public static final int layx70=0x7f0d0045;
        public static final int layx275=0x7f0d0112;
        public static final int layx276=0x7f0d0113;
        public static final int layx277=0x7f0d0114;
        public static final int layx278=0x7f0d0115;
        public static final int layx279=0x7f0d0116;
        public static final int layx280=0x7f0d0117;
        public static final int layx281=0x7f0d0118;
        public static final int layx282=0x7f0d0119;
        public static final int layx283=0x7f0d011a;
        public static final int layx284=0x7f0d011b;
        public static final int layx285=0x7f0d011c;
        public static final int layx286=0x7f0d011d;
        public static final int layx287=0x7f0d011e;
        public static final int layx288=0x7f0d011f;
        public static final int layx289=0x7f0d0120;
        public static final int layx290=0x7f0d0121;
        public static final int layx291=0x7f0d0122;
        public static final int layx292=0x7f0d0123;
        public static final int layx293=0x7f0d0124;
        public static final int layx294=0x7f0d0125;
        public static final int layx295=0x7f0d0126;
        public static final int layx296=0x7f0d0127;
        public static final int layx297=0x7f0d0128;
        public static final int layx298=0x7f0d0129;
        public static final int layx299=0x7f0d012a;
        public static final int layx300=0x7f0d012b;
        public static final int layx301=0x7f0d012c;
        public static final int layx302=0x7f0d012d;
        public static final int layx303=0x7f0d012e;
        public static final int layx304=0x7f0d012f;
        public static final int layx305=0x7f0d0130;
        public static final int layx306=0x7f0d0131;
        public static final int layx307=0x7f0d0132;
        public static final int layx308=0x7f0d0133;
        public static final int layx309=0x7f0d0134;
        public static final int layx310=0x7f0d0135;
        public static final int layx311=0x7f0d0136;
        public static final int layx312=0x7f0d0137;
        public static final int layx313=0x7f0d0138;
        public static final int layx314=0x7f0d0139;
        public static final int layx315=0x7f0d013a;
        public static final int layx316=0x7f0d013b;
        public static final int layx317=0x7f0d013c;
        public static final int layx318=0x7f0d013d;
        public static final int layx319=0x7f0d013e;
        public static final int layx320=0x7f0d013f;
        public static final int layx321=0x7f0d0140;
        public static final int layx322=0x7f0d0141;
        public static final int layx323=0x7f0d0142;
        public static final int layx324=0x7f0d0143;
        public static final int layx325=0x7f0d0144;
        public static final int layx326=0x7f0d0145;
        public static final int layx327=0x7f0d0146;
        public static final int layx328=0x7f0d0147;
        public static final int layx329=0x7f0d0148;
        public static final int layx330=0x7f0d0149;
        public static final int layx331=0x7f0d014a;
        public static final int layx332=0x7f0d014b;
        public static final int layx333=0x7f0d014c;
        public static final int layx334=0x7f0d014d;
        public static final int layx335=0x7f0d014e;
        public static final int layx336=0x7f0d014f;
        public static final int layx337=0x7f0d0150;
        public static final int layx338=0x7f0d0151;
        public static final int layx339=0x7f0d0152;
        public static final int layx340=0x7f0d0153;
        public static final int layx341=0x7f0d0154;
        public static final int layx342=0x7f0d0155;
        public static final int layx343=0x7f0d0156;
        public static final int layx344=0x7f0d0157;
        public static final int layx345=0x7f0d0158;
        public static final int layx346=0x7f0d0159;
        public static final int layx347=0x7f0d015a;
        public static final int layx348=0x7f0d015b;
        public static final int layx349=0x7f0d015c;
        public static final int layx350=0x7f0d015d;
        public static final int layx351=0x7f0d015e;
        public static final int layx352=0x7f0d015f;
        public static final int layx353=0x7f0d0160;
        public static final int layx354=0x7f0d0161;
        public static final int layx355=0x7f0d0162;
        public static final int layx356=0x7f0d0163;
        public static final int layx357=0x7f0d0164;
        public static final int layx358=0x7f0d0165;
        public static final int layx359=0x7f0d0166;
        public static final int layx360=0x7f0d0167;
        public static final int layx361=0x7f0d0168;
        public static final int layx362=0x7f0d0169;
        public static final int layx363=0x7f0d016a;
        public static final int layx364=0x7f0d016b;
        public static final int layx365=0x7f0d016c;
        public static final int layx366=0x7f0d016d;
        public static final int layx367=0x7f0d016e;
        public static final int layx368=0x7f0d016f;
        public static final int layx369=0x7f0d0170;
        public static final int layx370=0x7f0d0171;
        public static final int layx371=0x7f0d0172;
        public static final int layx372=0x7f0d0173;
        public static final int layx373=0x7f0d0174;
        public static final int layx374=0x7f0d0175;
        public static final int layx375=0x7f0d0176;
        public static final int layx376=0x7f0d0177;
        public static final int layx377=0x7f0d0178;
        public static final int layx378=0x7f0d0179;
        public static final int layx379=0x7f0d017a;
        public static final int layx380=0x7f0d017b;
        public static final int layx381=0x7f0d017c;
        public static final int layx382=0x7f0d017d;
        public static final int layx383=0x7f0d017e;
        public static final int layx384=0x7f0d017f;
        public static final int layx385=0x7f0d0180;
        public static final int layx386=0x7f0d0181;
        public static final int layx387=0x7f0d0182;
        public static final int layx388=0x7f0d0183;
        public static final int layx389=0x7f0d0184;
        public static final int layx390=0x7f0d0185;
        public static final int layx391=0x7f0d0186;
        public static final int layx392=0x7f0d0187;
        public static final int layx393=0x7f0d0188;
        public static final int layx394=0x7f0d0189;
        public static final int layx395=0x7f0d018a;
        public static final int layx396=0x7f0d018b;
        public static final int layx397=0x7f0d018c;
        public static final int layx398=0x7f0d018d;
        public static final int layx399=0x7f0d018e;
        public static final int layx400=0x7f0d018f;
        public static final int layx401=0x7f0d0190;
        public static final int layx402=0x7f0d0191;
        public static final int layx403=0x7f0d0192;
        public static final int layx404=0x7f0d0193;
        public static final int layx405=0x7f0d0194;
        public static final int layx406=0x7f0d0195;
        public static final int layx407=0x7f0d0196;
        public static final int layx408=0x7f0d0197;
        public static final int layx409=0x7f0d0198;
        public static final int layx410=0x7f0d0199;
        public static final int layx411=0x7f0d019a;
        public static final int layx412=0x7f0d019b;
        public static final int layx413=0x7f0d019c;
        public static final int layx414=0x7f0d019d;
        public static final int layx415=0x7f0d019e;
        public static final int layx416=0x7f0d019f;
        public static final int layx417=0x7f0d01a0;
        public static final int layx418=0x7f0d01a1;
        public static final int layx419=0x7f0d01a2;
        public static final int layx420=0x7f0d01a3;
        public static final int layx421=0x7f0d01a4;
        public static final int layx422=0x7f0d01a5;
        public static final int layx423=0x7f0d01a6;
        public static final int layx424=0x7f0d01a7;
        public static final int layx425=0x7f0d01a8;
        public static final int layx426=0x7f0d01a9;
        public static final int layx427=0x7f0d01aa;
        public static final int layx428=0x7f0d01ab;
        public static final int layx429=0x7f0d01ac;
        public static final int layx430=0x7f0d01ad;
        public static final int layx431=0x7f0d01ae;
        public static final int layx432=0x7f0d01af;
        public static final int layx433=0x7f0d01b0;
        public static final int layx434=0x7f0d01b1;
        public static final int layx435=0x7f0d01b2;
        public static final int layx436=0x7f0d01b3;
        public static final int layx437=0x7f0d01b4;
        public static final int layx438=0x7f0d01b5;
        public static final int layx439=0x7f0d01b6;
        public static final int layx440=0x7f0d01b7;
        public static final int layx441=0x7f0d01b8;
        public static final int layx442=0x7f0d01b9;
        public static final int layx443=0x7f0d01ba;
        public static final int layx444=0x7f0d01bb;
        public static final int layx445=0x7f0d01bc;
        public static final int layx446=0x7f0d01bd;
        public static final int layx447=0x7f0d01be;
        public static final int layx448=0x7f0d01bf;
        public static final int layx449=0x7f0d01c0;
        public static final int layx450=0x7f0d01c1;
        public static final int layx451=0x7f0d01c2;
        public static final int layx452=0x7f0d01c3;
        public static final int layx453=0x7f0d01c4;
        public static final int layx454=0x7f0d01c5;
        public static final int layx455=0x7f0d01c6;
        public static final int layx456=0x7f0d01c7;
        public static final int layx457=0x7f0d01c8;
        public static final int layx458=0x7f0d01c9;
        public static final int layx459=0x7f0d01ca;
        public static final int layx460=0x7f0d01cb;
        public static final int layx461=0x7f0d01cc;
        public static final int layx462=0x7f0d01cd;
        public static final int layx463=0x7f0d01ce;
        public static final int layx464=0x7f0d01cf;
        public static final int layx465=0x7f0d01d0;
        public static final int layx466=0x7f0d01d1;
        public static final int layx467=0x7f0d01d2;
        public static final int layx468=0x7f0d01d3;
        public static final int layx469=0x7f0d01d4;
        public static final int layx470=0x7f0d01d5;
        public static final int layx471=0x7f0d01d6;
        public static final int layx472=0x7f0d01d7;
        public static final int layx473=0x7f0d01d8;
        public static final int layx474=0x7f0d01d9;
        public static final int layx475=0x7f0d01da;
        public static final int layx476=0x7f0d01db;
        public static final int layx477=0x7f0d01dc;
        public static final int layx478=0x7f0d01dd;
        public static final int layx479=0x7f0d01de;
        public static final int layx480=0x7f0d01df;
        public static final int layx481=0x7f0d01e0;
        public static final int layx482=0x7f0d01e1;
        public static final int layx483=0x7f0d01e2;
        public static final int layx484=0x7f0d01e3;
        public static final int layx485=0x7f0d01e4;
        public static final int layx486=0x7f0d01e5;
        public static final int layx487=0x7f0d01e6;
        public static final int layx488=0x7f0d01e7;
        public static final int layx489=0x7f0d01e8;
        public static final int layx490=0x7f0d01e9;
        public static final int layx491=0x7f0d01ea;
        public static final int layx492=0x7f0d01eb;
        public static final int layx493=0x7f0d01ec;
        public static final int layx494=0x7f0d01ed;
        public static final int layx495=0x7f0d01ee;
        public static final int layx496=0x7f0d01ef;
        public static final int layx497=0x7f0d01f0;
        public static final int layx498=0x7f0d01f1;
        public static final int layx499=0x7f0d01f2;
        public static final int layx500=0x7f0d01f3;
        public static final int layx501=0x7f0d01f4;
        public static final int layx502=0x7f0d01f5;
        public static final int layx503=0x7f0d01f6;
        public static final int layx504=0x7f0d01f7;
        public static final int layx505=0x7f0d01f8;
        public static final int layx506=0x7f0d01f9;
        public static final int layx507=0x7f0d01fa;
        public static final int layx508=0x7f0d01fb;
        public static final int layx509=0x7f0d01fc;
        public static final int layx510=0x7f0d01fd;
        public static final int layx511=0x7f0d01fe;
        public static final int layx512=0x7f0d01ff;
        public static final int layx513=0x7f0d0200;
        public static final int layx514=0x7f0d0201;
        public static final int layx515=0x7f0d0202;
        public static final int layx516=0x7f0d0203;
        public static final int layx517=0x7f0d0204;
        public static final int layx518=0x7f0d0205;
        public static final int layx519=0x7f0d0206;
        public static final int layx520=0x7f0d0207;
        public static final int layx521=0x7f0d0208;
        public static final int layx522=0x7f0d0209;
        public static final int layx523=0x7f0d020a;
        public static final int layx524=0x7f0d020b;
        public static final int layx525=0x7f0d020c;
        public static final int layx526=0x7f0d020d;
        public static final int layx527=0x7f0d020e;
        public static final int layx528=0x7f0d020f;
        public static final int layx529=0x7f0d0210;
        public static final int layx530=0x7f0d0211;
        public static final int layx531=0x7f0d0212;
        public static final int layx532=0x7f0d0213;
        public static final int layx533=0x7f0d0214;
        public static final int layx534=0x7f0d0215;
        public static final int layx535=0x7f0d0216;
        public static final int layx536=0x7f0d0217;
        public static final int layx537=0x7f0d0218;
        public static final int layx538=0x7f0d0219;
        public static final int layx539=0x7f0d021a;
        public static final int layx540=0x7f0d021b;
        public static final int layx541=0x7f0d021c;
        public static final int layx542=0x7f0d021d;
        public static final int layx543=0x7f0d021e;
        public static final int layx544=0x7f0d021f;
        public static final int layx545=0x7f0d0220;
        public static final int layx546=0x7f0d0221;
        public static final int layx547=0x7f0d0222;
        public static final int layx548=0x7f0d0223;
        public static final int layx549=0x7f0d0224;
        public static final int layx550=0x7f0d0225;
        public static final int layx551=0x7f0d0226;
        public static final int layx552=0x7f0d0227;
        public static final int layx553=0x7f0d0228;
        public static final int layx554=0x7f0d0229;
        public static final int layx555=0x7f0d022a;
        public static final int layx556=0x7f0d022b;
        public static final int layx557=0x7f0d022c;
        public static final int layx558=0x7f0d022d;
        public static final int layx559=0x7f0d022e;
        public static final int layx560=0x7f0d022f;
        public static final int layx561=0x7f0d0230;
        public static final int layx562=0x7f0d0231;
        public static final int layx563=0x7f0d0232;
        public static final int layx564=0x7f0d0233;
        public static final int layx565=0x7f0d0234;
        public static final int layx566=0x7f0d0235;
        public static final int layx567=0x7f0d0236;
        public static final int layx568=0x7f0d0237;
        public static final int layx569=0x7f0d0238;
        public static final int layx570=0x7f0d0239;
        public static final int layx571=0x7f0d023a;
        public static final int layx572=0x7f0d023b;
        public static final int layx573=0x7f0d023c;
        public static final int layx574=0x7f0d023d;
        public static final int layx575=0x7f0d023e;
        public static final int layx576=0x7f0d023f;
        public static final int layx577=0x7f0d0240;
        public static final int layx578=0x7f0d0241;
        public static final int layx579=0x7f0d0242;
        public static final int layx580=0x7f0d0243;
        public static final int layx581=0x7f0d0244;
        public static final int layx582=0x7f0d0245;
        public static final int layx583=0x7f0d0246;
        public static final int layx584=0x7f0d0247;
        public static final int layx585=0x7f0d0248;
        public static final int layx586=0x7f0d0249;
        public static final int layx587=0x7f0d024a;
        public static final int layx588=0x7f0d024b;
        public static final int layx589=0x7f0d024c;
        public static final int layx590=0x7f0d024d;
        public static final int layx591=0x7f0d024e;
        public static final int layx592=0x7f0d024f;
        public static final int layx593=0x7f0d0250;
        public static final int layx594=0x7f0d0251;
        public static final int layx595=0x7f0d0252;
        public static final int layx596=0x7f0d0253;
        public static final int layx597=0x7f0d0254;
        public static final int layx598=0x7f0d0255;
        public static final int layx599=0x7f0d0256;
        public static final int layx600=0x7f0d0257;
        public static final int layx601=0x7f0d0258;
        public static final int layx602=0x7f0d0259;
        public static final int layx603=0x7f0d025a;
        public static final int layx604=0x7f0d025b;
        public static final int layx605=0x7f0d025c;
        public static final int layx606=0x7f0d025d;
        public static final int layx607=0x7f0d025e;
        public static final int layx608=0x7f0d025f;
        public static final int layx609=0x7f0d0260;
        public static final int layx610=0x7f0d0261;
        public static final int layx611=0x7f0d0262;
        public static final int layx612=0x7f0d0263;
        public static final int layx613=0x7f0d0264;
        public static final int layx614=0x7f0d0265;
        public static final int layx615=0x7f0d0266;
        public static final int layx616=0x7f0d0267;
        public static final int layx617=0x7f0d0268;
        public static final int layx618=0x7f0d0269;
        public static final int layx619=0x7f0d026a;
        public static final int layx620=0x7f0d026b;
        public static final int layx621=0x7f0d026c;
        public static final int layx622=0x7f0d026d;
        public static final int layx623=0x7f0d026e;
        public static final int layx624=0x7f0d026f;
        public static final int layx625=0x7f0d0270;
        public static final int layx626=0x7f0d0271;
        public static final int layx627=0x7f0d0272;
        public static final int layx628=0x7f0d0273;
        public static final int layx629=0x7f0d0274;
        public static final int layx630=0x7f0d0275;
        public static final int layx631=0x7f0d0276;
        public static final int layx632=0x7f0d0277;
        public static final int layx633=0x7f0d0278;
        public static final int layx634=0x7f0d0279;
        public static final int layx635=0x7f0d027a;
        public static final int layx636=0x7f0d027b;
        public static final int layx637=0x7f0d027c;
        public static final int layx638=0x7f0d027d;
        public static final int layx639=0x7f0d027e;
        public static final int layx640=0x7f0d027f;
        public static final int layx641=0x7f0d0280;
        public static final int layx642=0x7f0d0281;
        public static final int layx643=0x7f0d0282;
        public static final int layx644=0x7f0d0283;
        public static final int layx645=0x7f0d0284;
        public static final int layx646=0x7f0d0285;
        public static final int layx647=0x7f0d0286;
        public static final int layx648=0x7f0d0287;
        public static final int layx649=0x7f0d0288;
        public static final int layx650=0x7f0d0289;
        public static final int layx651=0x7f0d028a;
        public static final int layx652=0x7f0d028b;
        public static final int layx653=0x7f0d028c;
        public static final int layx654=0x7f0d028d;
        public static final int layx655=0x7f0d028e;
        public static final int layx656=0x7f0d028f;
        public static final int layx657=0x7f0d0290;
        public static final int layx658=0x7f0d0291;
        public static final int layx659=0x7f0d0292;
        public static final int layx660=0x7f0d0293;
        public static final int layx661=0x7f0d0294;
        public static final int layx662=0x7f0d0295;
        public static final int layx663=0x7f0d0296;
        public static final int layx664=0x7f0d0297;
        public static final int layx665=0x7f0d0298;
        public static final int layx666=0x7f0d0299;
        public static final int layx667=0x7f0d029a;
        public static final int layx668=0x7f0d029b;
        public static final int layx669=0x7f0d029c;
        public static final int layx670=0x7f0d029d;
        public static final int layx671=0x7f0d029e;
        public static final int layx672=0x7f0d029f;
        public static final int layx673=0x7f0d02a0;
        public static final int layx674=0x7f0d02a1;
        public static final int layx675=0x7f0d02a2;
        public static final int layx676=0x7f0d02a3;
        public static final int layx677=0x7f0d02a4;
        public static final int layx678=0x7f0d02a5;
        public static final int layx679=0x7f0d02a6;
        public static final int layx680=0x7f0d02a7;
        public static final int layx681=0x7f0d02a8;
        public static final int layx682=0x7f0d02a9;
        public static final int layx683=0x7f0d02aa;
        public static final int layx684=0x7f0d02ab;
        public static final int layx685=0x7f0d02ac;
        public static final int layx686=0x7f0d02ad;
        public static final int layx687=0x7f0d02ae;
        public static final int layx688=0x7f0d02af;
        public static final int layx689=0x7f0d02b0;
        public static final int layx690=0x7f0d02b1;
        public static final int layx691=0x7f0d02b2;
        public static final int layx692=0x7f0d02b3;
        public static final int layx693=0x7f0d02b4;
        public static final int layx694=0x7f0d02b5;
        public static final int layx695=0x7f0d02b6;
        public static final int layx696=0x7f0d02b7;
        public static final int layx697=0x7f0d02b8;
        public static final int layx698=0x7f0d02b9;
        public static final int layx699=0x7f0d02ba;
        public static final int layx700=0x7f0d02bb;
        public static final int layx701=0x7f0d02bc;
        public static final int layx702=0x7f0d02bd;
        public static final int layx703=0x7f0d02be;
        public static final int layx704=0x7f0d02bf;
        public static final int layx2747=0x7f0d060a;
        public static final int layx2748=0x7f0d060b;
        public static final int layx2749=0x7f0d060c;
        public static final int layx2750=0x7f0d060d;
        public static final int layx2751=0x7f0d060e;
        public static final int layx2752=0x7f0d060f;
        public static final int layx2753=0x7f0d0610;
        public static final int layx2754=0x7f0d0611;
        public static final int layx2755=0x7f0d0612;
        public static final int layx2756=0x7f0d0613;
        public static final int layx2757=0x7f0d0614;
        public static final int layx2758=0x7f0d0615;
        public static final int layx2759=0x7f0d0616;
        public static final int layx2760=0x7f0d0617;
        public static final int layx2761=0x7f0d0618;
        public static final int layx2762=0x7f0d0619;
        public static final int layx2763=0x7f0d061a;
        public static final int layx2764=0x7f0d061b;
        public static final int layx2765=0x7f0d061c;
        public static final int layx2766=0x7f0d061d;
        public static final int layx2767=0x7f0d061e;
        public static final int layx2768=0x7f0d061f;
        public static final int layx2769=0x7f0d0620;
        public static final int layx2770=0x7f0d0621;
        public static final int layx2771=0x7f0d0622;
        public static final int layx2772=0x7f0d0623;
        public static final int layx2773=0x7f0d0624;
        public static final int layx2774=0x7f0d0625;
        public static final int layx2775=0x7f0d0626;
        public static final int layx2776=0x7f0d0627;
        public static final int layx2777=0x7f0d0628;
        public static final int layx2778=0x7f0d0629;
        public static final int layx2779=0x7f0d062a;
        public static final int layx2780=0x7f0d062b;
        public static final int layx2781=0x7f0d062c;
        public static final int layx2782=0x7f0d062d;
        public static final int layx2783=0x7f0d062e;
        public static final int layx2784=0x7f0d062f;
        public static final int layx2785=0x7f0d0630;
        public static final int layx2786=0x7f0d0631;
        public static final int layx2787=0x7f0d0632;
        public static final int layx2788=0x7f0d0633;
        public static final int layx2789=0x7f0d0634;
        public static final int layx2790=0x7f0d0635;
        public static final int layx2791=0x7f0d0636;
        public static final int layx2792=0x7f0d0637;
        public static final int layx2793=0x7f0d0638;
        public static final int layx2794=0x7f0d0639;
        public static final int layx2795=0x7f0d063a;
        public static final int layx2796=0x7f0d063b;
        public static final int layx2797=0x7f0d063c;
        public static final int layx2798=0x7f0d063d;
        public static final int layx2799=0x7f0d063e;
        public static final int layx2800=0x7f0d063f;
        public static final int layx8 = 0x7f0d0007;
        public static final int layx9 = 0x7f0d0008;
        public static final int layx71 = 0x7f0d0046;
        public static final int layx72 = 0x7f0d0047;
        public static final int layx73 = 0x7f0d0048;
        public static final int layx74 = 0x7f0d0049;
        public static final int layx75 = 0x7f0d004a;
        public static final int layx76 = 0x7f0d004b;
        public static final int layx77 = 0x7f0d004c;
        public static final int layx78 = 0x7f0d004d;
        public static final int layx79 = 0x7f0d004e;
        public static final int layx80 = 0x7f0d004f;
        public static final int layx81 = 0x7f0d0050;
        public static final int layx82 = 0x7f0d0051;
        public static final int layx83 = 0x7f0d0052;
        public static final int layx84 = 0x7f0d0053;
        public static final int layx85 = 0x7f0d0054;
        public static final int layx86 = 0x7f0d0055;
        public static final int layx87 = 0x7f0d0056;
        public static final int layx88 = 0x7f0d0057;
        public static final int layx89 = 0x7f0d0058;
        public static final int layx90 = 0x7f0d0059;
        public static final int layx91 = 0x7f0d005a;
        public static final int layx92 = 0x7f0d005b;
        public static final int layx93 = 0x7f0d005c;
        public static final int layx94 = 0x7f0d005d;
        public static final int layx95 = 0x7f0d005e;
        public static final int layx96 = 0x7f0d005f;
        public static final int layx97 = 0x7f0d0060;
        public static final int layx98 = 0x7f0d0061;
        public static final int layx99 = 0x7f0d0062;
        public static final int layx705 = 0x7f0d02c0;
        public static final int layx706 = 0x7f0d02c1;
        public static final int layx707 = 0x7f0d02c2;
        public static final int layx708 = 0x7f0d02c3;
        public static final int layx709 = 0x7f0d02c4;
        public static final int layx710 = 0x7f0d02c5;
        public static final int layx711 = 0x7f0d02c6;
        public static final int layx712 = 0x7f0d02c7;
        public static final int layx713 = 0x7f0d02c8;
        public static final int layx714 = 0x7f0d02c9;
        public static final int layx715 = 0x7f0d02ca;
        public static final int layx716 = 0x7f0d02cb;
        public static final int layx717 = 0x7f0d02cc;
        public static final int layx718 = 0x7f0d02cd;
        public static final int layx719 = 0x7f0d02ce;
        public static final int layx720 = 0x7f0d02cf;
        public static final int layx721 = 0x7f0d02d0;
        public static final int layx722 = 0x7f0d02d1;
        public static final int layx723 = 0x7f0d02d2;
        public static final int layx724 = 0x7f0d02d3;
        public static final int layx725 = 0x7f0d02d4;
        public static final int layx726 = 0x7f0d02d5;
        public static final int layx727 = 0x7f0d02d6;
        public static final int layx728 = 0x7f0d02d7;
        public static final int layx729 = 0x7f0d02d8;
        public static final int layx730 = 0x7f0d02d9;
        public static final int layx731 = 0x7f0d02da;
        public static final int layx732 = 0x7f0d02db;
        public static final int layx733 = 0x7f0d02dc;
        public static final int layx734 = 0x7f0d02dd;
        public static final int layx735 = 0x7f0d02de;
        public static final int layx736 = 0x7f0d02df;
        public static final int layx737 = 0x7f0d02e0;
        public static final int layx738 = 0x7f0d02e1;
        public static final int layx739 = 0x7f0d02e2;
        public static final int layx740 = 0x7f0d02e3;
        public static final int layx741 = 0x7f0d02e4;
        public static final int layx742 = 0x7f0d02e5;
        public static final int layx743 = 0x7f0d02e6;
        public static final int layx744 = 0x7f0d02e7;
        public static final int layx745 = 0x7f0d02e8;
        public static final int layx746 = 0x7f0d02e9;
        public static final int layx747 = 0x7f0d02ea;
        public static final int layx748 = 0x7f0d02eb;
        public static final int layx749 = 0x7f0d02ec;
        public static final int layx750 = 0x7f0d02ed;
        public static final int layx751 = 0x7f0d02ee;
        public static final int layx752 = 0x7f0d02ef;
        public static final int layx753 = 0x7f0d02f0;
        public static final int layx754 = 0x7f0d02f1;
        public static final int layx755 = 0x7f0d02f2;
        public static final int layx756 = 0x7f0d02f3;
        public static final int layx757 = 0x7f0d02f4;
        public static final int layx758 = 0x7f0d02f5;
        public static final int layx759 = 0x7f0d02f6;
        public static final int layx760 = 0x7f0d02f7;
        public static final int layx761 = 0x7f0d02f8;
        public static final int layx762 = 0x7f0d02f9;
        public static final int layx763 = 0x7f0d02fa;
        public static final int layx764 = 0x7f0d02fb;
        public static final int layx765 = 0x7f0d02fc;
        public static final int layx766 = 0x7f0d02fd;
        public static final int layx767 = 0x7f0d02fe;
        public static final int layx768 = 0x7f0d02ff;
        public static final int layx769 = 0x7f0d0300;
        public static final int layx770 = 0x7f0d0301;
        public static final int layx771 = 0x7f0d0302;
        public static final int layx772 = 0x7f0d0303;
        public static final int layx773 = 0x7f0d0304;
        public static final int layx774 = 0x7f0d0305;
        public static final int layx775 = 0x7f0d0306;
        public static final int layx776 = 0x7f0d0307;
        public static final int layx777 = 0x7f0d0308;
        public static final int layx778 = 0x7f0d0309;
        public static final int layx779 = 0x7f0d030a;
        public static final int layx780 = 0x7f0d030b;
        public static final int layx781 = 0x7f0d030c;
        public static final int layx782 = 0x7f0d030d;
        public static final int layx783 = 0x7f0d030e;
        public static final int layx784 = 0x7f0d030f;
        public static final int layx785 = 0x7f0d0310;
        public static final int layx786 = 0x7f0d0311;
        public static final int layx787 = 0x7f0d0312;
        public static final int layx788 = 0x7f0d0313;
        public static final int layx789 = 0x7f0d0314;
        public static final int layx790 = 0x7f0d0315;
        public static final int layx791 = 0x7f0d0316;
        public static final int layx792 = 0x7f0d0317;
        public static final int layx793 = 0x7f0d0318;
        public static final int layx794 = 0x7f0d0319;
        public static final int layx795 = 0x7f0d031a;
        public static final int layx796 = 0x7f0d031b;
        public static final int layx797 = 0x7f0d031c;
        public static final int layx798 = 0x7f0d031d;
        public static final int layx799 = 0x7f0d031e;
        public static final int layx800 = 0x7f0d031f;
        public static final int layy1 = 0x7f0d0640;
        public static final int layy2 = 0x7f0d0641;
        public static final int layy10 = 0x7f0d0649;
        public static final int layy11 = 0x7f0d064a;
        public static final int layy12 = 0x7f0d064b;
        public static final int layy13 = 0x7f0d064c;
        public static final int layy14 = 0x7f0d064d;
        public static final int layy15 = 0x7f0d064e;
        public static final int layy16 = 0x7f0d064f;
        public static final int layy17 = 0x7f0d0650;
        public static final int layy18 = 0x7f0d0651;
        public static final int layy19 = 0x7f0d0652;
        public static final int layy20 = 0x7f0d0653;
        public static final int layy21 = 0x7f0d0654;
        public static final int layy22 = 0x7f0d0655;
        public static final int layy100 = 0x7f0d06a3;
        public static final int layy101 = 0x7f0d06a4;
        public static final int layy102 = 0x7f0d06a5;
        public static final int layy103 = 0x7f0d06a6;
        public static final int layy104 = 0x7f0d06a7;
        public static final int layy105 = 0x7f0d06a8;
        public static final int layy106 = 0x7f0d06a9;
        public static final int layy107 = 0x7f0d06aa;
        public static final int layy108 = 0x7f0d06ab;
        public static final int layy109 = 0x7f0d06ac;
        public static final int layy110 = 0x7f0d06ad;
        public static final int layy111 = 0x7f0d06ae;
        public static final int layy112 = 0x7f0d06af;
        public static final int layy113 = 0x7f0d06b0;
        public static final int layy114 = 0x7f0d06b1;
        public static final int layy115 = 0x7f0d06b2;
        public static final int layy116 = 0x7f0d06b3;
        public static final int layy117 = 0x7f0d06b4;
        public static final int layy118 = 0x7f0d06b5;
        public static final int layy119 = 0x7f0d06b6;
        public static final int layy120 = 0x7f0d06b7;
        public static final int layy121 = 0x7f0d06b8;
        public static final int layy122 = 0x7f0d06b9;
        public static final int layy123 = 0x7f0d06ba;
        public static final int layy124 = 0x7f0d06bb;
        public static final int layy125 = 0x7f0d06bc;
        public static final int layy126 = 0x7f0d06bd;
        public static final int layy127 = 0x7f0d06be;
        public static final int layy128 = 0x7f0d06bf;
        public static final int layy129 = 0x7f0d06c0;
        public static final int layy130 = 0x7f0d06c1;
        public static final int layy131 = 0x7f0d06c2;
        public static final int layy132 = 0x7f0d06c3;
        public static final int layy133 = 0x7f0d06c4;
        public static final int layy134 = 0x7f0d06c5;
        public static final int layy135 = 0x7f0d06c6;
        public static final int layy136 = 0x7f0d06c7;
        public static final int layy137 = 0x7f0d06c8;
        public static final int layy138 = 0x7f0d06c9;
        public static final int layy139 = 0x7f0d06ca;
        public static final int layy140 = 0x7f0d06cb;
        public static final int layy141 = 0x7f0d06cc;
        public static final int layy142 = 0x7f0d06cd;
        public static final int layy143 = 0x7f0d06ce;
        public static final int layy144 = 0x7f0d06cf;
        public static final int layy145 = 0x7f0d06d0;
        public static final int layy146 = 0x7f0d06d1;
        public static final int layy147 = 0x7f0d06d2;
        public static final int layy148 = 0x7f0d06d3;
        public static final int layy149 = 0x7f0d06d4;
        public static final int layy150 = 0x7f0d06d5;
        public static final int layy151 = 0x7f0d06d6;
        public static final int layy152 = 0x7f0d06d7;
        public static final int layy153 = 0x7f0d06d8;
        public static final int layy154 = 0x7f0d06d9;
        public static final int layy155 = 0x7f0d06da;
        public static final int layy156 = 0x7f0d06db;
        public static final int layy157 = 0x7f0d06dc;
        public static final int layy158 = 0x7f0d06dd;
        public static final int layy159 = 0x7f0d06de;
        public static final int layy160 = 0x7f0d06df;
        public static final int layy161 = 0x7f0d06e0;
        public static final int layy162 = 0x7f0d06e1;
        public static final int layy163 = 0x7f0d06e2;
        public static final int layy164 = 0x7f0d06e3;
        public static final int layy165 = 0x7f0d06e4;
        public static final int layy166 = 0x7f0d06e5;
        public static final int layy167 = 0x7f0d06e6;
        public static final int layy168 = 0x7f0d06e7;
        public static final int layy169 = 0x7f0d06e8;
        public static final int layy170 = 0x7f0d06e9;
        public static final int layy171 = 0x7f0d06ea;
        public static final int layy172 = 0x7f0d06eb;
        public static final int layy173 = 0x7f0d06ec;
        public static final int layy174 = 0x7f0d06ed;
        public static final int layy175 = 0x7f0d06ee;
        public static final int layy176 = 0x7f0d06ef;
        public static final int layy177 = 0x7f0d06f0;
        public static final int layy178 = 0x7f0d06f1;
        public static final int layy179 = 0x7f0d06f2;
        public static final int layy180 = 0x7f0d06f3;
        public static final int layy181 = 0x7f0d06f4;
        public static final int layy182 = 0x7f0d06f5;
        public static final int layy183 = 0x7f0d06f6;
        public static final int layy184 = 0x7f0d06f7;
        public static final int layy185 = 0x7f0d06f8;
        public static final int layy186 = 0x7f0d06f9;
        public static final int layy187 = 0x7f0d06fa;
        public static final int layy188 = 0x7f0d06fb;
        public static final int layy189 = 0x7f0d06fc;
        public static final int layy190 = 0x7f0d06fd;
        public static final int layy191 = 0x7f0d06fe;
        public static final int layy192 = 0x7f0d06ff;
        public static final int layy193 = 0x7f0d0700;
        public static final int layy194 = 0x7f0d0701;
        public static final int layy195 = 0x7f0d0702;
        public static final int layy196 = 0x7f0d0703;
        public static final int layy197 = 0x7f0d0704;
        public static final int layy198 = 0x7f0d0705;
        public static final int layy199 = 0x7f0d0706;
        public static final int layy200 = 0x7f0d0707;
        public static final int layy201 = 0x7f0d0708;
        public static final int layy202 = 0x7f0d0709;
        public static final int layy203 = 0x7f0d070a;
        public static final int layy204 = 0x7f0d070b;
        public static final int layy205 = 0x7f0d070c;
        public static final int layy206 = 0x7f0d070d;
        public static final int layy207 = 0x7f0d070e;
        public static final int layy208 = 0x7f0d070f;
        public static final int layy209 = 0x7f0d0710;
        public static final int layy210 = 0x7f0d0711;
        public static final int layy211 = 0x7f0d0712;
        public static final int layy212 = 0x7f0d0713;
        public static final int layy213 = 0x7f0d0714;
        public static final int layy214 = 0x7f0d0715;
        public static final int layy215 = 0x7f0d0716;
        public static final int layy216 = 0x7f0d0717;
        public static final int layy217 = 0x7f0d0718;
        public static final int layy218 = 0x7f0d0719;
        public static final int layy219 = 0x7f0d071a;
        public static final int layy220 = 0x7f0d071b;
        public static final int layy221 = 0x7f0d071c;
        public static final int layy222 = 0x7f0d071d;
        public static final int layy223 = 0x7f0d071e;
        public static final int layy224 = 0x7f0d071f;
        public static final int layy225 = 0x7f0d0720;
        public static final int layy2001 = 0x7f0d0820;
        public static final int layy2002 = 0x7f0d0821;
        public static final int layy2003 = 0x7f0d0822;
        public static final int layy2004 = 0x7f0d0823;
        public static final int layy2005 = 0x7f0d0824;
        public static final int layy2006 = 0x7f0d0825;
        public static final int layy2007 = 0x7f0d0826;
        public static final int layy2008 = 0x7f0d0827;
        public static final int layy2009 = 0x7f0d0828;
        public static final int layy2010 = 0x7f0d0829;
        public static final int layy2011 = 0x7f0d082a;
        public static final int layy2012 = 0x7f0d082b;
        public static final int layy2013 = 0x7f0d082c;
        public static final int layy2014 = 0x7f0d082d;
        public static final int layy2015 = 0x7f0d082e;
        public static final int layy2016 = 0x7f0d082f;
        public static final int layy2017 = 0x7f0d0830;
        public static final int layy2018 = 0x7f0d0831;
        public static final int layy2019 = 0x7f0d0832;
        public static final int layy2020 = 0x7f0d0833;
        public static final int layy2021 = 0x7f0d0834;
        public static final int layy2022 = 0x7f0d0835;
        public static final int layy2023 = 0x7f0d0836;
        public static final int layy2024 = 0x7f0d0837;
        public static final int layy2025 = 0x7f0d0838;
        public static final int layy2026 = 0x7f0d0839;
        public static final int layy2027 = 0x7f0d083a;
        public static final int layy2028 = 0x7f0d083b;
        public static final int layy2029 = 0x7f0d083c;
        public static final int layy2030 = 0x7f0d083d;
        public static final int layy2031 = 0x7f0d083e;
        public static final int layy2032 = 0x7f0d083f;
        public static final int layy2033 = 0x7f0d0840;
        public static final int layy2034 = 0x7f0d0841;
        public static final int layy2035 = 0x7f0d0842;
        public static final int layy2036 = 0x7f0d0843;
        public static final int layy2037 = 0x7f0d0844;
        public static final int layy2038 = 0x7f0d0845;
        public static final int layy2039 = 0x7f0d0846;
        public static final int layy2040 = 0x7f0d0847;
        public static final int layy2041 = 0x7f0d0848;
        public static final int layy2042 = 0x7f0d0849;
        public static final int layy2043 = 0x7f0d084a;
        public static final int layy2044 = 0x7f0d084b;
        public static final int layy2045 = 0x7f0d084c;
        public static final int layy2046 = 0x7f0d084d;
        public static final int layy2047 = 0x7f0d084e;
        public static final int layy2048 = 0x7f0d084f;
        public static final int layy2049 = 0x7f0d0850;
        public static final int layy2050 = 0x7f0d0851;
        public static final int layy2051 = 0x7f0d0852;
        public static final int layy2052 = 0x7f0d0853;
        public static final int layy2053 = 0x7f0d0854;
        public static final int layy2054 = 0x7f0d0855;
        public static final int layy2055 = 0x7f0d0856;
        public static final int layy2056 = 0x7f0d0857;
        public static final int layy2057 = 0x7f0d0858;
        public static final int layy2058 = 0x7f0d0859;
        public static final int layy2059 = 0x7f0d085a;
        public static final int layy2060 = 0x7f0d085b;
        public static final int layy2061 = 0x7f0d085c;
        public static final int layy2062 = 0x7f0d085d;
        public static final int layy2063 = 0x7f0d085e;
        public static final int layy2064 = 0x7f0d085f;
        public static final int layy2065 = 0x7f0d0860;
        public static final int layy2066 = 0x7f0d0861;
        public static final int layy2067 = 0x7f0d0862;
        public static final int layy2068 = 0x7f0d0863;
        public static final int layy2069 = 0x7f0d0864;
        public static final int layy2070 = 0x7f0d0865;
        public static final int layy2071 = 0x7f0d0866;
        public static final int layy2072 = 0x7f0d0867;
        public static final int layy2073 = 0x7f0d0868;
        public static final int layy2074 = 0x7f0d0869;
        public static final int layy2075 = 0x7f0d086a;
        public static final int layy2076 = 0x7f0d086b;
        public static final int layy2077 = 0x7f0d086c;
        public static final int layy2078 = 0x7f0d086d;
        public static final int layy2079 = 0x7f0d086e;
        public static final int layy2080 = 0x7f0d086f;
        public static final int layy2081 = 0x7f0d0870;
        public static final int layy2082 = 0x7f0d0871;
        public static final int layy2083 = 0x7f0d0872;
        public static final int layy2084 = 0x7f0d0873;
        public static final int layy2085 = 0x7f0d0874;
        public static final int layy2086 = 0x7f0d0875;
        public static final int layy2087 = 0x7f0d0876;
        public static final int layy2088 = 0x7f0d0877;
        public static final int layy2089 = 0x7f0d0878;
        public static final int layy2090 = 0x7f0d0879;
        public static final int layy2091 = 0x7f0d087a;
        public static final int layy2092 = 0x7f0d087b;
        public static final int layy2093 = 0x7f0d087c;
        public static final int layy2094 = 0x7f0d087d;
        public static final int layy2095 = 0x7f0d087e;
        public static final int layy2096 = 0x7f0d087f;
        public static final int layy2097 = 0x7f0d0880;
        public static final int layy2098 = 0x7f0d0881;
        public static final int layy2099 = 0x7f0d0882;
        public static final int layy2100 = 0x7f0d0883;
        public static final int layy2101 = 0x7f0d0884;
        public static final int layy2102 = 0x7f0d0885;
        public static final int layy2103 = 0x7f0d0886;
        public static final int layy2104 = 0x7f0d0887;
        public static final int layy2105 = 0x7f0d0888;
        public static final int layy2106 = 0x7f0d0889;
        public static final int layy2107 = 0x7f0d088a;
        public static final int layy2108 = 0x7f0d088b;
        public static final int layy2109 = 0x7f0d088c;
        public static final int layy2110 = 0x7f0d088d;
        public static final int layy2111 = 0x7f0d088e;
        public static final int layy2112 = 0x7f0d088f;
        public static final int layy2113 = 0x7f0d0890;
        public static final int layy2114 = 0x7f0d0891;
        public static final int layy2115 = 0x7f0d0892;
        public static final int layy2116 = 0x7f0d0893;
        public static final int layy2117 = 0x7f0d0894;
        public static final int layy2118 = 0x7f0d0895;
        public static final int layy2119 = 0x7f0d0896;
        public static final int layy2120 = 0x7f0d0897;
        public static final int layy2121 = 0x7f0d0898;
        public static final int layy2122 = 0x7f0d0899;
        public static final int layy2123 = 0x7f0d089a;
        public static final int layy2124 = 0x7f0d089b;
        public static final int layy2125 = 0x7f0d089c;
        public static final int layy2126 = 0x7f0d089d;
        public static final int layy2127 = 0x7f0d089e;
        public static final int layy2128 = 0x7f0d089f;
        public static final int layy2129 = 0x7f0d08a0;
        public static final int layy2130 = 0x7f0d08a1;
        public static final int layy2131 = 0x7f0d08a2;
        public static final int layy2132 = 0x7f0d08a3;
        public static final int layy2133 = 0x7f0d08a4;
        public static final int layy2134 = 0x7f0d08a5;
        public static final int layy2135 = 0x7f0d08a6;
        public static final int layy2136 = 0x7f0d08a7;
        public static final int layy2137 = 0x7f0d08a8;
        public static final int layy2138 = 0x7f0d08a9;
        public static final int layy2139 = 0x7f0d08aa;
        public static final int layy2140 = 0x7f0d08ab;
        public static final int layy2141 = 0x7f0d08ac;
        public static final int layy2142 = 0x7f0d08ad;
        public static final int layy2143 = 0x7f0d08ae;
        public static final int layy2144 = 0x7f0d08af;
        public static final int layy2145 = 0x7f0d08b0;
        public static final int layy2146 = 0x7f0d08b1;
        public static final int layy2147 = 0x7f0d08b2;
        public static final int layy2148 = 0x7f0d08b3;
        public static final int layy2149 = 0x7f0d08b4;
        public static final int layy2150 = 0x7f0d08b5;
        public static final int layy2151 = 0x7f0d08b6;
        public static final int layy2152 = 0x7f0d08b7;
        public static final int layy2153 = 0x7f0d08b8;
        public static final int layy2154 = 0x7f0d08b9;
        public static final int layy2155 = 0x7f0d08ba;
        public static final int layy2156 = 0x7f0d08bb;
        public static final int layy2157 = 0x7f0d08bc;
        public static final int layy2158 = 0x7f0d08bd;
        public static final int layy2159 = 0x7f0d08be;
        public static final int layy2160 = 0x7f0d08bf;
        public static final int layy2161 = 0x7f0d08c0;
        public static final int layy2162 = 0x7f0d08c1;
        public static final int layy2163 = 0x7f0d08c2;
        public static final int layy2164 = 0x7f0d08c3;
        public static final int layy2165 = 0x7f0d08c4;
        public static final int layy2166 = 0x7f0d08c5;
        public static final int layy2167 = 0x7f0d08c6;
        public static final int layy2168 = 0x7f0d08c7;
        public static final int layy2169 = 0x7f0d08c8;
        public static final int layy2170 = 0x7f0d08c9;
        public static final int layy2171 = 0x7f0d08ca;
        public static final int layy2172 = 0x7f0d08cb;
        public static final int layy2173 = 0x7f0d08cc;
        public static final int layy2174 = 0x7f0d08cd;
        public static final int layy2175 = 0x7f0d08ce;
        public static final int layy2176 = 0x7f0d08cf;
        public static final int layy2177 = 0x7f0d08d0;
        public static final int layy2178 = 0x7f0d08d1;
        public static final int layy2179 = 0x7f0d08d2;
        public static final int layy2180 = 0x7f0d08d3;
        public static final int layy2181 = 0x7f0d08d4;
        public static final int layy2182 = 0x7f0d08d5;
        public static final int layy2183 = 0x7f0d08d6;
        public static final int layy2184 = 0x7f0d08d7;
        public static final int layy2185 = 0x7f0d08d8;
        public static final int layy2186 = 0x7f0d08d9;
        public static final int layy2187 = 0x7f0d08da;
        public static final int layy2188 = 0x7f0d08db;
        public static final int layy2189 = 0x7f0d08dc;
        public static final int layy2190 = 0x7f0d08dd;
        public static final int layy2191 = 0x7f0d08de;
        public static final int layy2192 = 0x7f0d08df;
        public static final int layy2193 = 0x7f0d08e0;
        public static final int layy2194 = 0x7f0d08e1;
        public static final int layy2195 = 0x7f0d08e2;
        public static final int layy2196 = 0x7f0d08e3;
        public static final int layy2197 = 0x7f0d08e4;
        public static final int layy2198 = 0x7f0d08e5;
        public static final int layy2199 = 0x7f0d08e6;
        public static final int layy2200 = 0x7f0d08e7;
        public static final int layy2201 = 0x7f0d08e8;
        public static final int layy2202 = 0x7f0d08e9;
        public static final int layy2203 = 0x7f0d08ea;
        public static final int layy2204 = 0x7f0d08eb;
        public static final int layy2205 = 0x7f0d08ec;
        public static final int layy2206 = 0x7f0d08ed;
        public static final int layy2207 = 0x7f0d08ee;
        public static final int layy2208 = 0x7f0d08ef;
        public static final int layy2209 = 0x7f0d08f0;
        public static final int layy2210 = 0x7f0d08f1;
        public static final int layy2211 = 0x7f0d08f2;
        public static final int layy2212 = 0x7f0d08f3;
        public static final int layy2213 = 0x7f0d08f4;
        public static final int layy2214 = 0x7f0d08f5;
        public static final int layy2215 = 0x7f0d08f6;
        public static final int layy2216 = 0x7f0d08f7;
        public static final int layy2217 = 0x7f0d08f8;
        public static final int layy2218 = 0x7f0d08f9;
        public static final int layy2219 = 0x7f0d08fa;
        public static final int layy2220 = 0x7f0d08fb;
        public static final int layy2221 = 0x7f0d08fc;
        public static final int layy2222 = 0x7f0d08fd;
        public static final int layy2223 = 0x7f0d08fe;
        public static final int layy2224 = 0x7f0d08ff;
        public static final int layy2225 = 0x7f0d0900;
        public static final int layy2226 = 0x7f0d0901;
        public static final int layy2227 = 0x7f0d0902;
        public static final int layy2228 = 0x7f0d0903;
        public static final int layy2229 = 0x7f0d0904;
        public static final int layy2230 = 0x7f0d0905;
        public static final int layy2231 = 0x7f0d0906;
        public static final int layy2232 = 0x7f0d0907;
        public static final int layy2233 = 0x7f0d0908;
        public static final int layy2234 = 0x7f0d0909;
        public static final int layy2235 = 0x7f0d090a;
        public static final int layy2236 = 0x7f0d090b;
        public static final int layy2237 = 0x7f0d090c;
        public static final int layy2238 = 0x7f0d090d;
        public static final int layy2239 = 0x7f0d090e;
        public static final int layy2240 = 0x7f0d090f;
        public static final int layy2241 = 0x7f0d0910;
        public static final int layy2242 = 0x7f0d0911;
        public static final int layy2243 = 0x7f0d0912;
        public static final int layy2244 = 0x7f0d0913;
        public static final int layy2245 = 0x7f0d0914;
        public static final int layy2246 = 0x7f0d0915;
        public static final int layy2247 = 0x7f0d0916;
        public static final int layy2248 = 0x7f0d0917;
        public static final int layy2249 = 0x7f0d0918;
        public static final int layy2250 = 0x7f0d0919;
        public static final int layy2251 = 0x7f0d091a;
        public static final int layy2252 = 0x7f0d091b;
        public static final int layy6 = 0x7f0d0645;
        public static final int layy7 = 0x7f0d0646;
        public static final int layy8 = 0x7f0d0647;
        public static final int layy9 = 0x7f0d0648;
        public static final int layy59 = 0x7f0d067a;
        public static final int layy60 = 0x7f0d067b;
        public static final int layy61 = 0x7f0d067c;
        public static final int layy62 = 0x7f0d067d;
        public static final int layy63 = 0x7f0d067e;
        public static final int layy64 = 0x7f0d067f;
        public static final int layy65 = 0x7f0d0680;
        public static final int layy66 = 0x7f0d0681;
        public static final int layy67 = 0x7f0d0682;
        public static final int layy68 = 0x7f0d0683;
        public static final int layy69 = 0x7f0d0684;
        public static final int layy70 = 0x7f0d0685;
        public static final int layy71 = 0x7f0d0686;
        public static final int layy72 = 0x7f0d0687;
        public static final int layy73 = 0x7f0d0688;
        public static final int layy74 = 0x7f0d0689;
        public static final int layy75 = 0x7f0d068a;
        public static final int layy76 = 0x7f0d068b;
        public static final int layy77 = 0x7f0d068c;
        public static final int layy78 = 0x7f0d068d;
        public static final int layy79 = 0x7f0d068e;
        public static final int layy80 = 0x7f0d068f;
        public static final int layy81 = 0x7f0d0690;
        public static final int layy82 = 0x7f0d0691;
        public static final int layy83 = 0x7f0d0692;
        public static final int layy84 = 0x7f0d0693;
        public static final int layy85 = 0x7f0d0694;
        public static final int layy86 = 0x7f0d0695;
        public static final int layy87 = 0x7f0d0696;
        public static final int layy88 = 0x7f0d0697;
        public static final int layy89 = 0x7f0d0698;
        public static final int layy90 = 0x7f0d0699;
        public static final int layy91 = 0x7f0d069a;
        public static final int layy92 = 0x7f0d069b;
        public static final int layy93 = 0x7f0d069c;
        public static final int layy94 = 0x7f0d069d;
        public static final int layy95 = 0x7f0d069e;
        public static final int layy96 = 0x7f0d069f;
        public static final int layy97 = 0x7f0d06a0;
        public static final int layy98 = 0x7f0d06a1;
        public static final int layy99 = 0x7f0d06a2;
    }
    public static final class menu {
        public static final int gree_subbrowser=2131623936;
    }
    public static final class styleable {
		public static final int MarketImageView_imageHeight = 0;
		public static final int MarketImageView_imageWidth = 1;
		public static final int PullToRefresh_ptrAdapterViewBackground = 0;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrMode = 3;
		public static final int[] MarketImageView = {0x7f010004, 0x7f010005};
		public static final int[] PullToRefresh = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003};
    }
}
