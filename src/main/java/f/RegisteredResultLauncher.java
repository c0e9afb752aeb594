package f;

import androidx.activity.result.a_2;

import androidx.activity.result.contract.ActivityResultContract;

public final class RegisteredResultLauncher extends b_2<Object> {
    public final a_2 registry;

    public final String key;


    public final ActivityResultContract contract;

    public RegisteredResultLauncher(a_2 registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void a(Object input) {
        Integer innerCode = (Integer) registry.c_3.get(key);
        if (innerCode == null) {
            throw new IllegalStateException("Attempting to launch an"
                    + " unregistered ActivityResultLauncher with contract " + contract
                    + " and input " + input + ". You must ensure the"
                    + " ActivityResultLauncher is registered before"
                    + " calling launch().");
        }

        // The key is added to registry.e before the call and removed again if registry.b throws. A
        // failed launch leaves no entry, and the exception is rethrown.
        registry.e.add(key);
        try {
            registry.b(innerCode, contract, input);
        } catch (Exception e) {
            registry.e.remove(key);
            throw e;
        }
    }

    /**
     * Passes this launcher's key to registry.f.
     */
    public void unregister() {
        registry.f(key);
    }
}
