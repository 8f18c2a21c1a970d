/*
 * Caches the folder row's cover image, name and selection tag views, looking each up by id once
 * per holder so that list binding can set them without searching again.
 */
package picker.folder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;

public final class FolderViewHolder extends RecyclerView.ViewHolder {

    public final ImageView firstImage;
    public final TextView folderName, selectTag;

    public FolderViewHolder(View itemView) {
        super(itemView);
        firstImage = itemView.findViewById(R.id.first_image);
        folderName = itemView.findViewById(R.id.tv_folder_name);
        selectTag = itemView.findViewById(R.id.tv_select_tag);
    }
}
