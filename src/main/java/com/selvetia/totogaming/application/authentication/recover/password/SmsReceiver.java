/*
 * Receives SMS broadcasts, rebuilds each PDU into a message and forwards its body to the listener
 * when the sender equals the sms_provider_key string. Each matching PDU triggers a separate
 * callback, so a message split into parts arrives in pieces.
 */
package com.selvetia.totogaming.application.authentication.recover.password;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import auth.SmsCodeListener;

import com.Jambobet.sport.R;

/**
 * SmsReceiver passes the body of SMS messages from the configured provider to the listener.
 */
public class SmsReceiver extends BroadcastReceiver {

    /**
     * May be null; matching messages are then dropped.
     */
    private SmsCodeListener listener;

    public void setListener(final SmsCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Get SMS PDUs from Intent
        final BaseBundle extras = intent.getExtras();
        Object[] pdu_Objects = new Object[0];
        if (extras != null) {
            // A broadcast without "pdus" gives null here, and the loop below is skipped.
            pdu_Objects = (Object[]) extras.get("pdus");
        }
        if (pdu_Objects != null) {
            for (Object aObject : pdu_Objects) {
                final SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) aObject);
                // Compares against the display address with an exact string match.
                if (currentMessage.getDisplayOriginatingAddress().equals(context.getString(R.string.sms_provider_key))) {
                    final String smsMessageBody = currentMessage.getMessageBody();
                    if (listener != null) {
                        listener.onSmsCodeReceived(smsMessageBody);
                    }
                }
            }
        }
    }
}
