package com.jalvoza.alphabetlao;

public final class R {

    public static final class anim {
        public static final int bounce = 2130771980;
        public static final int bounce_show = 2130771981;
        public static final int zoom_in_animation = 2130772012;
        public static final int zoom_out_animation = 2130772013;

        private anim() {
        }
    }

    public static final class color {
        public static final int Blue_200 = 2131034112;
        public static final int Blue_500 = 2131034113;
        public static final int Blue_700 = 2131034114;
        public static final int black = 2131034148;
        public static final int colorAccent = 2131034165;
        public static final int colorAqua = 2131034166;
        public static final int colorAquaDark = 2131034167;
        public static final int colorBitterSweet = 2131034168;
        public static final int colorBitterSweetDark = 2131034169;
        public static final int colorBlueJeans = 2131034170;
        public static final int colorBlueJeansDark = 2131034171;
        public static final int colorBrown = 2131034172;
        public static final int colorFlower = 2131034173;
        public static final int colorFlowerDark = 2131034174;
        public static final int colorGrapeFruidark = 2131034175;
        public static final int colorGrapeFruit = 2131034176;
        public static final int colorGrass = 2131034177;
        public static final int colorGrassBlack = 2131034178;
        public static final int colorGrassDark = 2131034179;
        public static final int colorLavander = 2131034180;
        public static final int colorLavanderDark = 2131034181;
        public static final int colorMint = 2131034182;
        public static final int colorMintDark = 2131034183;
        public static final int colorPink = 2131034184;
        public static final int colorPinkPoseDark = 2131034185;
        public static final int colorPinkRose = 2131034186;
        public static final int colorPrimary = 2131034187;
        public static final int colorPrimaryDark = 2131034188;
        public static final int colorRedwhite01 = 2131034189;
        public static final int colorRedwhite02 = 2131034190;
        public static final int colorWhite = 2131034191;
        public static final int flower_200 = 2131034247;
        public static final int flower_500 = 2131034248;
        public static final int flower_700 = 2131034249;
        public static final int grey = 2131034252;
        public static final int paint_01 = 2131034778;
        public static final int paint_02 = 2131034779;
        public static final int paint_03 = 2131034780;
        public static final int paint_04 = 2131034781;
        public static final int paint_05 = 2131034782;
        public static final int paint_06 = 2131034783;
        public static final int purple_200 = 2131034792;
        public static final int purple_500 = 2131034793;
        public static final int purple_700 = 2131034794;
        public static final int teal_200 = 2131034807;
        public static final int teal_500 = 2131034808;
        public static final int teal_700 = 2131034809;
        public static final int white = 2131034812;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int grid_spacing = 2131099799;
        public static final int large_brush = 2131099810;
        public static final int medium_brush = 2131100142;
        public static final int small_brush = 2131100353;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int animation_title = 2131165306;
        public static final int brush_large = 2131165309;
        public static final int brush_large_default = 2131165310;
        public static final int brush_large_pressed = 2131165311;
        public static final int brush_medium = 2131165312;
        public static final int brush_medium_default = 2131165313;
        public static final int brush_medium_pressed = 2131165314;
        public static final int brush_small = 2131165315;
        public static final int brush_small_default = 2131165316;
        public static final int brush_small_pressed = 2131165317;
        public static final int btn_blue = 2131165318;
        public static final int btn_blue_default = 2131165319;
        public static final int btn_blue_pressed = 2131165320;
        public static final int btn_brown = 2131165321;
        public static final int btn_brown_default = 2131165322;
        public static final int btn_brown_pressed = 2131165323;
        public static final int btn_eng_menu5 = 2131165328;
        public static final int btn_eng_menu5_default = 2131165329;
        public static final int btn_eng_menu5_pressed = 2131165330;
        public static final int btn_eng_writing1 = 2131165331;
        public static final int btn_eng_writing1_default = 2131165332;
        public static final int btn_eng_writing1_pressed = 2131165333;
        public static final int btn_eng_writing2 = 2131165334;
        public static final int btn_eng_writing2_default = 2131165335;
        public static final int btn_eng_writing2_pressed = 2131165336;
        public static final int btn_eng_writing3 = 2131165337;
        public static final int btn_eng_writing3_default = 2131165338;
        public static final int btn_eng_writing3_pressed = 2131165339;
        public static final int btn_eng_writing4 = 2131165340;
        public static final int btn_eng_writing4_default = 2131165341;
        public static final int btn_eng_writing4_pressed = 2131165342;
        public static final int btn_eraser = 2131165343;
        public static final int btn_eraser_default = 2131165344;
        public static final int btn_eraser_pressed = 2131165345;
        public static final int btn_green = 2131165346;
        public static final int btn_green_default = 2131165347;
        public static final int btn_green_pressed = 2131165348;
        public static final int btn_pencil = 2131165349;
        public static final int btn_pencil_default = 2131165350;
        public static final int btn_pencil_pressed = 2131165351;
        public static final int btn_red = 2131165356;
        public static final int btn_red_default = 2131165357;
        public static final int btn_red_pressed = 2131165358;
        public static final int btn_thai_menu5 = 2131165359;
        public static final int btn_thai_menu5_default = 2131165360;
        public static final int btn_thai_menu5_pressed = 2131165361;
        public static final int btn_violet = 2131165362;
        public static final int btn_violet_default = 2131165363;
        public static final int btn_violet_pressed = 2131165364;
        public static final int btn_writing1 = 2131165365;
        public static final int btn_writing1_default = 2131165366;
        public static final int btn_writing1_pressed = 2131165367;
        public static final int btn_writing2 = 2131165368;
        public static final int btn_writing2_default = 2131165369;
        public static final int btn_writing2_pressed = 2131165370;
        public static final int btn_writing3 = 2131165371;
        public static final int btn_writing3_default = 2131165372;
        public static final int btn_writing3_pressed = 2131165373;
        public static final int btn_writing4 = 2131165374;
        public static final int btn_writing4_default = 2131165375;
        public static final int btn_writing4_pressed = 2131165376;
        public static final int btn_yellow = 2131165377;
        public static final int btn_yellow_default = 2131165378;
        public static final int btn_yellow_pressed = 2131165379;
        public static final int button_cancel = 2131165380;
        public static final int button_cancel_default = 2131165381;
        public static final int button_cancel_pressed = 2131165382;
        public static final int button_home = 2131165383;
        public static final int button_home_default = 2131165384;
        public static final int button_home_pressed = 2131165385;
        public static final int button_more = 2131165386;
        public static final int button_more_default = 2131165387;
        public static final int button_more_pressed = 2131165388;
        public static final int button_next = 2131165389;
        public static final int button_next_default = 2131165390;
        public static final int button_next_pressed = 2131165391;
        public static final int button_play_eng = 2131165392;
        public static final int button_play_eng_default = 2131165393;
        public static final int button_play_eng_pressed = 2131165394;
        public static final int button_play_lao = 2131165395;
        public static final int button_play_lao_default = 2131165396;
        public static final int button_play_lao_pressed = 2131165397;
        public static final int button_prev = 2131165398;
        public static final int button_prev_default = 2131165399;
        public static final int button_prev_pressed = 2131165400;
        public static final int cerclebackgroundyello = 2131165401;
        public static final int exit_no_eng = 2131165426;
        public static final int exit_no_eng_default = 2131165427;
        public static final int exit_no_eng_pressed = 2131165428;
        public static final int exit_no_lao = 2131165429;
        public static final int exit_no_lao_default = 2131165430;
        public static final int exit_no_lao_pressed = 2131165431;
        public static final int exit_yes_eng = 2131165432;
        public static final int exit_yes_eng_default = 2131165433;
        public static final int exit_yes_eng_pressed = 2131165434;
        public static final int exit_yes_lao = 2131165435;
        public static final int exit_yes_lao_default = 2131165436;
        public static final int exit_yes_lao_pressed = 2131165437;
        public static final int frame_blackboard = 2131165438;
        public static final int frame_brush_eng = 2131165439;
        public static final int frame_brush_lao = 2131165440;
        public static final int frame_design = 2131165441;
        public static final int frame_exit_eng = 2131165442;
        public static final int frame_exit_lao = 2131165443;
        public static final int frame_greenboard = 2131165444;
        public static final int frame_main_lao = 2131165445;
        public static final int frame_menu_eng = 2131165446;
        public static final int frame_menu_lao = 2131165447;
        public static final int frame_thems_eng = 2131165448;
        public static final int frame_thems_thai = 2131165449;
        public static final int frame_tools = 2131165450;
        public static final int frame_windows = 2131165451;
        public static final int games_e4 = 2131165452;
        public static final int games_e4_default = 2131165453;
        public static final int games_e4_pressed = 2131165454;
        public static final int games_t4 = 2131165455;
        public static final int games_t4_default = 2131165456;
        public static final int games_t4_pressed = 2131165457;
        public static final int glassblack_brush = 2131165458;
        public static final int glassmorphism = 2131165459;
        public static final int glassmorphism_brush = 2131165460;
        public static final int ic_banner_admob = 2131165464;
        public static final int ic_dashlao_01 = 2131165467;
        public static final int ic_dashlao_02 = 2131165468;
        public static final int ic_dashlao_03 = 2131165469;
        public static final int ic_dashlao_04 = 2131165470;
        public static final int ic_dashlao_05 = 2131165471;
        public static final int ic_dashlao_06 = 2131165472;
        public static final int ic_dashlao_07 = 2131165473;
        public static final int ic_dashlao_08 = 2131165474;
        public static final int ic_dashlao_09 = 2131165475;
        public static final int ic_dashlao_10 = 2131165476;
        public static final int ic_dashlao_11 = 2131165477;
        public static final int ic_dashlao_12 = 2131165478;
        public static final int ic_dashlao_13 = 2131165479;
        public static final int ic_dashlao_14 = 2131165480;
        public static final int ic_dashlao_15 = 2131165481;
        public static final int ic_dashlao_16 = 2131165482;
        public static final int ic_dashlao_17 = 2131165483;
        public static final int ic_dashlao_18 = 2131165484;
        public static final int ic_dashlao_19 = 2131165485;
        public static final int ic_dashlao_20 = 2131165486;
        public static final int ic_dashlao_21 = 2131165487;
        public static final int ic_dashlao_22 = 2131165488;
        public static final int ic_dashlao_23 = 2131165489;
        public static final int ic_dashlao_24 = 2131165490;
        public static final int ic_dashlao_25 = 2131165491;
        public static final int ic_dashlao_26 = 2131165492;
        public static final int ic_dashlao_27 = 2131165493;
        public static final int ic_dashnum_00 = 2131165494;
        public static final int ic_dashnum_01 = 2131165495;
        public static final int ic_dashnum_02 = 2131165496;
        public static final int ic_dashnum_03 = 2131165497;
        public static final int ic_dashnum_04 = 2131165498;
        public static final int ic_dashnum_05 = 2131165499;
        public static final int ic_dashnum_06 = 2131165500;
        public static final int ic_dashnum_07 = 2131165501;
        public static final int ic_dashnum_08 = 2131165502;
        public static final int ic_dashnum_09 = 2131165503;
        public static final int ic_frame_title1 = 2131165504;
        public static final int ic_frame_title2 = 2131165505;
        public static final int ic_laonum_00 = 2131165507;
        public static final int ic_laonum_01 = 2131165508;
        public static final int ic_laonum_02 = 2131165509;
        public static final int ic_laonum_03 = 2131165510;
        public static final int ic_laonum_04 = 2131165511;
        public static final int ic_laonum_05 = 2131165512;
        public static final int ic_laonum_06 = 2131165513;
        public static final int ic_laonum_07 = 2131165514;
        public static final int ic_laonum_08 = 2131165515;
        public static final int ic_laonum_09 = 2131165516;
        public static final int ic_launcher_background = 2131165517;
        public static final int ic_launcher_foreground = 2131165518;
        public static final int ic_show_kids = 2131165527;
        public static final int ic_view2_dashlao_01 = 2131165528;
        public static final int ic_view2_dashlao_02 = 2131165529;
        public static final int ic_view2_dashlao_03 = 2131165530;
        public static final int ic_view2_dashlao_04 = 2131165531;
        public static final int ic_view2_dashlao_05 = 2131165532;
        public static final int ic_view2_dashlao_06 = 2131165533;
        public static final int ic_view2_dashlao_07 = 2131165534;
        public static final int ic_view2_dashlao_08 = 2131165535;
        public static final int ic_view2_dashlao_09 = 2131165536;
        public static final int ic_view2_dashlao_10 = 2131165537;
        public static final int ic_view2_dashlao_11 = 2131165538;
        public static final int ic_view2_dashlao_12 = 2131165539;
        public static final int ic_view2_dashlao_13 = 2131165540;
        public static final int ic_view2_dashlao_14 = 2131165541;
        public static final int ic_view2_dashlao_15 = 2131165542;
        public static final int ic_view2_dashlao_16 = 2131165543;
        public static final int ic_view2_dashlao_17 = 2131165544;
        public static final int ic_view2_dashlao_18 = 2131165545;
        public static final int ic_view2_dashlao_19 = 2131165546;
        public static final int ic_view2_dashlao_20 = 2131165547;
        public static final int ic_view2_dashlao_21 = 2131165548;
        public static final int ic_view2_dashlao_22 = 2131165549;
        public static final int ic_view2_dashlao_23 = 2131165550;
        public static final int ic_view2_dashlao_24 = 2131165551;
        public static final int ic_view2_dashlao_25 = 2131165552;
        public static final int ic_view2_dashlao_26 = 2131165553;
        public static final int ic_view2_dashlao_27 = 2131165554;
        public static final int ic_view2_dashnum_00 = 2131165555;
        public static final int ic_view2_dashnum_01 = 2131165556;
        public static final int ic_view2_dashnum_02 = 2131165557;
        public static final int ic_view2_dashnum_03 = 2131165558;
        public static final int ic_view2_dashnum_04 = 2131165559;
        public static final int ic_view2_dashnum_05 = 2131165560;
        public static final int ic_view2_dashnum_06 = 2131165561;
        public static final int ic_view2_dashnum_07 = 2131165562;
        public static final int ic_view2_dashnum_08 = 2131165563;
        public static final int ic_view2_dashnum_09 = 2131165564;
        public static final int ic_view2_laonum_00 = 2131165565;
        public static final int ic_view2_laonum_01 = 2131165566;
        public static final int ic_view2_laonum_02 = 2131165567;
        public static final int ic_view2_laonum_03 = 2131165568;
        public static final int ic_view2_laonum_04 = 2131165569;
        public static final int ic_view2_laonum_05 = 2131165570;
        public static final int ic_view2_laonum_06 = 2131165571;
        public static final int ic_view2_laonum_07 = 2131165572;
        public static final int ic_view2_laonum_08 = 2131165573;
        public static final int ic_view2_laonum_09 = 2131165574;
        public static final int ic_view_dashlao_01 = 2131165575;
        public static final int ic_view_dashlao_02 = 2131165576;
        public static final int ic_view_dashlao_03 = 2131165577;
        public static final int ic_view_dashlao_04 = 2131165578;
        public static final int ic_view_dashlao_05 = 2131165579;
        public static final int ic_view_dashlao_06 = 2131165580;
        public static final int ic_view_dashlao_07 = 2131165581;
        public static final int ic_view_dashlao_08 = 2131165582;
        public static final int ic_view_dashlao_09 = 2131165583;
        public static final int ic_view_dashlao_10 = 2131165584;
        public static final int ic_view_dashlao_11 = 2131165585;
        public static final int ic_view_dashlao_12 = 2131165586;
        public static final int ic_view_dashlao_13 = 2131165587;
        public static final int ic_view_dashlao_14 = 2131165588;
        public static final int ic_view_dashlao_15 = 2131165589;
        public static final int ic_view_dashlao_16 = 2131165590;
        public static final int ic_view_dashlao_17 = 2131165591;
        public static final int ic_view_dashlao_18 = 2131165592;
        public static final int ic_view_dashlao_19 = 2131165593;
        public static final int ic_view_dashlao_20 = 2131165594;
        public static final int ic_view_dashlao_21 = 2131165595;
        public static final int ic_view_dashlao_22 = 2131165596;
        public static final int ic_view_dashlao_23 = 2131165597;
        public static final int ic_view_dashlao_24 = 2131165598;
        public static final int ic_view_dashlao_25 = 2131165599;
        public static final int ic_view_dashlao_26 = 2131165600;
        public static final int ic_view_dashlao_27 = 2131165601;
        public static final int ic_view_dashnum_00 = 2131165602;
        public static final int ic_view_dashnum_01 = 2131165603;
        public static final int ic_view_dashnum_02 = 2131165604;
        public static final int ic_view_dashnum_03 = 2131165605;
        public static final int ic_view_dashnum_04 = 2131165606;
        public static final int ic_view_dashnum_05 = 2131165607;
        public static final int ic_view_dashnum_06 = 2131165608;
        public static final int ic_view_dashnum_07 = 2131165609;
        public static final int ic_view_dashnum_08 = 2131165610;
        public static final int ic_view_dashnum_09 = 2131165611;
        public static final int ic_view_laonum_00 = 2131165612;
        public static final int ic_view_laonum_01 = 2131165613;
        public static final int ic_view_laonum_02 = 2131165614;
        public static final int ic_view_laonum_03 = 2131165615;
        public static final int ic_view_laonum_04 = 2131165616;
        public static final int ic_view_laonum_05 = 2131165617;
        public static final int ic_view_laonum_06 = 2131165618;
        public static final int ic_view_laonum_07 = 2131165619;
        public static final int ic_view_laonum_08 = 2131165620;
        public static final int ic_view_laonum_09 = 2131165621;
        public static final int ic_writing = 2131165622;
        public static final int large = 2131165623;
        public static final int main_button_sound = 2131165635;
        public static final int main_button_sound_off = 2131165636;
        public static final int main_button_sound_on = 2131165637;
        public static final int main_language = 2131165638;
        public static final int main_language_eng = 2131165639;
        public static final int main_language_lao = 2131165640;
        public static final int medium = 2131165651;
        public static final int opacity = 2131165702;
        public static final int paint = 2131165703;
        public static final int paint_pressed = 2131165704;
        public static final int small = 2131165705;
        public static final int thems_blackboard_default = 2131165707;
        public static final int thems_blackboard_pressed = 2131165708;
        public static final int thems_greenboard_default = 2131165709;
        public static final int thems_greenboard_pressed = 2131165710;
        public static final int tools_design = 2131165711;
        public static final int tools_design_top = 2131165712;
        public static final int tools_design_win = 2131165713;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_view_container = 2131230791;
        public static final int ad_view_writ_container = 2131230792;
        public static final int app_title1 = 2131230805;
        public static final int app_title2 = 2131230806;
        public static final int btnBrush_Cancel = 2131230830;
        public static final int btnMenu_cancel = 2131230831;
        public static final int card_image = 2131230837;
        public static final int card_view = 2131230838;
        public static final int draw_btn = 2131230903;
        public static final int draw_tool = 2131230904;
        public static final int drawingView = 2131230905;
        public static final int erase_btn = 2131230919;
        public static final int exit_No = 2131230921;
        public static final int exit_Yes = 2131230922;
        public static final int fragment_container = 2131230939;
        public static final int fragment_container_Draw = 2131230940;
        public static final int fragment_container_grid = 2131230941;
        public static final int fragment_container_page = 2131230942;
        public static final int fragment_container_writing = 2131230944;
        public static final int fragment_writ_container = 2131230945;
        public static final int frameLayout_Brush = 2131230946;
        public static final int frameLayout_MainMenu = 2131230947;
        public static final int frameLayout_Theme = 2131230948;
        public static final int image = 2131230972;
        public static final int imageButton_Menu = 2131230973;
        public static final int imageButton_More = 2131230974;
        public static final int imageButton_Next = 2131230975;
        public static final int imageButton_Prev = 2131230976;
        public static final int imageView = 2131230977;
        public static final int imageView_More = 2131230978;
        public static final int imageView_Title = 2131230979;
        public static final int imageView_Writing = 2131230980;
        public static final int ivSplash = 2131230990;
        public static final int large_brush = 2131230994;
        public static final int layoutDialog_Exit = 2131230996;
        public static final int level_button = 2131231000;
        public static final int linearLayout = 2131231005;
        public static final int linearLayout00 = 2131231006;
        public static final int linearLayout01 = 2131231007;
        public static final int linearLayout010 = 2131231008;
        public static final int linearLayout02 = 2131231009;
        public static final int linearLayout020 = 2131231010;
        public static final int linearLayout03 = 2131231011;
        public static final int linearLayout030 = 2131231012;
        public static final int linearLayout10 = 2131231013;
        public static final int linearLayout100 = 2131231014;
        public static final int linearLayout10_Brush = 2131231015;
        public static final int linearLayout110 = 2131231016;
        public static final int linearLayout120 = 2131231017;
        public static final int linearLayout1201 = 2131231018;
        public static final int linearLayout1202 = 2131231019;
        public static final int linearLayout1203 = 2131231020;
        public static final int linearLayout130 = 2131231021;
        public static final int linearLayout2 = 2131231022;
        public static final int linearLayout20 = 2131231023;
        public static final int linearLayout200 = 2131231024;
        public static final int linearLayout21 = 2131231025;
        public static final int linearLayout21_Brush = 2131231026;
        public static final int linearLayout22 = 2131231027;
        public static final int linearLayout220 = 2131231028;
        public static final int linearLayout2201 = 2131231029;
        public static final int linearLayout2202 = 2131231030;
        public static final int linearLayout22021 = 2131231031;
        public static final int linearLayout22022 = 2131231032;
        public static final int linearLayout220221 = 2131231033;
        public static final int linearLayout220222 = 2131231034;
        public static final int linearLayout220223 = 2131231035;
        public static final int linearLayout220224 = 2131231036;
        public static final int linearLayout220225 = 2131231037;
        public static final int linearLayout220226 = 2131231038;
        public static final int linearLayout2202261 = 2131231039;
        public static final int linearLayout2202262 = 2131231040;
        public static final int linearLayout2202263 = 2131231041;
        public static final int linearLayout220227 = 2131231042;
        public static final int linearLayout220228 = 2131231043;
        public static final int linearLayout220229 = 2131231044;
        public static final int linearLayout220230 = 2131231045;
        public static final int linearLayout220231 = 2131231046;
        public static final int linearLayout2203 = 2131231047;
        public static final int linearLayout220_Brush = 2131231048;
        public static final int linearLayout221 = 2131231049;
        public static final int linearLayout2211 = 2131231050;
        public static final int linearLayout2212 = 2131231051;
        public static final int linearLayout2213 = 2131231052;
        public static final int linearLayout22131 = 2131231053;
        public static final int linearLayout22132 = 2131231054;
        public static final int linearLayout22133 = 2131231055;
        public static final int linearLayout222 = 2131231056;
        public static final int linearLayout2221 = 2131231057;
        public static final int linearLayout2222 = 2131231058;
        public static final int linearLayout22221 = 2131231059;
        public static final int linearLayout22222 = 2131231060;
        public static final int linearLayout22223 = 2131231061;
        public static final int linearLayout22224 = 2131231062;
        public static final int linearLayout22225 = 2131231063;
        public static final int linearLayout22226 = 2131231064;
        public static final int linearLayout22227 = 2131231065;
        public static final int linearLayout2223 = 2131231066;
        public static final int linearLayout223 = 2131231067;
        public static final int linearLayout2231 = 2131231068;
        public static final int linearLayout22311 = 2131231069;
        public static final int linearLayout22312 = 2131231070;
        public static final int linearLayout22313 = 2131231071;
        public static final int linearLayout22314 = 2131231072;
        public static final int linearLayout22315 = 2131231073;
        public static final int linearLayout2232 = 2131231074;
        public static final int linearLayout2233 = 2131231075;
        public static final int linearLayout22_Exit = 2131231076;
        public static final int linearLayout23 = 2131231077;
        public static final int linearLayout23_Brush = 2131231078;
        public static final int linearLayout24 = 2131231079;
        public static final int linearLayout25 = 2131231080;
        public static final int linearLayout30 = 2131231081;
        public static final int linearLayout300 = 2131231082;
        public static final int linearLayout30_Brush = 2131231083;
        public static final int linearLayout31 = 2131231084;
        public static final int linearLayout32 = 2131231085;
        public static final int linearLayout321 = 2131231086;
        public static final int linearLayout322 = 2131231087;
        public static final int linearLayout323 = 2131231088;
        public static final int linearLayout33 = 2131231089;
        public static final int linearLayout34 = 2131231090;
        public static final int linearLayout35 = 2131231091;
        public static final int linearLayout36 = 2131231092;
        public static final int linearLayout37 = 2131231093;
        public static final int linearLayout38 = 2131231094;
        public static final int linearLayout400 = 2131231095;
        public static final int linearLayout_00 = 2131231096;
        public static final int linearLayout_10 = 2131231097;
        public static final int linearLayout_20 = 2131231098;
        public static final int linearLayout_21 = 2131231099;
        public static final int linearLayout_22 = 2131231100;
        public static final int linearLayout_23 = 2131231101;
        public static final int linearLayout_30 = 2131231102;
        public static final int linearLayout_310 = 2131231103;
        public static final int linearLayout_Frame = 2131231104;
        public static final int linearLayout_Menu = 2131231105;
        public static final int linearLayout_Sub1 = 2131231106;
        public static final int linearLayout_Sub113 = 2131231107;
        public static final int linearLayout_Sub131 = 2131231108;
        public static final int linearLayout_Sub132 = 2131231109;
        public static final int linearLayout_Sub133 = 2131231110;
        public static final int linearLayout_Sub22 = 2131231111;
        public static final int linearLayout_Sub2221 = 2131231112;
        public static final int linearLayout_Sub2222 = 2131231113;
        public static final int linearLayout_Sub2223 = 2131231114;
        public static final int linearLayout_Sub33 = 2131231115;
        public static final int linearLayout_Sub331 = 2131231116;
        public static final int linearLayout_Sub332 = 2131231117;
        public static final int linearLayout_Theme = 2131231118;
        public static final int linearLayout_banner = 2131231119;
        public static final int linearLayout_frame = 2131231120;
        public static final int linearLayout_main_b = 2131231121;
        public static final int linearLayout_writ_banner = 2131231122;
        public static final int linearlayout_container = 2131231123;
        public static final int lineasLayout_Sub11 = 2131231124;
        public static final int lineasLayout_Sub111 = 2131231125;
        public static final int lineasLayout_Sub112 = 2131231126;
        public static final int lineasLayout_Sub121 = 2131231127;
        public static final int lineasLayout_Sub122 = 2131231128;
        public static final int lineasLayout_Sub123 = 2131231129;
        public static final int lineasLayout_Sub124 = 2131231130;
        public static final int lineasLayout_Sub125 = 2131231131;
        public static final int main_Button_language = 2131231135;
        public static final int main_ImgBtn_Play = 2131231136;
        public static final int main_button_sound = 2131231137;
        public static final int medium_brush = 2131231165;
        public static final int menu_btn1 = 2131231166;
        public static final int menu_btn2 = 2131231167;
        public static final int menu_btn3 = 2131231168;
        public static final int menu_btn4 = 2131231169;
        public static final int menu_btn5 = 2131231170;
        public static final int paint_01 = 2131231230;
        public static final int paint_02 = 2131231231;
        public static final int paint_03 = 2131231232;
        public static final int paint_04 = 2131231233;
        public static final int paint_05 = 2131231234;
        public static final int paint_06 = 2131231235;
        public static final int paint_colors = 2131231236;
        public static final int recycler_view = 2131231257;
        public static final int relativeLayout = 2131231258;
        public static final int relativeLayout_Menu = 2131231259;
        public static final int small_brush = 2131231314;
        public static final int theme_btn1 = 2131231374;
        public static final int theme_btn2 = 2131231375;
        public static final int theme_btn3 = 2131231376;
        public static final int themes_colors = 2131231377;
        public static final int view_pager = 2131231401;

