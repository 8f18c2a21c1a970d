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
                ConverterFragment converterFragment = this.fragment;
                converterFragment.getClass();
                try {
                    Thread.sleep(700);
                    converterFragment.loaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    converterFragment.errorMessage = e.getMessage();
                }
                // The display step is posted to the UI thread on both outcomes, whether loaded was
                // set or errorMessage was filled.
                converterFragment.getActivity().runOnUiThread(new ConverterLoadTask(converterFragment,1));
                return;
            default:
                ConverterFragment converterFragment2 = this.fragment;
                // A finished load shows the fields and the pad; only a failed one goes on to the
                // error display.
                if (converterFragment2.loaded) {
                    converterFragment2.contentLayout.setVisibility(View.VISIBLE);
                    converterFragment2.keypadLayout.setVisibility(View.VISIBLE);
                    converterFragment2.loadingAnimator.cancel();
                    converterFragment2.loadingView.setVisibility(View.GONE);
                    return;
                }
                String errorFormat = converterFragment2.errorFormat;
                Object[] args = new Object[1];
                args[0] = converterFragment2.errorMessage;
                // MessageFormat fills {0} in errorFormat with errorMessage. A null message is
                // printed as "null".
                message = MessageFormat.format(errorFormat, args);

                // Retry reuses the converter button listener with type 2, which calls reload().
                ConverterButtonClickListener 
                clickListener = new ConverterButtonClickListener(converterFragment2,2);
                converterFragment2.errorLayout.setVisibility(View.VISIBLE);
                converterFragment2.contentLayout.setVisibility(View.GONE);
                converterFragment2.keypadLayout.setVisibility(View.GONE);
                converterFragment2.errorText.setText(message);
                converterFragment2.retryButton.setVisibility(View.VISIBLE);
                converterFragment2.retryButton.setOnClickListener(clickListener);
                // The animator is cancelled before its view is hidden.
                converterFragment2.loadingAnimator.cancel();
                converterFragment2.loadingView.setVisibility(View.GONE);
                return;
        }
    }
}
