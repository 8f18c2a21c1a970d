/*
 * Declares named int constants only. Because each is a compile-time constant, any of them can
 * serve as a case label in a switch over an int, and callers hold the number itself rather than a
 * link to the field. The values do not form a dense range: FileManagerBack is 0x7f0a0014 and
 * action_page_1 is 0x7f0a0079, leaving 100 numbers between them that belong to no field. Code that
 * loops over a numeric span cannot assume every int in it names a member here.
 */
package com.fenvetec.csw;

public final class R$id {
  public static final int FileManagerBack = 0x7f0a0014;

  /**
   * action_page_1 through action_page_7 are consecutive, so action_page_N equals 0x7f0a0078 plus
   * N; for N = 5 that is 0x7f0a007d. The relation holds only while all seven stay adjacent.
   */
  public static final int action_page_1 = 0x7f0a0079;

  public static final int action_page_2 = 0x7f0a007a;

  public static final int action_page_3 = 0x7f0a007b;

  public static final int action_page_4 = 0x7f0a007c;

  public static final int action_page_5 = 0x7f0a007d;

  public static final int action_page_6 = 0x7f0a007e;

  public static final int action_page_7 = 0x7f0a007f;

  public static final int action_settings = 0x7f0a0086;

  public static final int appbar = 0x7f0a00c6;

  public static final int bottomNavView = 0x7f0a00fc;

  public static final int btBuy = 0x7f0a0124;

  public static final int btDestroy = 0x7f0a0128;

  public static final int btExit = 0x7f0a0129;

  public static final int btShowIV = 0x7f0a0132;

  public static final int btShowRv = 0x7f0a0133;

  public static final int btWatchAd = 0x7f0a0136;

  public static final int cdRight = 0x7f0a0217;

  public static final int chip = 0x7f0a0224;

  /**
   * chip and chipGroup are adjacent (0x7f0a0224, 0x7f0a0225), but chipGroupParent is 0x7f0a0228,
   * so two values are skipped before it.
   */
  public static final int chipGroup = 0x7f0a0225;

  public static final int chipGroupParent = 0x7f0a0228;

  public static final int collapsing_toolbar_layout = 0x7f0a0243;

  public static final int conslTop = 0x7f0a025d;

  public static final int coordinator = 0x7f0a026b;

  public static final int ctl = 0x7f0a0271;

  public static final int cv_name = 0x7f0a0277;

  public static final int cv_url = 0x7f0a0278;

  public static final int enabled_selected = 0x7f0a02bd;

  public static final int et_name = 0x7f0a02d4;

  public static final int et_url = 0x7f0a02d7;

  /**
   * fileTransfer, fileTransferBack, fileTransferSubtitle and fileTransferTitle run 0x7f0a031a to
   * 0x7f0a031d. The game, httpScreen, onlineTools, picWatermarkBat, puzzle_view and
   * white_board_pro groups below follow the same base, back, subtitle, title order, each on four
   * adjacent values.
   */
  public static final int fileTransfer = 0x7f0a031a;

  public static final int fileTransferBack = 0x7f0a031b;

  public static final int fileTransferSubtitle = 0x7f0a031c;

  public static final int fileTransferTitle = 0x7f0a031d;

  /**
   * flContainer (0x7f0a0331) and fl_container (0x7f0a0335 minus 4, that is 0x7f0a0333) are
   * separate constants two apart. A name chosen by similar spelling selects a different value.
   */
  public static final int flContainer = 0x7f0a0331;

  public static final int fl_container = 0x7f0a0333;

  public static final int fragment_container_view = 0x7f0a033d;

  public static final int game = 0x7f0a034b;

  public static final int game_back = 0x7f0a034c;

  public static final int game_subtitle = 0x7f0a034d;

  public static final int game_title = 0x7f0a034e;

  public static final int group = 0x7f0a035b;

  public static final int guideline4 = 0x7f0a0362;

  public static final int help = 0x7f0a0365;

  public static final int httpScreen = 0x7f0a0375;

  public static final int httpScreenBack = 0x7f0a0376;

  public static final int httpScreenSubtitle = 0x7f0a0377;

