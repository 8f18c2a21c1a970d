package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_picture_scramble: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityPictureScrambleBinding extends ViewDataBinding {
    public final MaterialButton btnDecrypt;
    public final MaterialButton btnEncrypt;
    public final MaterialButton btnPick;
    public final MaterialButton btnRestore;
    public final MaterialButton btnSave;
    public final MaterialButton btnShare;
    public final MaterialCardView cardImage;
    public final ImageView previewImage;
    public final LinearProgressIndicator progressBar;
    public final CoordinatorLayout root;
    public final LinearLayout resultContainer;
    public final RecyclerView rvThumbnails;
    public final MaterialToolbar toolbar;
    public final TextView tvBatchLabel;
    public final TextView progressText;

    public ActivityPictureScrambleBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton btnDecrypt, MaterialButton btnEncrypt, MaterialButton btnPick, MaterialButton btnRestore, MaterialButton btnSave, MaterialButton btnShare, MaterialCardView cardImage, ImageView previewImage, LinearProgressIndicator progressBar, CoordinatorLayout root, LinearLayout resultContainer, RecyclerView rvThumbnails, MaterialToolbar toolbar, TextView tvBatchLabel, TextView progressText) {
        super((Object) _bindingComponent, _root, 0);
        this.btnDecrypt = btnDecrypt;
        this.btnEncrypt = btnEncrypt;
        this.btnPick = btnPick;
        this.btnRestore = btnRestore;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.cardImage = cardImage;
        this.previewImage = previewImage;
        this.progressBar = progressBar;
        this.root = root;
        this.resultContainer = resultContainer;
        this.rvThumbnails = rvThumbnails;
        this.toolbar = toolbar;
        this.tvBatchLabel = tvBatchLabel;
        this.progressText = progressText;
    }
}
