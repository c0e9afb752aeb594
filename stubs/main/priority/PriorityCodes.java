// Stand-in for Google DataTransport's Priority and PriorityMapping (renamed).
package priority;

/** An event's priority, stored as its code (its position here). */
public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodes fromCode(int code) {
        if (code < 0 || code >= values().length) throw new IllegalArgumentException("Unknown Priority for value " + code);
        return values()[code];
    }
}
