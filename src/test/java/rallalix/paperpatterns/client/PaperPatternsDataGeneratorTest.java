/*
 * Runs the mod's data generation into a temporary folder and checks the output: file counts per
 * folder, sample lang, block-state, tag and recipe files compared as parsed JSON, that no two
 * recipes share an ingredient list, and that each model's parent and textures in the mod's
 * namespace exist as shipped resources.
 */
package rallalix.paperpatterns.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.loader.Main;
import net.minecraft.resources.Identifier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PaperPatternsDataGeneratorTest {
    /**
     * Walks the whole tree, so files in nested folders count too, and keeps regular files only.
     */
    private static List<Path> files(Path folder) throws Exception {
        try (Stream<Path> paths = Files.walk(folder)) {
            return paths.filter(Files::isRegularFile).toList();
        }
    }

    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /**
     * Only mod-namespace ids are looked up on the classpath; for example paperpatterns:block/x
     * with folder models must exist at /assets/paperpatterns/models/block/x.json.
     */
    private static void assertShipped(String id, String folder, String extension) {
        Identifier resource = Identifier.parse(id);
        if (resource.namespace().equals("paperpatterns"))
            assertNotNull(PaperPatternsDataGeneratorTest.class.getResource("/assets/paperpatterns/" + folder + "/" + resource.path() + extension), id);
    }

    @Test
    void writesTheModsResourcesFromItsProviders(@TempDir Path dir) throws Exception {
        Main.datagen(dir);
        Path assets = dir.resolve("assets/paperpatterns");
        Path data = dir.resolve("data/paperpatterns");
        assertEquals(320, files(assets.resolve("blockstates")).size());
        assertEquals(480, files(assets.resolve("models")).size());
        assertEquals(320, files(assets.resolve("items")).size());
        assertEquals(20, files(data.resolve("tags/item")).size());
        assertEquals(961, files(data.resolve("recipe")).size());

        JsonObject names = read(assets.resolve("lang/en_us.json"));
        assertEquals(320, names.size());
        assertEquals("Decayed Light Blue Heart Wallpaper Panel", names.get("block.paperpatterns.light_blue_heart_wallpaper_panel_decayed").getAsString());

        JsonObject variants = read(assets.resolve("blockstates/red_heart_wallpaper_panel.json")).getAsJsonObject("variants");
        assertEquals(12, variants.size());
        // JsonParser reads leniently, so unquoted keys and single quotes work, and JsonObject
        // equality ignores member order.
        assertEquals(JsonParser.parseString("{model: 'paperpatterns:red_heart_wallpaper_panel_vertical', x: 180, y: 90}"), variants.get("facing=west,shape=top"));

        JsonArray tag = read(data.resolve("tags/item/heart_wallpaper_panel.json")).getAsJsonArray("values");
        assertEquals(16, tag.size());
        // White, ordinal 0 in DyeColor, must come first.
        assertEquals("paperpatterns:white_heart_wallpaper_panel", tag.get(0).getAsString());

        JsonObject dye = read(data.resolve("recipe/heart_wallpaper_panel_multiple_dye_to_red.json"));
        // repeat(8) writes eight copies of the panel tag ingredient, all before the red dye.
        assertEquals(JsonParser.parseString("{type: 'minecraft:crafting_shapeless', category: 'decorations', ingredients: ["
                + "'#paperpatterns:heart_wallpaper_panel', ".repeat(8) + "'minecraft:red_dye'], group: 'heart_wallpaper_panel',"
                + "result: {id: 'paperpatterns:red_heart_wallpaper_panel', count: 8}}"), dye);

        Set<JsonElement> inputs = new HashSet<>();
        for (Path recipe : files(data.resolve("recipe"))) {
            JsonObject json = read(recipe);
            // JsonArray equality is element by element in order, so add fails when another recipe
            // lists the same ingredients in the same order; recipes without an ingredients field
            // are skipped.
            if (json.has("ingredients")) assertTrue(inputs.add(json.get("ingredients")), "another recipe takes the input of " + recipe);
        }

        for (Path model : files(assets.resolve("models"))) {
            JsonObject json = read(model);
            // Every generated model must have a parent and a textures object, or these lookups
            // throw.
            assertShipped(json.get("parent").getAsString(), "models", ".json");
            for (JsonElement texture : json.getAsJsonObject("textures").asMap().values())
                assertShipped(texture.getAsString(), "textures", ".png");
        }
    }
}
