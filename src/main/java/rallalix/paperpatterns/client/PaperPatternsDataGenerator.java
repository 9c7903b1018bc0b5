/*
 * Creates one data pack from the Fabric generator and registers the model, item-tag, recipe and
 * US-English language providers with it. Each constructor reference is the factory Fabric calls
 * with the pack output (and the registry lookup, for providers that take one), so all four write
 * into the same generated resources.
 */
package rallalix.paperpatterns.client;

import rallalix.paperpatterns.client.datagen.ModItemTagProvider;
import rallalix.paperpatterns.client.datagen.ModModelProvider;
import rallalix.paperpatterns.client.datagen.ModRecipeProvider;
import rallalix.paperpatterns.client.datagen.ModUSLangProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class PaperPatternsDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModItemTagProvider::new);
		pack.addProvider(ModRecipeProvider::new);

		pack.addProvider(ModUSLangProvider::new);
	}
}
