package app.measurement;

// This class represents a payload object
public final class Payload {
    // This field represents the data of the payload
    public final byte[] data;
    public final String type;
    public final String source;

    // Initializes the Payload object with its two strings and its data
    public Payload(String type, String source, byte[] data) {
        // Stored as given: data refers to the caller's array, so later changes to it show here.
        this.data = data;
        this.type = type;
        this.source = source;
    }
}
