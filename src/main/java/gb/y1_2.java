package gb;

public final class y1_2 {
    public static final ThreadLocal<v0_2> a = new ThreadLocal<>();

    /**
     * Returns this thread's v0_2. On the first call from a thread it creates an f_2 bound to that
     * thread and stores it.
     */
    public static v0_2 a() {
        ThreadLocal<v0_2> threadLocal = y1_2.a;
        v0_2 eventLoop = threadLocal.get();
        if (eventLoop == null) {
            f_2 threadEventLoop = new f_2(Thread.currentThread());
            threadLocal.set(threadEventLoop);
            return threadEventLoop;
        }
        return eventLoop;
    }
}
