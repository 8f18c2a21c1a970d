/*
 * Runs one of three background jobs chosen by kind. It can flash a pattern of dots, dashes and
 * spaces on a FlashlightStrobe, call sendSos on it over and over, or open the calculator's main
 * screen from its launcher activity after a delay. The first two jobs loop until an exception ends
 * them; they then print the trace and the thread finishes. The third job runs once.
 */
package app.background;

import android.content.Intent;
import android.widget.ImageView;

import tools.calculator.CalculatorLauncherActivity;
import tools.calculator.CalculatorMainActivity;

public final class TaskThread extends Thread {

    public final Object argument;
    public final int kind;
    public final Object target;

    public TaskThread(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 0, where input is the flash pattern and the strobe is the target.
     */
    public TaskThread(String input, FlashlightStrobe flashlightStrobe) {
        this.kind = 0;
        this.argument = input;
        this.target = flashlightStrobe;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String input = (String) argument;
                FlashlightStrobe flashlightStrobe = (FlashlightStrobe) target;
                try {
                    // The signal repeats until the thread is interrupted.
                    if (input.indexOf('.') < 0 && input.indexOf('-') < 0 && input.indexOf(' ') < 0) {
                        // With no dot, dash or space in the input, the thread parks in sleep here,
                        // because the loop below would otherwise spin without ever pausing.
                        Thread.sleep(Long.MAX_VALUE);
                    }
                    while (true) {
                        for (int i = 0; i < input.length(); i++) {
                            // A dot is 200 ms lit and 200 ms dark (400 ms in all), a dash is 500
                            // ms plus 500 ms (1000 ms), and a space is 600 ms dark; any other
                            // character is skipped with no pause.
                            if (input.charAt(i) == '.') {
                                flashlightStrobe.torchOn();
                                Thread.sleep(200);
                                flashlightStrobe.torchOff();
                                Thread.sleep(200);
                            }
                            if (input.charAt(i) == '-') {
                                flashlightStrobe.torchOn();
                                Thread.sleep(500);
                                flashlightStrobe.torchOff();
                                Thread.sleep(500);
                            }
                            if (input.charAt(i) == ' ') {
                                Thread.sleep(300);
                                Thread.sleep(300);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Case 0 can only leave through this return, so it never falls into case 1.
                    return;
                }
            }
            case 1: {
                try {
                    while (true) {
                        ((FlashlightStrobe) target).sendSos((ImageView) argument);
                        // Adds a one-second pause between SOS calls; how long each call itself
                        // takes depends on sendSos.
                        Thread.sleep(1000);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
            default: {
                // Any kind other than 0 or 1 expects a CalculatorLauncherActivity target and a
                // Boolean argument.
                CalculatorLauncherActivity activity = (CalculatorLauncherActivity) target;
                try {
                    Boolean value = (Boolean) argument;
                    // A true argument waits 200 ms before the launch and false waits 1000 ms; a
                    // null argument throws on unboxing and ends in the catch.
                    Thread.sleep(value ? 200 : 1000);
                    Intent intent = new Intent(activity.getApplicationContext(), CalculatorMainActivity.class);
                    activity.startActivity(intent);
                    // The launcher stays alive for 800 ms after startActivity and is then
                    // finished, which removes it from the back stack.
                    Thread.sleep(800);
                    activity.finish();
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }

        }
    }


}
