/*
 * Captures the type List<PianoKey> for Gson, keeping the element type despite erasure.
 */
package com.oblabex.pianoview.utils;

import com.oblabex.pianoview.entity.PianoKey;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PianoKeyListTypeToken extends TypeToken<List<PianoKey>> {
   public PianoKeyListTypeToken() {
   }
}
