/*
 * Compound view that shows a countdown in days, hours, minutes and seconds, inflated from its own
 * binding layout. startCountDown either starts a one-second timer for the span between two
 * millisecond times or hides the view when one second or less remains. The timer field is shared
 * between start and finish, so a new countdown can only start after the previous one has finished.
 */
package com.selvetia.totogaming.application.bonus;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding.BonusCountDownBinding;

import java.util.concurrent.TimeUnit;

public class NewBonusCountDownView extends LinearLayout {
    private BonusCountDownBinding binding;
    private CountDownTimer timer;

    public NewBonusCountDownView(Context context) {
        super(context);
        inflate(context);
    }

    public NewBonusCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    public NewBonusCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context);
    }

    public void inflate(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this LinearLayout, so all three constructors end up with
        // the same child views.
        binding = BonusCountDownBinding.inflate(inflater, this, true);
    }

    public void startCountDown(long startTime, long finishTime, final CountdownListener listener) {
        // Both times are in milliseconds, so the span is too; for example 0 and 90061000 give
        // 90061000.
        long countDownTime = finishTime - startTime;

        // A running timer blocks a second start, while a span of 1000 ms or less always hides the
        // view, even if a timer is running.
        if (timer == null && countDownTime > 1000) {
            startTimer(countDownTime, listener);
        } else if (countDownTime <= 1000) {
            hideView();
        }
    }

    /**
     * Hides the view; the bonus list shows it again for an item with a longer countdown.
     */
    public void hideView() {
        setVisibility(GONE);
    }

    private void startTimer(long countDownTime, CountdownListener listener) {
        // Ticks every 1000 ms until the span has elapsed.
        timer = new CountDownTimer(countDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding == null) {
                    return;
                }
                long timeMillis = millisUntilFinished;

                // Each unit is taken off the remainder before the next smaller one is read;
                // 90061000 ms gives 1 day, then 3661000 gives 1 hour, 61000 gives 1 minute and
                // 1000 gives 1 second.
                long timeInDays = TimeUnit.MILLISECONDS.toDays(timeMillis);

                timeMillis -= TimeUnit.DAYS.toMillis(timeInDays);
                long timeInHours = TimeUnit.MILLISECONDS.toHours(timeMillis);

                timeMillis -= TimeUnit.HOURS.toMillis(timeInHours);
                long timeInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis);

                timeMillis -= TimeUnit.MINUTES.toMillis(timeInMinutes);
                long timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis);


                // A zero unit shows the single character "0", values 1 to 9 are padded to two
                // digits such as "01", and values of 10 or more, such as "12", are shown as they
                // are.
                if (timeInDays <= 0) {
                    binding.setDays("0");
                } else {
                    binding.setDays(timeInDays < 10 ? "0" + timeInDays : String.valueOf(timeInDays));
                }

                if (timeInHours <= 0) {
                    binding.setHours("0");
                } else {
                    binding.setHours(timeInHours < 10 ? "0" + timeInHours : String.valueOf(timeInHours));
                }

                if (timeInMinutes <= 0) {
                    binding.setMinutes("0");
                } else {
                    binding.setMinutes(timeInMinutes < 10 ? "0" + timeInMinutes : String.valueOf(timeInMinutes));
                }

                if (timeInSeconds <= 0) {
                    binding.setSeconds("0");
                } else {
                    binding.setSeconds(timeInSeconds < 10 ? "0" + timeInSeconds : String.valueOf(timeInSeconds));
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinished();
                }
                // Clearing the field is what allows the next startCountDown call to start a new
                // timer.
                timer.cancel();
                timer = null;
            }
        }.start();
    }
}
