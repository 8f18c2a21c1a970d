// Stands in for the pinyin table library the search uses (a code per Chinese character and a table
// of upper-case toneless syllables), which is not served here. The syllables come from pinyin4j.
package pinyin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class PinyinData {
    /** Syllables by code; code 0 means "no syllable". Grows as characters are looked up. */
    public static String[] TABLE = {""};

    private static final List<String> syllables = new ArrayList<>(List.of(""));
    private static final Map<String, Integer> codes = new HashMap<>();
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private PinyinData() {
    }

    /** The code of the character's first reading, or 0 when it has none. */
    public static synchronized int getCode(char c) {
        String[] readings;
        try {
            readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return 0;
        }
        if (readings == null || readings.length == 0) {
            return 0;
        }
        Integer code = codes.get(readings[0]);
        if (code == null) {
            code = syllables.size();
            syllables.add(readings[0]);
            codes.put(readings[0], code);
            TABLE = syllables.toArray(new String[0]);
        }
        return code;
    }
}
