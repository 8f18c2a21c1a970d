/*
 * Serves as the long-click listener for three different setups, chosen by kind, with the three
 * Object fields cast to the types that case needs. For the delete prompt they are an activity, a
 * preset and a dialog; for list rows they are a view holder, an adapter and a binder or provider.
 * A wrong type for the kind causes a ClassCastException on the first long click.
 */
package app.scoreboard.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolboxlib.R;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import tools.scoreboard.ScoreBoardSettingsActivity;
import tools.scoreboard.bean.ScoreBoardPreset;

/**
 * Long-click listeners, with:
 * <ul>
 * <li>variant {@code 0} — asks whether to delete a scoreboard preset,</li>
 * <li>variant {@code 1} — forwards to {@code BaseBinderAdapter.g},</li>
 * <li>any other variant — forwards to {@code BaseProviderMultiAdapter.h}.</li>
 * </ul>
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object secondExtra;

    public LongClickListener(int kind, Object target, Object extra, Object secondExtra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.secondExtra = secondExtra;
    }

    @Override
    public boolean onLongClick(View itemView) {
        switch (kind) {
            case 0: {
                ScoreBoardSettingsActivity activity = (ScoreBoardSettingsActivity) target;
                ScoreBoardPreset scoreBoardPreset = (ScoreBoardPreset) extra;
                AlertDialog dialog = (AlertDialog) secondExtra;
                // The delete button is handled by a ScoreboardDialogClickListener of kind 1, which
                // receives the activity, the preset and the open dialog; cancel has no listener
                // and only closes the prompt.
                new MaterialAlertDialogBuilder(activity).setTitle(R.string.toolbox_lib_delete_config)
                        .setMessage(activity.getString(R.string.toolbox_lib_delete_config_message,
                                scoreBoardPreset.getName()))
                        .setPositiveButton(R.string.delete, new ScoreboardDialogClickListener(activity,
                                scoreBoardPreset, dialog, 1)).setNegativeButton(R.string.am7_txt_cancel, null).show();
                // Returning true marks the long click as handled.
                return true;
            }
            case 1: {
                BaseViewHolder holder = (BaseViewHolder) target;
                BaseBinderAdapter adapter = (BaseBinderAdapter) extra;
                BaseItemBinder binder = (BaseItemBinder) secondExtra;
                // The adapter's own row long-click: the binder of this row's type handles it.
                int position = holder.getBindingAdapterPosition();
                // NO_POSITION means the holder is no longer bound to an item, so the long click is
                // left unhandled.
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                // Header rows come before the data, so the adapter position is shifted to a data
                // index, e.g. position 3 with one header reads item 2.
                position -= adapter.getHeaderLayoutCount();
                return binder.onLongClick(holder, itemView, adapter.getData().get(position), position);
            }
            default: {
                BaseViewHolder holder = (BaseViewHolder) target;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) extra;
                BaseItemProvider itemProvider = (BaseItemProvider) secondExtra;
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                // Same mapping as above for provider-based adapters; the provider's return value
                // decides whether the long click counts as handled.
                position -= adapter.getHeaderLayoutCount();
                return itemProvider.onLongClick(holder, itemView, adapter.getData().get(position), position);
            }
        }
    }
}
