package converter;

import java.math.BigDecimal;

/**
 * One unit of a converter category: its name and its size in the category's base unit (factor).
 * A disabled unit is one a field already shows; the unit list ignores clicks on it.
 */
public class UnitItem {
    public final String name;
    public final BigDecimal factor;
    public boolean disabled;

    public UnitItem(String name, String factor) {
        this.name = name;
        this.factor = new BigDecimal(factor);
    }
}
