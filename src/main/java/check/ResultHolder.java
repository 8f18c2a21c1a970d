package check;

/** Holds the result of a computation once it is set. */
public class ResultHolder {
    public Object result;
}
