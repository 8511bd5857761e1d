/*
 * ThreadFactory that names each new thread with a stored string; kind 0 creates a PrefixedThread,
 * any other kind a plain Thread.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public String name;

    public NamedThreadFactory(String str, int i) {
        this.kind = i;
        if (i != 0) {
            this.name = str;
        } else {
            this.name = str;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        String str = this.name;
        // The name is read once per call, so every thread from one factory gets the same name.
        if (this.kind != 0) {
            return new Thread(runnable, str);
        }
        return new PrefixedThread(runnable, str);
    }
}
