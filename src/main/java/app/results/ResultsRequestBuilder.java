/*
 * Fluent builder that fills a single GetResultsRequest: each with method sets one field and
 * returns the builder. getRequest returns that same object, not a copy, so with calls made after
 * it still change the returned request.
 */
package app.results;

import app.core.AppPreferences;

import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;

public final class ResultsRequestBuilder {
    private final GetResultsRequest request = new GetResultsRequest();

    private ResultsRequestBuilder() {
        // Defaults are set first, so later withLangId or withPartnerId calls replace the stored
        // language id and the fixed partner id.
        withLangId(AppPreferences.getLanguageId());
        withPartnerId(314);
    }

    public static ResultsRequestBuilder create() {
        return new ResultsRequestBuilder();
    }

    public GetResultsRequest getRequest() {
        return request;
    }

    public ResultsRequestBuilder withChampionship(int id) {
        request.setChampionshipId(id);
        return this;
    }

    public ResultsRequestBuilder withCountry(int id) {
        request.setCountryId(id);
        return this;
    }

    /**
     * The dates take Long, so null can be passed.
     */
    public ResultsRequestBuilder withEndDate(Long endDate) {
        request.setEndDate(endDate);
        return this;
    }

    public ResultsRequestBuilder withKeyword(String keyword) {
        request.setKeyword(keyword);
        return this;
    }

    public ResultsRequestBuilder withLangId(int langId) {
        request.setLangID(langId);
        return this;
    }

    public ResultsRequestBuilder withPartnerId(int partnerId) {
        request.setPartnerID(partnerId);
        return this;
    }

    public ResultsRequestBuilder withSportId(int sportId) {
        request.setSportID(sportId);
        return this;
    }

    public ResultsRequestBuilder withStartDate(Long startDate) {
        request.setStartDate(startDate);
        return this;
    }
}
