/*
 * Turns a flat list of numbers into ColorStops. It also implements interfaces from org.tukaani.xz
 * whose methods switch on mode. In parse, each color stop takes four numbers: position, red, green
 * and blue, all in 0..1. Any numbers left after that are (position, opacity) pairs, and when they
 * exist the color and opacity positions are merged so that each merged position gets one ARGB
 * color. A colorCount of -1 makes parse work out the count and store it, so the instance carries
 * that count into later calls.
 */
package codec;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.io.InputStream;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.AppUtils;
import gradient.ColorStops;
import math.Interpolation;
import org.tukaani.xz.UnsupportedOptionsException;
import org.tukaani.xz.e;
import org.tukaani.xz.f;
import org.tukaani.xz.g_2;
import parser.ValueParser;

public final class GradientParser implements ValueParser, f, e {

    /**
     * Mode 6 is set by the byte-array constructor and picks the first branch in the xz-facing
     * methods; every other value takes the default branches.
     */
    public final int mode;
    /**
     * Number of color stops, where -1 asks parse to derive it from the data size. In mode 6 it
     * holds the value decoded from the property byte instead.
     */
    public int colorCount;

    public GradientParser(int mode) {
        this.mode = mode;
    }

    public GradientParser(int colorCount, int mode) {
        this.mode = mode;
        this.colorCount = colorCount;
    }

    /**
     * The FileTime argument is never read; this constructor only fixes mode 2 and the count.
     */
    public GradientParser(int numColors, FileTime time) {
        this.mode = 2;
        this.colorCount = numColors;
    }

