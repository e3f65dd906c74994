package mapping;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import app.util.CountryCodeFormatter;

import java.util.ArrayList;
import java.util.List;

import app.model.CityItem;
import app.model.CountriesItem;
import app.model.Identity;
import app.api.player.PlayerDocumentResponse;
import app.document.IdentityDocumentType;

/**
 * Converts player API objects into profile model types: an uploaded document's status, a city, a
 * country, and the list of identity document types a player may submit. Each public method builds
 * a fresh target object and copies fields across. Only the country code is reformatted, and the
 * document type list is derived from boolean flags.
 */
public final class ProfileDataMapper {

    public UploadStatusResponse toUploadStatus(PlayerDocumentResponse playerDocumentResponse) {
        UploadStatusResponse response = new UploadStatusResponse();
        response.setStatus(playerDocumentResponse.getStatus());
        response.setDocumentName(playerDocumentResponse.getDocumentName());
        // String.valueOf turns the document type into its text form before it is stored.
        response.setDocumentType(String.valueOf(playerDocumentResponse.getDocumentType()));
        response.setCreationTime(playerDocumentResponse.getCreationTime());
        response.setDocumentTypeId(playerDocumentResponse.getDocumentTypeId());
        // The response id is set from the same document type id used on the line above.
        response.setId(playerDocumentResponse.getDocumentTypeId());
        return response;
    }

    public CityModel toCityModel(CityItem cityData) {
        final CityModel cityModel = new CityModel();
        cityModel.setName(cityData.getName());
        // The names cross over here: the item's id becomes the city code, and on the next line the
        // item's code becomes the country code.
        cityModel.setCode(cityData.getId());
        cityModel.setCountryCode(cityData.getCode());
        return cityModel;
    }

    public Country toCountry(CountriesItem countryData) {
        final Country country = new Country();
        country.setName(countryData.getName());
        // The raw country code passes through CountryCodeFormatter.format before it is stored; the
        // other country fields are copied as they are.
        country.setCountryCode(CountryCodeFormatter.format(countryData.getCountryCode()));
        country.setIsoCode(countryData.getIsoCode());
        country.setId(countryData.getId());
        country.setIsDefault(countryData.isDefault());
        return country;
    }

    /**
     * Wraps one IdentityDocumentType constant in a DocumentTypes object that holds its id and
     * name.
     */
    private DocumentTypes toDocumentType(IdentityDocumentType documentType) {
        return new DocumentTypes(documentType.getId(), documentType.getName());
    }

    /**
     * Checks five identity flags in a fixed order (passport, ID card, driving license, selfie,
     * bank card) and adds one entry for each true flag, so the list keeps that order. For example,
     * if only passport and selfie are true, the result is [PASSPORT, SELFIE]. If every flag is
     * false, the result is an empty list, not null.
     */
    public List<DocumentTypes> toDocumentTypes(Identity identity) {
        final List<DocumentTypes> documentTypesList = new ArrayList<>();
        if (identity.getPassport()) {
            documentTypesList.add(toDocumentType(IdentityDocumentType.PASSPORT));
        }
        if (identity.getIdCard()) {
            documentTypesList.add(toDocumentType(IdentityDocumentType.ID_CARD));
        }
        if (identity.getDrivingLicense()) {
            documentTypesList.add(toDocumentType(IdentityDocumentType.DRIVING_LICENSE));
        }
        if (identity.getSelfie()) {
            documentTypesList.add(toDocumentType(IdentityDocumentType.SELFIE));
        }
        if (identity.getBankCard()) {
            documentTypesList.add(toDocumentType(IdentityDocumentType.BANK_CARD));
        }

        return documentTypesList;
    }
}
