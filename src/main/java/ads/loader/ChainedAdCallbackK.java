package ads.loader;

import callbacks.AdCallback;

/**
 * Passes every event unchanged to the callback held by its owner's state.
 */
public final class ChainedAdCallbackK implements AdCallback {
    public final PrimaryAdStep owner;

    public ChainedAdCallbackK(PrimaryAdStep owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.state.callback.a();
    }

    @Override
    public void b() {
        owner.state.callback.b();
    }

    @Override
    public void loadAd() {
        owner.state.callback.loadAd();
    }
}
