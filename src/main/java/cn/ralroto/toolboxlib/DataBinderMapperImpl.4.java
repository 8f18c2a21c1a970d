package cn.ralroto.toolboxlib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.core.motion.utils.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ralroto.toolboxlib.databinding.FragmentAvatarBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentHotSearchBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentScoreboardListBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentShortVideoAtlasBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentShortVideoNormalBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemAtlasBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemHotSearchBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemImageBatchBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemImagePreviewBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemInfoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemMatchBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPanDataBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPanListBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPictureCompressBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPlayerScoreBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemRecognitionTypeBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemScoreboardBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemTimelineBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemTimelineEventBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemTimelineYearHeaderBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemToolsViewHistoryBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemVideoPagerMainpageBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemVideoPicMainpageBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemVideoWallpaperOneBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemVideoWallpaperTwoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWallpaperOneBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWallpaperTwoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardExportBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardProjectBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardSceneBindingImpl;
import cn.ralroto.toolboxlib.databinding.IwboardViewBindingImpl;
import cn.ralroto.toolboxlib.databinding.ToolsHistoryEmptyBindingImpl;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.binding2.LayoutIdMap;
import tools.whiteboard_pro.view.WbSurfaceView;

/**
 * Maps layout ids and view tags to binding classes. Each handled layout has a code in layoutCodes,
 * and the code picks a group of 50 and then a case within that group.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Every constant here must stay between 101 and 150, because only that range maps to group 2. A
   * value of 100 or less would go to createBinding or createLayoutBinding and never reach its
   * case. Values must also be unique, since each is a case label in one switch and duplicates
   * would not compile.
   */
  private static final int LAYOUT_FRAGMENTAVATAR = 101;

  private static final int LAYOUT_FRAGMENTHOTSEARCH = 102;

  private static final int LAYOUT_FRAGMENTSCOREBOARDLIST = 103;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOATLAS = 104;

  private static final int LAYOUT_FRAGMENTSHORTVIDEONORMAL = 105;

  private static final int LAYOUT_ITEM = 106;

  private static final int LAYOUT_ITEMATLAS = 107;

  private static final int LAYOUT_ITEMHOTSEARCH = 108;

  private static final int LAYOUT_ITEMIMAGEBATCH = 109;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 110;

  private static final int LAYOUT_ITEMINFO = 111;

  private static final int LAYOUT_ITEMMATCH = 112;

  private static final int LAYOUT_ITEMPANDATA = 113;

  private static final int LAYOUT_ITEMPANLIST = 114;

  private static final int LAYOUT_ITEMPICTURECOMPRESS = 115;

  private static final int LAYOUT_ITEMPLAYERSCORE = 116;

  private static final int LAYOUT_ITEMRECOGNITIONTYPE = 117;

  private static final int LAYOUT_ITEMSCOREBOARD = 118;

  private static final int LAYOUT_ITEMTIMELINE = 119;

  private static final int LAYOUT_ITEMTIMELINEEVENT = 120;

  private static final int LAYOUT_ITEMTIMELINEYEARHEADER = 121;

  private static final int LAYOUT_ITEMTOOLSVIEWHISTORY = 122;

  private static final int LAYOUT_ITEMVIDEOPAGERMAINPAGE = 123;

  private static final int LAYOUT_ITEMVIDEOPICMAINPAGE = 124;

  private static final int LAYOUT_ITEMVIDEOWALLPAPERONE = 125;

  private static final int LAYOUT_ITEMVIDEOWALLPAPERTWO = 126;

  private static final int LAYOUT_ITEMWALLPAPERONE = 127;

  private static final int LAYOUT_ITEMWALLPAPERTWO = 128;

  private static final int LAYOUT_ITEMWHITEBOARDEXPORT = 129;

  private static final int LAYOUT_ITEMWHITEBOARDPROJECT = 130;

  private static final int LAYOUT_ITEMWHITEBOARDSCENE = 131;

  private static final int LAYOUT_IWBOARDVIEW = 132;

  private static final int LAYOUT_TOOLSHISTORYEMPTY = 133;

  /**
   * Keys are layout ids and values are the codes used below. The constructor argument is only the
   * initial capacity and does not limit the number of entries. The array is mutable, static, and
   * shared by all instances.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(133);

  /**
   * Builds the binding for a single-root layout. It returns null when the id is not handled, and
   * throws when the view's tag is missing or does not match the layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. An unknown layout id therefore
    // yields 0, and the method returns null without touching the view.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Zero and negative codes both mean the layout is not handled here, so nothing is checked or
    // built for them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check runs before the group is known, so it applies to groups 0 and 1 as well. A
      // missing tag throws a plain RuntimeException, while a tag that is present but wrong throws
      // IllegalArgumentException in the cases below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in blocks of 50
      int group = (localizedLayoutId - 1) / 50;
      // Only codes 101 to 150 reach the switch below. (101 - 1) / 50 = 2 and (133 - 1) / 50 = 2,
      // so every constant in this class lands in group 2. A code of 151 gives (151 - 1) / 50 = 3,
      // which matches no branch and ends in the null return.
      if (group == 0) {
        // Codes 1 to 50 go to this helper.
        return createBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Codes 51 to 100 go to this helper.
        return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        switch(localizedLayoutId) {
          // Every case follows the same order: check the tag, map the views, construct, set the
          // dirty flags, clear the root tag, store the binding on the view, then invalidate.
          case  LAYOUT_FRAGMENTAVATAR: {
            // The tag must equal this exact string, including case and suffix. The check comes
            // before mapping, so a view from another layout is rejected before any of the casts
            // below can fail.
            if (!"layout/fragment_avatar_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for fragment_avatar is invalid. Received: ");
              // A present but wrong tag is reported as an argument error, distinct from the
              // missing tag handled before the group split.
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FragmentAvatarBindingImpl.sViewsWithIds;
            // The count of 3 sizes the returned array, so only indices 0 to 2 may be read below,
            // and index 0 is the root view. The static id table lets mapping also pick up views
            // found by id.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                FragmentAvatarBindingImpl.sViewsWithIds);
            // Each cast must match the view type at that index in the layout, or
            // ClassCastException is thrown while the binding is made. Array indices follow the
            // layout, not the constructor: the recycler view at index 2 is passed before the
            // refresh layout at index 1.
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
            FragmentAvatarBindingImpl binding = new FragmentAvatarBindingImpl(bindingComponent, view,
                frameLayout0, recyclerView2, refreshLayout1);
            // -1L sets all 64 bits of the dirty mask, so every bound field counts as changed on
            // the first pass.
            binding.mDirtyFlags = -1L;
            // The root's tag was only needed to pick and check the layout, and it is cleared once
            // mapping has read it.
            binding.rootLayout.setTag(null);
            // Stores the binding on the root view under a key separate from the plain tag cleared
            // above, so the binding can be found from the view later.
            binding.setRootTag(view);
            // This is requested last, after the flags and tags are set, so the first binding pass
            // sees a fully built object.
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_FRAGMENTHOTSEARCH: {
            if (!"layout/fragment_hot_search_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for fragment_hot_search is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FragmentHotSearchBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                FragmentHotSearchBindingImpl.sViewsWithIds);
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
            FragmentHotSearchBindingImpl binding = new FragmentHotSearchBindingImpl(bindingComponent, view,
                coordinatorLayout0, recyclerView2, refreshLayout1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_FRAGMENTSCOREBOARDLIST: {
            if (!"layout/fragment_scoreboard_list_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for fragment_scoreboard_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FragmentScoreboardListBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                FragmentScoreboardListBindingImpl.sViewsWithIds);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            FragmentScoreboardListBindingImpl binding = new FragmentScoreboardListBindingImpl(bindingComponent,
                view, recyclerView2);
            // This case uses the same setup order as above: dirty bits set, root tag cleared,
            // binding stored on the view, then a full pass requested. Here the root is
            // bindings[0], which is cleared directly because it is not kept as a field.
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_FRAGMENTSHORTVIDEOATLAS: {
            if (!"layout/fragment_short_video_atlas_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for fragment_short_video_atlas is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // One binding slot and no id table: the root view is the RecyclerView itself, so index
            // 0 is both the root and the only field.
            RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1,
                null, null)[0];
            FragmentShortVideoAtlasBindingImpl binding = new FragmentShortVideoAtlasBindingImpl(bindingComponent,
                view, recyclerView0);
            binding.mDirtyFlags = -1L;
            // recyclerView is the root here, so this call clears the layout tag.
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_FRAGMENTSHORTVIDEONORMAL: {
            if (!"layout/fragment_short_video_normal_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for fragment_short_video_normal is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FragmentShortVideoNormalBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                FragmentShortVideoNormalBindingImpl.sViewsWithIds);
            MaterialButton button3 = (MaterialButton) bindings[3];
            MaterialButton button4 = (MaterialButton) bindings[4];
            MaterialButton button6 = (MaterialButton) bindings[6];
            MaterialButton button7 = (MaterialButton) bindings[7];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            FragmentShortVideoNormalBindingImpl binding = new FragmentShortVideoNormalBindingImpl(bindingComponent,
                view, button3, button4, button6, button7, linearLayout2, linearLayout5, cardView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEM: {
            if (!"layout/item_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // No id table is passed, so all four views are found through their binding tags. Each
            // of them has its tag cleared below, not just the root.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
            CardView cardView0 = (CardView) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            ItemBindingImpl binding = new ItemBindingImpl(bindingComponent, view, cardView0, textView2, textView3,
                textView1);
            binding.mDirtyFlags = -1L;
            // cardView is bindings[0], the root, so this call also clears the layout tag.
            binding.cardView.setTag(null);
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMATLAS: {
            if (!"layout/item_atlas_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_atlas is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemAtlasBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                ItemAtlasBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            ItemAtlasBindingImpl binding = new ItemAtlasBindingImpl(bindingComponent, view, imageView1);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMHOTSEARCH: {
            if (!"layout/item_hot_search_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_hot_search is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemHotSearchBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemHotSearchBindingImpl.sViewsWithIds);
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ItemHotSearchBindingImpl binding = new ItemHotSearchBindingImpl(bindingComponent, view, textView2,
                textView1);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMIMAGEBATCH: {
            if (!"layout/item_image_batch_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_image_batch is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemImageBatchBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemImageBatchBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemImageBatchBindingImpl binding = new ItemImageBatchBindingImpl(bindingComponent, view, imageView1,
                textView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMIMAGEPREVIEW: {
            if (!"layout/item_image_preview_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_image_preview is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemImagePreviewBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                ItemImagePreviewBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            ItemImagePreviewBindingImpl binding = new ItemImagePreviewBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMINFO:
            if (!"layout/item_info_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_info is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // Unlike the other cases, nothing is mapped, flagged or cleared here before returning.
            // The view and component go to this constructor in the reverse order of the other
            // cases.
            return new ItemInfoBindingImpl(view, bindingComponent);
          case  LAYOUT_ITEMMATCH: {
            if (!"layout/item_match_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_match is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemMatchBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                ItemMatchBindingImpl.sViewsWithIds);
            MaterialButton button6 = (MaterialButton) bindings[6];
            MaterialButton button5 = (MaterialButton) bindings[5];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            ItemMatchBindingImpl binding = new ItemMatchBindingImpl(bindingComponent, view, button6, button5,
                linearLayout1, textView2, textView4, textView3);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMPANDATA:
            if (!"layout/item_pan_data_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_pan_data is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // This case has the same shape as item_info: the constructor gets the view first and
            // the component second, and nothing else is done here.
            return new ItemPanDataBindingImpl(view, bindingComponent);
          case  LAYOUT_ITEMPANLIST: {
            if (!"layout/item_pan_list_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_pan_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemPanListBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                ItemPanListBindingImpl.sViewsWithIds);
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ItemPanListBindingImpl binding = new ItemPanListBindingImpl(bindingComponent, view, imageView4,
                imageView3, imageView2, textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMPICTURECOMPRESS: {
            if (!"layout/item_picture_compress_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_picture_compress is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemPictureCompressBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                ItemPictureCompressBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            ProgressBar progressBar5 = (ProgressBar) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ItemPictureCompressBindingImpl binding = new ItemPictureCompressBindingImpl(bindingComponent, view,
                imageView1, progressBar5, textView2, textView3, textView4);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMPLAYERSCORE: {
            if (!"layout/item_player_score_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_player_score is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemPlayerScoreBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                ItemPlayerScoreBindingImpl.sViewsWithIds);
            MaterialButton button4 = (MaterialButton) bindings[4];
            MaterialButton button6 = (MaterialButton) bindings[6];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            ItemPlayerScoreBindingImpl binding = new ItemPlayerScoreBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMRECOGNITIONTYPE: {
            if (!"layout/item_recognition_type_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_recognition_type is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemRecognitionTypeBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemRecognitionTypeBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ItemRecognitionTypeBindingImpl binding = new ItemRecognitionTypeBindingImpl(bindingComponent, view,
                imageView1, textView2);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMSCOREBOARD: {
            if (!"layout/item_scoreboard_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_scoreboard is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemScoreboardBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                ItemScoreboardBindingImpl.sViewsWithIds);
            MaterialDivider divider5 = (MaterialDivider) bindings[5];
            MaterialDivider divider1 = (MaterialDivider) bindings[1];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            ItemScoreboardBindingImpl binding = new ItemScoreboardBindingImpl(bindingComponent, view, divider5,
                divider1, textView4, textView3, textView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMTIMELINE: {
            if (!"layout/item_timeline_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_timeline is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemTimelineBindingImpl.sViewsWithIds;
            // 11 slots, so indices 0 to 10 are valid, and chipGroup10 at index 10 is the highest
            // one read. The ConstraintLayout root at index 0 is cleared below but not passed to
            // the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                ItemTimelineBindingImpl.sViewsWithIds);
            MaterialCardView cardView5 = (MaterialCardView) bindings[5];
            ChipGroup chipGroup10 = (ChipGroup) bindings[10];
            View view4 = (View) bindings[4];
            View view3 = (View) bindings[3];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            View view2 = (View) bindings[2];
            View view1 = (View) bindings[1];
            TextView textView8 = (TextView) bindings[8];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            ItemTimelineBindingImpl binding = new ItemTimelineBindingImpl(bindingComponent, view, cardView5,
                chipGroup10, view4, view3, linearLayout9, view2, view1, textView8, textView6, textView7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMTIMELINEEVENT: {
            if (!"layout/item_timeline_event_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_timeline_event is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemTimelineEventBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                ItemTimelineEventBindingImpl.sViewsWithIds);
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            View view1 = (View) bindings[1];
            ImageView imageView7 = (ImageView) bindings[7];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            ItemTimelineEventBindingImpl binding = new ItemTimelineEventBindingImpl(bindingComponent, view,
                cardView0, view1, imageView7, textView6, textView3, textView5, textView2);
            binding.mDirtyFlags = -1L;
            // cardView is bindings[0], the root of this layout. Clearing its tag removes the
            // layout tag, and only the root is cleared.
            binding.cardView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMTIMELINEYEARHEADER: {
            if (!"layout/item_timeline_year_header_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_timeline_year_header is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemTimelineYearHeaderBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemTimelineYearHeaderBindingImpl.sViewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ItemTimelineYearHeaderBindingImpl binding = new ItemTimelineYearHeaderBindingImpl(bindingComponent,
                view, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMTOOLSVIEWHISTORY: {
            if (!"layout/item_tools_view_history_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_tools_view_history is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemToolsViewHistoryBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ItemToolsViewHistoryBindingImpl.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ItemToolsViewHistoryBindingImpl binding = new ItemToolsViewHistoryBindingImpl(bindingComponent, view,
                textView3, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMVIDEOPAGERMAINPAGE: {
            if (!"layout/item_video_pager_mainpage_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_video_pager_mainpage is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemVideoPagerMainpageBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ItemVideoPagerMainpageBindingImpl.sViewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            ItemVideoPagerMainpageBindingImpl binding = new ItemVideoPagerMainpageBindingImpl(bindingComponent,
                view, cardView1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMVIDEOPICMAINPAGE: {
            if (!"layout/item_video_pic_mainpage_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_video_pic_mainpage is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemVideoPicMainpageBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemVideoPicMainpageBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemVideoPicMainpageBindingImpl binding = new ItemVideoPicMainpageBindingImpl(bindingComponent, view,
                imageView1, textView2);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMVIDEOWALLPAPERONE: {
            if (!"layout/item_video_wallpaper_one_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_video_wallpaper_one is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemVideoWallpaperOneBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemVideoWallpaperOneBindingImpl.sViewsWithIds);
            // The root at index 0 is also kept as the cardView field, which is why its tag is
            // cleared through the binding below.
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ItemVideoWallpaperOneBindingImpl binding = new ItemVideoWallpaperOneBindingImpl(bindingComponent,
                view, cardView0, imageView1, textView2);
            binding.mDirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMVIDEOWALLPAPERTWO: {
            if (!"layout/item_video_wallpaper_two_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_video_wallpaper_two is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemVideoWallpaperTwoBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                ItemVideoWallpaperTwoBindingImpl.sViewsWithIds);
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            ItemVideoWallpaperTwoBindingImpl binding = new ItemVideoWallpaperTwoBindingImpl(bindingComponent,
                view, cardView0, imageView1);
            binding.mDirtyFlags = -1L;
            binding.cardView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMWALLPAPERONE: {
            if (!"layout/item_wallpaper_one_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_wallpaper_one is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWallpaperOneBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ItemWallpaperOneBindingImpl.sViewsWithIds);
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ItemWallpaperOneBindingImpl binding = new ItemWallpaperOneBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMWALLPAPERTWO: {
            if (!"layout/item_wallpaper_two_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_wallpaper_two is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWallpaperTwoBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                ItemWallpaperTwoBindingImpl.sViewsWithIds);
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            ItemWallpaperTwoBindingImpl binding = new ItemWallpaperTwoBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMWHITEBOARDEXPORT: {
            if (!"layout/item_whiteboard_export_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_whiteboard_export is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWhiteboardExportBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                ItemWhiteboardExportBindingImpl.sViewsWithIds);
            ImageButton imageButton3 = (ImageButton) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ItemWhiteboardExportBindingImpl binding = new ItemWhiteboardExportBindingImpl(bindingComponent, view,
                imageButton3, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMWHITEBOARDPROJECT: {
            if (!"layout/item_whiteboard_project_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_whiteboard_project is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWhiteboardProjectBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                ItemWhiteboardProjectBindingImpl.sViewsWithIds);
            ImageButton imageButton4 = (ImageButton) bindings[4];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            ItemWhiteboardProjectBindingImpl binding = new ItemWhiteboardProjectBindingImpl(bindingComponent,
                view, imageButton4, imageView1, textView3, textView2);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_ITEMWHITEBOARDSCENE: {
            if (!"layout/item_whiteboard_scene_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for item_whiteboard_scene is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWhiteboardSceneBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                ItemWhiteboardSceneBindingImpl.sViewsWithIds);
            ImageButton imageButton5 = (ImageButton) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            ItemWhiteboardSceneBindingImpl binding = new ItemWhiteboardSceneBindingImpl(bindingComponent, view,
                imageButton5, imageView2, linearLayout1, textView4, textView3);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_IWBOARDVIEW: {
            if (!"layout/iwboard_view_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for iwboard_view is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = IwboardViewBindingImpl.sViewsWithIds;
            // 32 slots, so indices 0 to 31 are valid, and seekBar31 at index 31 is the highest one
            // read. Index 0 is the RelativeLayout root, which is cleared below and not passed to
            // the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 32, null,
                IwboardViewBindingImpl.sViewsWithIds);
            ImageView imageView28 = (ImageView) bindings[28];
            ImageView imageView15 = (ImageView) bindings[15];
            ImageView imageView26 = (ImageView) bindings[26];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView21 = (ImageView) bindings[21];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView24 = (ImageView) bindings[24];
            ImageView imageView25 = (ImageView) bindings[25];
            ImageView imageView17 = (ImageView) bindings[17];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView19 = (ImageView) bindings[19];
            ImageView imageView12 = (ImageView) bindings[12];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            RelativeLayout relativeLayout27 = (RelativeLayout) bindings[27];
            LinearLayout linearLayout29 = (LinearLayout) bindings[29];
            ScrollView scrollView10 = (ScrollView) bindings[10];
            ImageView imageView14 = (ImageView) bindings[14];
            RelativeLayout relativeLayout16 = (RelativeLayout) bindings[16];
            RelativeLayout relativeLayout20 = (RelativeLayout) bindings[20];
            RelativeLayout relativeLayout22 = (RelativeLayout) bindings[22];
            RelativeLayout relativeLayout18 = (RelativeLayout) bindings[18];
            WbSurfaceView surfaceView1 = (WbSurfaceView) bindings[1];
            TextView textView30 = (TextView) bindings[30];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView23 = (TextView) bindings[23];
            TextView textView6 = (TextView) bindings[6];
            ImageView imageView13 = (ImageView) bindings[13];
            VerticalRangeSeekBar seekBar31 = (VerticalRangeSeekBar) bindings[31];
            IwboardViewBindingImpl binding = new IwboardViewBindingImpl(bindingComponent, view, imageView28,
                imageView15, imageView26, imageView9, imageView21, imageView8, imageView24, imageView25,
                imageView17, imageView11, imageView19, imageView12, relativeLayout27, linearLayout29,
                imageView14, surfaceView1, textView30, textView5, textView4, textView3, textView23, textView6,
                imageView13, seekBar31);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          case  LAYOUT_TOOLSHISTORYEMPTY: {
            if (!"layout/tools_history_empty_0".equals(tag)) {
              String message = a_2.i(tag, "The tag for tools_history_empty is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ToolsHistoryEmptyBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
                ToolsHistoryEmptyBindingImpl.sViewsWithIds);
            Guideline guideline1 = (Guideline) bindings[1];
            ToolsHistoryEmptyBindingImpl binding = new ToolsHistoryEmptyBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // A group-2 code with no case, such as 134 to 150, leaves the switch and falls through
          // to the null return.
          default:
            break;
        }
      }
    }
    // Null is returned for an unmapped id, a code outside groups 0 to 2, or a group-2 code without
    // a case. Callers must handle it.
    return null;
  }

  /**
   * Reverse lookup from a view tag to a layout id. A null tag and an unknown tag both give 0, the
   * same value getDataBinder treats as not handled.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer, so any other value type in the map would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdMap.sKeys.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    // Auto-unboxed. Null was ruled out just above, so this cannot throw NullPointerException.
    return tmpVal;
  }

  /**
   * Multi-root form. It never returns a binding: it either throws or returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The operands are ordered so the array is checked for null and zero length before views[0] is
    // read, and the tag is read only for a mapped layout. Only the first view's tag is checked,
    // and a null views[0] would still throw NullPointerException.
    if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every non-throwing path ends here, including a mapped layout whose first view has a tag.
    return null;
  }
}
