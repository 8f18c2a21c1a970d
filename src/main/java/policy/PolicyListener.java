package policy;

/**
 * The two answers of the policy dialog.
 */
public interface PolicyListener {
    void onAgree();

    void cancel();
}