        private id() {
        }
    }

    public static final class integer {
        public static final int grid_span_count = 2131296265;
        public static final int large_size = 2131296267;
        public static final int medium_size = 2131296296;
        public static final int small_size = 2131296319;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_ad_mob = 2131427356;
        public static final int activity_drawing = 2131427357;
        public static final int activity_main = 2131427358;
        public static final int activity_main_menu = 2131427359;
        public static final int activity_splash = 2131427360;
        public static final int activity_thems = 2131427361;
        public static final int activity_writing = 2131427362;
        public static final int brush_chooser = 2131427366;
        public static final int dialog_exit = 2131427383;
        public static final int fragment_drawing = 2131427384;
        public static final int fragment_grid = 2131427385;
        public static final int fragment_image = 2131427386;
        public static final int fragment_more = 2131427387;
        public static final int fragment_pager = 2131427388;
        public static final int fragment_view = 2131427389;
        public static final int image_card = 2131427390;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_background = 2131558401;
        public static final int ic_launcher_foreground = 2131558402;
        public static final int ic_launcher_round = 2131558403;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int button_click = 2131689472;
        public static final int button_eraser = 2131689473;
        public static final int button_more = 2131689474;
        public static final int button_next = 2131689475;
        public static final int button_prev = 2131689476;
        public static final int lao_01 = 2131689477;
        public static final int lao_02 = 2131689478;
        public static final int lao_03 = 2131689479;
        public static final int lao_04 = 2131689480;
        public static final int lao_05 = 2131689481;
        public static final int lao_06 = 2131689482;
        public static final int lao_07 = 2131689483;
        public static final int lao_08 = 2131689484;
        public static final int lao_09 = 2131689485;
        public static final int lao_10 = 2131689486;
        public static final int lao_11 = 2131689487;
        public static final int lao_12 = 2131689488;
        public static final int lao_13 = 2131689489;
        public static final int lao_14 = 2131689490;
        public static final int lao_15 = 2131689491;
        public static final int lao_16 = 2131689492;
        public static final int lao_17 = 2131689493;
        public static final int lao_18 = 2131689494;
        public static final int lao_19 = 2131689495;
        public static final int lao_20 = 2131689496;
        public static final int lao_21 = 2131689497;
        public static final int lao_22 = 2131689498;
        public static final int lao_23 = 2131689499;
        public static final int lao_24 = 2131689500;
        public static final int lao_25 = 2131689501;
        public static final int lao_26 = 2131689502;
        public static final int lao_27 = 2131689503;
        public static final int laomusic = 2131689504;
        public static final int laonum00 = 2131689505;
        public static final int laonum01 = 2131689506;
        public static final int laonum02 = 2131689507;
        public static final int laonum03 = 2131689508;
        public static final int laonum04 = 2131689509;
        public static final int laonum05 = 2131689510;
        public static final int laonum06 = 2131689511;
        public static final int laonum07 = 2131689512;
        public static final int laonum08 = 2131689513;
        public static final int laonum09 = 2131689514;
        public static final int laonum10 = 2131689515;
        public static final int practicewriting = 2131689516;

