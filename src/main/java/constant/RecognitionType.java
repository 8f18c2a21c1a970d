package constant;

import cn.ralroto.toolboxlib.R;

/**
 * The recognition kinds, as the icons of recognition.RecognitionType (the picker hands
 * RecognitionTask the tapped kind's icon, which travels on as "icon_res").
 */
public final class RecognitionType {
    public static final int CAR = R.drawable.icon_car;
    public static final int GENERAL = R.drawable.icon_general;
    public static final int ANIMAL = R.drawable.icon_animal;
    public static final int PLANT = R.drawable.icon_plant;
    public static final int LOGO = R.drawable.icon_logo;
    public static final int FRUIT = R.drawable.icon_fruit;
    public static final int FOOD = R.drawable.icon_food;
    public static final int CURRENCY = R.drawable.icon_currency;
    public static final int LANDMARK = R.drawable.icon_landmark;

    private RecognitionType() {
    }
}
