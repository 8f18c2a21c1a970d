package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the full-screen scoreboard: the player grid, its frame and the action button.
 */
public abstract class ActivityScoreboardBinding extends ViewDataBinding {
  public final FloatingActionButton btnAction;
  public final GridLayout gridPlayers;
  public final FrameLayout rootLayout;

  public ActivityScoreboardBinding(DataBindingComponent _bindingComponent, View _root,
      FloatingActionButton fabMenu, GridLayout gridPlayers, FrameLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.btnAction = fabMenu;
    this.gridPlayers = gridPlayers;
    this.rootLayout = rootLayout;
  }
}
