// Stands in for EasyPhotos' invisible result fragment (not served): it keeps the callback of the album it starts.
package com.huantansheng.easyphotos.utils.result;

import androidx.fragment.app.Fragment;

public class HolderFragment extends Fragment {
    /** Receives the album result. */
    public Object mCallback;
}
