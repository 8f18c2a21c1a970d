// Stands in for the piano view library's keyboard view (com.oblabex.pianoview, not served): the
// keyboard of the electronic organ (activity_piano), playing each key's sample through the library's
// PianoSoundPlayer.
package com.oblabex.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.oblabex.pianoview.entity.PianoScore;
import com.oblabex.pianoview.entity.PianoKey;
import com.oblabex.pianoview.utils.PianoSoundPlayer;

import java.util.ArrayList;

import listener.AutoPlayListener;
import listener.PianoListener;
import listener.SoundCallback;
import messaging.TargetHandler;

/**
 * An 88-key keyboard (52 white, 36 black keys), wider than the view: f(progress) scrolls it.
 * Touching a key presses it and plays its sample through the sound player h; auto play and key
 * messages arrive through the handler v (TargetHandler's piano kind).
 */
public class PianoView extends android.view.View {
    /** The screen listening to the keyboard (set by setPianoListener). */
    public Object m;
    /** True while auto play runs; keys can't be pressed then. */
    public boolean q;
    /** The view's message handler (auto play and key messages). */
    public android.os.Handler v;
    /** The sound player, made by setLoadAudioListener with setSoundPollMaxStream's stream count. */
    public PianoSoundPlayer h;
    /** The scroll progress (0..100) last given to f; re-applied after layout. */
    public int o;

    private Object autoPlayListener;
    private boolean canPress = true;
    private int maxStreams = 1;
    private int scroll;
    private final ArrayList<PianoKey> whiteKeys = new ArrayList<>();
    private final ArrayList<PianoKey> blackKeys = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PianoView(Context context) {
        super(context);
        buildKeys();
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildKeys();
    }

    private void buildKeys() {
        // From A0: in each octave from C the black keys follow C, D, F, G and A.
        for (int index = 0; index < 88; index++) {
            int inOctave = (index + 9) % 12;
            boolean black = inOctave == 1 || inOctave == 3 || inOctave == 6 || inOctave == 8 || inOctave == 10;
            (black ? blackKeys : whiteKeys).add(new PianoKey(index, black));
        }
    }

    private float whiteKeyWidth() {
        return getHeight() / 4.5f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = whiteKeyWidth();
        int white = 0;
        for (int index = 0; index < 88; index++) {
            PianoKey key = keyAt(index);
            if (key.black) {
                float left = white * width - width * 0.3f;
                key.area.set(left, 0, left + width * 0.6f, h * 0.62f);
            } else {
                key.area.set(white * width, 0, (white + 1) * width, h);
                white++;
            }
        }
    }

    private PianoKey keyAt(int index) {
        for (PianoKey key : whiteKeys) {
            if (key.index == index) return key;
        }
        for (PianoKey key : blackKeys) {
            if (key.index == index) return key;
        }
        return null;
    }

    public void setSoundPollMaxStream(int maxStreams) {
        this.maxStreams = maxStreams;
    }

    public void setPianoListener(PianoListener listener) {
        m = listener;
        v = new TargetHandler(this, Looper.getMainLooper(), 7);
    }

    public void setAutoPlayListener(AutoPlayListener listener) {
        autoPlayListener = listener;
    }

    /** Makes the sound player told about loading and loads each key's raw sample "piano_<index>". */
    public void setLoadAudioListener(SoundCallback listener) {
        h = PianoSoundPlayer.getInstance(getContext(), listener, maxStreams);
        PianoScore score = new PianoScore();
        for (PianoKey key : whiteKeys) score.white.put(key.index, sample(key));
        for (PianoKey key : blackKeys) score.black.put(key.index, sample(key));
        try {
            h.loadSounds(score);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int sample(PianoKey key) {
        return getResources().getIdentifier("piano_" + key.index, "raw", getContext().getPackageName());
    }

    public void setCanPress(boolean canPress) {
        this.canPress = canPress;
    }

    /** The visible width. */
    public int getLayoutWidth() {
        return getWidth();
    }

    /** The width of the whole keyboard. */
    public int getPianoWidth() {
        return (int) (whiteKeyWidth() * whiteKeys.size());
    }

    /** Scrolls the keyboard to progress 0..100 of its scrollable width. */
    public void f(int progress) {
        o = progress;
        scroll = Math.max(0, getPianoWidth() - getLayoutWidth()) * progress / 100;
        invalidate();
    }

    /** The key being played: it is held down and its sample plays. */
    public void a(PianoKey key) {
        key.pressed = true;
        if (h != null) {
            h.playSound((key.black ? h.secondarySoundIds : h.soundIds).get(key.index));
        }
        invalidate();
    }

    /** A black key was pressed (pointer id, or -1 for auto play). */
    public void b(int pointerId, Object event, PianoKey key) {
        key.pressed = true;
        invalidate();
    }

    /** A white key was pressed (pointer id, or -1 for auto play). */
    public void e(int pointerId, Object event, PianoKey key) {
        key.pressed = true;
        invalidate();
    }

    /** Releases every key and redraws. */
    public void d() {
        for (PianoKey key : whiteKeys) key.pressed = false;
        for (PianoKey key : blackKeys) key.pressed = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPress) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int pointer = event.getActionIndex();
            float x = event.getX(pointer) + scroll;
            float y = event.getY(pointer);
            PianoKey touched = null;
            for (PianoKey key : blackKeys) {
                if (key.area.contains(x, y)) touched = key;
            }
            if (touched == null) {
                for (PianoKey key : whiteKeys) {
                    if (key.area.contains(x, y)) touched = key;
                }
            }
            if (touched != null) {
                a(touched);
                if (touched.black) {
                    b(event.getPointerId(pointer), event, touched);
                } else {
                    e(event.getPointerId(pointer), event, touched);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            d();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(-scroll, 0);
        for (PianoKey key : whiteKeys) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(key.pressed ? Color.LTGRAY : Color.WHITE);
            canvas.drawRect(key.area, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(key.area, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (PianoKey key : blackKeys) {
            paint.setColor(key.pressed ? Color.DKGRAY : Color.BLACK);
            canvas.drawRect(key.area, paint);
        }
        canvas.restore();
    }
}
