/*
 * Declares an empty final class with no fields or methods.
 */
package topics;

final public class TopicsStubI {

}
