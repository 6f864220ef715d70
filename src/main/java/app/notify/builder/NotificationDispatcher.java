package app.notify.builder;

import app.notify.core.NotificationPublisher;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Process-wide instance that publishes whichever builder was set most recently.
 */
public class NotificationDispatcher {

    public BuilderCompat.CompatBuilder builder;
    public Executor executor;

    /**
     * The JVM initializes the holder class once, on first access, which gives a single instance.
     */
    public static class SingletonHolder {
        public static final NotificationDispatcher instance = new NotificationDispatcher();
        public static NotificationDispatcher getInstance() {
            return instance;
        }
    }
    public static NotificationDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    public NotificationDispatcher setBuilder(BuilderCompat.CompatBuilder builder) {
        this.builder = builder;
        return this;
    }

    // Runs on a single background thread; tasks beyond the queue capacity are dropped.
    public synchronized void dispatchAsync(NotificationCallback callback){
        if (executor ==null) {
            executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(16), new ThreadPoolExecutor.DiscardPolicy());
        }
        // builder is read when the task is queued, so a later setBuilder does not change what
        // queued tasks publish.
        final BuilderCompat.CompatBuilder queued = builder;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                NotificationPublisher.getInstance().publish(queued,callback);
            }
        });
    }
    /**
     * Publishes on the caller's thread.
     */
    public void dispatchSync(NotificationCallback callback){
        NotificationPublisher.getInstance().publish(builder,callback);
    }
}
