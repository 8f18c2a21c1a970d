package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the scoreboard settings screen: match name, step, landscape switch, font and small-score
 * sliders with their value labels, colour rows with previews, the player list and the round actions.
 */
public abstract class ActivityScoreboardSettingsBinding extends ViewDataBinding {
  public final MaterialButton btAddPlayer;
  public final LinearLayout itemCopyInfo;
  public final LinearLayout itemMatchName;
  public final LinearLayout itemNameColor;
  public final LinearLayout itemNextRound;
  public final LinearLayout itemRedo;
  public final LinearLayout itemRoundScores;
  public final LinearLayout itemSmallScoreColor;
  public final LinearLayout itemSmallTextColor;
  public final LinearLayout itemSwap;
  public final LinearLayout itemUndo;
  public final LinearLayout playerListContainer;
  public final Slider sliderNameFont;
  public final Slider sliderNamePadding;
  public final Slider sliderScoreFont;
  public final Slider sliderSmallFont;
  public final Slider sliderSmallHeight;
  public final Slider sliderSmallPadding;
  public final Slider sliderSmallRadius;
  public final Slider sliderSmallWidth;
  public final Slider sliderStep;
  public final MaterialSwitch switchLandscape;
  public final MaterialToolbar toolbar;
  public final MaterialTextView tvCurrentRound;
  public final MaterialTextView tvMatchName;
  public final MaterialTextView tvNameFontSizeValue;
  public final MaterialTextView tvNamePaddingValue;
  public final MaterialTextView tvScoreFontSizeValue;
  public final MaterialTextView tvSmallScoreFontSizeValue;
  public final MaterialTextView tvSmallScoreHeightValue;
  public final MaterialTextView tvSmallScorePaddingValue;
  public final MaterialTextView tvSmallScoreRadiusValue;
  public final MaterialTextView tvSmallScoreWidthValue;
  public final MaterialTextView tvStepValue;
  public final View viewNameColor;
  public final View viewSmallScoreColor;
  public final View viewSmallTextColor;

  public ActivityScoreboardSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton btAddPlayer,
      LinearLayout itemCopyInfo,
      LinearLayout itemMatchName,
      LinearLayout itemNameColor,
      LinearLayout itemNextRound,
      LinearLayout itemRedo,
      LinearLayout itemRoundScores,
      LinearLayout itemSmallScoreColor,
      LinearLayout itemSmallTextColor,
      LinearLayout itemSwap,
      LinearLayout itemUndo,
      LinearLayout playerListContainer,
      Slider sliderNameFont,
      Slider sliderNamePadding,
      Slider sliderScoreFont,
      Slider sliderSmallFont,
      Slider sliderSmallHeight,
      Slider sliderSmallPadding,
      Slider sliderSmallRadius,
      Slider sliderSmallWidth,
      Slider sliderStep,
      MaterialSwitch switchLandscape,
      MaterialToolbar toolbar,
      MaterialTextView tvCurrentRound,
      MaterialTextView tvMatchName,
      MaterialTextView tvNameFontSize,
      MaterialTextView tvNamePadding,
      MaterialTextView tvScoreFontSize,
      MaterialTextView tvSmallFontSize,
      MaterialTextView tvSmallHeight,
      MaterialTextView tvSmallPadding,
      MaterialTextView tvSmallRadius,
      MaterialTextView tvSmallWidth,
      MaterialTextView tvStepValue,
      View viewNameColor,
      View viewSmallScoreColor,
      View viewSmallTextColor) {
    super((Object) _bindingComponent, _root, 0);
    this.btAddPlayer = btAddPlayer;
    this.itemCopyInfo = itemCopyInfo;
    this.itemMatchName = itemMatchName;
    this.itemNameColor = itemNameColor;
    this.itemNextRound = itemNextRound;
    this.itemRedo = itemRedo;
    this.itemRoundScores = itemRoundScores;
    this.itemSmallScoreColor = itemSmallScoreColor;
    this.itemSmallTextColor = itemSmallTextColor;
    this.itemSwap = itemSwap;
    this.itemUndo = itemUndo;
    this.playerListContainer = playerListContainer;
    this.sliderNameFont = sliderNameFont;
    this.sliderNamePadding = sliderNamePadding;
    this.sliderScoreFont = sliderScoreFont;
    this.sliderSmallFont = sliderSmallFont;
    this.sliderSmallHeight = sliderSmallHeight;
    this.sliderSmallPadding = sliderSmallPadding;
    this.sliderSmallRadius = sliderSmallRadius;
    this.sliderSmallWidth = sliderSmallWidth;
    this.sliderStep = sliderStep;
    this.switchLandscape = switchLandscape;
    this.toolbar = toolbar;
    this.tvCurrentRound = tvCurrentRound;
    this.tvMatchName = tvMatchName;
    this.tvNameFontSizeValue = tvNameFontSize;
    this.tvNamePaddingValue = tvNamePadding;
    this.tvScoreFontSizeValue = tvScoreFontSize;
    this.tvSmallScoreFontSizeValue = tvSmallFontSize;
    this.tvSmallScoreHeightValue = tvSmallHeight;
    this.tvSmallScorePaddingValue = tvSmallPadding;
    this.tvSmallScoreRadiusValue = tvSmallRadius;
    this.tvSmallScoreWidthValue = tvSmallWidth;
    this.tvStepValue = tvStepValue;
    this.viewNameColor = viewNameColor;
    this.viewSmallScoreColor = viewSmallScoreColor;
    this.viewSmallTextColor = viewSmallTextColor;
  }
}