  public static final int httpScreenTitle = 0x7f0a0378;

  public static final int icVip = 0x7f0a037d;

  public static final int icWxpay = 0x7f0a037e;

  public static final int ivFileManagerIcon = 0x7f0a03c4;

  public static final int ivHead = 0x7f0a03c6;

  public static final int ivIcon = 0x7f0a03c7;

  public static final int ivQRIcon = 0x7f0a03cd;

  public static final int ivSVG = 0x7f0a03ce;

  public static final int iv_add = 0x7f0a03d7;

  public static final int iv_online = 0x7f0a0409;

  public static final int iv_save = 0x7f0a041b;

  public static final int iv_search = 0x7f0a041e;

  public static final int linear = 0x7f0a06ff;

  public static final int llMain = 0x7f0a071e;

  /**
   * materialCardViewForever, Month and Year are 0x7f0a0764 to 0x7f0a0766 in a row. The similarly
   * named mcvForever, mcvMonth and mcvYear are 0x7f0a0784, 0x7f0a0787 and 0x7f0a078d, with
   * unrelated spacing.
   */
  public static final int materialCardViewForever = 0x7f0a0764;

  public static final int materialCardViewMonth = 0x7f0a0765;

  public static final int materialCardViewYear = 0x7f0a0766;

  public static final int mcv = 0x7f0a077d;

  public static final int mcvAboutSoft = 0x7f0a077e;

  public static final int mcvAm7tools = 0x7f0a077f;

  public static final int mcvDarkMode = 0x7f0a0780;

  public static final int mcvDynamicTheme = 0x7f0a0781;

  public static final int mcvFeedback = 0x7f0a0782;

  public static final int mcvFileManager = 0x7f0a0783;

  public static final int mcvForever = 0x7f0a0784;

  public static final int mcvGreen = 0x7f0a0785;

  public static final int mcvLike = 0x7f0a0786;

  public static final int mcvMonth = 0x7f0a0787;

  public static final int mcvRed = 0x7f0a0788;

  public static final int mcvRemoveAd = 0x7f0a0789;

  public static final int mcvSupportOurWork = 0x7f0a078a;

  public static final int mcvTheme = 0x7f0a078b;

  public static final int mcvUserInfo = 0x7f0a078c;

  public static final int mcvYear = 0x7f0a078d;

  public static final int mcv_qr = 0x7f0a078e;

  /**
   * navigation_features is 0x7f0a08b9, while navigation_home and navigation_setting are 0x7f0a08bd
   * and 0x7f0a08be. Only the last two are adjacent.
   */
  public static final int navigation_features = 0x7f0a08b9;

  public static final int navigation_home = 0x7f0a08bd;

  public static final int navigation_setting = 0x7f0a08be;

  public static final int one_card = 0x7f0a08dc;

  public static final int onlineTools = 0x7f0a08dd;

  public static final int onlineToolsBack = 0x7f0a08de;

  public static final int onlineTools_subtitle = 0x7f0a08df;

  public static final int onlineTools_title = 0x7f0a08e0;

  public static final int picWatermarkBat = 0x7f0a0914;

  public static final int picWatermarkBatBack = 0x7f0a0915;

  public static final int picWatermarkBat_subtitle = 0x7f0a0916;

  public static final int picWatermarkBat_title = 0x7f0a0917;

  public static final int puzzle_view = 0x7f0a0948;

  public static final int puzzle_view_back = 0x7f0a0949;

  public static final int puzzle_view_subtitle = 0x7f0a094a;

  public static final int puzzle_view_title = 0x7f0a094b;

  public static final int qr_back = 0x7f0a094e;

  public static final int rbGreen = 0x7f0a096e;

  public static final int rbRed = 0x7f0a0972;

  /**
   * root (0x7f0a09be) and rootView (0x7f0a09c0) are distinct constants two apart.
   */
  public static final int root = 0x7f0a09be;

  public static final int rootView = 0x7f0a09c0;

  public static final int rv = 0x7f0a09d6;

  public static final int search = 0x7f0a09fe;

