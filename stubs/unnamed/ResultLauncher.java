// Stands in for the ActivityResultLauncher that androidx.activity.result.ActivityResultRegistry.register returns.
package unnamed;

public final class ResultLauncher {
    private final ResultRegistry registry;
    private final String key;
    private final SharedLambdas contract;

    public ResultLauncher(ResultRegistry registry, String key, SharedLambdas contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Only launch(input) exists here; the library's launcher also takes launch options and offers
     * unregister.
     */
    public void launch(Object input) {
        Integer requestCode = registry.keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("launcher " + key + " is not registered");
        }
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }
}
