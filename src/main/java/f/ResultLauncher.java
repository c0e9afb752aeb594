package f;

import androidx.activity.result.a_2;

import androidx.activity.result.contract.ActivityResultContract;

public final class ResultLauncher extends b_2<Object> {
    public final a_2 registry;

    public final String key;

    public final ActivityResultContract contract;

    public ResultLauncher(a_2 registry, String key, ActivityResultContract contract) {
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

        // The key is added to registry.e before the call and taken out again if registry.b throws.
        // A failed launch then leaves no entry behind, and the exception still reaches the caller.
        registry.e.add(key);
        try {
            registry.b(innerCode, contract, input);
        } catch (Exception e) {
            registry.e.remove(key);
            throw e;
        }
    }
}
