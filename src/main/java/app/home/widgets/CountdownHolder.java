/*
 * Shows a countdown in days, hours, minutes and seconds to a fixed moment inside a home list row.
 * It reports clicks and the end of the countdown to a listener. The constructor works out the time
 * left and either creates the timer or collapses the row when one second or less remains; start
 * must then be called to run the timer. Each tick splits the remaining milliseconds into four
 * two-digit fields on the binding, and onFinish clears the timer and notifies the listener.
 */
package app.home.widgets;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeWorldCupBinding;
import app.callbacks.CountdownListener;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class CountdownHolder extends RecyclerView.ViewHolder {

    @NonNull
    private final HomeWorldCupBinding binding;

    private final Calendar calendar = Calendar.getInstance();

    @NonNull
    private final CountdownListener listener;

    private CountDownTimer timer;


    public CountdownHolder(@NonNull HomeWorldCupBinding binding, @NonNull CountdownListener listener) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;

        calendar.set(Calendar.YEAR, 2022);
        calendar.set(Calendar.MONTH, 10);
        calendar.set(Calendar.DAY_OF_MONTH, 20);
        calendar.set(Calendar.HOUR_OF_DAY, 20);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Time left in milliseconds; it is negative once the target moment has passed.
        final long diff = calendar.getTimeInMillis() - System.currentTimeMillis();

        // timer is still null at this point, so more than one second left creates the timer, and
        // anything else hides the row.
        if (timer == null && diff > 1000) {
            startCountdown(diff);
        } else if (diff <= 1000) {
            hide();
        }

        binding.getRoot().setOnClickListener(v -> onTicketClicked(listener, v));
    }

    private void startCountdown(long diff) {
        // The timer is only built here; it starts counting down when start is called.
        timer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long l) {
                final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                final long days = timeUnit.toDays(l);
                // Example: l = 90,061,000 gives 1 day, then 3,661,000 left, which gives 1 hour,
                // then 61,000 left, which gives 1 minute and 1 second; the fields read 01, 01, 01,
                // 01.
                long lessDays = l - TimeUnit.DAYS.toMillis(days);
                final long lessHours = timeUnit.toHours(lessDays);
                long lessMinutes = lessDays - TimeUnit.HOURS.toMillis(lessHours);
                final long minutes = timeUnit.toMinutes(lessMinutes);
                final long seconds = timeUnit
                        .toSeconds(lessMinutes - TimeUnit.MINUTES.toMillis(minutes));

                if (binding != null) {
                    // Values below ten get a leading zero, while a day count of 123 is shown
                    // unchanged.
                    binding.setFirstText(days < 10 ? "0" + days : String.valueOf(days));
                    binding.setSecondText(lessHours < 10 ? "0" + lessHours : String.valueOf(lessHours));
                    binding.setThirdText(minutes < 10 ? "0" + minutes : String.valueOf(minutes));
                    binding.setFourthText(seconds < 10 ? "0" + seconds : String.valueOf(seconds));
                }
            }

            @Override
            public void onFinish() {
                timer.cancel();
                // Clearing the field lets a later check of timer see that no countdown is running.
                timer = null;

                if (listener != null) {
                    listener.onCountdownFinished();
                }
            }
        };
    }

    private static void onTicketClicked(CountdownListener listener, View v) {
        if (listener != null) {
            listener.onClick();
        }
    }

    /**
     * Leaves the timer alone when the constructor hid the row instead of creating one, but still
     * flushes pending bindings.
     */
    public void start() {
        if (timer != null) {
            timer.start();
        }

        binding.executePendingBindings();
    }

    public void hide() {
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }
}
