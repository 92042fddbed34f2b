/*
 * Concrete subclass that adds nothing and inherits all of MessengerQueueClient's behaviour.
 */
package app.sequence;

public class DefaultMapper extends MessengerQueueClient {

}
