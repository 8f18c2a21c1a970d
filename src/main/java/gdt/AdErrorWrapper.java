package gdt;

import com.qq.e.comm.util.AdError;

/** A GDT ad error handed on to the mediation layer. */
public class AdErrorWrapper {
    public final AdError adError;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }
}
