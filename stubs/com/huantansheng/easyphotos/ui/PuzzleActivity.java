// Stands in for EasyPhotos' puzzle screen (not served): it holds the menu state its callers set and shows nothing.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PuzzleActivity extends Activity {
    /** The open puzzle screen (shrunk name kept by the callers). */
    public static WeakReference<PuzzleActivity> L;
    /** Number of photos in the puzzle (shrunk name kept by the callers). */
    public int v;
    /** The photos of the puzzle (shrunk name kept by the callers). */
    public ArrayList<Photo> n = new ArrayList<>();
    /** Their decoded bitmaps, in the same order (shrunk name kept by the callers). */
    public ArrayList<Bitmap> o = new ArrayList<>();

    /** Decodes one photo, from its Uri when it has one, else from its path; null if it can't be read. */
    public static Bitmap m(PuzzleActivity a, String path, Uri uri) {
        if (uri != null) {
            try (InputStream in = a.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }
        return BitmapFactory.decodeFile(path);
    }

    /** Sets the puzzle up once the bitmaps are in. The stand-in has no puzzle view to fill. */
    public void p() {
    }

    /** The puzzle view (shrunk name kept by the callers); its size is the size of the result. */
    public View r;
    /** The list of puzzle templates; snackbars are anchored to it. */
    public View rvPuzzleTemplet;
    /** The menu strip under the puzzle. */
    public View llMenu;
    /** The rotation slider of the selected piece. */
    public View degreeSeekBar;
    /** Index of the piece whose rotation the slider shows. */
    public int degreeIndex = -1;
    /** Which control the menu is showing. */
    public int controlFlag;

    /** Goes on once storage permission is granted. The stand-in has no puzzle to load. */
    public void hasPermissions() {
    }

    /** Shows the menu item of resId as the active one. */
    public void toggleIvMenu(int resId) {
        if (llMenu != null) {
            llMenu.setVisibility(View.VISIBLE);
        }
    }
}
