/*
 * An Executor that can also report whether it is busy.
 */
package util.executor;

import java.util.concurrent.Executor;

public interface TrackingExecutor extends Executor {

    boolean isBusy();
}
