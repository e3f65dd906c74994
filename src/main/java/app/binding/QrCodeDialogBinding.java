package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.Jambobet.sport.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the QR dialog's button, message text and QR image view and creates them by inflating
 * dialog_fragment_qr_code. The three-argument inflate delegates to the four-argument one with the
 * default binding component.
 */
public abstract class QrCodeDialogBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final MaterialTextView messageText;
    public final ImageView qrImage;

    /**
     * Stores the views found in the inflated hierarchy in public final fields, so callers set
     * text, image and click listeners on them directly.
     */
    protected QrCodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, MaterialTextView messageText, ImageView qrImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.messageText = messageText;
        this.qrImage = qrImage;
    }

    public static QrCodeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCodeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast narrows inflateInternal's ViewDataBinding result to this class.
        return (QrCodeDialogBinding) inflateInternal(inflater, R.layout.dialog_fragment_qr_code, root, attachToRoot,
                component);
    }
}
