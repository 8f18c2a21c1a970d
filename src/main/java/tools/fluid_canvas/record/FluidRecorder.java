/*
 * Declares the nested State enum with three recorder states, IDLE, RECORDING and STOPPING, which
 * getEntries lists as EnumEntries.
 */
package tools.fluid_canvas.record;

public final class FluidRecorder {

    enum State {
        IDLE,
        RECORDING,
        STOPPING;

        private static final kotlin.enums.EnumEntries<State> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries<State> getEntries() {
            return ENTRIES;
        }
    }
}
