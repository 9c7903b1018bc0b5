// Stand-in for Minecraft's CachedOutput: writes generated files and counts them.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class CachedOutput {
    public int written;

    public void writeIfNeeded(Path path, byte[] data) {
        try {
            Files.createDirectories(path.getParent());
            // Always writes; Minecraft skips files whose hash is unchanged.
            Files.write(path, data);
            written++;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
