package com.fenvetec.csw.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * The features tab: one card per feature entry.
 */
public abstract class FragmentFeatureBinding extends ViewDataBinding {
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;

  public final MaterialCardView timerEntry;

  public final MaterialCardView gameEntry;

  public final MaterialCardView musicEntry;

  public final MaterialCardView scanEntry;

  public final MaterialCardView iuEditEntry;

  public final MaterialCardView commandEntry;

  public final MaterialCardView textEditEntry;

  public final MaterialCardView searchEntry;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialToolbar toolbar;

  public final MaterialCardView weatherEntry;

  public final MaterialCardView stopwatchEntry;

  public FragmentFeatureBinding(DataBindingComponent _bindingComponent, View _root,
      SubtitleCollapsingToolbarLayout collapsingToolbar,
      MaterialCardView timerEntry,
      MaterialCardView gameEntry,
      MaterialCardView musicEntry,
      MaterialCardView scanEntry,
      MaterialCardView iuEditEntry,
      MaterialCardView commandEntry,
      MaterialCardView textEditEntry,
      MaterialCardView searchEntry,
      CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar,
      MaterialCardView weatherEntry,
      MaterialCardView stopwatchEntry) {
    super((Object) _bindingComponent, _root, 0);
    this.collapsingToolbar = collapsingToolbar;
    this.timerEntry = timerEntry;
    this.gameEntry = gameEntry;
    this.musicEntry = musicEntry;
    this.scanEntry = scanEntry;
    this.iuEditEntry = iuEditEntry;
    this.commandEntry = commandEntry;
    this.textEditEntry = textEditEntry;
    this.searchEntry = searchEntry;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.weatherEntry = weatherEntry;
    this.stopwatchEntry = stopwatchEntry;
  }
}
