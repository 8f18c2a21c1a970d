package app.binding;

import java.util.HashMap;

/**
 * Maps each layout tag, the layout path with a "_0" suffix, to its resource id. Every value must
 * equal the R.layout id of that layout, so entries must change whenever those ids do.
 */
public abstract class LayoutIdMap {

   /**
    * Initial capacity 25 gives a 32-slot table with resize threshold 24 (32 × 0.75), so the 25th
    * put still causes one resize.
    */
   public static final HashMap<String, Integer> layoutIds = new HashMap<>(25);
   static {
      layoutIds.put("layout/activity_about_0", 2131558429);
      layoutIds.put("layout/activity_add_tools_0", 2131558431);
      layoutIds.put("layout/activity_changelog_0", 2131558442);
      layoutIds.put("layout/activity_color_and_style_0", 2131558445);
      layoutIds.put("layout/activity_main_0", 2131558481);
      layoutIds.put("layout/activity_neterror_0", 2131558484);
      layoutIds.put("layout/activity_online_tools_0", 2131558486);
      layoutIds.put("layout/activity_remove_ad_0", 2131558523);
      layoutIds.put("layout/activity_search_tool_0", 2131558530);
      layoutIds.put("layout/activity_setting_0", 2131558533);
      layoutIds.put("layout/activity_suport_our_work_0", 2131558542);
      layoutIds.put("layout/activity_system_setting_0", 2131558543);
      layoutIds.put("layout/activity_theme_choice_0", 2131558544);
      layoutIds.put("layout/activity_vip_center_0", 2131558558);
      layoutIds.put("layout/fragment_changelog_0", 2131558684);
      layoutIds.put("layout/fragment_feature_0", 2131558686);
      layoutIds.put("layout/fragment_home_0", 2131558688);
      layoutIds.put("layout/fragment_mine_0", 2131558690);
      layoutIds.put("layout/fragment_tools_0", 2131558699);
      layoutIds.put("layout/item_online_tools_category_0", 2131558728);
      layoutIds.put("layout/item_online_tools_chip_0", 2131558729);
      layoutIds.put("layout/item_search_0", 2131558743);
      layoutIds.put("layout/item_tools_category_0", 2131558753);
      layoutIds.put("layout/item_tools_chip_0", 2131558754);
      layoutIds.put("layout/star_empty_0", 2131559176);
   }
}
