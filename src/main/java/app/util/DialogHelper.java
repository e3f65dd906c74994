/*
 * Builds and shows Material alert dialogs, date pickers, a number picker and a share chooser, all
 * with one dark theme, each from a single static call. User actions come back through private
 * static handlers. These forward to the caller's callbacks, dismiss the dialog or finish the
 * activity. Only the multi-choice dialog shares state. The created dialog is kept in a static
 * field so the check-change handler can update its list view, while the caller's boolean array is
 * edited in place and handed back on OK.
 */
package app.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.Jambobet.sport.R;
import com.selvetia.totogaming.base.view.widgets.CustomNumberPicker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import events.ValueCallback;

import app.callback2.IndexListener;

public final class DialogHelper {

    /**
     * Holds the most recent dialog from showMultiChoiceDialog. onMultiChoiceChanged reads its list
     * view, so it must be set before the user can touch an item, and a newer multi-choice dialog
     * takes its place.
     */
    private static AlertDialog currentDialog;

    /**
     * The dialog is not cancelable in either mode. When isBlocking is true only the update button
     * exists, so the dialog closes only through clickListener's button; when false, the later
     * button reports to cancelListener.
     */
    public static void showUpdateDialog(Context context, boolean isBlocking,
                                        DialogInterface.OnClickListener clickListener,
                                        DialogInterface.OnClickListener cancelListener) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(context,
                R.style.DarkDialogTheme);

        dialog.setTitle(R.string.update_dialog_title)
                .setMessage(R.string.update_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_dialog_btn_update, clickListener);

        if (!isBlocking) {
            dialog.setNegativeButton(R.string.update_dialog_btn_later, cancelListener);
        }

