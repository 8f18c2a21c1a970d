package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the pomodoro screen, in the order the generated constructor takes them.
 */
public abstract class ActivityPomodoroBinding extends ViewDataBinding {
    public final ImageButton btnBack;
    public final MaterialButton btnGiveUp;
    public final ImageButton btnSettings;
    public final MaterialButton btnStart;
    public final TextView tvStats;
    public final TextView tvTimer;
    public final TextView tvType;

    public ActivityPomodoroBinding(DataBindingComponent _bindingComponent, View _root, ImageButton btnBack, MaterialButton btnGiveUp, ImageButton btnSettings, MaterialButton btnStart, TextView tvStats, TextView tvTimer, TextView tvType) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnGiveUp = btnGiveUp;
        this.btnSettings = btnSettings;
        this.btnStart = btnStart;
        this.tvStats = tvStats;
        this.tvTimer = tvTimer;
        this.tvType = tvType;
    }
}
