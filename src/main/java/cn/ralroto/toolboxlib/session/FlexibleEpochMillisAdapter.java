/*
 * Reads a timestamp as a Long in epoch milliseconds.
 */
package cn.ralroto.toolboxlib.session;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Reads server timestamps given as epoch millis or as UTC ISO-8601 strings; JSON null reads as 0. */
@StabilityInferred(parameters = 0)
public final class FlexibleEpochMillisAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException { out.value(value.longValue()); }

    @Override
    public Long read(JsonReader input) throws IOException {
        // The null token must be consumed, or the reader would stay stuck on it.
        if (input.peek() == JsonToken.NULL) { input.nextNull(); return 0L; }
        // Gson returns a numeric token as its text here, so numbers and strings share the same
        // path.
        String text = input.nextString();
        // Whole numbers are taken directly: "1500" becomes 1500. A value such as "1.5" fails here
        // and both patterns below, so it throws.
        Long numeric = StringsKt.toLongOrNull(text);
        if (numeric != null) return numeric;
        // The pattern with milliseconds is tried first. A string without a fraction fails that one
        // and then matches the second pattern.
        for (String pattern : CollectionsKt.listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")) {
            try {
                // A new formatter is made for each attempt, so no SimpleDateFormat instance is
                // shared between calls or threads.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // Strict parsing rejects out-of-range fields such as month 13 instead of rolling
                // them into the next unit.
                format.setLenient(false);
                // The literal Z in both patterns is only text, so UTC has to be set explicitly.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date parsed = format.parse(text);
                if (parsed != null) return parsed.getTime();
                throw new ParseException(text, 0);
            } catch (ParseException ignored) {
            }
        }
        // The ParseException escapes read even though read declares only IOException.
        throw sneakyThrow(new ParseException("Unsupported server timestamp: " + text, 0));
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
