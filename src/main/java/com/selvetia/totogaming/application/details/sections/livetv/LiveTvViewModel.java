/*
 * Resolves a live stream into something the screen can play, exposing each outcome through its own
 * lazily created LiveData. fetchLiveStream requests the stream by id and sorts the reply into
 * streamLiveData or streamErrorLiveData. onStreamUrlReceived takes such a response and routes on
 * its provider id to a provider URL request, a provider XML request, a percent-encoded URL, or the
 * default stream LiveData. Values are posted with postValue, so results from background threads
 * reach observers on the main thread.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import app.core.JsonUtils;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import api.LiveTvApiFactory;
import api.PaymentApiFactory;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.LiveTvPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.HttpException;

public class LiveTvViewModel extends BaseViewModel {

    private MutableLiveData<LiveStreamUrlResponse> streamLiveData;

    private MutableLiveData<ResponseData<LiveStreamUrlResponse>> streamErrorLiveData;

    private MutableLiveData<LiveStreamUrlResponse> defaultStreamLiveData;

    private MutableLiveData<LiveStreamProviderUrlResponse> providerUrlLiveData;

    private MutableLiveData<LiveStreamProviderXmlResponse> providerXmlLiveData;
    private MutableLiveData<String> encodedUrlLiveData;

    public LiveTvViewModel(Application application) {
        super(application);
    }

    private void loadImgStream(final String url) {
        // Responses whose status code is not 200 are filtered out, so observers get nothing, and
        // errors are only printed.
        addDisposable(PaymentApiFactory.createPaymentApi()
                .getLiveStreamProviderUrl(url)
                .filter(LiveTvViewModel::isStatusOk)
                .subscribe(
                        getProviderUrlLiveData()::postValue,
                        Throwable::printStackTrace
                ));
    }

    private void loadUnasStream(final String url) {
        // Responses without an XML element are dropped; the rest are posted from the main thread.
        addDisposable(PaymentApiFactory.createPaymentApi()
                .getLiveStreamProviderXml(url)
                .filter(LiveTvViewModel::hasXmlElement)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        getProviderXmlLiveData()::postValue,
                        Throwable::printStackTrace
                ));
    }

    private void handleResult(final ResponseData<LiveStreamUrlResponse> responseData) {
        // 1 carries the stream data, 2 and 3 are reported as errors
        switch (responseData.getResult()) {
            case 1:
                getStreamLiveData().postValue(responseData.getData());
                break;
            case 2:
            // Results 2 and 3 post the whole envelope so observers get the result code with it;
            // any other result value posts nothing.
            case 3:
                getStreamErrorLiveData().postValue(responseData);
                break;
        }
    }

    /**
     * Assumes the failure is an HttpException whose body is a JSON ResponseData. Any other
     * Throwable is only printed.
     */
    private void handleStreamError(final Throwable error) throws java.io.IOException {
        if (!(error instanceof HttpException)) {
            error.printStackTrace();
            return;
        }
        // The error body is parsed into the same envelope a success carries, so observers of
        // streamErrorLiveData get one type for both error results and HTTP failures.
        ResponseData<LiveStreamUrlResponse> responseData = JsonUtils.fromJson(
                ((HttpException) error).response().errorBody().string(),
                ResponseData.class);

        getStreamErrorLiveData().postValue(responseData);
    }

    public MutableLiveData<String> getEncodedUrlLiveData() {
        if (encodedUrlLiveData == null) {
            encodedUrlLiveData = new MutableLiveData<>();
        }
        return encodedUrlLiveData;
    }

    public void fetchLiveStream(final int streamId) {
        // The id is sent in a LiveTvPayload; the reply goes to handleResult and a failure to
        // handleStreamError.
        subscribeWithErrors(LiveTvApiFactory
                        .createLiveTvApi()
                        .getStreamUrl(new LiveTvPayload(streamId)),
                LiveTvViewModel.this::handleResult,
                throwable -> handleStreamError(throwable));
    }

    public void onStreamUrlReceived(final LiveStreamUrlResponse liveStreamUrlResponse) {
        // A null response or a missing provider id posts nothing.
        if (liveStreamUrlResponse != null && liveStreamUrlResponse.getProvId() != null) {
            final String providerId = liveStreamUrlResponse.getProvId();
            // Provider ids match case-insensitively, so "img" and "Img" both take this branch.
            if (providerId.equalsIgnoreCase("IMG")) {
                loadImgStream(liveStreamUrlResponse.getUrl());
            } else if (providerId.equalsIgnoreCase("UNAS")) {
                loadUnasStream(liveStreamUrlResponse.getUrl());
            } else if (providerId.equalsIgnoreCase("Live365") ||
                    providerId.equalsIgnoreCase("Twitch") ||
                    providerId.equalsIgnoreCase("BetBazar") ||
                    providerId.equalsIgnoreCase("VirtualSport")) {
                try {
                    final String url = liveStreamUrlResponse.getUrl();
                    // The mute flag is appended before encoding, so it becomes part of one encoded
                    // value: a?b=1 becomes a%3Fb%3D1%26mute%3Dtrue.
                    String encodedUrl = URLEncoder.encode(
                            url + "&mute=true",
                            "UTF-8");
                    getEncodedUrlLiveData().postValue(encodedUrl);
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform supports UTF-8; this fallback posts the raw URL without
                    // the mute flag.
                    getEncodedUrlLiveData().postValue(liveStreamUrlResponse.getUrl());
                }
            } else {
                // Any other provider id passes the response through unchanged.
                getDefaultStreamLiveData().postValue(liveStreamUrlResponse);
            }
        }
    }

    private static boolean isStatusOk(final LiveStreamProviderUrlResponse response) {
        // Only an exact 200 passes; other 2xx codes are rejected too.
        return response.getStatusCode() == 200;
    }

    private static boolean hasXmlElement(final LiveStreamProviderXmlResponse response) {
        return response.getLiveStreamProviderXmlElement() != null;
    }

    public MutableLiveData<LiveStreamUrlResponse> getDefaultStreamLiveData() {
        if (defaultStreamLiveData == null) {
            defaultStreamLiveData = new MutableLiveData<>();
        }
        return defaultStreamLiveData;
    }

    public MutableLiveData<ResponseData<LiveStreamUrlResponse>> getStreamErrorLiveData() {
        if (streamErrorLiveData == null) {
            streamErrorLiveData = new MutableLiveData<>();
        }
        return streamErrorLiveData;
    }

    public MutableLiveData<LiveStreamUrlResponse> getStreamLiveData() {
        if (streamLiveData == null) {
            streamLiveData = new MutableLiveData<>();
        }
        return streamLiveData;
    }

    public MutableLiveData<LiveStreamProviderUrlResponse> getProviderUrlLiveData() {
        if (providerUrlLiveData == null) {
            providerUrlLiveData = new MutableLiveData<>();
        }
        return providerUrlLiveData;
    }

    public MutableLiveData<LiveStreamProviderXmlResponse> getProviderXmlLiveData() {
        if (providerXmlLiveData == null) {
            providerXmlLiveData = new MutableLiveData<>();
        }
        return providerXmlLiveData;
    }

    @Override
    public void removeObservers(LifecycleOwner lifecycleOwner) {
        // The getters create any missing LiveData, so all six are cleared for this owner whether
        // or not they were used.
        super.removeObservers(lifecycleOwner);
        getDefaultStreamLiveData().removeObservers(lifecycleOwner);
        getStreamErrorLiveData().removeObservers(lifecycleOwner);
        getProviderUrlLiveData().removeObservers(lifecycleOwner);
        getStreamLiveData().removeObservers(lifecycleOwner);
        getProviderXmlLiveData().removeObservers(lifecycleOwner);
        getEncodedUrlLiveData().removeObservers(lifecycleOwner);
    }
}
