package recognition;

import cn.ralroto.toolboxlib.R;

/**
 * The recognition kinds of the image recognition screen, each named by its icon (the icon's
 * drawable id is what travels as "icon_res" and picks the result layout).
 */
public final class RecognitionType {
    public static final int RESULT = R.drawable.icon_car;
    public static final int COMMON = R.drawable.icon_general;
    public static final int ANIMAL = R.drawable.icon_animal;
    public static final int PLANT = R.drawable.icon_plant;
    public static final int BRAND = R.drawable.icon_logo;
    public static final int VEGETABLE = R.drawable.icon_fruit;
    public static final int FOOD = R.drawable.icon_food;
    public static final int CURRENCY = R.drawable.icon_currency;
    public static final int LANDMARK = R.drawable.icon_landmark;

    private RecognitionType() {
    }
}
