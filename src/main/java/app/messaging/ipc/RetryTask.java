/*
 * Scheduled failure for a MessengerQueueClient. Kind 0 fails it with code 2 unconditionally; any
 * other kind fails it with code 1 only if state is still 1 when the task runs.
 */
package app.messaging.ipc;

import strings.StringDecoder;

public final class RetryTask implements Runnable {
    public final int kind;
    public final MessengerQueueClient client;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MessengerQueueClient messengerQueueClient = this.client;
                messengerQueueClient.fail(2, StringDecoder.decode(25045));
                return;
            default:
                MessengerQueueClient messengerQueueClient2 = this.client;
                synchronized (messengerQueueClient2) {
                    // The check is made under the client's lock, so a state change since
                    // scheduling makes this run do nothing.
                    if (messengerQueueClient2.state == 1) {
                        messengerQueueClient2.fail(1, StringDecoder.decode(25046));
                    }
                }
                return;
        }
    }

    public RetryTask(MessengerQueueClient messengerQueueClient, int i) {
        this.kind = i;
        this.client = messengerQueueClient;
    }
}
