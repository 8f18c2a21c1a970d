/*
 * Binds the feature screen layout. The constructor passes the collapsing toolbar, ten
 * MaterialCardView instances, the coordinator layout and the toolbar through to
 * FragmentFeatureBinding. A static table indexes 45 layout ids. No variables or observable fields
 * are bound, so the lifecycle methods only set, test and clear a dirty flag. invalidateAll sets
 * the flag before calling requestRebind, so hasPendingBindings returns true until executeBindings
 * clears it.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetec.csw.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * An implementation of {@link FragmentFeatureBinding}
 */
public class FragmentFeatureBindingImpl extends FragmentFeatureBinding  {
  /**
   * View ids map to 1 to 45 in insertion order. R.id.toolbar is 2 here, as in the VIP center table,
   * but 3 in the home table, so indices must come from this class's own table.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  /**
   * Zero means no rebind is pending; only invalidateAll raises it, to 0x1.
   */
  public long dirtyFlags = 0;

  public FragmentFeatureBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull SubtitleCollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialCardView cardEaf, @NonNull MaterialCardView cardAi,
      @NonNull MaterialCardView cardMusicEditor, @NonNull MaterialCardView cardExtract,
      @NonNull MaterialCardView cardChart, @NonNull MaterialCardView cardBlock,
      @NonNull MaterialCardView cardBarrage, @NonNull MaterialCardView cardMore,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView cardSubtitleEditor, @NonNull MaterialCardView cardMv) {
    // Arguments go to the superclass in the order received; most view parameters share the
    // MaterialCardView type, so swapping two here would compile yet attach the wrong card to a
    // field.
    super(bindingComponent, root, collapsingToolbar, cardEaf, cardAi, cardMusicEditor, cardExtract, cardChart, cardBlock, cardBarrage, cardMore, coordinatorLayout, toolbar, cardSubtitleEditor, cardMv);
  }

  static {
    // Each put takes the next index. After the three header entries, most feature groups take four
    // slots: a container, a back view, a title and a subtitle, with game at 4 to 7 and
    // fileTransfer at 8 to 11.
    viewIdToIndex.put(R.id.collapsing_toolbar_layout, 1);
    viewIdToIndex.put(R.id.toolbar, 2);
    viewIdToIndex.put(R.id.linear, 3);
    viewIdToIndex.put(R.id.game, 4);
    viewIdToIndex.put(R.id.game_back, 5);
    viewIdToIndex.put(R.id.game_title, 6);
    viewIdToIndex.put(R.id.game_subtitle, 7);
    viewIdToIndex.put(R.id.fileTransfer, 8);
    viewIdToIndex.put(R.id.fileTransferBack, 9);
    viewIdToIndex.put(R.id.fileTransferTitle, 10);
    viewIdToIndex.put(R.id.fileTransferSubtitle, 11);
    viewIdToIndex.put(R.id.video, 12);
    viewIdToIndex.put(R.id.video_back, 13);
    viewIdToIndex.put(R.id.video_title, 14);
    viewIdToIndex.put(R.id.video_subtitle, 15);
    viewIdToIndex.put(R.id.white_board_pro, 16);
    viewIdToIndex.put(R.id.white_board_pro_back, 17);
    viewIdToIndex.put(R.id.white_board_pro_title, 18);
    viewIdToIndex.put(R.id.white_board_pro_subtitle, 19);
    viewIdToIndex.put(R.id.httpScreen, 20);
    viewIdToIndex.put(R.id.httpScreenBack, 21);
    viewIdToIndex.put(R.id.httpScreenTitle, 22);
    viewIdToIndex.put(R.id.httpScreenSubtitle, 23);
    // The QR group has a fifth entry, ivQRIcon at 28, so the groups after it start one later than
    // the four-slot pattern alone gives: onlineTools begins at 29, not 28.
    viewIdToIndex.put(R.id.mcv_qr, 24);
    viewIdToIndex.put(R.id.qr_back, 25);
    viewIdToIndex.put(R.id.tv_qr_title, 26);
    viewIdToIndex.put(R.id.tv_qr_subtitle, 27);
    viewIdToIndex.put(R.id.ivQRIcon, 28);
    viewIdToIndex.put(R.id.onlineTools, 29);
    viewIdToIndex.put(R.id.onlineToolsBack, 30);
    viewIdToIndex.put(R.id.onlineTools_title, 31);
    viewIdToIndex.put(R.id.onlineTools_subtitle, 32);
    viewIdToIndex.put(R.id.puzzle_view, 33);
    viewIdToIndex.put(R.id.puzzle_view_back, 34);
    viewIdToIndex.put(R.id.puzzle_view_title, 35);
    viewIdToIndex.put(R.id.puzzle_view_subtitle, 36);
    viewIdToIndex.put(R.id.picWatermarkBat, 37);
    viewIdToIndex.put(R.id.picWatermarkBatBack, 38);
    viewIdToIndex.put(R.id.picWatermarkBat_title, 39);
    viewIdToIndex.put(R.id.picWatermarkBat_subtitle, 40);
    // The file manager group likewise ends with an icon id, which makes 45 the highest index.
    viewIdToIndex.put(R.id.mcvFileManager, 41);
    viewIdToIndex.put(R.id.FileManagerBack, 42);
    viewIdToIndex.put(R.id.tvFileManagerTitle, 43);
    viewIdToIndex.put(R.id.tvFileManagerSubtitle, 44);
    viewIdToIndex.put(R.id.ivFileManagerIcon, 45);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is updated here; resetting the flag only ends the pending state.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set under the lock so a concurrent hasPendingBindings sees either the old or the new
        // value, never a torn one.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change is reported as not handled.
    return false;
  }

}
