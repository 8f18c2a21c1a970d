/*
 * Captures the generic type List<Point2F> as a Gson TypeToken subclass.
 */
package tools.whiteboard_pro.view;

import com.google.gson.reflect.TypeToken;

import geometry.Point2F;

import java.util.List;

class PageImageListToken extends TypeToken<List<Point2F>> {
    PageImageListToken() {
    }
}
