/*
 * Copies a GetPlayerDataResponse into a new UserData field by field. A few values are renamed,
 * given defaults, or decoded on the way.
 */
package mapping;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import api.player.GetPlayerDataResponse;

public final class UserDataMapper {

    public UserData toUserData(GetPlayerDataResponse response) {
        final UserData userData = new UserData();
        userData.setZipCode(response.getZipCode());
        // The sport client id is stored as the sport casino unique ID.
        userData.setSportCasinoUniqueID(response.getSportClientID());
        userData.setMobileNumber(response.getMobileNumber());
        // The secondary phone is filled from the same mobile number as the primary one.
        userData.setSecondaryPhone(response.getMobileNumber());
        userData.setEmail(response.getEmail());
        userData.setId(response.getId());
        // The currency id is stored unchanged into the currency symbol field.
        userData.setCurrencySymbol(response.getCurrencyId());
        // A null referral id becomes 0; the document type below uses the same null-to-0 default.
        userData.setReferralId(response.getReferralId()!=null?response.getReferralId():0);
        userData.setFirstName(response.getFirstName());
        userData.setLastName(response.getLastName());
        // Gender 0 maps to null; FEMALE maps to true and any other value to false (male).
        userData.setGender(response.getGender() == 0 ? null : response.getGender() == UserData.FEMALE);
        userData.setDocumentType(response.getDocumentType() != null ? response.getDocumentType() : 0);
        userData.setLastLoginDate(response.getLastLoginDate());
        userData.setCountryId(response.getCountryId());
        // The region id fills the city id.
        userData.setCityId(response.getRegionId());
        userData.setDocumentVerified(response.isDocumentVerified());
        userData.setAddress(response.getAddress());
        // The language id is stored as the language ISO code.
        userData.setLanguageIsoCode(response.getLanguageId());
        userData.setUsername(response.getUserName());
        userData.setPartnerId(response.getPartnerId());
        // The middle name fills the second last name.
        userData.setSecondLastName(response.getMiddleName());
        userData.setBirthDate(response.getBirthDate());
        // The full name is set from the user name, not built from the first and last names.
        userData.setFullName(response.getUserName());
        userData.setEmailVerified(response.isEmailVerified());
        userData.setMobileVerified(response.isMobileNumberVerified());
        return userData;
    }

}
