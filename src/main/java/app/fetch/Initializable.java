package app.fetch;

/** A resource that does its first, possibly costly, preparation when it is about to be used. */
public interface Initializable {
    /**
     * Resource uses it to prepare its bitmap for drawing.
     */
    void initialize();
}