    @Override
    public Object parse(com.airbnb.lottie.parser.moshi.a_2 reader, float scale) {
        ArrayList<Float> data = new ArrayList<>();
        // The extra reader calls before and after the number loop happen only when the value
        // starts with BEGIN_ARRAY.
        boolean isArray = reader.n() == JsonReader$Token.BEGIN_ARRAY;
        if (isArray) {
            reader.a();
        }
        while (reader.f()) {
            data.add((float) reader.h());
        }

        // The legacy form is exactly four numbers with a leading 1, meaning one color, and it is
        // expanded to two stops of that color at 0 and 1. For example, [1, .2, .4, .6] becomes [0,
        // .2, .4, .6, 1, .2, .4, .6].
        boolean isLegacy = data.size() == 4 && (Float) data.get(0) == 1f;
        if (isLegacy) {
            data.set(0, 0f);
            data.add(1f);
            data.add((Float) data.get(1));
            data.add((Float) data.get(2));
            data.add((Float) data.get(3));
            colorCount = 2;
        }
        if (isArray) {
            reader.d();
        }
        if (colorCount == -1) {
            // For example, 12 numbers give 3 stops, and 14 numbers give 3 stops plus one opacity
            // pair.
            colorCount = data.size() / 4;
        }
        float[] positions = new float[colorCount];
        int[] colors = new int[colorCount];
        int r = 0;
        int g = 0;
        // Reads four numbers per stop; r and g are held across iterations until the blue component
        // completes the color with full alpha. Each component is scaled by 255 and truncated, so
        // 0.5 becomes 127.
        for (int i = 0; i < colorCount * 4; i++) {
            int colorIndex = i / 4;
            double value = (double) data.get(i);
            switch (i % 4) {
                case 0:
                    if (colorIndex > 0) {
                        float lastCoordinate = positions[colorIndex - 1];
                        float newCoordinate = (float) value;
                        // For example, a previous position of 0.5 and a new one of 0.5 stores
                        // 0.51.
                        if (lastCoordinate >= newCoordinate) {
                            // Make sure that our new coordinate is greater
                            positions[colorIndex] = newCoordinate + 0.01f;
                        } else {
                            positions[colorIndex] = (float) value;
                        }
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    break;
                case 1:
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    int b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        // Without opacity data, this plain set of stops is the result.
        ColorStops colorStops = new ColorStops(positions, colors);

        // Opacity stops follow the color stops as (position, opacity) pairs.
        if (data.size() > colorCount * 4) {
            // For example, 3 color stops in 16 numbers leave 4 numbers, which gives n = 2 pairs.
            int n = (data.size() - (colorCount * 4)) / 2;
            float[] points = new float[n];
            float[] opacities = new float[n];
            int p = 0, index = 0;
            // index counts from the first opacity number, so even offsets are positions and odd
            // offsets are opacities; p moves on only after an opacity is stored.
            for (int i = colorCount * 4; i < data.size(); i++) {
                if (index++ % 2 == 0) {
                    points[p] = data.get(i);
                } else {
                    opacities[p++] = data.get(i);
                }
            }

            float[] colorPosition = colorStops.positions;
            if (colorPosition.length == 0) {
                // With no color stops, the opacity points alone define the positions.
                colorPosition = points;
            } else if (points.length != 0) {
                // Merge both sorted position arrays, keeping equal positions once.
                float[] x = colorPosition;
                float[] y = points;
                float[] result = new float[x.length + y.length];
                int x2 = 0;
                int y2 = 0;
                int equal = 0;
                for (int i = 0; i < result.length; i++) {
                    float xValue = x2 < x.length ? x[x2] : Float.NaN;
                    float yValue = y2 < y.length ? y[y2] : Float.NaN;
                    if (Float.isNaN(yValue) || xValue < yValue) {
                        result[i] = xValue;
                        x2++;
                    } else if (Float.isNaN(xValue) || yValue < xValue) {
                        result[i] = yValue;
                        y2++;
                    } else {
                        result[i] = xValue;
                        x2++;
                        y2++;
                        equal++;
                    }
                }

                // Trace: colors [0, .5, 1] and points [0, 1] merge to [0, .5, 1, NaN, NaN] with
                // equal = 2. Slots after both inputs run out get NaN, and copying length 5 - 2 = 3
                // drops them.
                if (equal == 0) {
                    colorPosition = result;
                } else {
                    colorPosition = Arrays.copyOf(result, result.length - equal);
                }
            }

            int[] alphaColors = new int[colorPosition.length];
            for (int i = 0; i < alphaColors.length; i++) {
                float position = colorPosition[i];
                int color = 0;

                // Both searches assume ascending arrays; a non-negative result means the position
                // is an exact entry in that array.
                int idx1 = Arrays.binarySearch(positions, position);
                int idx2 = Arrays.binarySearch(points, position);

                int[] colorsArray = colorStops.colors;
                // This branch is taken when the position is a color stop and is either not an
                // opacity point or is the first one. Every other merged position is an opacity
                // point and gets its color in the else branch.
                if (idx1 >= 0 && idx2 <= 0) {
                    // A color stop sits at this position: interpolate its opacity.
                    color = colorsArray[idx1];
                    // With fewer than two opacity points, or a position at or before the first
                    // point, the first opacity is used as is.
                    if (points.length < 2 || position <= points[0]) {
                        color = Color.argb((int) (opacities[0] * 255), Color.red(color), Color.green(color),
                                Color.blue(color));
                    } else {
                        alphaFound:
                        {
                            // The scan stops at the first point not below the position, or at the
                            // last point. A point at or before the position gives that opacity
                            // directly; otherwise progress is the fraction between the two points
                            // around it. For example, points [0, 1] at position 0.5 give progress
                            // 0.5 between opacities[0] and opacities[1].
                            for (int keyIdx = 1; keyIdx < points.length; keyIdx++) {
                                float keyFro = points[keyIdx];
                                if (keyFro < position && keyIdx != points.length - 1) {
                                    continue;
                                }
                                float alpha;
                                if (keyFro <= position) {
                                    alpha = opacities[keyIdx];
                                } else {
                                    float keyTo = points[keyIdx - 1];
                                    float alphaFro = opacities[keyIdx - 1];
                                    float alphaTo = opacities[keyIdx];
                                    float progress = (position - keyTo) / (keyFro - keyTo);
                                    alpha = Interpolation.lerp(alphaFro, alphaTo, progress);
                                }

                                color = Color.argb((int) (alpha * 255), Color.red(color), Color.green(color),
                                        Color.blue(color));
                                break alphaFound;
                            }
                            // Reached only if the loop body never ran, which the points.length < 2
                            // guard rules out, because the last iteration always breaks.
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                    }
                } else {
                    // An opacity stop sits at this position: interpolate the color.
                    int opacityIndex = idx2;
                    if (opacityIndex < 0) {
                        // A negative search result becomes its insertion point, -(idx2 + 1), so -3
                        // becomes 2.
                        opacityIndex = -(opacityIndex + 1);
                    }

                    float opacity = opacities[opacityIndex];

                    int size = colorsArray.length;
                    // A single color, or a position equal to the first color position, needs no
                    // interpolation.
                    if (size < 2 || position == positions[0]) {
                        color = colorsArray[0];
                    } else {
                        colorFound:
                        {
                            // Same scan as the opacity loop, but over color positions. For
                            // example, colors at [0, 1] and an opacity point at 0.25 give progress
                            // 0.25 between the first two colors.
                            for (int keyIdx = 1; keyIdx < colorCount; keyIdx++) {
                                float keyFro = positions[keyIdx];
                                if (keyFro < position && keyIdx != colorCount - 1) {
                                    continue;
                                }
                                // Past the last color stop: use the last color.
                                if (keyIdx == colorCount - 1 && position >= keyFro) {
                                    color = colorsArray[keyIdx];
                                } else {
                                    float keyTo = positions[keyIdx - 1];
                                    int colorFro = colorsArray[keyIdx - 1];
                                    int colorTo = colorsArray[keyIdx];
                                    float progress = (position - keyTo) / (keyFro - keyTo);

                                    color = AppUtils.interpolateColor(progress, colorFro, colorTo);
                                }

                                // The opacity at this point replaces the alpha of the chosen
                                // color.
                                int alpha = (int) (opacity * 255);
                                color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                                break colorFound;
                            }
                            // Unreachable for the same reason: colorCount equals
                            // colorsArray.length, and the size < 2 guard ensures the loop runs at
                            // least once.
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                    }
                }
                alphaColors[i] = color;
            }

            // The result has one entry per merged position, and each entry carries its own alpha.
            colorStops = new ColorStops(colorPosition, alphaColors);
        }
        return colorStops;
    }

    @Override
    public int b() {
        switch (this.mode) {
            case 6:
                return 1;
            default:
                // Integer division by 1024 happens before 104 is added.
                return g_2.b(this.colorCount) / 1024 + 104;
        }
    }

    @Override
    public boolean c() {
        // c is true only in mode 6, while e and f return the opposite, so the three flags always
        // agree on the mode.
        switch (this.mode) {
            case 6:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean e() {
        switch (this.mode) {
            case 6:
                return false;
            default:
                return true;
        }
    }

    @Override
    public boolean f() {
        switch (this.mode) {
            case 6:
                return false;
            default:
                return true;
        }
    }

    @Override
    public InputStream d(InputStream in, org.tukaani.xz.a_2 at) {
        switch (this.mode) {
            case 6:
                return new org.tukaani.xz.d_2(in, this.colorCount);
            default:
                return new g_2(in, this.colorCount, at);
        }
    }

    /**
     * Accepts exactly one property byte, read as unsigned and incremented, so 0 gives 1 and 255
     * gives 256.
     */
    public GradientParser(byte[] props) throws UnsupportedOptionsException {
        this.mode = 6;
        if (props.length != 1) {
            throw new UnsupportedOptionsException("Unsupported Delta filter properties");
        } else {
            this.colorCount = (props[0] & 255) + 1;
        }
    }
}
