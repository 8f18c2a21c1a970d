/*
 * Holds integer identifiers for colors, strings and one theme style, grouped into three nested
 * holder classes that are never instantiated. Every field is a static final int with a constant
 * initializer, so Java inlines each value into any code that reads it when that code is compiled.
 * Changing a number here therefore has no effect on callers that were already compiled until they
 * are rebuilt. Within each group the entries are listed in name order and the values rise by one
 * per entry, with a single gap in the string group. No logic and no mutable state live here.
 */
package work.toolbox.module.filemanager;

/**
 * Being final, the class cannot be subclassed, so the set of groups is fixed to the three nested
 * classes declared below.
 */
public final class AppResources {

    /**
     * The private constructor keeps the outer holder from being instantiated. It exists only as a
     * namespace, so callers write qualified names such as AppResources.color.fm_accent.
     */
    private AppResources() {
    }

    /**
     * Seventeen color identifiers run from 2131100008 for fm_accent to 2131100024 for
     * fm_type_video with no gaps: 2131100024 minus 2131100008 is 16, and adding one for the first
     * entry gives 17. Renaming this lowercase nested class breaks every qualified reference that
     * goes through it.
     */
    public static final class color {
        /**
         * Each value is a constant expression, so it can serve directly as a case label in a
         * switch statement. Two fields in one switch must not share a value, and every value in
         * this group is distinct.
         */
        public static final int fm_accent                   = 2131100008;
        public static final int fm_background               = 2131100009;
        public static final int fm_divider                  = 2131100010;
        public static final int fm_file_icon                = 2131100011;
        public static final int fm_folder_icon              = 2131100012;
        /**
         * fm_primary (2131100013) and fm_primary_dark (2131100014) are separate identifiers, so
         * code that picks one never gets the other by accident.
         */
        public static final int fm_primary                  = 2131100013;
        public static final int fm_primary_dark             = 2131100014;
        public static final int fm_selected                 = 2131100015;
        public static final int fm_surface                  = 2131100016;
        public static final int fm_text_primary             = 2131100017;
        public static final int fm_text_secondary           = 2131100018;
        /**
         * The six fm_type_ entries sit together at the end of the group, 2131100019 through
         * 2131100024. Choosing among them by offset from fm_type_apk relies on that contiguous
         * run, which holds only while the entries stay in this order.
         */
        public static final int fm_type_apk                 = 2131100019;
        public static final int fm_type_archive             = 2131100020;
        public static final int fm_type_audio               = 2131100021;
        public static final int fm_type_document            = 2131100022;
        public static final int fm_type_image               = 2131100023;
        public static final int fm_type_video               = 2131100024;

        /**
         * Private constructor: the group is a namespace only and never has instances.
         */
        private color() {
        }
    }

