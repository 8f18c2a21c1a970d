package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

/**
 * Lets the app's merged EBML element handler reach the extractor's own element methods, which the
 * library keeps protected (its private fields are out of reach from outside the package).
 */
public final class MatroskaElements {
    private MatroskaElements() {}

    public static void binaryElement(MatroskaExtractor extractor, int id, int contentSize, ExtractorInput input)
            throws IOException {
        extractor.binaryElement(id, contentSize, input);
    }

    public static void integerElement(MatroskaExtractor extractor, int id, long value) throws ParserException {
        extractor.integerElement(id, value);
    }

    public static void startMasterElement(MatroskaExtractor extractor, int id, long contentPosition, long contentSize)
            throws ParserException {
        extractor.startMasterElement(id, contentPosition, contentSize);
    }
}
