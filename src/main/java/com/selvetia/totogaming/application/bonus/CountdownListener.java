/*
 * Receives the end of a bonus row countdown passed to startCountDown.
 */
package com.selvetia.totogaming.application.bonus;

interface CountdownListener {
    void onFinished();
}
