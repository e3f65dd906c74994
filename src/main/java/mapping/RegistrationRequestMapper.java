/*
 * Builds a RegisterRequest from RegistrationUserInfo, passing thirty positional constructor
 * arguments. Some come from the form, and the rest are fixed literals.
 */
package mapping;

import android.text.TextUtils;

import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;

import app.request.RegisterRequest;

import app.util.NumberFormatter;

public final class RegistrationRequestMapper {

    public RegisterRequest toRegistrationRequest(RegistrationUserInfo userInfo) {
        // The arguments are positional, so their order must match the RegisterRequest constructor.
        // The password and city id are each passed twice, and the literals true, 0, 100 and null
        // fill the slots not taken from the form. An empty last name is sent as null. The referral
        // id becomes an Integer only when NumberFormatter.isNumericString accepts it, so "123"
        // gives 123 and "abc" gives null.
        return new RegisterRequest(
                userInfo.getZipCode(),
                TextUtils.isEmpty(userInfo.getLastName()) ? null : userInfo.getLastName(),
                userInfo.getCaptchaId(),
                userInfo.getGender(),
                userInfo.getMobileNumber(),
                userInfo.getDocumentNumber(),
                userInfo.getCityId(),
                userInfo.getCountryId(),
                true,
                null,
                userInfo.getPassword(),
                userInfo.getCaptcha(),
                userInfo.getPassword(),
                null,
                0,
                userInfo.getCurrencyId(),
                0,
                userInfo.getEmail(),
                userInfo.getAddress(),
                NumberFormatter.isNumericString(userInfo.getReferralId()) ? Integer.valueOf(userInfo.getReferralId()) : null,
                userInfo.getLanguageId(),
                userInfo.getUserName(),
                userInfo.getBirthDate(),
                0,
                userInfo.getFirstName(),
                null,
                userInfo.getCityId(),
                100,
                userInfo.getSecondLastName(),
                null);
    }
}
