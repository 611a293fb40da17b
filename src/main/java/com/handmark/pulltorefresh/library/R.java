package com.handmark.pulltorefresh.library;

public final class R {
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
    public static final class array {
        public static final int gree_emoji_resource=0x7f090000;
    }
    public static final class attr {
        public static final int imageHeight=0x7f010004;

        public static final int imageWidth=0x7f010005;

        public static final int ptrAdapterViewBackground=0x7f010000;

        public static final int ptrHeaderBackground=0x7f010001;

        public static final int ptrHeaderTextColor=0x7f010002;

        public static final int ptrMode=0x7f010003;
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
    }
}
