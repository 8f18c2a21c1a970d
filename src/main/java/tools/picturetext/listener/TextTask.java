package tools.picturetext.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Redraws a picture as text: the picture is cut into squares of textSize pixels, and each square
 * becomes the next character of text, in the colour of the square's centre pixel, on a background
 * of textColor. The result is saved to outputFile as JPEG and its bytes are sent to handler as
 * message 1; a failure sends message 0 with the exception.
 */
public class TextTask extends Thread {

    public Handler handler;
    public File sourceFile;
    public File outputFile;
    public String text;
    public int textSize;
    public int textColor;

    @Override
    public void run() {
        try {
            Bitmap source = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
            int cell = Math.max(textSize, 1);
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(textColor);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(cell);
            paint.setTextAlign(Paint.Align.CENTER);
            String chars = text == null || text.isEmpty() ? " " : text;
            int index = 0;
            for (int y = 0; y < source.getHeight(); y += cell) {
                for (int x = 0; x < source.getWidth(); x += cell) {
                    int cx = Math.min(x + cell / 2, source.getWidth() - 1);
                    int cy = Math.min(y + cell / 2, source.getHeight() - 1);
                    paint.setColor(source.getPixel(cx, cy));
                    canvas.drawText(String.valueOf(chars.charAt(index % chars.length())), x + cell / 2f,
                            y + cell - paint.descent() / 2, paint);
                    index++;
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            result.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                bytes.writeTo(out);
            }
            handler.obtainMessage(1, bytes.toByteArray()).sendToTarget();
        } catch (Exception e) {
            handler.obtainMessage(0, e).sendToTarget();
        }
    }
}
