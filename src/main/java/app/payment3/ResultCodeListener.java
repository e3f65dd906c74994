package app.payment3;

public interface ResultCodeListener {

    /**
     * Receives an integer result code.
     */
    void onResultCode(final int resultCode);

}
