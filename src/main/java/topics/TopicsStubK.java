/*
 * Declares an empty final class; its implicit constructor does nothing.
 */
package topics;

final public class TopicsStubK {

}
