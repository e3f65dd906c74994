/*
 * Callback that receives a chosen notification status and date range.
 */
package com.selvetia.totogaming.application.notification;

import java.util.Calendar;

interface DateFilterListener {

  void onFilterApplied(int state, Calendar from, Calendar to);
}
