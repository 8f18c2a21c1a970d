/*
 * Captures the type ArrayList<PianoKey> for Gson, keeping the element type despite erasure.
 */
package com.oblabex.pianoview.utils;

import com.oblabex.pianoview.entity.PianoKey;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PianoKeyArrayListTypeToken extends TypeToken<ArrayList<PianoKey>> {
   public PianoKeyArrayListTypeToken() {
   }
}
