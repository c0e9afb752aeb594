package f;

import androidx.activity.result.ResultRegistry;

import androidx.activity.result.contract.ActivityResultContract;

public final class ResultLauncher extends ActivityResultLauncher<Object> {
    public final ResultRegistry registry;

    public final String key;

    public final ActivityResultContract contract;

    public ResultLauncher(ResultRegistry registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input) {
        Integer innerCode = (Integer) registry.keyToRc.get(key);
        if (innerCode == null) {
            throw new IllegalStateException("Attempting to launch an"
                    + " unregistered ActivityResultLauncher with contract " + contract
                    + " and input " + input + ". You must ensure the"
                    + " ActivityResultLauncher is registered before"
                    + " calling launch().");
        }

        // The key joins registry.launchedKeys before the call and is taken out if onLaunch throws.
        // A failed launch then leaves no entry behind, and the exception still reaches the caller.
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(innerCode, contract, input);
        } catch (Exception e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }
}
