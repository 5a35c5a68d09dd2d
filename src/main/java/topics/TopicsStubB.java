/*
 * Declares a final class that holds no state or behavior.
 */
package topics;

final public class TopicsStubB {

}
