package constant;

/**
 * The recognition kinds, as the grid positions that ImageSelectionActivity lists them at (the picker
 * hands RecognitionTask the tapped position).
 */
public final class RecognitionType {
    public static final int CAR = 0;
    public static final int GENERAL = 1;
    public static final int ANIMAL = 2;
    public static final int PLANT = 3;
    public static final int LOGO = 4;
    public static final int FRUIT = 5;
    public static final int FOOD = 6;
    public static final int CURRENCY = 7;
    public static final int LANDMARK = 8;

    private RecognitionType() {
    }
}
