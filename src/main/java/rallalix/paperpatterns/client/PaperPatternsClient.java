/*
 * Client entrypoint whose initializer performs no client-side setup.
 */
package rallalix.paperpatterns.client;

import net.fabricmc.api.ClientModInitializer;

public class PaperPatternsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
