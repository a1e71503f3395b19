package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services tasks API: a result that completes once, successfully or with an
 * exception, and then runs every listener on its executor.
 */
public final class Task<T> {
    private final List<Executor> executors = new ArrayList<>();
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    /**
     * True when the task completed without an exception.
     */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (exception != null) {
            // A failed task throws IllegalStateException in this stub, where the library throws
            // RuntimeExecutionException, and an incomplete task returns null here instead of
            // throwing IllegalStateException as the library does.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public void setResult(T value) {
        synchronized (this) {
            result = value;
        }
        finish();
    }

    public void setException(Exception e) {
        synchronized (this) {
            exception = e;
        }
        finish();
    }

    public Task<T> addOnCompleteListener(OnCompleteListener listener) {
        return addListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<T> addListener(Executor executor, OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                executors.add(executor);
                listeners.add(listener);
                return this;
            }
        }
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    private void finish() {
        List<Executor> pendingExecutors;
        List<OnCompleteListener> pendingListeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            pendingExecutors = new ArrayList<>(executors);
            pendingListeners = new ArrayList<>(listeners);
            executors.clear();
            listeners.clear();
        }
        for (int i = 0; i < pendingListeners.size(); i++) {
            OnCompleteListener listener = pendingListeners.get(i);
            pendingExecutors.get(i).execute(() -> listener.onComplete(this));
        }
    }
}
