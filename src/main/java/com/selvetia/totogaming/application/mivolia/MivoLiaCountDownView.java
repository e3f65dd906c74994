/*
 * Shows the days, hours and minutes left until a deadline, refreshed by a CountDownTimer that
 * ticks once a second. updateCountdown starts the timer from a timestamp, or hides the view when
 * one second or less remains. The end time and listener are kept so that a timer cancelled on
 * detach can be restarted with the remaining time on reattach. The listener is called when the
 * timer runs out.
 */
package com.selvetia.totogaming.application.mivolia;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding.MivoLiaCountDownBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.util.DateUtils;

public class MivoLiaCountDownView extends LinearLayout {

    private MivoLiaCountDownBinding binding;
    private CountDownTimer timer;
    /**
     * Absolute deadline in epoch millis; it is 0 until a timer first starts, which keeps
     * onAttachedToWindow from starting anything before then.
     */
    private long endTime;
    private CountDownListener countDownListener;


    public MivoLiaCountDownView(Context context) {
        super(context);
        initView(context);
    }

    public MivoLiaCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MivoLiaCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void startTimer(long duration, CountDownListener listener) {
        endTime = System.currentTimeMillis() + duration;
        countDownListener = listener;
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (binding == null) return;

                // Days are split off first, then hours and minutes from what is left; seconds are
                // never shown. For 90,061,000 ms: day 1, rest 3,661,000, hours 1, minutes 1, each
                // displayed as "01".
                final long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                final long rest = millisUntilFinished - TimeUnit.DAYS.toMillis(day);
                final long hours = TimeUnit.MILLISECONDS.toHours(rest);
                final long minutes = TimeUnit.MILLISECONDS.toMinutes(rest - TimeUnit.HOURS.toMillis(hours));

                // Zero displays as a single "0", values 1 to 9 get a leading zero, and 10 and
                // above show as they are.
                if (day <= 0) {
                    binding.setDaysValue("0");
                } else {
                    binding.setDaysValue(String.valueOf(day < 10 ? "0" + day : day));
                }
                if (hours <= 0) {
                    binding.setHoursValue("0");
                } else {
                    binding.setHoursValue(String.valueOf(hours < 10 ? "0" + hours : hours));
                }
                if (minutes <= 0) {
                    binding.setMinutesValue("0");
                } else {
                    binding.setMinutesValue(String.valueOf(minutes < 10 ? "0" + minutes : minutes));
                }
            }


            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
                // Clearing timer lets a later updateCountdown or reattach start a new one.
                timer.cancel();
                timer = null;
            }
        }.start();
    }

    /**
     * Hides the view rather than removing it.
     */
    public void hideView(){
        setVisibility(GONE);
    }

    public void initView(Context context) {
        binding = MivoLiaCountDownBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final long remaining = endTime - System.currentTimeMillis();
        // Resumes only if no timer is running and more than a second is left, the same threshold
        // updateCountdown uses.
        if (timer == null && remaining > 1000) {
            startTimer(remaining, countDownListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    public void updateCountdown(String untilLong, CountDownListener listener) {
        final Date calendar = Calendar.getInstance().getTime();
        final Long untilCountDown = DateUtils.parseTimestampMillis(untilLong) - calendar.getTime();

        // While a timer runs, a new deadline is ignored unless it is within one second, which
        // hides the view. Example: 500 ms away hides the view; 5,000 ms away with no timer starts
        // one.
        if (timer == null && untilCountDown > 1000) {
            startTimer(untilCountDown, listener);
        } else if (untilCountDown <= 1000) {
            hideView();
        }
    }
}
