// Stands in for EasyPhotos' sticker text editor (not served): it keeps the preview and the sticker being edited, under the names its callers use.
package com.huantansheng.easyphotos.models.sticker.view;

import android.view.View;

import androidx.fragment.app.Fragment;

public class EditFragment extends Fragment {
    /** The text preview (shrunk name kept by the callers). */
    public View d;
    /** The text sticker being edited (shrunk name kept by the callers). */
    public TextSticker g;
}
