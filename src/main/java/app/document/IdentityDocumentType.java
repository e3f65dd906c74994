/*
 * Pairs each document kind with a numeric id from 1 to 5 and a display name. The id is separate
 * from ordinal(), which starts at 0.
 */
package app.document;

/**
 * Identity documents a player may upload; the flags of app.model.Identity say which ones the
 * platform accepts.
 */
public enum IdentityDocumentType {

    PASSPORT(1, "Passport"),
    ID_CARD(2, "ID card"),
    DRIVING_LICENSE(3, "Driving license"),
    SELFIE(4, "Selfie"),
    BANK_CARD(5, "Bank card");

    private final int id;
    /**
     * getName returns the display text, such as "ID card", while the enum's own name() gives
     * ID_CARD.
     */
    private final String name;

    IdentityDocumentType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
