/*
 * Shows a dialog with a QR code drawn from a text value and an underlined message that opens the
 * same value as a link. showQrCode stores the value in the arguments and shows the dialog, and
 * onViewCreated reads it back, draws the bitmap with ZXing and connects the clicks. A missing or
 * empty value leaves the image and the message click unset, while the close button dismisses the
 * dialog in every case.
 */
package app.qrcode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.base.ui.BaseDialogFragment;
import app.binding.QrCodeDialogBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import com.google.zxing.qrcode.QRCodeWriter;

import com.google.zxing.common.BitMatrix;

public class QrCodeFragment extends BaseDialogFragment<QrCodeDialogBinding> {

    private static final String KEY_QR_CODE = "QrCodeKey";

    public static void showQrCode(@NonNull FragmentManager fragmentManager,
                                  @NonNull String qrCodeValue) {

        // Passing the value through the arguments bundle lets it survive when the system recreates
        // the fragment.
        Bundle bundle = new Bundle(1);
        bundle.putString(KEY_QR_CODE, qrCodeValue);

        QrCodeFragment qrCodeFragment = new QrCodeFragment();
        qrCodeFragment.setArguments(bundle);
        qrCodeFragment.show(fragmentManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Lets a back press or a tap outside dismiss the dialog.
        setCancelable(true);

        binding = QrCodeDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.button.setOnClickListener(this::onCloseClicked);
        // Runs whatever the value is, so the message is underlined even when no link is connected.
        underlineText(binding.messageText);
        Bundle bundle = getArguments();

        if (bundle != null) {
            String qrCodeValue = bundle.getString(KEY_QR_CODE, null);

            if (!TextUtils.isEmpty(qrCodeValue)) {
                binding.messageText.setOnClickListener(view1 ->
                        onLinkClicked(qrCodeValue, view1));

                binding.qrImage.setImageBitmap(createQrBitmap(qrCodeValue));
            }
        }
    }

    private Bitmap createQrBitmap(@NonNull String qrCodeValue) {
        QRCodeWriter writer = new QRCodeWriter();

        try {
            // Asks for a 256 by 256 matrix; the loops below use the sizes the matrix reports.
            BitMatrix matrix = writer.encode(qrCodeValue, BarcodeFormat.QR_CODE, 256, 256);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            for (int x = 0; x < width; x++ ) {
                for (int y = 0; y < height; y++) {
                    // Each set module becomes a black pixel and each clear one a white pixel, with
                    // one bitmap pixel per matrix cell.
                    bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }

            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Reached only after an encoding error; setImageBitmap with null leaves the image view
        // empty.
        return null;
    }

    private void onLinkClicked(@NonNull String qrCodeValue, @NonNull View view) {
        openUrl(qrCodeValue);
    }

    private void onCloseClicked(@NonNull View view) {
        dismiss();
    }

    private void openUrl(@NonNull String url) {
        try {
            // The value is parsed as a URI exactly as given; if no app can open it, the exception
            // is printed and nothing else happens.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void underlineText(@NonNull TextView view) {
        UnderlineSpan underlineSpan = new UnderlineSpan();
        SpannableString spannableString = new SpannableString(view.getText());
        // The span covers the whole current text; an empty text gets a span of length zero.
        spannableString.setSpan(underlineSpan, 0, view.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