        private raw() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131755035;
        public static final int app_name = 2131755037;
        public static final int banner_ad_unit_id = 2131755039;
        public static final int brush = 2131755046;
        public static final int brush_chooser = 2131755047;
        public static final int cancel = 2131755048;
        public static final int cont_desc_ad = 2131755071;
        public static final int cont_desc_card = 2131755072;
        public static final int cont_desc_drawing = 2131755073;
        public static final int cont_desc_exit = 2131755074;
        public static final int cont_desc_exit_no = 2131755075;
        public static final int cont_desc_exit_yes = 2131755076;
        public static final int cont_desc_home = 2131755077;
        public static final int cont_desc_image = 2131755078;
        public static final int cont_desc_menu = 2131755079;
        public static final int cont_desc_menu1 = 2131755080;
        public static final int cont_desc_menu2 = 2131755081;
        public static final int cont_desc_menu3 = 2131755082;
        public static final int cont_desc_menu4 = 2131755083;
        public static final int cont_desc_menu5 = 2131755084;
        public static final int cont_desc_next = 2131755085;
        public static final int cont_desc_play = 2131755086;
        public static final int cont_desc_prev = 2131755087;
        public static final int cont_desc_show = 2131755088;
        public static final int cont_desc_theme1 = 2131755089;
        public static final int cont_desc_theme2 = 2131755090;
        public static final int cont_desc_themes = 2131755091;
        public static final int cont_desc_title = 2131755092;
        public static final int cont_desc_view = 2131755093;
        public static final int erase = 2131755095;
        public static final int image_description = 2131755106;
        public static final int image_logo = 2131755107;
        public static final int img_desc_language = 2131755108;
        public static final int img_desc_sound = 2131755109;
        public static final int interstitial_ad_mob1 = 2131755110;
        public static final int interstitial_ad_mob2 = 2131755111;
        public static final int interstitial_ad_unit_id = 2131755112;
        public static final int level_text = 2131755114;
        public static final int lrg = 2131755115;
        public static final int med = 2131755149;
        public static final int next_level = 2131755215;
        public static final int ok = 2131755223;
        public static final int opacity = 2131755224;
        public static final int paint = 2131755225;
        public static final int paint_01 = 2131755226;
        public static final int paint_02 = 2131755227;
        public static final int paint_03 = 2131755228;
        public static final int paint_04 = 2131755229;
        public static final int paint_05 = 2131755230;
        public static final int paint_06 = 2131755231;
        public static final int save = 2131755244;
        public static final int sml = 2131755251;
        public static final int start_level = 2131755252;
        public static final int start_new = 2131755253;
        public static final int todo = 2131755255;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogTheme = 2131820546;
        public static final int Theme_AlphabetLao = 2131821058;

        private style() {
        }
    }

    public static final class transition {
        public static final int grid_exit_transition = 2131951616;
        public static final int image_shared_element_transition = 2131951617;

        private transition() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
