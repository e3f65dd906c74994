/*
 * Immutable holder of one page's query values; build makes a new mutable map on every call, so
 * callers may change it freely.
 */
package historyrequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the query of a platform transaction history page.
 */
public final class TransactionHistoryRequest {

    private final String startDate;
    private final String endDate;
    private final int skip;
    private final int take;

    public TransactionHistoryRequest(String startDate, String endDate, int skip, int take) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.skip = skip;
        this.take = take;
    }

    public Map<String, String> build() {
        Map<String, String> query = new HashMap<>();
        query.put("startDate", startDate);
        query.put("endDate", endDate);
        // Numbers become decimal strings; for example, skip 20 and take 10 give "20" and "10". A
        // null date is stored as a null value, which HashMap accepts.
        query.put("skip", String.valueOf(skip));
        query.put("take", String.valueOf(take));
        return query;
    }
}
