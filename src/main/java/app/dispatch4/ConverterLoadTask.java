package app.dispatch4;

import android.view.View;

import java.text.MessageFormat;

import tools.calculator.fragment.ConverterFragment;

/**
 * Type 0 is the load step and any other type is the display step that follows it. Type 0 blocks
 * for 700 ms in Thread.sleep, so running it on the UI thread would freeze the UI for that time.
 */
public final class ConverterLoadTask implements Runnable {
    public final int type;
    public final ConverterFragment fragment;

    public ConverterLoadTask(ConverterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String message;
        switch (this.type) {
            case 0:
                this.fragment.getClass();
                try {
                    Thread.sleep(700);
                    this.fragment.loaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.fragment.errorMessage = e.getMessage();
                }
                // The display step is posted to the UI thread on both outcomes, whether loaded was
                // set or errorMessage was filled.
                this.fragment.getActivity().runOnUiThread(new ConverterLoadTask(this.fragment,1));
                return;
            default:
                // A finished load shows the fields and the pad; only a failed one goes on to the
                // error display.
                if (this.fragment.loaded) {
                    this.fragment.contentLayout.setVisibility(View.VISIBLE);
                    this.fragment.keypadLayout.setVisibility(View.VISIBLE);
                    this.fragment.loadingAnimator.cancel();
                    this.fragment.loadingView.setVisibility(View.GONE);
                    return;
                }
                String errorFormat = this.fragment.errorFormat;
                Object[] args = new Object[1];
                args[0] = this.fragment.errorMessage;
                // MessageFormat fills {0} in errorFormat with errorMessage. A null message is
                // printed as "null".
                message = MessageFormat.format(errorFormat, args);

                // Retry reuses the converter button listener with type 2, which calls reload().
                ConverterButtonClickListener 
                clickListener = new ConverterButtonClickListener(this.fragment,2);
                this.fragment.errorLayout.setVisibility(View.VISIBLE);
                this.fragment.contentLayout.setVisibility(View.GONE);
                this.fragment.keypadLayout.setVisibility(View.GONE);
                this.fragment.errorText.setText(message);
                this.fragment.retryButton.setVisibility(View.VISIBLE);
                this.fragment.retryButton.setOnClickListener(clickListener);
                // The animator is cancelled before its view is hidden.
                this.fragment.loadingAnimator.cancel();
                this.fragment.loadingView.setVisibility(View.GONE);
                return;
        }
    }
}