    /**
     * String identifiers fall into two consecutive runs: 254 filemanager_module_ entries from
     * 2131952238 to 2131952491, then 37 fm_ entries from 2131952512 to 2131952548. The twenty
     * values 2131952492 to 2131952511 belong to no field here, so none of them can be reached by
     * name through this class.
     */
    public static final class string {
        /**
         * Values step by one per line in this run, so an entry's position follows from its offset.
         * For example, filemanager_module_back at 2131952257 minus 2131952238 gives 19, which
         * makes it the twentieth entry.
         */
        public static final int filemanager_module_about                           = 2131952238;
        public static final int filemanager_module_add_bookmark                     = 2131952239;
        public static final int filemanager_module_add_current_directory_to_bookma  = 2131952240;
        public static final int filemanager_module_advanced                        = 2131952241;
        public static final int filemanager_module_all                             = 2131952242;
        /**
         * all (2131952242), all_count (2131952243) and filter_all (2131952320) are three separate
         * identifiers, not variants of one.
         */
        public static final int filemanager_module_all_count                       = 2131952243;
        public static final int filemanager_module_android_11_restricts_access_to  = 2131952244;
        public static final int filemanager_module_apk_analysis                    = 2131952245;
        public static final int filemanager_module_apk_file_has_been_renamed       = 2131952246;
        public static final int filemanager_module_apk_monitoring                  = 2131952247;
        public static final int filemanager_module_apk_monitoring_is_running       = 2131952248;
        public static final int filemanager_module_apk_path                        = 2131952249;
        public static final int filemanager_module_apk_size                        = 2131952250;
        public static final int filemanager_module_app_permissions                 = 2131952251;
        public static final int filemanager_module_appearance                      = 2131952252;
        public static final int filemanager_module_application_management          = 2131952253;
        public static final int filemanager_module_are_you_sure_you_want           = 2131952254;
        public static final int filemanager_module_audio                           = 2131952255;
        public static final int filemanager_module_authorized_access               = 2131952256;
        public static final int filemanager_module_back                            = 2131952257;
        public static final int filemanager_module_backup                          = 2131952258;
        public static final int filemanager_module_basic_information               = 2131952259;
        public static final int filemanager_module_browse                          = 2131952260;
        public static final int filemanager_module_buildprop_editor                = 2131952261;
        public static final int filemanager_module_calculate_check_value           = 2131952262;
        public static final int filemanager_module_calculating                     = 2131952263;
        public static final int filemanager_module_cancel_current_directory_bookma  = 2131952264;
        public static final int filemanager_module_case_sensitive                  = 2131952265;
        public static final int filemanager_module_check_value                     = 2131952266;
        public static final int filemanager_module_classification_statistics       = 2131952267;
        public static final int filemanager_module_clear                           = 2131952268;
        public static final int filemanager_module_clear_browsing_history          = 2131952269;
        public static final int filemanager_module_close                           = 2131952270;
        public static final int filemanager_module_components                      = 2131952271;
        public static final int filemanager_module_compressed_folder               = 2131952272;
        public static final int filemanager_module_compressed_package              = 2131952273;
        public static final int filemanager_module_compression                     = 2131952274;
        public static final int filemanager_module_confirm_password                = 2131952275;
        public static final int filemanager_module_convert_audio_format            = 2131952276;
        public static final int filemanager_module_copied                          = 2131952277;
        public static final int filemanager_module_create_new_file                 = 2131952278;
        public static final int filemanager_module_create_new_folder               = 2131952279;
        /**
         * filemanager_module_cut (2131952280) and fm_cut (2131952518) are different identifiers.
         * The same split holds for loading (2131952344 and 2131952528), internal_storage
         * (2131952338 and 2131952526), sd_card (2131952410 and 2131952537), music (2131952352 and
         * 2131952529) and pictures (2131952384 and 2131952534). Swapping one for its counterpart
         * changes which value a caller receives.
         */
        public static final int filemanager_module_cut                             = 2131952280;
        public static final int filemanager_module_data                            = 2131952281;
        public static final int filemanager_module_data_path                       = 2131952282;
        public static final int filemanager_module_database                        = 2131952283;
        public static final int filemanager_module_date                            = 2131952284;
        public static final int filemanager_module_decrypt_export                  = 2131952285;
        public static final int filemanager_module_default_view_mode               = 2131952286;
        public static final int filemanager_module_delete_permanently              = 2131952287;
        public static final int filemanager_module_deselect                        = 2131952288;
        public static final int filemanager_module_details                         = 2131952289;
        public static final int filemanager_module_disabled                        = 2131952290;
        public static final int filemanager_module_document_details                = 2131952291;
        public static final int filemanager_module_documentation                   = 2131952292;
        public static final int filemanager_module_download                        = 2131952293;
        public static final int filemanager_module_duplicate_file_scanning         = 2131952294;
        public static final int filemanager_module_duplicate_files                 = 2131952295;
        public static final int filemanager_module_dynamic_color_material_you     = 2131952296;
        /**
         * empty_directory (2131952297), empty_folder (2131952298) and fm_empty_folder (2131952523)
         * are three distinct values. Code comparing against one of them will not match the others.
         */
        public static final int filemanager_module_empty_directory                 = 2131952297;
        public static final int filemanager_module_empty_folder                   = 2131952298;
        public static final int filemanager_module_empty_recycle_bin              = 2131952299;
        public static final int filemanager_module_encrypted_safe                 = 2131952300;
        public static final int filemanager_module_enter_password_to_unlock_safe  = 2131952301;
        public static final int filemanager_module_error_error                    = 2131952302;
        public static final int filemanager_module_execute                         = 2131952303;
        public static final int filemanager_module_exit                            = 2131952304;
        public static final int filemanager_module_extension                       = 2131952305;
        public static final int filemanager_module_failed_to_create_file          = 2131952306;
        public static final int filemanager_module_failed_to_create_folder        = 2131952307;
        public static final int filemanager_module_fast_forward_10_seconds        = 2131952308;
        public static final int filemanager_module_favorites                       = 2131952309;
        public static final int filemanager_module_file                            = 2131952310;
        public static final int filemanager_module_file_access_required           = 2131952311;
        public static final int filemanager_module_file_already_exists            = 2131952312;
        public static final int filemanager_module_file_comparison                = 2131952313;
        public static final int filemanager_module_file_does_not_exist            = 2131952314;
        /**
         * The three file_does_not_exist entries, 2131952314, 2131952315 and 2131952316, are
         * adjacent but separate, so each caller must name the exact one it needs.
         */
        public static final int filemanager_module_file_does_not_exist_filepath   = 2131952315;
        public static final int filemanager_module_file_does_not_exist_path       = 2131952316;
        public static final int filemanager_module_file_name                      = 2131952317;
        public static final int filemanager_module_file_operations               = 2131952318;
        public static final int filemanager_module_filter                          = 2131952319;
        public static final int filemanager_module_filter_all                     = 2131952320;
        public static final int filemanager_module_folder                         = 2131952321;
        public static final int filemanager_module_go_back_10_seconds            = 2131952322;
        public static final int filemanager_module_go_forward_10_seconds         = 2131952323;
        public static final int filemanager_module_go_to_setup_authorization     = 2131952324;
        public static final int filemanager_module_grid                            = 2131952325;
        public static final int filemanager_module_grid_columns_value             = 2131952326;
        public static final int filemanager_module_gridcolumns_columns            = 2131952327;
        public static final int filemanager_module_group                          = 2131952328;
        public static final int filemanager_module_hidden_files                    = 2131952329;
        public static final int filemanager_module_horizontal_screen              = 2131952330;
        public static final int filemanager_module_hosts_editor                   = 2131952331;
        public static final int filemanager_module_huawei_app_market              = 2131952332;
        public static final int filemanager_module_in_preparation                 = 2131952333;
        public static final int filemanager_module_installation                   = 2131952334;
        public static final int filemanager_module_installation_package           = 2131952335;
        public static final int filemanager_module_installation_source            = 2131952336;
        public static final int filemanager_module_installation_time              = 2131952337;
        public static final int filemanager_module_internal_storage               = 2131952338;
        /**
         * items_count (2131952339) is unrelated by value to fm_items_selected (2131952527) or to
         * the selected_count entries further down.
         */
        public static final int filemanager_module_items_count                     = 2131952339;
        public static final int filemanager_module_large_file_scanning             = 2131952340;
        public static final int filemanager_module_line_number_content           = 2131952341;
        public static final int filemanager_module_linecount_lines                = 2131952342;
        public static final int filemanager_module_list                            = 2131952343;
        public static final int filemanager_module_loading                         = 2131952344;
        public static final int filemanager_module_loading_failed                 = 2131952345;
        public static final int filemanager_module_lock                            = 2131952346;
        public static final int filemanager_module_manual_installation            = 2131952347;
        public static final int filemanager_module_modification_time              = 2131952348;
        public static final int filemanager_module_more                            = 2131952349;
        public static final int filemanager_module_mount_management               = 2131952350;
        public static final int filemanager_module_move                            = 2131952351;
        public static final int filemanager_module_music                           = 2131952352;
        public static final int filemanager_module_name                            = 2131952353;
        public static final int filemanager_module_new_name                       = 2131952354;
        public static final int filemanager_module_new_tab_page                   = 2131952355;
        public static final int filemanager_module_no_application_found           = 2131952356;
        public static final int filemanager_module_no_application_found_to_open   = 2131952357;
        public static final int filemanager_module_no_file                        = 2131952358;
        public static final int filemanager_module_number_of_files               = 2131952359;
        public static final int filemanager_module_number_of_grid_columns         = 2131952360;
        public static final int filemanager_module_number_of_subfolders           = 2131952361;
        public static final int filemanager_module_online_browsing_of_ext_format  = 2131952362;
        public static final int filemanager_module_open                           = 2131952363;
        public static final int filemanager_module_open_the_directory             = 2131952364;
        public static final int filemanager_module_open_with_another_app          = 2131952365;
        public static final int filemanager_module_operation                      = 2131952366;
        public static final int filemanager_module_oppo_software_store            = 2131952367;
        public static final int filemanager_module_other                           = 2131952368;
        public static final int filemanager_module_output_path                    = 2131952369;
        /**
         * owner (2131952370) and owner_2 (2131952371) are two independent constants that share a
         * stem and differ by one in value.
         */
        public static final int filemanager_module_owner                           = 2131952370;
        public static final int filemanager_module_owner_2                        = 2131952371;
        public static final int filemanager_module_package_name                   = 2131952372;
        public static final int filemanager_module_password                        = 2131952373;
        public static final int filemanager_module_password_is_wrong_please_reente = 2131952374;
        public static final int filemanager_module_password_optional              = 2131952375;
        public static final int filemanager_module_paste_here                     = 2131952376;
        public static final int filemanager_module_path                            = 2131952377;
        public static final int filemanager_module_pause                           = 2131952378;
        public static final int filemanager_module_permanently_delete_selected   = 2131952379;
        public static final int filemanager_module_permission_modification_failed = 2131952380;
        public static final int filemanager_module_permissions                     = 2131952381;
        public static final int filemanager_module_permissions_modified_successful = 2131952382;
        public static final int filemanager_module_permissionsedit                 = 2131952383;
        public static final int filemanager_module_pictures                        = 2131952384;
        public static final int filemanager_module_pin_folder_to_top              = 2131952385;
        public static final int filemanager_module_playback_error_whatwhat_extraex = 2131952386;
        public static final int filemanager_module_please_obtain_device_root_permi = 2131952387;
        public static final int filemanager_module_process_name                   = 2131952388;
        public static final int filemanager_module_read                            = 2131952389;
        public static final int filemanager_module_read_only                      = 2131952390;
        public static final int filemanager_module_recycle_bin                    = 2131952391;
        public static final int filemanager_module_recycle_bin_is_empty           = 2131952392;
        public static final int filemanager_module_recycle_bin_record_does_not   = 2131952393;
        public static final int filemanager_module_refresh                         = 2131952394;
        public static final int filemanager_module_regular                         = 2131952395;
        public static final int filemanager_module_rename                          = 2131952396;
        public static final int filemanager_module_rename_failed                  = 2131952397;
        public static final int filemanager_module_restore                         = 2131952398;
        public static final int filemanager_module_restore_selection              = 2131952399;
        public static final int filemanager_module_restricted_directory           = 2131952400;
        public static final int filemanager_module_root_access_required          = 2131952401;
        public static final int filemanager_module_root_browser                  = 2131952402;
        public static final int filemanager_module_root_mode                      = 2131952403;
        public static final int filemanager_module_root_permission_not_obtained = 2131952404;
        public static final int filemanager_module_save_to_seven_points_toolbox  = 2131952405;
        public static final int filemanager_module_save_to_this_directory         = 2131952406;
        public static final int filemanager_module_scanning                       = 2131952407;
        public static final int filemanager_module_scanning_apps                  = 2131952408;
        public static final int filemanager_module_scanning_may_take_a_long      = 2131952409;
        public static final int filemanager_module_sd_card                        = 2131952410;
        public static final int filemanager_module_sdk_information               = 2131952411;
        public static final int filemanager_module_search_apps                   = 2131952412;
        public static final int filemanager_module_search_content                = 2131952413;
        public static final int filemanager_module_search_for_a_file_or          = 2131952414;
        public static final int filemanager_module_search_history                 = 2131952415;
        public static final int filemanager_module_search_properties              = 2131952416;
        public static final int filemanager_module_searching_searchcount_results_f = 2131952417;
        public static final int filemanager_module_select_directory               = 2131952418;
        public static final int filemanager_module_select_file                    = 2131952419;
        public static final int filemanager_module_select_save_directory          = 2131952420;
        public static final int filemanager_module_select_this_directory          = 2131952421;
        public static final int filemanager_module_selected                       = 2131952422;
        /**
         * selected_count (2131952423) and selectedcount_items_selected (2131952424) sit next to
         * each other because the underscore sorts before the letter c. The name order puts
         * selected first at 2131952422.
         */
        public static final int filemanager_module_selected_count                 = 2131952423;
        public static final int filemanager_module_selectedcount_items_selected  = 2131952424;
        public static final int filemanager_module_selectedtable_rowcount_rows   = 2131952425;
        public static final int filemanager_module_settings                       = 2131952426;
        public static final int filemanager_module_share                           = 2131952427;
        public static final int filemanager_module_share_apk                      = 2131952428;
        public static final int filemanager_module_share_pdf                      = 2131952429;
        public static final int filemanager_module_share_pictures                 = 2131952430;
        public static final int filemanager_module_shop                            = 2131952431;
        public static final int filemanager_module_shortcut_directory             = 2131952432;
        public static final int filemanager_module_show_hidden_files              = 2131952433;
        public static final int filemanager_module_show_only_first_500_rows      = 2131952434;
        public static final int filemanager_module_sidebar_menu                   = 2131952435;
        public static final int filemanager_module_signature_information         = 2131952436;
        public static final int filemanager_module_size                           = 2131952437;
        /**
         * filemanager_module_sort at 2131952438 is distinct from fm_sort at 2131952542 and from
         * the four fm_sort_ entries.
         */
        public static final int filemanager_module_sort                            = 2131952438;
        public static final int filemanager_module_source_file_does_not_exist    = 2131952439;
        public static final int filemanager_module_space_occupied                 = 2131952440;
        public static final int filemanager_module_start                           = 2131952441;
        public static final int filemanager_module_start_compression              = 2131952442;
        public static final int filemanager_module_start_decompressing            = 2131952443;
        public static final int filemanager_module_start_decryption               = 2131952444;
        public static final int filemanager_module_start_encryption               = 2131952445;
        public static final int filemanager_module_storage_analytics              = 2131952446;
        public static final int filemanager_module_storage_device                 = 2131952447;
        public static final int filemanager_module_storage_overview               = 2131952448;
        public static final int filemanager_module_store_information             = 2131952449;
        public static final int filemanager_module_success                         = 2131952450;
        public static final int filemanager_module_system                          = 2131952451;
        public static final int filemanager_module_system_application             = 2131952452;
        public static final int filemanager_module_system_count                   = 2131952453;
        public static final int filemanager_module_system_preinstalled           = 2131952454;
        public static final int filemanager_module_target_already_exists         = 2131952455;
        public static final int filemanager_module_text                            = 2131952456;
        public static final int filemanager_module_the_file_manager_requires_all  = 2131952457;
        public static final int filemanager_module_this_compressed_package_require = 2131952458;
        public static final int filemanager_module_toggle_password_visibility     = 2131952459;
        public static final int filemanager_module_tools                           = 2131952460;
        public static final int filemanager_module_total_results                  = 2131952461;
        public static final int filemanager_module_total_size                     = 2131952462;
        public static final int filemanager_module_type                            = 2131952463;
        public static final int filemanager_module_unable_to_access_directory     = 2131952464;
        public static final int filemanager_module_unable_to_get_file_information = 2131952465;
        public static final int filemanager_module_unable_to_open_audio_file      = 2131952466;
        public static final int filemanager_module_unable_to_open_input_stream    = 2131952467;
        public static final int filemanager_module_unable_to_open_output_stream   = 2131952468;
        public static final int filemanager_module_unable_to_open_pdf_error       = 2131952469;
        public static final int filemanager_module_unable_to_parse_apk_file       = 2131952470;
        public static final int filemanager_module_unable_to_parse_file           = 2131952471;
        public static final int filemanager_module_unable_to_read_file            = 2131952472;
        public static final int filemanager_module_unable_to_read_hosts_file      = 2131952473;
        public static final int filemanager_module_unbookmark                     = 2131952474;
        public static final int filemanager_module_uninstall                       = 2131952475;
        public static final int filemanager_module_uninstall_app                  = 2131952476;
        public static final int filemanager_module_unknown                         = 2131952477;
        public static final int filemanager_module_unlock                          = 2131952478;
        public static final int filemanager_module_unzip                           = 2131952479;
        public static final int filemanager_module_unzip_to                       = 2131952480;
        public static final int filemanager_module_update_time                    = 2131952481;
        public static final int filemanager_module_user_application              = 2131952482;
        public static final int filemanager_module_user_count                     = 2131952483;
        public static final int filemanager_module_version                         = 2131952484;
        public static final int filemanager_module_vertical_screen               = 2131952485;
        public static final int filemanager_module_view                            = 2131952486;
        public static final int filemanager_module_view_mode                       = 2131952487;
        public static final int filemanager_module_vivo_app_store                 = 2131952488;
        public static final int filemanager_module_write                           = 2131952489;
        public static final int filemanager_module_wrong_password                 = 2131952490;
        public static final int filemanager_module_xiaomi_app_store               = 2131952491;
        /**
         * The second run starts here at 2131952512, which is twenty values past the 2131952492
         * that would follow the previous entry. Values again step by one, ending at fm_videos, the
         * 37th entry, with 2131952512 plus 36 giving 2131952548.
         */
        public static final int fm_app_name                                        = 2131952512;
        public static final int fm_bookmarks                                       = 2131952513;
        public static final int fm_cancel                                          = 2131952514;
        public static final int fm_compress                                        = 2131952515;
        public static final int fm_confirm                                         = 2131952516;
        public static final int fm_copy                                            = 2131952517;
        public static final int fm_cut                                             = 2131952518;
        public static final int fm_delete                                          = 2131952519;
        /**
         * fm_delete (2131952519), fm_delete_confirm (2131952520) and
         * filemanager_module_delete_permanently (2131952287) are three separate identifiers.
         */
        public static final int fm_delete_confirm                                 = 2131952520;
        public static final int fm_documents                                       = 2131952521;
        public static final int fm_downloads                                       = 2131952522;
        public static final int fm_empty_folder                                   = 2131952523;
        public static final int fm_extract                                         = 2131952524;
        public static final int fm_info                                            = 2131952525;
        public static final int fm_internal_storage                               = 2131952526;
        public static final int fm_items_selected                                 = 2131952527;
        public static final int fm_loading                                         = 2131952528;
        public static final int fm_music                                           = 2131952529;
        public static final int fm_new_file                                       = 2131952530;
        public static final int fm_new_folder                                     = 2131952531;
        public static final int fm_paste                                           = 2131952532;
        public static final int fm_permission_denied                              = 2131952533;
        public static final int fm_pictures                                       = 2131952534;
        public static final int fm_rename                                          = 2131952535;
        public static final int fm_root                                            = 2131952536;
        public static final int fm_sd_card                                        = 2131952537;
        /**
         * fm_search (2131952538) and fm_search_hint (2131952539) are adjacent but independent, so
         * one cannot stand in for the other.
         */
        public static final int fm_search                                          = 2131952538;
        public static final int fm_search_hint                                    = 2131952539;
        public static final int fm_select_all                                     = 2131952540;
        public static final int fm_share                                           = 2131952541;
        public static final int fm_sort                                            = 2131952542;
        /**
         * fm_sort at 2131952542 is followed by its four variants at 2131952543 through 2131952546,
         * in the order date, name, size, type.
         */
        public static final int fm_sort_date                                      = 2131952543;
        public static final int fm_sort_name                                      = 2131952544;
        public static final int fm_sort_size                                      = 2131952545;
        public static final int fm_sort_type                                      = 2131952546;
        public static final int fm_storage_usage                                  = 2131952547;
        public static final int fm_videos                                         = 2131952548;

        /**
         * Private constructor: the string group is a namespace only and never has instances.
         */
        private string() {
        }
    }

    /**
     * The style group holds a single entry, 2132017935. That value is not adjacent to any color or
     * string value declared here.
     */
    public static final class style {
        public static final int Theme_FileManager          = 2132017935;

        /**
         * Private constructor: the style group, like the others, is never instantiated.
         */
        private style() {
        }
    }
}
