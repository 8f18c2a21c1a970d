package surface;

import java.util.ArrayList;

/**
 * A finger on the fingertip wheel: where it is, how it is drawn, and its ripples. It is drawn in
 * selectedColor while selectedIndex equals its own index.
 */
public class FingertipPointer {
    public float x;
    public float y;
    public int index;
    public int selectedIndex;
    public int color;
    public int selectedColor;
    public float strokeWidth;
    public float size;
    public boolean fill;
    public boolean fadeOut;
    public float rippleSpeed;
    public float rippleSpacing;
    public ArrayList<Ripple> ripples;
}
