/*
 * Callback pair: one method receives a GetResultsRequest, the other a SportForResults result.
 */
package app.results;

import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;

public interface ResultsRequestListener {
    void onResultsRequested(GetResultsRequest request);

    void onSportResultsReceived(SportForResults result);
}
