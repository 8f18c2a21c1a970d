/*
 * Shows a centered compliance dialog that cannot be cancelled, with an agreement line, body text
 * and agree/disagree buttons. onCreateView inflates the layout and fills the agreement text, and
 * onStart sizes and styles the window. onViewCreated turns each literal occurrence of the policy
 * string inside that text into a blue, underlined, clickable link, then wires the buttons to
 * ComplianceClickListener. The listeners read the presenter field, so it must be set before a
 * click for the consent path to do more than dismiss.
 */
package compliance;

import link.LinkMovement;
import link.LinkSpan;
import link.LinkSpec;
import host.ComplianceHost;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import callback.CallbackDispatcher;
import work.ralroto.sdk.R;
import work.ralroto.sdk.customview.ShapeTextView;

public class ComplianceDialog
        extends DialogFragment {

    public static final int DEFAULT_FLAG;

    public ComplianceHost presenter;

    public View rootView;

    public TextView agreementText;

    public TextView contentText;

    public ShapeTextView agreeButton;

    public ShapeTextView disagreeButton;

    static {
        DEFAULT_FLAG = 0;
    }

    public ComplianceDialog() {
    }

    public ComplianceDialog(int i) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Color 0 is fully transparent, so only the inflated layout's own background is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        rootView = inflater.inflate(R.layout.dialog_compliance, container, false);

        agreeButton = rootView.findViewById(R.id.btn_agree);
        disagreeButton = rootView.findViewById(R.id.btn_disagree);
        agreementText = rootView.findViewById(R.id.user_agreement);
        // The agreement text has to be set here because onViewCreated, which runs afterwards,
        // searches this text for the policy string.
        agreementText.setText(getString(R.string.check_privacy_only));
        contentText = rootView.findViewById(R.id.content);
        return rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Back presses and outside touches are both ignored, so the user has to answer with a
        // button.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.8F;
        window.setAttributes(lp);

        float dp = getActivity().getResources().getDisplayMetrics().density;
        // Converts 320dp to pixels with rounding. At density 2.0, 320*2+0.5 = 640.5 truncates to
        // 640; at 1.5 it gives 480.
        int width = (int)(320.0F * dp + 0.5);
        // The height follows the content.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.FadeDialogAnim);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String agreementData = getString(R.string.login_privacy_policy_hint_policy);
        LinkSpec linkSpec = new LinkSpec();
        linkSpec.color = 0;
        linkSpec.underline = false;
        linkSpec.text = agreementData;
        // These later assignments are the ones that take effect: the link is drawn in #FF2D84ED
        // and underlined.
        linkSpec.color = Color.parseColor("#FF2D84ED");
        linkSpec.underline = true;
        linkSpec.listener = new CallbackDispatcher(this, 4);

        TextView textView = agreementText;
        ArrayList<LinkSpec> links = new ArrayList<>();
        Context context = textView.getContext();
        CharSequence text = textView.getText();
        links.add(linkSpec);
        // The spannable is built once from the current text and reused for every spec in the list,
        // so spans from one spec are visible when the next is processed.
        if (links.size() != 0) {
            SpannableString spannable = null;
            for (LinkSpec link : links) {
                if (spannable == null) {
                    spannable = SpannableString.valueOf(text);
                }
                // Pattern.quote makes the policy string match literally, so regex characters
                // inside it have no special meaning.
                Matcher matcher = Pattern.compile(Pattern.quote(link.text)).matcher(text);
                nextMatch:
                while (matcher.find()) {
                    int start = matcher.start();
                    if (start >= 0) {
                        // The end index comes from the link text length: a match at 10 of a
                        // 6-character string covers 10 to 16.
                        int end = link.text.length() + start;
                        LinkSpan[] spans = spannable.getSpans(start, end, LinkSpan.class);
                        if (spans.length == 0) {
                            spannable.setSpan(new LinkSpan(context, link), start, end, 33);
                            continue;
                        }
                        // replace existing spans only when the match fully covers them
                        for (LinkSpan span : spans) {
                            int spanStart = spannable.getSpanStart(span);
                            int spanEnd = spannable.getSpanEnd(span);
                            // Example: for a match at 10..16, an existing span at 8..16 makes the
                            // match be skipped, while one at 12..14 is removed and replaced.
                            if (start > spanStart || end < spanEnd) {
                                continue nextMatch;
                            }
                            spannable.removeSpan(span);
                        }
                        spannable.setSpan(new LinkSpan(context, link), start, end, 33);
                    }
                }
            }
            textView.setText(spannable);
            MovementMethod movementMethod = textView.getMovementMethod();
            // LinkMovement is installed only when the view does not already use it and its links
            // are clickable. One shared instance is created lazily and reused.
            if ((movementMethod == null || !(movementMethod instanceof LinkMovement)) && textView.getLinksClickable()) {
                if (LinkMovement.instance == null) {
                    LinkMovement.instance = new LinkMovement();
                }
                textView.setMovementMethod(LinkMovement.instance);
            }
        }
        contentText.setText(getString(R.string.compliance_content));
        // Action 0 selects the listener's consent branch; any other value, here 1, selects the
        // decline branch.
        agreeButton.setOnClickListener(new ComplianceClickListener(this, 0));
        disagreeButton.setOnClickListener(new ComplianceClickListener(this, 1));
    }

}
