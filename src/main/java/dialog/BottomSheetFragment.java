/*
 * Base bottom sheet that opens fully expanded with the DialogStyle theme. onCreate sets the style
 * before the dialog is built. onCreateDialog then adds a show listener that queues the expansion
 * on a handler.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.ui.BaseBottomSheetDialog;

abstract class BottomSheetFragment<T extends ViewDataBinding> extends BaseBottomSheetDialog<T> {

    private static void expandBottomSheet(DialogInterface dialog) {
        // The sheet's frame is found by the Material design_bottom_sheet id, and the cast requires
        // the dialog to be a BottomSheetDialog.
        FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private static void postExpandBottomSheet(DialogInterface dialog) {
        // A zero delay still runs the expansion on a later pass of the looper, after the show
        // callback returns. The no-argument Handler binds to the looper of the calling thread.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                expandBottomSheet(dialog);
            }
        }, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialog1 -> postExpandBottomSheet(dialog1));
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = R.style.DialogStyle;
        setStyle(STYLE_NORMAL, theme);
    }
}
