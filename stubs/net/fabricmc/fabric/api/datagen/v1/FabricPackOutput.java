// Stand-in for Fabric API's FabricPackOutput: a mod's generated pack folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import net.minecraft.data.PackOutput;

public class FabricPackOutput extends PackOutput {
    public final String modId;

    public FabricPackOutput(String modId, Path root) {
        super(root);
        this.modId = modId;
    }
}
