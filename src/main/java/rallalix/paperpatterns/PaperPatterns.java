package rallalix.paperpatterns;

import rallalix.paperpatterns.core.ModBlocks;
import rallalix.paperpatterns.core.ModSoundTypes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaperPatterns implements ModInitializer
{
	// This logger is used to write text to the console and the log file.
	public static final String MOD_ID = "paperpatterns";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize()
	{
		// Blocks are set up before the sound types are initialized.
		ModBlocks.initialize();
		ModSoundTypes.initialize();
	}

	/**
	 * Builds an identifier in this mod's namespace, so id("x") gives "paperpatterns:x".
	 */
	public static Identifier id(String path)
	{
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
