/*
 * Adds captcha loading to view models. The repository's ProfileData supplies a captcha id, kept in
 * this class, and a Base64 image, which is decoded into a Bitmap and posted to captchaBitmap.
 */
package com.selvetia.totogaming.application.authentication.registration;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import db.ProfileDataRepository;

import app.model.ProfileData;

public abstract class CaptchaViewModel extends BaseViewModel {

    private MutableLiveData<Bitmap> captchaBitmap;
    private String captchaId = null;
    private final ProfileDataRepository captchaRepository;

    public CaptchaViewModel(Application application, ProfileDataRepository captchaRepository) {
        super(application);
        this.captchaRepository = captchaRepository;
    }

    private void onCaptchaLoaded(ProfileData captcha) {
        this.captchaId = captcha.getCaptchaId();
        // Base64.decode throws on malformed input, and decodeByteArray returns null for bytes that
        // are not an image, in which case null is posted.
        byte[] bytes = Base64.decode(captcha.getImage(), Base64.DEFAULT);
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        getCaptchaBitmap().postValue(decodedBitmap);
    }

    public void loadCaptcha() {
        execute(captchaRepository.getProfileData(), this::onCaptchaLoaded);
    }

    public MutableLiveData<Bitmap> getCaptchaBitmap() {
        if (captchaBitmap == null) {
            // A MediatorLiveData is stored here, although the getter exposes it as a
            // MutableLiveData.
            captchaBitmap = new MediatorLiveData<>();
        }
        return captchaBitmap;
    }
}
