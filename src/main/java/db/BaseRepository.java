package db;

import com.selvetia.totogaming.model.rest.data.response.FinalResponse;

abstract class BaseRepository {
    /**
     * Creates an error response.
     */
    protected <T> FinalResponse<T> errorResult(String message) {
        return new FinalResponse<>(message);
    }

    /**
     * Creates an error response with a code.
     */
    protected <T> FinalResponse<T> errorResultWithCode(String message, int code) {
        return new FinalResponse<>(message, code);
    }

    /**
     * Determines whether to use platform API (true) or partner API (false).
     * Returns false, so the partner API is used.
     *
     * @return true to use platform API, false to use partner API
     */
    protected boolean usePlatformApi() {
        // This is hardwired to false, so every subclass takes the partner branches.
        return false;
    }

    /**
     * Creates a success response.
     */
    protected <T> FinalResponse<T> successResult(T data) {
        return new FinalResponse<>(data);
    }
}