        dialog.show();
    }

    /**
     * The positive button carries the cancel label and only dismisses. The negative button carries
     * the logout label and hands the dialog to callback, so confirming logout is the negative
     * action. Because it is cancelable, a back press also closes it.
     */
    public static void showLogoutDialog(Activity activity, final ValueCallback callback) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.DarkDialogTheme);

        builder.setPositiveButton(activity.getString(R.string.cancel_text), (dialog, which) -> dismissDialog(dialog, which))
                .setNegativeButton(activity.getString(R.string.navigation_label_logout), (dialog, which) -> onLogoutConfirmed(callback, dialog, which))
                .setCancelable(true)
                .setMessage(activity.getString(R.string.logout_dialog_text))
                .show();
    }

    /**
     * Opens a picker whose latest selectable day lies age years before today. Example: with age 18
     * the max date is today's day and month 18 years back, so any picked birth date is at least 18
     * years old. A null dateOfBirth makes the picker start on that max date.
     */
    public static void showMaxDatePicker(Context context, int theme, int age, Calendar dateOfBirth,
                                         final DateSelectedCallback callback) {
        final Calendar c = Calendar.getInstance();
        // The year moves back by age while the time of day stays the current one, so the max date
        // carries the current time.
        c.roll(Calendar.YEAR, -age);
        if (dateOfBirth == null) {
            dateOfBirth = c;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, theme,
                (mView, mYear, mMonth, mDay) -> onMaxDateSet(callback, mView, mYear, mMonth, mDay),
                dateOfBirth.get(Calendar.YEAR),
                dateOfBirth.get(Calendar.MONTH),
                dateOfBirth.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Opens a picker that cannot go before the current moment, starting on choosenDate or on today
     * when it is null. The picked day comes back as a Calendar set to midnight.
     */
    public static void showMinDatePicker(Context context, int theme, Calendar choosenDate, final DateSelectedCallback callback) {
        final Calendar now = Calendar.getInstance();
        if (choosenDate == null) {
            choosenDate = now;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, theme,
                (mView, mYear, mMonth, mDay) -> onMinDateSet(callback, mView, mYear, mMonth, mDay),
                choosenDate.get(Calendar.YEAR),
                choosenDate.get(Calendar.MONTH),
                choosenDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(now.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * A null message shows nothing and the listener is never called. The dialog is not cancelable,
     * so it closes only through OK, which goes to dialogClickListener, or through Cancel, which
     * only dismisses.
     */
    public static void showTextDialog(Context context, String title, String message, DialogInterface.OnClickListener dialogClickListener) {
        if (message != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme);
            builder.setTitle(title).setMessage(message).setCancelable(false)
                    .setPositiveButton(R.string.label_ok, dialogClickListener)
                    .setNegativeButton(R.string.cancel_text, (dialog, which) -> onCancelClicked(dialog, which))
                    .show();
        }
    }

    /**
     * As in the logout dialog, the positive button carries the cancel label and dismisses, while
     * the negative OK button finishes parentActivity.
     */
    public static void showExitDialog(Activity parentActivity) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(parentActivity, R.style.DarkDialogTheme);
        builder.setPositiveButton(parentActivity.getString(R.string.cancel_text), (dialog, which) -> onExitCancelled(dialog, which))
                .setNegativeButton(parentActivity.getString(R.string.label_ok), (dialog, which) -> finishActivity(parentActivity, dialog, which))
                .setCancelable(true)
                .setMessage(parentActivity.getString(R.string.exit_dialog_text))
                .show();
    }

    /**
     * The check boxes take their state from the caller's selected array, which is changed in place
     * as the user taps. options and selected must have the same length because the handlers index
     * both by position. OK passes the array and the labels of its checked entries to callback.
     */
    public static void showMultiChoiceDialog(Context mContext, int resStringId, String[] options, final boolean[] selected, final MultiChoiceCallback callback) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mContext, R.style.DarkDialogTheme);

        builder.setTitle(resStringId);

        builder.setMultiChoiceItems(options, selected, (dialog, which, isChecked) -> onMultiChoiceChanged(selected, dialog, which, isChecked));

        builder.setPositiveButton(mContext.getString(R.string.label_ok), (dialog, which) -> onMultiChoiceConfirmed(callback, selected, options, dialog, which));

        // The dialog is created rather than shown straight from the builder so it can be stored
        // for onMultiChoiceChanged.
        currentDialog = builder.create();
        currentDialog.show();
    }

    /**
     * Shows a picker limited to minValue..maxValue inside a non-cancelable dialog. OK reports the
     * last value the picker settled on, or initialValue if it never moved, and then dismisses.
     */
    public static void showNumberPickerDialog(Activity activity, int minValue, int maxValue, int initialValue, final IndexListener clickListener) {
        // A one-element array lets the picker's change listener and the OK handler, both lambdas,
        // share one mutable value.
        final int[] indexSelected = {initialValue};

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.DarkDialogTheme);

        builder.setPositiveButton(activity.getString(R.string.label_ok), (dialog, which) -> onNumberConfirmed(clickListener, indexSelected, dialog, which));
        builder.setCancelable(false);
        builder.setMessage(R.string.bet_generator_event_max_number);

        AlertDialog dialog = builder.create();

        CustomNumberPicker picker = new CustomNumberPicker(activity);
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);

        picker.setSelected(true);
        picker.setValue(initialValue);
        picker.setDividerPadding(100);

        picker.setOnValueChangedListener((numberPicker, oldValue, newValue) -> onNumberChanged(indexSelected, numberPicker, oldValue, newValue));

        dialog.setView(picker);
        dialog.show();
    }

    /**
     * A null imageUri returns without starting anything. Otherwise a send intent carrying the
     * image stream and a fixed text extra is wrapped in a chooser, and the read-permission flag
     * lets the chosen app open the image uri.
     */
    public static void shareImage(Context context, Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT, "https://sport.example/");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.button_label_share_bet)));
    }

    /**
     * Tapping an item closes the dialog and reports its index at once, so OK only closes without
     * choosing. checkedIndex marks the item shown as chosen at the start.
     */
    public static void showSingleChoiceDialog(Context mContext, int resStringId, int checkedIndex, String[] options, final ItemClickCallback callback) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(mContext, R.style.DarkDialogTheme);

        builder.setTitle(resStringId);

        builder.setSingleChoiceItems(options, checkedIndex, (dialog, which) -> onSingleChoiceClicked(callback, dialog, which));

        builder.setPositiveButton(mContext.getString(R.string.label_ok), (dialog, which) -> onNoOp(dialog, which));
        builder.show();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void onLogoutConfirmed(ValueCallback callback, DialogInterface dialog, int which) {
        callback.onValue(dialog);
    }

    private static void onMaxDateSet(DateSelectedCallback callback, DatePicker datePicker, int y, int m, int d) {
        callback.onDateSelected(new GregorianCalendar(y, m, d));
    }

    private static void onMinDateSet(DateSelectedCallback callback, DatePicker datePicker, int y, int m, int d) {
        callback.onDateSelected(new GregorianCalendar(y, m, d));
    }

    private static void onCancelClicked(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private static void onExitCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void finishActivity(Activity activityToClose, DialogInterface dialog, int which) {
        activityToClose.finish();
    }

    // Item 0 excludes all other items and is checked again when no other item is checked.
    private static void onMultiChoiceChanged(boolean[] selectedItems, DialogInterface dialog, int which, boolean checked) {
        // Example with three items {true, false, false}: checking item 2 takes the else branch,
        // finds item 2 set and clears item 0. Unchecking item 2 later finds no item set past 0, so
        // item 0 is checked again. Unchecking item 0 itself also lands in the else branch and
        // re-checks it.
        selectedItems[which] = checked;

        if (which == 0 && checked == true) {
            for (int index = 1; index < selectedItems.length; index++) {
                selectedItems[index] = false;
                // The list view is updated along with the array so the on-screen check marks match
                // the array.
                currentDialog.getListView().setItemChecked(index, false);
            }
        } else {
            boolean hasMore = false;

            for (int index = 1; index < selectedItems.length; index++) {
                if (selectedItems[index] == true) {
                    selectedItems[0] = false;
                    currentDialog.getListView().setItemChecked(0, false);
                    hasMore = true;
                }
            }
            if (!hasMore) {
                selectedItems[0] = true;
                currentDialog.getListView().setItemChecked(0, true);
            }
        }
    }

    /**
     * A null callback makes OK do nothing beyond the default close. Example: options {A, B, C}
     * with selected {false, true, true} gives the list [B, C].
     */
    private static void onMultiChoiceConfirmed(MultiChoiceCallback callback, boolean[] selected, String[] options, DialogInterface dialog, int which) {
        if (callback != null) {
            List<String> oddsString = new ArrayList<>();

            for (int index = 0; index < selected.length; index++) {
                if (selected[index] == true) {
                    oddsString.add(options[index]);
                }
            }
            callback.onMultiChoice(dialog, selected, oddsString);
        }
    }

    private static void onNumberConfirmed(IndexListener clickListener, int[] index, DialogInterface dialog, int which) {
        clickListener.onIndexSelected(index[0]);
        dialog.dismiss();
    }

    private static void onNumberChanged(int[] index, NumberPicker picker, int oldValue, int newValue) {
        index[0] = newValue;
    }

    /**
     * Dismisses first, then passes the same dialog and the tapped index to a non-null callback.
     */
    private static void onSingleChoiceClicked(ItemClickCallback callback, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback != null) {
            callback.onItemClick(dialog, which);
        }
    }

    private static void onNoOp(DialogInterface dialog, int which) {
    }

    public interface DateSelectedCallback {
        void onDateSelected(Calendar calendar);
    }

    public interface MultiChoiceCallback {
        /**
         * selectedItemsBool is the same array given to showMultiChoiceDialog, and selectedItems
         * holds the labels of its true entries in option order.
         */
        void onMultiChoice(DialogInterface dialogInterface, boolean[] selectedItemsBool, List<String> selectedItems);
    }

    public interface ItemClickCallback {
        void onItemClick(DialogInterface dialogInterface, int which);
    }
}
