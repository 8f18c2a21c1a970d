/*
 * Holds a fixed table of int identifiers, one public static final field per name, that other code
 * reads by field name. The 65 fields before the long declaration get their values where they are
 * declared. Every name in the long declaration is a blank final that the static block assigns
 * exactly once. Both groups draw from one numbering, and their values interleave. The class has no
 * methods and no mutable state: once class initialization ends, every value is fixed.
 */
package cn.ralroto.toolboxlib;

/**
 * Final, so it cannot be subclassed. Its members are all static, so no code needs an instance to
 * read a value.
 */
public final class R$id {
    /**
     * A field set here from a constant expression is a compile-time constant. The Java compiler
     * copies its value into every class that reads it. A change made here reaches those readers
     * only after they are recompiled. Reading such a field from elsewhere does not trigger this
     * class's initialization. These fields may also serve as case labels in a switch statement.
     */
    public static final int _linear                    = 2131361847;
    /**
     * action_image is 2131361906. It lies between action_exit (2131361905) and action_load_preset
     * (2131361907), which the static block assigns, so both groups share one sequence. To check
     * whether a value is already taken, search both this list and the static block.
     */
    public static final int action_image               = 2131361906;
    public static final int action_saved               = 2131361924;
    public static final int action_share               = 2131361927;
    public static final int activity_main              = 2131361934;
    /**
     * bl_tr (2131362033) and tr_bl (2131364665) are far apart, although their names mirror each
     * other. Values follow the order of the names, not any pairing of them.
     */
    public static final int bl_tr                      = 2131362033;
    /**
     * black_pen is 2131362034, right after bl_tr, and blue_pen is 2131362039. The block's
     * bold-adjacent entries fill the space around them, so neighbouring values can belong to
     * unrelated names.
     */
    public static final int black_pen                  = 2131362034;
    public static final int blue_pen                   = 2131362039;
    public static final int bold                       = 2131362040;
    public static final int bottom_top                 = 2131362057;
    public static final int br_tl                      = 2131362072;
    /**
     * btn_do_not_update (2131362184), btn_help (2131362192) and btn_update (2131362274) sit among
     * block values such as btn_delete (2131362182), btn_left_p (2131362193) and btn_update_rate
     * (2131362275). Renaming one of them here does not move its value.
     */
    public static final int btn_do_not_update          = 2131362184;
    public static final int btn_help                   = 2131362192;
    public static final int btn_update                 = 2131362274;
    /**
     * cardView (2131362311) and cardview1 (2131362317) differ in the case of one letter. Java
     * names are case-sensitive, so these are separate fields with separate values and are easy to
     * confuse when editing.
     */
    public static final int cardView                   = 2131362311;
    public static final int choiced_pen                = 2131362353;
    public static final int color                      = 2131362372;
    public static final int coordinator                = 2131362411;
    public static final int drawerRoot                 = 2131362472;
    public static final int et_option                  = 2131362517;
    /**
     * imageView2 is 2131362703 and is set here. imageView3 (2131362704) and imageView4
     * (2131362705) are set in the static block, so a run of numbered names can be split across the
     * two groups.
     */
    public static final int imageView2                 = 2131362703;
    public static final int includedToolbar            = 2131362723;
    /**
     * invisible (2131362728) and visible (2131365007) are not adjacent. Nothing in the table
     * relates one value to the other.
     */
    public static final int invisible                  = 2131362728;
    public static final int italic                     = 2131362731;
    public static final int iv_infoIcon                = 2131362809;
    public static final int iv_luckySpanSetting        = 2131362822;
    /**
     * layout_bottom is 2131363548, exactly between layout_binary_conversion (2131363547) and
     * layout_choose (2131363549) of the static block.
     */
    public static final int layout_bottom              = 2131363548;
    public static final int left_right                 = 2131363572;
    public static final int ll_camera                  = 2131363619;
    public static final int ll_gallery                 = 2131363624;
    public static final int normal                     = 2131364043;
    public static final int outerContainer             = 2131364090;
    public static final int radial                     = 2131364181;
    /**
     * rb_format_png (2131364214) and rb_size_2048 (2131364215) are set here. rb_format_jpg
     * (2131364213), rb_size_3072 (2131364216) and rb_size_4096 (2131364217) are set below.
     * Together they form one run of five consecutive values split across both groups.
     */
    public static final int rb_format_png              = 2131364214;
    public static final int rb_size_2048               = 2131364215;
    public static final int red_pen                    = 2131364231;
    /**
     * The three repet_ fields take the consecutive values 2131364236, 2131364237 and 2131364238.
     */
    public static final int repet_continuous           = 2131364236;
    public static final int repet_interval             = 2131364237;
    public static final int repet_oncetime             = 2131364238;
    public static final int right_left                 = 2131364252;
    /**
     * rootView (2131364288) directly follows rootLayout (2131364287) and root (2131364286), which
     * the static block assigns. These three names are distinct despite their similarity.
     */
    public static final int rootView                   = 2131364288;
    public static final int sb_vertical_3              = 2131364336;
    public static final int sweep                      = 2131364505;
    /**
     * textView2 through textView6 here take 2131364557 to 2131364560. textview2 in the static
     * block (2131364608) differs only in the case of the V, so the two are different fields with
     * different values.
     */
    public static final int textView2                  = 2131364557;
    public static final int textView3                  = 2131364558;
    public static final int textView5                  = 2131364559;
    public static final int textView6                  = 2131364560;
    public static final int textView_date              = 2131364562;
    public static final int textView_describe          = 2131364563;
    public static final int textView_length            = 2131364564;
    /**
     * tilDescription (2131364621) and tilName (2131364623) alternate with the block's tilDate
     * (2131364620), tilHex (2131364622) and tilTime (2131364624).
     */
    public static final int tilDescription             = 2131364621;
    public static final int tilName                    = 2131364623;
    public static final int tl_br                      = 2131364639;
    /**
     * tmp_line_view and tmp_title_text take the consecutive values 2131364641 and 2131364642.
     */
    public static final int tmp_line_view              = 2131364641;
    public static final int tmp_title_text             = 2131364642;
    public static final int top_bottom                 = 2131364657;
    public static final int tr_bl                      = 2131364665;
    public static final int tvFooterLabel              = 2131364735;
    public static final int tvInputLabel               = 2131364745;
    /**
     * tv_font_size (2131364853) falls between the block's tv_explanationValue (2131364850) and
     * tv_front (2131364854).
     */
    public static final int tv_font_size               = 2131364853;
    /**
     * view_end_date (2131364980) directly precedes view_err (2131364981) of the block.
     * view_result_date (2131364995) and view_start_date (2131364996) sit next to each other, after
     * view_pager_main (2131364994).
     */
    public static final int view_end_date              = 2131364980;
    public static final int view_result_date           = 2131364995;
    public static final int view_start_date            = 2131364996;
    public static final int visible                    = 2131365007;
    /**
     * webview_help (2131365015) is the largest value set in this first group. The block continues
     * past it with weiyu (2131365016) up to zz.
     */
    public static final int webview_help               = 2131365015;
    /**
     * These names are blank finals with no initializer, so they are not compile-time constants. A
     * reader loads the value from this class at run time. The first such read triggers class
     * initialization, which runs the static block before the value is returned. These fields
     * cannot be switch case labels. The compiler requires each one to be definitely assigned
     * exactly once in the static block. A name added here without an assignment below, or assigned
     * twice, is a compile error.
     */
    public static final int abl_homePage, ac_button, action_add_images, action_custom_input, action_delete, action_edit, action_exit,
            action_load_preset, action_reselect, action_save_preset, action_search, action_settings, action_show_calc_step,
            action_show_functions, action_sort, adContent, addPage, app_bar_search, appbar, article_history, article_refresh, b1, b2, b3,
            b4, b5, backColor, back_button, bg_color_row, bg_pattern_row, border_color_row, bottomDockContainer, btAddPlayer, btCloseSound,
            btCpCover, btCpVideo, btExit, btMinus, btOpenSound, btPlus, btSelectVideo, btSetWrapper, btShowAnswer, btUnSetWrapper, bt_add_pic,
            bt_close, bt_next, bt_paint, bt_pre, bt_rubber, bt_scroll, btnAddScene, btnBack, btnCanvasBackground, btnClearDecode,
            btnClearExports, btnClearImages, btnClearResult, btnColorPicker, btnConvert, btnCopy, btnCopyResult, btnCreateEmpty,
            btnDecode, btnDelete, btnDeleteSelection, btnDockCollapse, btnDockDrag, btnDockExpandMini, btnDuplicateSceneQuick, btnEdit,
            btnEraser, btnExport, btnExportMore, btnExportSettings, btnGiveUp, btnHeaderToggle, btnHighlighter, btnImage, btnLaser, btnMask,
            btnMore, btnMove, btnPaste, btnPen, btnRedo, btnRenameProject, btnSaveImage, btnSceneMore, btnScenes, btnSelectImages, btnSettings,
            btnShape, btnShareResult, btnStart, btnText, btnToggleMeasure, btnUndo, btn_2nd, btn_and, btn_back, btn_cancel, btn_chooseAll,
            btn_clear, btn_close, btn_convert_choose, btn_cos, btn_decrypt, btn_deg_rad, btn_delete, btn_e, btn_encrypt, btn_end_date,
            btn_export, btn_fac, btn_left_p, btn_left_p_2, btn_left_shift, btn_lg, btn_ln, btn_main_choose, btn_mirror_h, btn_mirror_v,
            btn_mode_date_calc, btn_mode_expanded, btn_mode_normal, btn_mode_programmer, btn_more, btn_negate, btn_not,
            btn_ok, btn_open_export_dir, btn_or, btn_pad_ac, btn_pad_del, btn_pad_div, btn_pad_dot, btn_pad_equal, btn_pad_expand_collapse,
            btn_pad_minus, btn_pad_mul, btn_pad_number_0, btn_pad_number_1, btn_pad_number_2, btn_pad_number_3, btn_pad_number_4,
            btn_pad_number_5, btn_pad_number_6, btn_pad_number_7, btn_pad_number_8, btn_pad_number_9, btn_pad_number_A, btn_pad_number_B,
            btn_pad_number_C, btn_pad_number_D, btn_pad_number_E, btn_pad_number_F, btn_pad_number_negative, btn_pad_percent, btn_pad_plus,
            btn_pi, btn_pick, btn_pow, btn_processImage, btn_redo, btn_replace, btn_reset_piece, btn_restore, btn_retry, btn_right_p,
            btn_right_p_2, btn_right_shift, btn_right_shift_unsigned, btn_rpc, btn_save, btn_search, btn_selectImage, btn_select_photos,
            btn_settings, btn_share, btn_sin, btn_sqrt, btn_start_date, btn_tan, btn_undo, btn_unit_choose_one, btn_unit_choose_two,
            btn_update_rate, btn_xor, button, button1, button2, button3, button4,
            camera_swicth, card, card1, card2, card3, card4, card5, cardAddImage, cardDecoded, cardEvent, cardPreview, cardResult,
            cardSelectImage, card_image, cardview1, cardview2, cardview3, cardview4, cb_autoKnock, cb_open_dir_after_export, cb_vibrator,
            chipGroupFormat, chipGroupMaxSize, chipGroupTags, chipJpeg, chipMax1024, chipMax2048, chipMax512, chipOriginal, chipPng, chipWebp,
            collapsing_toolbar_layout, colorDots, colorIndicator, common_history, common_refresh, compass, compass_servant, container,
            container_pan, content_container, copy, ctl, date, daughter, direction, discreteSeekBar, divider, dividerEnd, dividerStart, dotInner,
            dotOuter, down, editFooterText, editProjectName, editTextContent, editText_describe, edit_day, edit_inpurt, edit_month, edit_year,
            empty_state, equal, etBase64Input, etContent, etDate, etDescription, etHeight, etHex, etName, etScalePercent, etTime, etTitle,
            etWidth, et_content, et_input, et_title, et_weight, fab, fabAdd, fabEdit, fabMenu, fabSave, father, gridPlayers, guideline4, help,
            history_clear_all, horizontalLevelView, hot, husband, image, imageView3, imageView4, img, img_icon, input, itemCopyInfo,
            itemMatchName, itemNameColor, itemNextRound, itemRedo, itemRoundScores, itemSmallScoreColor, itemSmallTextColor, itemSwap,
            itemUndo, iv1, iv2, ivClean, ivDecodedImage, ivImage, ivMore, ivPicture, ivPreview, ivScenePreview, ivSelectedImage,
            ivSetBgColor, ivThumbnail, ivTips, iv_back, iv_black, iv_copy, iv_createPan, iv_delete, iv_display, iv_edit, iv_editBtn, iv_icon,
            iv_image, iv_image1, iv_image2, iv_image3, iv_image4, iv_image5, iv_image6, iv_image7, iv_image8, iv_image9, iv_left_arrow,
            iv_music, iv_panSelected, iv_red, iv_right_arrow, iv_saveImage, iv_savePan, iv_start, iv_startPan, iv_thumb, iv_user_head,
            iv_brareNex, joke_history, joke_refresh, layoutBase64ToImage, layoutDockBody, layoutEmpty, layoutHeaderDetails,
            layoutImageToBase64, layoutImages, layoutPlaceholder, layoutQuality, layoutResolution, layoutScalePercent, layoutSceneRoot,
            layoutSecondaryOptions, layoutStats, layoutWorkspacePanel, layout_binary_conversion, layout_choose, layout_history, layout_images,
            layout_progress, layout_result, layout_root, layout_row_1, layout_row_1_programmer, layout_row_2, layout_row_2_programmer,
            layout_row_3, layout_row_4, layout_row_5, layout_row_6, layout_row_7, layout_time, layout_title, layout_top, levelContent,
            levelView, lickdog_history, lickdog_refresh, lineBottom, lineTop, linear, linear1, linear10, linear11, linear14, linear19, linear2,
            linear20, linear3, linear4, linear5, linear6, linear7, linear8, linear9, linearLayout, list_all_converts, list_all_functions,
            little_brother, little_sister, llAddPage, llAnalogous, llChoicePencilSize, llComplementary, llContent, llProgress, llRoot,
            llSplitComplementary, llTriadic, ll_currencyContainer, ll_left, ll_weight, mImageView1, mImageView2, mLayout1, mLayout2,
            mMenu1, mTVa, mTVb, mTVc, mTVg, mTVr, mTVx, mTVy, metalDetect, mother, mutual_view, mv, name, new_history, new_save,
            news, np_calibration, old_brother, old_sister, packagename, paletteView, pan, panelSecondary, panel_background, panel_border,
            panel_container, panel_ratio, panel_ratio_scroll, path, piece_actions, play, playerBg, playerListContainer, progressBar,
            progress_bar, puzzle_view, pv, qd, qx, qx_card, radioGroup, radio_add, radio_binary_conversion_bin, radio_binary_conversion_dec,
            radio_binary_conversion_hex, radio_binary_conversion_oct, radio_sub, rbLinVipMainPage, rbLinVipNormal, rbLineNormal,
            rb_custom_percent, rb_custom_resolution, rb_format_jpg, rb_size_3072, rb_size_4096, recyclerView, recyclerViewImages, redo,
            result, rgScaleType, rg_export_format, rg_export_size, rl_blck, rl_draw, rl_pencil_width, rl_red, root, rootLayout, rowAndroid,
            rowCmyk, rowHex, rowHsl, rowHsv, rowRgb, rowRgba, row_save_share, rv, rvExports, rvProjects, rvRecentColors, rvScenes,
            rv_info, rv_templates, rv_thumbnails, save, sb, sbQuality, sceneDrawer, scrollImages, scrollview, seekBar, seekbar1, seekbar2,
            seekbar3, seekbar_border_width, seekbar_corner_radius, select_color1, select_color2, settings, size, sliderAlpha, sliderBlue,
            sliderGreen, sliderNameFont, sliderNamePadding, sliderQuality, sliderRed, sliderScoreFont, sliderSmallFont,
            sliderSmallHeight, sliderSmallPadding, sliderSmallRadius, sliderSmallWidth, sliderStep, smartRefreshLayout, son, song,
            soul_soup_history, soul_soup_refresh, spFormat, srl, stageView, subTitle, suo, surface, surfaceVie_calibration,
            surfaceView_main, surface_view, sv_container, switchLandscape, switchMimePrefix, switchPdfFooter, switch_hidden_second,
            switch_white, syys, tabLayout, tab_layout, tab_main, tabs, tb_info, text, textColor, textInputEditText,
            textInputEditText1, textInputEditText2, textInputEditText3, textInputEditText4, textInputLayout, textInputLayout1,
            textInputLayout2, textInputLayout3, textInputLayout4, textView, textView_chooseCount, textView_null, text_base, text_bin,
            text_current_formula, text_dec, text_empty, text_err, text_ex_rate_time, text_explan, text_hex, text_input_one, text_input_two,
            text_main, text_main_pre_result, text_more, text_oct, text_result_date, text_sub_title, text_title, text_unit_one,
            text_unit_two, textview, textview1, textview10, textview11, textview12, textview13, textview14, textview15, textview2, textview3,
            textview4, textview5, textview6, textview7, textview8, textview9, tickerView, tilBase64Input, tilContent, tilDate, tilHex,
            tilTime, tilTitle, time, tipstvPencileSize, title, title_bar, tiv, toggle, toolBar, toolDock, toolDockScroll, toolbar,
            toolbar_layout, topBar, totalMetalProgress, tp1, tp2, tvAlphaValue, tvAnswer, tvBase64Result, tvBase64Size, tvBlue, tvBlueValue,
            tvBrushSummary, tvCharCount, tvContent, tvCount, tvCreatedAt, tvCurrentRound, tvDate, tvDecodedInfo, tvDesc, tvDescription,
            tvDockHint, tvDockTitle, tvEmpty, tvExportMeta, tvExportTitle, tvExportsEmpty, tvFileName, tvFooterHelper, tvFooterHint,
            tvGreenValue, tvImageCount, tvImageInfo, tvImagesLabel, tvInputError, tvItemCount, tvLabel, tvMatchName, tvMatchSummary,
            tvMatchTime, tvModeBadge, tvName, tvNameFontSize, tvNamePadding, tvOriginalSize, tvPageIndicator, tvPlayerName, tvPreviewHex,
            tvProgress, tvProjectMeta, tvProjectTitle, tvQuality, tvQualityValue, tvRed, tvRedValue, tvSceneMeta, tvSceneName, tvSceneTitle,
            tvScore, tvScoreFontSize, tvSecondaryTitle, tvSizeComparison, tvSmallFontSize, tvSmallHeight, tvSmallPadding, tvSmallRadius,
            tvSmallScore, tvSmallWidth, tvStats, tvStatus, tvStepValue, tvTagsLabel, tvTimer, tvTitle, tvToolStatus, tvType, tvUpdatedAt,
            tvValue, tvWorkspaceIntro, tvWorkspaceSubtitle, tvYear, tv_addOption, tv_author, tv_baike, tv_batch_label, tv_content,
            tv_currencyCode, tv_currencyValue, tv_currencyYear, tv_currentCount, tv_delete, tv_description, tv_divider, tv_explanationValue,
            tv_front, tv_frontCount, tv_hanzi, tv_hint, tv_name, tv_oldWord, tv_oldWordTitle, tv_oldWordValue, tv_pencil_width,
            tv_pinyinTitle, tv_pinyinValue, tv_progress, tv_radicalTitle, tv_radicalValue, tv_reset, tv_result, tv_reverse, tv_reverseCount,
            tv_score, tv_strokesTitle, tv_strokesValue, tv_title, tv_totalCount, tv_user, tv_word, tvv_horz, tvv_vertical, txt1, undo,
            verticalLevelView, verticalRangeSeekBar, videoView, videoview, viewColorPreview, viewNameColor, viewPager2, viewSmallScoreColor,
            viewSmallTextColor, view_cv_one, view_cv_two, view_err, view_exchange_rate_info, view_input_one, view_input_two, view_pad,
            view_pad_left, view_pad_right, view_pager_main, viewpager, volume, wall, web, weiyu, wife, xz, xztp, ys, ys1, yz, zz;