  public static final int switchDynamicColor = 0x7f0a0a9a;

  public static final int text = 0x7f0a0ab9;

  public static final int textInputEditText = 0x7f0a0abe;

  public static final int textInputLayout = 0x7f0a0ac3;

  public static final int toolbar = 0x7f0a0b2a;

  public static final int tvBeian = 0x7f0a0b60;

  public static final int tvCoin = 0x7f0a0b68;

  public static final int tvDelpermission = 0x7f0a0b6f;

  public static final int tvDynamicTheme = 0x7f0a0b74;

  public static final int tvDynamicThemeStatus = 0x7f0a0b75;

  public static final int tvFileManagerSubtitle = 0x7f0a0b7a;

  public static final int tvFileManagerTitle = 0x7f0a0b7b;

  /**
   * Within each plan the RealPrice, ShowPrice, Title and Top ids run consecutively, so RealPrice
   * plus 3 gives Top. For example tvMonthRealPrice 0x7f0a0b95 plus 3 is tvMonthTop 0x7f0a0b98. The
   * Forever set starts at 0x7f0a0b80 and the Year set at 0x7f0a0bcd.
   */
  public static final int tvForeverRealPrice = 0x7f0a0b80;

  public static final int tvForeverShowPrice = 0x7f0a0b81;

  public static final int tvForeverTitle = 0x7f0a0b82;

  public static final int tvForeverTop = 0x7f0a0b83;

  public static final int tvLevelCoin = 0x7f0a0b8e;

  public static final int tvLevelName = 0x7f0a0b8f;

  public static final int tvMonthRealPrice = 0x7f0a0b95;

  public static final int tvMonthShowPrice = 0x7f0a0b96;

  public static final int tvMonthTitle = 0x7f0a0b97;

  public static final int tvMonthTop = 0x7f0a0b98;

  public static final int tvNickName = 0x7f0a0b9c;

  public static final int tvNoAdDays = 0x7f0a0b9d;

  public static final int tvOnlineService = 0x7f0a0b9e;

  public static final int tvPrivacy = 0x7f0a0ba3;

  public static final int tvRemoveAd = 0x7f0a0bab;

  public static final int tvThemeStatus = 0x7f0a0bbd;

  public static final int tvToolNameSubTitle = 0x7f0a0bc0;

  public static final int tvToolNameTitle = 0x7f0a0bc1;

  public static final int tvTos = 0x7f0a0bc3;

  public static final int tvVersion = 0x7f0a0bc7;

  public static final int tvVipEndDate = 0x7f0a0bc8;

  public static final int tvWhatIsCoin = 0x7f0a0bc9;

  public static final int tvYearRealPrice = 0x7f0a0bcd;

  public static final int tvYearShowPrice = 0x7f0a0bce;

  public static final int tvYearTitle = 0x7f0a0bcf;

  public static final int tvYearTop = 0x7f0a0bd0;

  public static final int tv_qr_subtitle = 0x7f0a0c18;

  public static final int tv_qr_title = 0x7f0a0c19;

  /**
   * Unlike the other four-name groups, the video group is not contiguous: video 0x7f0a0c61,
   * video_back 0x7f0a0c63, video_subtitle 0x7f0a0c67 and video_title 0x7f0a0c68. Adding a fixed
   * offset to a group's base value does not reach its back, subtitle or title id for every group.
   */
  public static final int video = 0x7f0a0c61;

  public static final int video_back = 0x7f0a0c63;

  public static final int video_subtitle = 0x7f0a0c67;

  public static final int video_title = 0x7f0a0c68;

  public static final int viewPager2 = 0x7f0a0c6e;

  public static final int vipDesc = 0x7f0a0c8e;

  public static final int webview = 0x7f0a0c96;

  public static final int white_board_pro = 0x7f0a0c9b;

  public static final int white_board_pro_back = 0x7f0a0c9c;

  public static final int white_board_pro_subtitle = 0x7f0a0c9d;

  /**
   * Largest value in this class, 0x7f0a0c9e, which is 2131365022 in decimal.
   */
  public static final int white_board_pro_title = 0x7f0a0c9e;
}
