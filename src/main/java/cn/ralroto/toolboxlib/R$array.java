/*
 * Holds array resource IDs as compile-time int constants; resolve them through calls such as
 * Resources.getStringArray or obtainTypedArray rather than using the ints as data. Each _entries
 * field is one below its _values partner, for example 2130903042 and 2130903043.
 */
package cn.ralroto.toolboxlib;

public final class R$array {
    public static final int computation_accuracy_count_entries = 2130903042;
    public static final int computation_accuracy_count_values = 2130903043;
    public static final int converts_icons = 2130903044;
    public static final int converts_texts = 2130903045;
    public static final int functions_help_names = 2130903050;
    public static final int functions_help_texts = 2130903051;
    public static final int history_count_entries = 2130903053;
    public static final int history_count_values = 2130903054;
    /**
     * image_formats and image_formats_compress are separate IDs, 2130903055 and 2130903056.
     */
    public static final int image_formats = 2130903055;
    public static final int image_formats_compress = 2130903056;
    public static final int markArray = 2130903058;
    public static final int scientific_notation_max_entries = 2130903059;
    public static final int scientific_notation_max_values = 2130903060;
}