    static {
        // Runs once, when the class is initialized, and assigns every blank final declared above.
        // Only reads of these blank finals trigger it; reads of the first group's constants do
        // not.
        abl_homePage = 2131361849;
        ac_button = 2131361852;
        action_add_images = 2131361891;
        action_custom_input = 2131361901;
        action_delete = 2131361902;
        action_edit = 2131361904;
        action_exit = 2131361905;
        action_load_preset = 2131361907;
        action_reselect = 2131361921;
        action_save_preset = 2131361923;
        action_search = 2131361925;
        action_settings = 2131361926;
        action_show_calc_step = 2131361928;
        action_show_functions = 2131361929;
        action_sort = 2131361930;
        adContent = 2131361936;
        addPage = 2131361952;
        app_bar_search = 2131361987;
        appbar = 2131361990;
        article_history = 2131361994;
        article_refresh = 2131361995;
        // b1 to b5 take the consecutive values 2131362005 to 2131362009, so here bN equals
        // 2131362004 + N. For example, b3 = 2131362004 + 3 = 2131362007.
        b1 = 2131362005;
        b2 = 2131362006;
        b3 = 2131362007;
        b4 = 2131362008;
        b5 = 2131362009;
        backColor = 2131362011;
        back_button = 2131362012;
        bg_color_row = 2131362029;
        bg_pattern_row = 2131362030;
        border_color_row = 2131362041;
        bottomDockContainer = 2131362043;
        // Names starting btAddPlayer through btUnSetWrapper precede bt_add_pic. In character
        // order, uppercase letters sort before the underscore, and these values follow that order.
        btAddPlayer = 2131362082;
        btCloseSound = 2131362085;
        btCpCover = 2131362086;
        btCpVideo = 2131362087;
        btExit = 2131362089;
        btMinus = 2131362090;
        btOpenSound = 2131362092;
        btPlus = 2131362093;
        btSelectVideo = 2131362095;
        btSetWrapper = 2131362096;
        btShowAnswer = 2131362097;
        btUnSetWrapper = 2131362100;
        bt_add_pic = 2131362103;
        bt_close = 2131362104;
        bt_next = 2131362106;
        bt_paint = 2131362107;
        bt_pre = 2131362108;
        bt_rubber = 2131362109;
        bt_scroll = 2131362110;
        // The btn-prefixed camel-case names run from 2131362111 up to btnUndo at 2131362163.
        // btn_2nd follows at 2131362164, because the underscore sorts after every uppercase
        // letter.
        btnAddScene = 2131362111;
        btnBack = 2131362112;
        btnCanvasBackground = 2131362114;
        btnClearDecode = 2131362116;
        btnClearExports = 2131362117;
        btnClearImages = 2131362118;
        btnClearResult = 2131362119;
        btnColorPicker = 2131362122;
        btnConvert = 2131362123;
        btnCopy = 2131362124;
        btnCopyResult = 2131362125;
        btnCreateEmpty = 2131362126;
        btnDecode = 2131362127;
        btnDelete = 2131362128;
        btnDeleteSelection = 2131362129;
        btnDockCollapse = 2131362130;
        btnDockDrag = 2131362131;
        btnDockExpandMini = 2131362132;
        btnDuplicateSceneQuick = 2131362133;
        btnEdit = 2131362134;
        btnEraser = 2131362135;
        btnExport = 2131362136;
        btnExportMore = 2131362137;
        btnExportSettings = 2131362138;
        btnGiveUp = 2131362139;
        btnHeaderToggle = 2131362140;
        btnHighlighter = 2131362141;
        btnImage = 2131362142;
        btnLaser = 2131362143;
        btnMask = 2131362144;
        btnMore = 2131362145;
        btnMove = 2131362146;
        btnPaste = 2131362148;
        btnPen = 2131362149;
        btnRedo = 2131362150;
        btnRenameProject = 2131362151;
        btnSaveImage = 2131362152;
        btnSceneMore = 2131362153;
        btnScenes = 2131362154;
        btnSelectImages = 2131362155;
        btnSettings = 2131362156;
        btnShape = 2131362157;
        btnShareResult = 2131362158;
        btnStart = 2131362159;
        btnText = 2131362161;
        btnToggleMeasure = 2131362162;
        btnUndo = 2131362163;
        // Some block values are skipped here. btn_2nd is 2131362164 but btn_and is 2131362167, and
        // the first group's btn_do_not_update and btn_help fill some of these slots.
        btn_2nd = 2131362164;
        btn_and = 2131362167;
        btn_back = 2131362168;
        btn_cancel = 2131362169;
        btn_chooseAll = 2131362170;
        btn_clear = 2131362171;
        btn_close = 2131362172;
        btn_convert_choose = 2131362177;
        btn_cos = 2131362179;
        btn_decrypt = 2131362180;
        btn_deg_rad = 2131362181;
        btn_delete = 2131362182;
        btn_e = 2131362185;
        btn_encrypt = 2131362187;
        btn_end_date = 2131362188;
        btn_export = 2131362189;
        btn_fac = 2131362190;
        btn_left_p = 2131362193;
        btn_left_p_2 = 2131362194;
        btn_left_shift = 2131362195;
        btn_lg = 2131362196;
        btn_ln = 2131362200;
        btn_main_choose = 2131362201;
        btn_mirror_h = 2131362202;
        btn_mirror_v = 2131362203;
        btn_mode_date_calc = 2131362204;
        btn_mode_expanded = 2131362205;
        btn_mode_normal = 2131362206;
        btn_mode_programmer = 2131362207;
        btn_more = 2131362208;
        btn_negate = 2131362209;
        btn_not = 2131362210;
        btn_ok = 2131362211;
        btn_open_export_dir = 2131362212;
        btn_or = 2131362214;
        btn_pad_ac = 2131362215;
        btn_pad_del = 2131362216;
        btn_pad_div = 2131362217;
        btn_pad_dot = 2131362218;
        btn_pad_equal = 2131362219;
        btn_pad_expand_collapse = 2131362220;
        btn_pad_minus = 2131362221;
        btn_pad_mul = 2131362222;
        // The sixteen btn_pad_number_ digits 0 to 9 and A to F take the consecutive values
        // 2131362223 to 2131362238. For a digit value d from 0 to 15, the id is 2131362223 + d.
        // For example, C is 12, giving 2131362235. The relation rests only on these values as
        // written. At d = 16 the sum is 2131362239, which is btn_pad_number_negative, not a digit.
        btn_pad_number_0 = 2131362223;
        btn_pad_number_1 = 2131362224;
        btn_pad_number_2 = 2131362225;
        btn_pad_number_3 = 2131362226;
        btn_pad_number_4 = 2131362227;
        btn_pad_number_5 = 2131362228;
        btn_pad_number_6 = 2131362229;
        btn_pad_number_7 = 2131362230;
        btn_pad_number_8 = 2131362231;
        btn_pad_number_9 = 2131362232;
        // btn_pad_number_A is 2131362233, one past btn_pad_number_9 at 2131362232. Digits and
        // letters therefore form one unbroken sequence, not two.
        btn_pad_number_A = 2131362233;
        btn_pad_number_B = 2131362234;
        btn_pad_number_C = 2131362235;
        btn_pad_number_D = 2131362236;
        btn_pad_number_E = 2131362237;
        btn_pad_number_F = 2131362238;
        // btn_pad_number_negative (2131362239) directly follows btn_pad_number_F. btn_pad_percent
        // (2131362240) and btn_pad_plus (2131362241) come after it in name order.
        btn_pad_number_negative = 2131362239;
        btn_pad_percent = 2131362240;
        btn_pad_plus = 2131362241;
        btn_pi = 2131362242;
        btn_pick = 2131362243;
        btn_pow = 2131362244;
        btn_processImage = 2131362245;
        btn_redo = 2131362246;
        btn_replace = 2131362247;
        btn_reset_piece = 2131362248;
        btn_restore = 2131362249;
        btn_retry = 2131362250;
        btn_right_p = 2131362251;
        btn_right_p_2 = 2131362252;
        btn_right_shift = 2131362253;
        btn_right_shift_unsigned = 2131362254;
        btn_rpc = 2131362255;
        btn_save = 2131362256;
        btn_search = 2131362257;
        btn_selectImage = 2131362258;
        btn_select_photos = 2131362262;
        btn_settings = 2131362263;
        btn_share = 2131362264;
        btn_sin = 2131362265;
        btn_sqrt = 2131362266;
        btn_start_date = 2131362267;
        btn_tan = 2131362269;
        btn_undo = 2131362271;
        btn_unit_choose_one = 2131362272;
        btn_unit_choose_two = 2131362273;
        btn_update_rate = 2131362275;
        btn_xor = 2131362276;
        // button is 2131362278, and button1 to button4 follow at 2131362279 to 2131362282, so
        // buttonN is 2131362278 + N.
        button = 2131362278;
        button1 = 2131362279;
        button2 = 2131362280;
        button3 = 2131362281;
        button4 = 2131362282;
        camera_swicth = 2131362292;
        // card (2131362298) and card1 to card5 (2131362299 to 2131362303) follow the same pattern:
        // cardN is 2131362298 + N.
        card = 2131362298;
        card1 = 2131362299;
        card2 = 2131362300;
        card3 = 2131362301;
        card4 = 2131362302;
        card5 = 2131362303;
        cardAddImage = 2131362304;
        cardDecoded = 2131362305;
        cardEvent = 2131362306;
        cardPreview = 2131362308;
        cardResult = 2131362309;
        cardSelectImage = 2131362310;
        card_image = 2131362314;
        // cardview1 to cardview4 take 2131362317 to 2131362320. cardView in the first group
        // (2131362311) is a separate name that differs only in case.
        cardview1 = 2131362317;
        cardview2 = 2131362318;
        cardview3 = 2131362319;
        cardview4 = 2131362320;
        cb_autoKnock = 2131362322;
        cb_open_dir_after_export = 2131362324;
        cb_vibrator = 2131362326;
        chipGroupFormat = 2131362342;
        chipGroupMaxSize = 2131362343;
        chipGroupTags = 2131362345;
        chipJpeg = 2131362346;
        // chipMax1024 (2131362347), chipMax2048 (2131362348) and chipMax512 (2131362349) follow
        // the character order of their names, not their numeric suffixes. chipMax512 therefore
        // gets the largest of the three values.
        chipMax1024 = 2131362347;
        chipMax2048 = 2131362348;
        chipMax512 = 2131362349;
        chipOriginal = 2131362350;
        chipPng = 2131362351;
        chipWebp = 2131362352;
        collapsing_toolbar_layout = 2131362371;
        colorDots = 2131362374;
        colorIndicator = 2131362376;
        common_history = 2131362385;
        common_refresh = 2131362386;
        compass = 2131362387;
        compass_servant = 2131362388;
        container = 2131362401;
        container_pan = 2131362402;
        content_container = 2131362405;
        copy = 2131362412;
        ctl = 2131362417;
        date = 2131362427;
        daughter = 2131362429;
        direction = 2131362449;
        discreteSeekBar = 2131362455;
        divider = 2131362457;
        dividerEnd = 2131362458;
        dividerStart = 2131362459;
        dotInner = 2131362460;
        dotOuter = 2131362461;
        down = 2131362462;
        editFooterText = 2131362479;
        editProjectName = 2131362480;
        editTextContent = 2131362481;
        editText_describe = 2131362482;
        edit_day = 2131362483;
        edit_inpurt = 2131362484;
        edit_month = 2131362485;
        edit_year = 2131362488;
        empty_state = 2131362491;
        equal = 2131362499;
        etBase64Input = 2131362502;
        etContent = 2131362503;
        etDate = 2131362504;
        etDescription = 2131362505;
        etHeight = 2131362506;
        etHex = 2131362507;
        etName = 2131362508;
        etScalePercent = 2131362509;
        etTime = 2131362510;
        etTitle = 2131362511;
        etWidth = 2131362512;
        et_content = 2131362513;
        et_input = 2131362515;
        et_title = 2131362518;
        et_weight = 2131362521;
        fab = 2131362576;
        fabAdd = 2131362577;
        fabEdit = 2131362578;
        fabMenu = 2131362579;
        fabSave = 2131362580;
        father = 2131362583;
        gridPlayers = 2131362650;
        guideline4 = 2131362658;
        help = 2131362661;
        history_clear_all = 2131362667;
        horizontalLevelView = 2131362672;
        hot = 2131362674;
        husband = 2131362683;
        image = 2131362700;
        imageView3 = 2131362704;
        imageView4 = 2131362705;
        img = 2131362711;
        img_icon = 2131362715;
        input = 2131362726;
        itemCopyInfo = 2131362732;
        itemMatchName = 2131362733;
        itemNameColor = 2131362734;
        itemNextRound = 2131362735;
        itemRedo = 2131362736;
        itemRoundScores = 2131362737;
        itemSmallScoreColor = 2131362738;
        itemSmallTextColor = 2131362739;
        itemSwap = 2131362740;
        itemUndo = 2131362741;
        // iv1 and iv2 take 2131362748 and 2131362749. The next block value, ivClean, is
        // 2131362752.
        iv1 = 2131362748;
        iv2 = 2131362749;
        ivClean = 2131362752;
        ivDecodedImage = 2131362754;
        ivImage = 2131362760;
        ivMore = 2131362761;
        ivPicture = 2131362762;
        ivPreview = 2131362764;
        ivScenePreview = 2131362767;
        ivSelectedImage = 2131362768;
        ivSetBgColor = 2131362769;
        ivThumbnail = 2131362771;
        ivTips = 2131362772;
        iv_back = 2131362779;
        iv_black = 2131362781;
        iv_copy = 2131362785;
        iv_createPan = 2131362787;
        iv_delete = 2131362789;
        iv_display = 2131362791;
        iv_edit = 2131362793;
        iv_editBtn = 2131362794;
        iv_icon = 2131362798;
        // iv_image is 2131362799, and iv_image1 to iv_image9 follow at 2131362800 to 2131362808.
        // For N from 1 to 9, iv_imageN equals 2131362799 + N. For example, iv_image6 = 2131362805.
        iv_image = 2131362799;
        iv_image1 = 2131362800;
        iv_image2 = 2131362801;
        iv_image3 = 2131362802;
        iv_image4 = 2131362803;
        iv_image5 = 2131362804;
        iv_image6 = 2131362805;
        iv_image7 = 2131362806;
        iv_image8 = 2131362807;
        iv_image9 = 2131362808;
        iv_left_arrow = 2131362810;
        iv_music = 2131362824;
        iv_panSelected = 2131362828;
        iv_red = 2131362837;
        iv_right_arrow = 2131362841;
        iv_saveImage = 2131362844;
        iv_savePan = 2131362845;
        iv_start = 2131362851;
        iv_startPan = 2131362852;
        iv_thumb = 2131362854;
        iv_user_head = 2131362855;
        iv_brareNex = 2131362857;
        joke_history = 2131362860;
        joke_refresh = 2131362861;
        // Values are not contiguous. joke_refresh is 2131362861, and the next assigned value,
        // layoutBase64ToImage, is 2131363530, 669 higher. Arithmetic between neighbouring names is
        // sound only inside runs whose values are checked to be consecutive.
        layoutBase64ToImage = 2131363530;
        layoutDockBody = 2131363533;
        layoutEmpty = 2131363534;
        layoutHeaderDetails = 2131363535;
        layoutImageToBase64 = 2131363536;
        layoutImages = 2131363537;
        layoutPlaceholder = 2131363538;
        layoutQuality = 2131363539;
        layoutResolution = 2131363540;
        layoutScalePercent = 2131363541;
        layoutSceneRoot = 2131363542;
        layoutSecondaryOptions = 2131363543;
        layoutStats = 2131363544;
        layoutWorkspacePanel = 2131363545;
        layout_binary_conversion = 2131363547;
        layout_choose = 2131363549;
        layout_history = 2131363550;
        layout_images = 2131363552;
        layout_progress = 2131363553;
        layout_result = 2131363554;
        layout_root = 2131363555;
        // layout_row_1 (2131363557) is followed by layout_row_1_programmer (2131363558) before
        // layout_row_2 (2131363559). The suffix puts a name in between, so layout_row_N + 1 is not
        // always the next row.
        layout_row_1 = 2131363557;
        layout_row_1_programmer = 2131363558;
        layout_row_2 = 2131363559;
        layout_row_2_programmer = 2131363560;
        layout_row_3 = 2131363561;
        layout_row_4 = 2131363562;
        layout_row_5 = 2131363563;
        layout_row_6 = 2131363564;
        layout_row_7 = 2131363565;
        layout_time = 2131363567;
        layout_title = 2131363568;
        layout_top = 2131363569;
        levelContent = 2131363574;
        levelView = 2131363575;
        lickdog_history = 2131363576;
        lickdog_refresh = 2131363577;
        lineBottom = 2131363581;
        lineTop = 2131363582;
        // linear is 2131363583 and linear1 is 2131363584, but linear10 (2131363585) comes next,
        // not linear2. linear2 is 2131363589, after linear11, linear14 and linear19. Values follow
        // the text order of the names, so numeric suffixes cannot be turned into values by
        // addition.
        linear = 2131363583;
        linear1 = 2131363584;
        linear10 = 2131363585;
        linear11 = 2131363586;
        linear14 = 2131363587;
        linear19 = 2131363588;
        // linear2 (2131363589) sits between linear19 (2131363588) and linear20 (2131363590).
        // linear3 to linear9 then run 2131363591 to 2131363597.
        linear2 = 2131363589;
        linear20 = 2131363590;
        linear3 = 2131363591;
        linear4 = 2131363592;
        linear5 = 2131363593;
        linear6 = 2131363594;
        linear7 = 2131363595;
        linear8 = 2131363596;
        linear9 = 2131363597;
        linearLayout = 2131363598;
        list_all_converts = 2131363601;
        list_all_functions = 2131363602;
        little_brother = 2131363604;
        little_sister = 2131363605;
        llAddPage = 2131363608;
        llAnalogous = 2131363609;
        llChoicePencilSize = 2131363610;
        llComplementary = 2131363611;
        llContent = 2131363612;
        llProgress = 2131363615;
        llRoot = 2131363616;
        llSplitComplementary = 2131363617;
        llTriadic = 2131363618;
        ll_currencyContainer = 2131363622;
        ll_left = 2131363625;
        ll_weight = 2131363629;
        mImageView1 = 2131363651;
        mImageView2 = 2131363652;
        mLayout1 = 2131363653;
        mLayout2 = 2131363654;
        mMenu1 = 2131363655;
        // The seven mTV fields take 2131363656 to 2131363662 in the letter order a, b, c, g, r, x,
        // y. Each letter gets the next value, without gaps for the skipped letters.
        mTVa = 2131363656;
        mTVb = 2131363657;
        mTVc = 2131363658;
        mTVg = 2131363659;
        mTVr = 2131363660;
        mTVx = 2131363661;
        mTVy = 2131363662;
        metalDetect = 2131363734;
        mother = 2131363983;
        mutual_view = 2131364011;
        mv = 2131364012;
        name = 2131364014;
        new_history = 2131364037;
        new_save = 2131364038;
        news = 2131364039;
        np_calibration = 2131364050;
        old_brother = 2131364053;
        old_sister = 2131364054;
        packagename = 2131364095;
        paletteView = 2131364097;
        pan = 2131364098;
        panelSecondary = 2131364099;
        panel_background = 2131364100;
        panel_border = 2131364101;
        panel_container = 2131364102;
        panel_ratio = 2131364103;
        panel_ratio_scroll = 2131364104;
        path = 2131364111;
        piece_actions = 2131364121;
        play = 2131364123;
        playerBg = 2131364124;
        playerListContainer = 2131364125;
        // progressBar (2131364145) and progress_bar (2131364146) are two distinct fields with
        // adjacent values. Reading the wrong one yields a different id.
        progressBar = 2131364145;
        progress_bar = 2131364146;
        puzzle_view = 2131364168;
        pv = 2131364172;
        qd = 2131364173;
        qx = 2131364175;
        qx_card = 2131364176;
        radioGroup = 2131364183;
        radio_add = 2131364184;
        // The four radio_binary_conversion fields take 2131364188 to 2131364191 in the order bin,
        // dec, hex, oct, which is their text order.
        radio_binary_conversion_bin = 2131364188;
        radio_binary_conversion_dec = 2131364189;
        radio_binary_conversion_hex = 2131364190;
        radio_binary_conversion_oct = 2131364191;
        radio_sub = 2131364197;
        rbLinVipMainPage = 2131364207;
        rbLinVipNormal = 2131364208;
        rbLineNormal = 2131364209;
        rb_custom_percent = 2131364211;
        rb_custom_resolution = 2131364212;
        rb_format_jpg = 2131364213;
        // rb_size_3072 and rb_size_4096 continue the run that rb_format_png and rb_size_2048 start
        // in the first group, giving 2131364213 to 2131364217 across both groups.
        rb_size_3072 = 2131364216;
        rb_size_4096 = 2131364217;
        recyclerView = 2131364224;
        recyclerViewImages = 2131364226;
        redo = 2131364232;
        result = 2131364241;
        rgScaleType = 2131364244;
        rg_export_format = 2131364245;
        rg_export_size = 2131364246;
        rl_blck = 2131364279;
        rl_draw = 2131364281;
        rl_pencil_width = 2131364282;
        rl_red = 2131364284;
        root = 2131364286;
        rootLayout = 2131364287;
        rowAndroid = 2131364299;
        rowCmyk = 2131364300;
        rowHex = 2131364301;
        rowHsl = 2131364302;
        rowHsv = 2131364303;
        rowRgb = 2131364304;
        rowRgba = 2131364305;
        row_save_share = 2131364308;
        rv = 2131364310;
        rvExports = 2131364311;
        rvProjects = 2131364312;
        rvRecentColors = 2131364313;
        rvScenes = 2131364314;
        rv_info = 2131364318;
        rv_templates = 2131364324;
        rv_thumbnails = 2131364325;
        save = 2131364330;
        sb = 2131364334;
        sbQuality = 2131364335;
        sceneDrawer = 2131364339;
        scrollImages = 2131364343;
        scrollview = 2131364348;
        seekBar = 2131364363;
        // seekbar1 to seekbar3 take 2131364365 to 2131364367, one step from seekBar at 2131364363,
        // with 2131364364 unassigned here.
        seekbar1 = 2131364365;
        seekbar2 = 2131364366;
        seekbar3 = 2131364367;
        seekbar_border_width = 2131364368;
        seekbar_corner_radius = 2131364369;
        select_color1 = 2131364372;
        select_color2 = 2131364373;
        settings = 2131364379;
        size = 2131364397;
        // The fourteen slider fields from sliderAlpha to sliderStep take the consecutive values
        // 2131364403 to 2131364416 in name order.
        sliderAlpha = 2131364403;
        sliderBlue = 2131364404;
        sliderGreen = 2131364405;
        sliderNameFont = 2131364406;
        sliderNamePadding = 2131364407;
        sliderQuality = 2131364408;
        sliderRed = 2131364409;
        sliderScoreFont = 2131364410;
        sliderSmallFont = 2131364411;
        sliderSmallHeight = 2131364412;
        sliderSmallPadding = 2131364413;
        sliderSmallRadius = 2131364414;
        sliderSmallWidth = 2131364415;
        sliderStep = 2131364416;
        smartRefreshLayout = 2131364427;
        son = 2131364433;
        song = 2131364434;
        soul_soup_history = 2131364435;
        soul_soup_refresh = 2131364436;
        spFormat = 2131364438;
        srl = 2131364469;
        stageView = 2131364476;
        subTitle = 2131364493;
        suo = 2131364496;
        surface = 2131364499;
        surfaceVie_calibration = 2131364500;
        surfaceView_main = 2131364501;
        surface_view = 2131364502;
        sv_container = 2131364503;
        switchLandscape = 2131364507;
        switchMimePrefix = 2131364508;
        switchPdfFooter = 2131364509;
        switch_hidden_second = 2131364513;
        switch_white = 2131364514;
        syys = 2131364516;
        // tabLayout (2131364517) and tab_layout (2131364519) are separate fields. tab_main
        // (2131364520) and tabs (2131364521) follow.
        tabLayout = 2131364517;
        tab_layout = 2131364519;
        tab_main = 2131364520;
        tabs = 2131364521;
        tb_info = 2131364535;
        text = 2131364537;
        textColor = 2131364540;
        // textInputEditText is 2131364542, and textInputEditText1 to 4 are 2131364543 to
        // 2131364546. textInputLayout and its four numbered forms then take 2131364547 to
        // 2131364551 in the same pattern.
        textInputEditText = 2131364542;
        textInputEditText1 = 2131364543;
        textInputEditText2 = 2131364544;
        textInputEditText3 = 2131364545;
        textInputEditText4 = 2131364546;
        textInputLayout = 2131364547;
        textInputLayout1 = 2131364548;
        textInputLayout2 = 2131364549;
        textInputLayout3 = 2131364550;
        textInputLayout4 = 2131364551;
        // textView (2131364556) and textview (2131364600) differ only in the case of the V. The
        // first group's textView2 (2131364557) directly follows the former.
        textView = 2131364556;
        textView_chooseCount = 2131364561;
        textView_null = 2131364565;
        text_base = 2131364567;
        text_bin = 2131364568;
        text_current_formula = 2131364569;
        text_dec = 2131364570;
        text_empty = 2131364571;
        text_err = 2131364572;
        text_ex_rate_time = 2131364573;
        text_explan = 2131364574;
        text_hex = 2131364575;
        text_input_one = 2131364578;
        text_input_two = 2131364580;
        text_main = 2131364581;
        text_main_pre_result = 2131364582;
        text_more = 2131364583;
        text_oct = 2131364584;
        text_result_date = 2131364585;
        text_sub_title = 2131364586;
        text_title = 2131364587;
        text_unit_one = 2131364588;
        text_unit_two = 2131364589;
        textview = 2131364600;
        // textview1 is 2131364601, but textview1 + 1 = 2131364602 is textview10. textview10 to
        // textview15 equal 2131364592 + N, while textview2 to textview9 equal 2131364606 + N. For
        // example, textview4 = 2131364610.
        textview1 = 2131364601;
        textview10 = 2131364602;
        textview11 = 2131364603;
        textview12 = 2131364604;
        textview13 = 2131364605;
        textview14 = 2131364606;
        textview15 = 2131364607;
        textview2 = 2131364608;
        textview3 = 2131364609;
        textview4 = 2131364610;
        textview5 = 2131364611;
        textview6 = 2131364612;
        textview7 = 2131364613;
        textview8 = 2131364614;
        textview9 = 2131364615;
        tickerView = 2131364617;
        tilBase64Input = 2131364618;
        tilContent = 2131364619;
        tilDate = 2131364620;
        tilHex = 2131364622;
        tilTime = 2131364624;
        tilTitle = 2131364625;
        time = 2131364626;
        tipstvPencileSize = 2131364628;
        title = 2131364629;
        title_bar = 2131364632;
        tiv = 2131364638;
        toggle = 2131364646;
        // toolBar (2131364647) and toolbar (2131364650) differ only by case and have different
        // values. toolDock (2131364648) and toolDockScroll (2131364649) fall between them.
        toolBar = 2131364647;
        toolDock = 2131364648;
        toolDockScroll = 2131364649;
        toolbar = 2131364650;
        toolbar_layout = 2131364651;
        topBar = 2131364655;
        totalMetalProgress = 2131364660;
        tp1 = 2131364663;
        tp2 = 2131364664;
        tvAlphaValue = 2131364700;
        tvAnswer = 2131364701;
        tvBase64Result = 2131364702;
        tvBase64Size = 2131364703;
        tvBlue = 2131364705;
        tvBlueValue = 2131364706;
        tvBrushSummary = 2131364707;
        tvCharCount = 2131364710;
        tvContent = 2131364713;
        tvCount = 2131364714;
        tvCreatedAt = 2131364715;
        tvCurrentRound = 2131364716;
        tvDate = 2131364717;
        tvDecodedInfo = 2131364718;
        tvDesc = 2131364720;
        tvDescription = 2131364721;
        tvDockHint = 2131364722;
        tvDockTitle = 2131364723;
        tvEmpty = 2131364726;
        tvExportMeta = 2131364727;
        tvExportTitle = 2131364728;
        tvExportsEmpty = 2131364729;
        tvFileName = 2131364732;
        tvFooterHelper = 2131364733;
        tvFooterHint = 2131364734;
        tvGreenValue = 2131364740;
        tvImageCount = 2131364741;
        tvImageInfo = 2131364742;
        tvImagesLabel = 2131364743;
        tvInputError = 2131364744;
        tvItemCount = 2131364746;
        tvLabel = 2131364749;
        tvMatchName = 2131364753;
        tvMatchSummary = 2131364754;
        tvMatchTime = 2131364755;
        tvModeBadge = 2131364756;
        tvName = 2131364761;
        tvNameFontSize = 2131364762;
        tvNamePadding = 2131364763;
        tvOriginalSize = 2131364767;
        tvPageIndicator = 2131364768;
        tvPlayerName = 2131364769;
        tvPreviewHex = 2131364770;
        // tvProgress (2131364772) and tv_progress (2131364884) are unrelated values despite
        // similar names. The same holds for tvName (2131364761) and tv_name (2131364866).
        tvProgress = 2131364772;
        tvProjectMeta = 2131364773;
        tvProjectTitle = 2131364774;
        tvQuality = 2131364775;
        tvQualityValue = 2131364776;
        tvRed = 2131364777;
        tvRedValue = 2131364778;
        tvSceneMeta = 2131364780;
        tvSceneName = 2131364781;
        tvSceneTitle = 2131364782;
        tvScore = 2131364783;
        tvScoreFontSize = 2131364784;
        tvSecondaryTitle = 2131364785;
        tvSizeComparison = 2131364786;
        tvSmallFontSize = 2131364787;
        tvSmallHeight = 2131364788;
        tvSmallPadding = 2131364789;
        tvSmallRadius = 2131364790;
        // tvSmallScore (2131364791) sits inside the tvSmall run, whose entries from
        // tvSmallFontSize to tvSmallWidth take 2131364787 to 2131364792.
        tvSmallScore = 2131364791;
        tvSmallWidth = 2131364792;
        tvStats = 2131364793;
        tvStatus = 2131364794;
        tvStepValue = 2131364795;
        tvTagsLabel = 2131364796;
        tvTimer = 2131364798;
        tvTitle = 2131364799;
        tvToolStatus = 2131364802;
        tvType = 2131364804;
        tvUpdatedAt = 2131364805;
        tvValue = 2131364806;
        tvWorkspaceIntro = 2131364810;
        tvWorkspaceSubtitle = 2131364811;
        tvYear = 2131364812;
        tv_addOption = 2131364817;
        tv_author = 2131364827;
        tv_baike = 2131364829;
        tv_batch_label = 2131364830;
        tv_content = 2131364834;
        tv_currencyCode = 2131364836;
        tv_currencyValue = 2131364837;
        tv_currencyYear = 2131364838;
        tv_currentCount = 2131364839;
        tv_delete = 2131364843;
        tv_description = 2131364844;
        tv_divider = 2131364845;
        tv_explanationValue = 2131364850;
        tv_front = 2131364854;
        tv_frontCount = 2131364855;
        tv_hanzi = 2131364858;
        tv_hint = 2131364859;
        tv_name = 2131364866;
        tv_oldWord = 2131364868;
        tv_oldWordTitle = 2131364869;
        tv_oldWordValue = 2131364870;
        tv_pencil_width = 2131364874;
        tv_pinyinTitle = 2131364879;
        tv_pinyinValue = 2131364880;
        tv_progress = 2131364884;
        tv_radicalTitle = 2131364892;
        tv_radicalValue = 2131364893;
        tv_reset = 2131364895;
        tv_result = 2131364896;
        tv_reverse = 2131364897;
        tv_reverseCount = 2131364898;
        tv_score = 2131364900;
        tv_strokesTitle = 2131364904;
        tv_strokesValue = 2131364905;
        tv_title = 2131364910;
        tv_totalCount = 2131364914;
        tv_user = 2131364917;
        tv_word = 2131364920;
        tvv_horz = 2131364921;
        tvv_vertical = 2131364922;
        txt1 = 2131364923;
        undo = 2131364945;
        verticalLevelView = 2131364958;
        verticalRangeSeekBar = 2131364959;
        // videoView (2131364962) and videoview (2131364970) are distinct fields, eight apart, that
        // differ only in case.
        videoView = 2131364962;
        videoview = 2131364970;
        viewColorPreview = 2131364972;
        viewNameColor = 2131364973;
        // viewPager2 (2131364974), view_pager_main (2131364994) and viewpager (2131365005) are
        // three different values. The camel-case name comes first because uppercase letters sort
        // before the underscore and lowercase letters.
        viewPager2 = 2131364974;
        viewSmallScoreColor = 2131364975;
        viewSmallTextColor = 2131364976;
        view_cv_one = 2131364978;
        view_cv_two = 2131364979;
        view_err = 2131364981;
        view_exchange_rate_info = 2131364982;
        view_input_one = 2131364986;
        view_input_two = 2131364987;
        view_pad = 2131364990;
        view_pad_left = 2131364991;
        view_pad_right = 2131364992;
        // view_pager_main (2131364994) directly precedes view_result_date (2131364995) from the
        // first group. Entries from both groups keep alternating up to the end of the table.
        view_pager_main = 2131364994;
        viewpager = 2131365005;
        volume = 2131365009;
        wall = 2131365010;
        web = 2131365012;
        weiyu = 2131365016;
        wife = 2131365023;
        xz = 2131365040;
        xztp = 2131365041;
        ys = 2131365043;
        ys1 = 2131365044;
        yz = 2131365045;
        // zz is assigned 2131365058, larger than any value in the first group, whose largest is
        // webview_help at 2131365015.
        zz = 2131365058;
    }
}
