/*
 * Builds a lookup from string layout tags to layout resource ids. The static block fills it once,
 * when the class first loads, and the public map is read after that. A lookup needs the exact tag:
 * get on any other string returns null rather than throwing.
 */
package app.binding;

import com.fenvetec.csw.R;

import java.util.HashMap;

/**
 * Maps each layout tag, the layout path with a "_0" suffix, to the R.layout id of that layout.
 */
public abstract class LayoutIdMap {

   /**
    * The argument 25 is rounded up to a 32-slot table. With the default 0.75 load factor, the 25th
    * put passes the 24-entry threshold, so the table grows once to 64 while it fills.
    */
   public static final HashMap<String, Integer> layoutIds = new HashMap<>(25);
   static {
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      layoutIds.put("layout/activity_add_tools_0", R.layout.activity_add_tools);
      layoutIds.put("layout/activity_changelog_0", R.layout.activity_changelog);
      layoutIds.put("layout/activity_color_and_style_0", R.layout.activity_color_and_style);
      // Example: layoutIds.get("layout/activity_main_0") yields R.layout.activity_main, while
      // "layout/activity_main", which lacks the suffix, yields null.
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_neterror_0", R.layout.activity_neterror);
      layoutIds.put("layout/activity_online_tools_0", R.layout.activity_online_tools);
      layoutIds.put("layout/activity_remove_ad_0", R.layout.activity_remove_ad);
      layoutIds.put("layout/activity_search_tool_0", R.layout.activity_search_tool);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_suport_our_work_0", R.layout.activity_suport_our_work);
      layoutIds.put("layout/activity_system_setting_0", R.layout.activity_system_setting);
      layoutIds.put("layout/activity_theme_choice_0", R.layout.activity_theme_choice);
      layoutIds.put("layout/activity_vip_center_0", R.layout.activity_vip_center);
      layoutIds.put("layout/fragment_changelog_0", R.layout.fragment_changelog);
      layoutIds.put("layout/fragment_feature_0", R.layout.fragment_feature);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_tools_0", R.layout.fragment_tools);
      layoutIds.put("layout/item_online_tools_category_0", R.layout.item_online_tools_category);
      layoutIds.put("layout/item_online_tools_chip_0", R.layout.item_online_tools_chip);
      layoutIds.put("layout/item_search_0", R.layout.item_search);
      layoutIds.put("layout/item_tools_category_0", R.layout.item_tools_category);
      layoutIds.put("layout/item_tools_chip_0", R.layout.item_tools_chip);
      layoutIds.put("layout/star_empty_0", R.layout.star_empty);
   }
}
