/*
 * Builds a text sticker view by hand: it sets the view's fields, bitmaps, paints, position, point
 * arrays and gesture handling, then adds it to a RelativeLayout container and records it as the
 * current and last sticker. A call first removes the trailing sticker when its a flag is false,
 * and the new sticker is itself created with a false flag. The stickers list must already be
 * assigned before addSticker runs, because the method reads its size and appends to it.
 */
package app.sticker;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.common.reflect.x_2;
import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.sticker.view.b;
import com.huantansheng.easyphotos.ui.PuzzleActivity;

import java.util.ArrayList;

public final class StickerManager {

    public b currentSticker;

    public ArrayList<b> pendingStickers;
    public ArrayList<b> stickers;

    public static final ArrayList<String> history = new ArrayList<>();

    public final void addSticker(final PuzzleActivity puzzleActivity, FragmentManager fm, String text, RelativeLayout stickerView){
        if (stickers.size() > 0 && !stickers.get(stickers.size() - 1).a) {
            stickers.get(stickers.size() - 1).delete();
        }
        // These are half the container's current size, so a container not yet laid out gives 0 for
        // both.
        int width = stickerView.getWidth() / 2;
        int height = stickerView.getHeight() / 2;
        b stickerImageView = new b(puzzleActivity);
        stickerImageView.a = false;
        stickerImageView.o = true;
        stickerImageView.u = false;
        stickerImageView.B = 300;
        stickerImageView.C = 100;
        stickerImageView.b = text;
        // Null or empty text falls back to the hint string resource.
        if (TextUtils.isEmpty(text)) {
            stickerImageView.b = puzzleActivity.getString(R.string.text_sticker_hint_easy_photos);
        }

        stickerImageView.G = new Path();
        stickerImageView.F = stickerImageView.getResources().getDisplayMetrics().widthPixels / 2;
        stickerImageView.f = BitmapFactory.decodeResource(stickerImageView.getResources(), R.mipmap.ic_delete_easy_photos);
        stickerImageView.g = BitmapFactory.decodeResource(stickerImageView.getResources(), R.mipmap.ic_controller_easy_photos);
        stickerImageView.h = stickerImageView.f.getWidth();
        stickerImageView.l = new TextPaint();
        stickerImageView.l.setAntiAlias(true);
        stickerImageView.l.setDither(true);
        stickerImageView.l.setFilterBitmap(true);
        stickerImageView.l.setTypeface(Typeface.DEFAULT_BOLD);
        stickerImageView.l.setTextSize(stickerImageView.getResources().getDimensionPixelSize(R.dimen.sticker_text_size_easy_photos));
        stickerImageView.l.setColor(Color.WHITE);
        stickerImageView.m = new Paint();
        stickerImageView.m.setAntiAlias(true);
        stickerImageView.m.setDither(true);
        stickerImageView.m.setFilterBitmap(true);
        stickerImageView.n = new Paint();
        stickerImageView.n.setAntiAlias(true);
        stickerImageView.n.setDither(true);
        stickerImageView.n.setFilterBitmap(true);
        stickerImageView.n.setStrokeWidth(1);
        stickerImageView.n.setColor(ContextCompat.getColor(stickerImageView.getContext(), android.R.color.white));
        stickerImageView.f();


        // Centres the c-by-d box on the container centre. For example, an 800 px wide container
        // gives width 400, and with c at 300, z becomes 400 - 150 = 250.
        stickerImageView.z = width - ((int) stickerImageView.c / 2);

        // If centring leaves less than 100 px, the sticker moves to a quarter of the container
        // instead. For example, a 300 px container gives width 150, so z = 150 - 150 = 0, which is
        // below 100, and z becomes 75. The same rule applies to A below.
        if (stickerImageView.z < 100) {
            stickerImageView.z = width / 2;
        }
        stickerImageView.A = height - ((int) stickerImageView.d / 2);

        if (stickerImageView.A < 100) {
            stickerImageView.A = height / 2;
        }

        //the last two param is used to caculate midpoint
        stickerImageView.j = new float[]{0, 0, stickerImageView.c, 0, stickerImageView.c, stickerImageView.d, 0, stickerImageView.d, stickerImageView.c / 2, stickerImageView.d / 2};
        // k starts as a copy of j so that mapPoints has a destination of the same ten-float
        // length.
        stickerImageView.k = stickerImageView.j.clone();
        stickerImageView.d();
        stickerImageView.i = new Matrix();
        // The matrix only translates by (z, A), so after mapPoints k holds j's four corners and
        // centre shifted by that offset.
        stickerImageView.i.postTranslate(stickerImageView.z, stickerImageView.A);
        stickerImageView.i.mapPoints(stickerImageView.k, stickerImageView.j);
        stickerImageView.w = b.b(new Point((int) stickerImageView.c, (int) stickerImageView.d), new Point((int) stickerImageView.c / 2, (int) stickerImageView.d / 2));
        stickerImageView.x = 1000;
        stickerImageView.v = new GestureDetector(puzzleActivity, new com.huantansheng.easyphotos.models.sticker.view.a_2(stickerImageView));
        stickerImageView.setOnStickerClickListener(new x_2(this, stickerImageView, fm));

        // The view joins the container before it becomes currentSticker and the last list entry,
        // which the next call inspects.
        stickerView.addView(stickerImageView);
        currentSticker = stickerImageView;
        stickers.add(stickerImageView);
    }

}
