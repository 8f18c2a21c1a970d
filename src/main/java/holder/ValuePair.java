package holder;

/** Pairs an RTSP message channel with the client it reports to. */
public class ValuePair {

    public final Object first;

    public ValuePair(Object first) {
        this.first = first;
    }
}
