/*
 * Generates block-state definitions, block models and item models for every wallpaper pack. For
 * each pack and each dye color it builds four things: a plain cube for the regular block, a
 * layered cube for the decay block, and two panel blocks whose wall and floor/ceiling shapes use
 * separate models. The nested generator classes wrap custom templates under
 * paperpatterns:templates/ and write their models to the shared model output. The two static
 * helpers turn the resulting model ids into rotation-by-facing block states. Item models reuse
 * each block's main model, so generateItemModels adds nothing.
 */
package rallalix.paperpatterns.client.datagen;

import rallalix.paperpatterns.blocks.PanelShape;
import rallalix.paperpatterns.blocks.WallpaperPack;
import rallalix.paperpatterns.blocks.WallpaperPackEntry;
import rallalix.paperpatterns.blocks.WallpaperPanel;
import rallalix.paperpatterns.core.ModBlocks;

import java.util.Optional;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.data.models.blockstates.BlockModelDefinitionGenerator;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.blockstates.PropertyDispatch;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;

public class ModModelProvider extends FabricModelProvider {
    /**
     * Single-texture panels: the same texture mapping feeds both a wall model and a carpet model.
     */
    public class PanelModelGenerator {
        public static final ModelTemplate PANEL = block(
                "panel",
                TextureSlot.LAYER0,
                TextureSlot.PARTICLE
        );

        public static final ModelTemplate CARPET = block(
                "carpet",
                TextureSlot.LAYER0,
                TextureSlot.PARTICLE
        );

        /**
         * Parent is resolved as paperpatterns:templates/<parent>, and the slots listed are the
         * ones every TextureMapping passed to create must fill.
         */
        private static ModelTemplate block(String parent, TextureSlot... requiredTextureKeys) {
            return new ModelTemplate(Optional.of(Identifier.fromNamespaceAndPath("paperpatterns", "templates/" + parent)), Optional.empty(), requiredTextureKeys);
        }

        public static void register(BlockModelGenerators generator, Block panelBlock, Identifier blockID, TextureMapping textures) {
            // Models are written to the block id with a suffix, so an id path p yields
            // p_horizontal from the panel template and p_vertical from the carpet template.
            Identifier panelModel = PANEL.create(blockID.withSuffix("_horizontal"), textures, generator.modelOutput);
            Identifier carpetModel = CARPET.create(blockID.withSuffix("_vertical"), textures, generator.modelOutput);

            // The wall shape uses the panel model, and the top and bottom shapes use the carpet
            // model.
            generator.blockStateOutput.accept(createPanelBlockStates(panelBlock, panelModel , carpetModel));
            // Inventory shows the panel model.
            generator.registerSimpleItemModel(panelBlock, panelModel);
        }
    }

    /**
     * Same flow as PanelModelGenerator, but the templates need a second texture layer.
     */
    public class LayeredPanelModelGenerator {
        public static final ModelTemplate LAYERED_PANEL = block(
                "panel_layered",
                TextureSlot.LAYER0,
                TextureSlot.LAYER1,
                TextureSlot.PARTICLE
        );

        public static final ModelTemplate LAYERED_CARPET = block(
                "carpet_layered",
                TextureSlot.LAYER0,
                TextureSlot.LAYER1,
                TextureSlot.PARTICLE
        );

        private static ModelTemplate block(String parent, TextureSlot... requiredTextureKeys) {
            return new ModelTemplate(Optional.of(Identifier.fromNamespaceAndPath("paperpatterns", "templates/" + parent)), Optional.empty(), requiredTextureKeys);
        }

        /**
         * Unused by createWallpaperModels, which registers both panel kinds through
         * PanelModelGenerator.
         */
        public static void register(BlockModelGenerators generator, Block panelBlock, Identifier blockID, TextureMapping textures) {
            Identifier panelModel = LAYERED_PANEL.create(blockID.withSuffix("_horizontal"), textures, generator.modelOutput);
            Identifier carpetModel = LAYERED_CARPET.create(blockID.withSuffix("_vertical"), textures, generator.modelOutput);

            generator.blockStateOutput.accept(createPanelBlockStates(panelBlock, panelModel, carpetModel));
            generator.registerSimpleItemModel(panelBlock, panelModel);
        }
    }

    /**
     * Two-layer full cube whose block state rotates with the block's facing.
     */
    public class LayeredBlockModelGenerator {
        public static final ModelTemplate LAYERED_BLOCK = block(
                "block_layered",
                TextureSlot.LAYER0,
                TextureSlot.LAYER1,
                TextureSlot.PARTICLE
        );

        private static ModelTemplate block(String parent, TextureSlot... requiredTextureKeys) {
            return new ModelTemplate(Optional.of(Identifier.fromNamespaceAndPath("paperpatterns", "templates/" + parent)), Optional.empty(), requiredTextureKeys);
        }

        public static void register(BlockModelGenerators generator, Block block, TextureMapping textures) {
            // Passing the block instead of an id stores the model at the block's default model
            // location, block/<block path>.
            Identifier blockModel = LAYERED_BLOCK.create(block, textures, generator.modelOutput);
            generator.blockStateOutput.accept(ModModelProvider.createRotatingBlockStates(block, blockModel));
            generator.registerSimpleItemModel(block, blockModel);
        }
    }

    /**
     * Shared texture that every layered decay block uses as its bottom layer.
     */
    private static final Identifier GLUE_BLOCK = Identifier.fromNamespaceAndPath("paperpatterns", "block/glue_block");

    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(BlockModelGenerators blockModelGenerators) {
        // Each pack must be listed here, or its blocks get no block states or models.
        createWallpaperPackModels(blockModelGenerators, ModBlocks.WALLPAPER);
        createWallpaperPackModels(blockModelGenerators, ModBlocks.FRAMED_WALLPAPER);
        createWallpaperPackModels(blockModelGenerators, ModBlocks.HEART_WALLPAPER);
        createWallpaperPackModels(blockModelGenerators, ModBlocks.DIAMOND_WALLPAPER);
        createWallpaperPackModels(blockModelGenerators, ModBlocks.BUBBLE_WALLPAPER);
    }

    /**
     * Left empty because every item model is registered alongside its block through
     * registerSimpleItemModel.
     */
    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerators) {
    }

    private void createWallpaperPackModels(BlockModelGenerators blockModelGenerators, WallpaperPack pack) {
        // Covers every dye color, so each pack must return an entry from pickColor for all of
        // them.
        for (DyeColor c : DyeColor.VALUES) {
            WallpaperPackEntry entry = pack.pickColor(c);
            createWallpaperModels(blockModelGenerators, entry);
        }
    }

    /**
     * Builds all four blocks of one color entry; the regular block's location doubles as the
     * texture that the other three reuse for particles or for their single layer.
     */
    private void createWallpaperModels(BlockModelGenerators blockModelGenerators, WallpaperPackEntry entry) {
        // create models from templates
        Identifier decayVariantId = getDecayVariant(entry.regularBlock());

        // TextureMapping.cube points every face at block/<regular block path>, which is the same
        // identifier fullBlockMaterial uses below as a texture.
        Identifier blockModel = ModelTemplates.CUBE_ALL.create(entry.regularBlock(), TextureMapping.cube(entry.regularBlock()), blockModelGenerators.modelOutput);
        // The regular cube is dispatched on FACING too, so the block must have that property even
        // though a cube looks the same from all sides.
        blockModelGenerators.blockStateOutput.accept(ModModelProvider.createRotatingBlockStates(entry.regularBlock(), blockModel));
        blockModelGenerators.registerSimpleItemModel(entry.regularBlock(), blockModel);

        // create materials for purely regular or layered blocks
        Material fullBlockMaterial = new Material(ModelLocationUtils.getModelLocation(entry.regularBlock()));
        // Layer 0 of the layered decay block is the glue texture; the decay texture goes on layer
        // 1.
        Material glueBlockMaterial = new Material(GLUE_BLOCK);
        // Texture id from getDecayVariant, e.g. paperpatterns:block/x becomes
        // paperpatterns:block/x_decay; decay panels use it as their only layer while keeping the
        // regular texture for particles.
        Material decayBlockMaterial = new Material(decayVariantId);

        // register layered model
        LayeredBlockModelGenerator.register(
                blockModelGenerators,
                entry.decayBlock(),
                TextureMapping.layered(glueBlockMaterial, decayBlockMaterial)
                        .put(TextureSlot.PARTICLE, fullBlockMaterial)
        );

        // register regular panels
        PanelModelGenerator.register(
                blockModelGenerators,
                entry.regularPanel(),
                entry.regularPanelId().block().identifier(),
                TextureMapping.layer0(fullBlockMaterial)
                        .put(TextureSlot.PARTICLE, fullBlockMaterial)
        );

        // register decay panels
        PanelModelGenerator.register(
                blockModelGenerators,
                entry.decayPanel(),
                entry.decayPanelId().block().identifier(),
                TextureMapping.layer0(decayBlockMaterial)
                        .put(TextureSlot.PARTICLE, fullBlockMaterial)
        );
    }

    /**
     * Maps each facing and panel shape to the rotated panel (wall) or carpet (top/bottom) model.
     */
    private static BlockModelDefinitionGenerator createPanelBlockStates(
            Block panelBlock,
            Identifier panelId,
            Identifier carpetId
    ) {
        // Both variants are built once and then specialized per facing with rotation and UV-lock
        // modifiers.
        MultiVariant panelModel = BlockModelGenerators.plainVariant(panelId);
        MultiVariant carpetModel = BlockModelGenerators.plainVariant(carpetId);

        // SOUTH is the unrotated facing here, and each quarter turn adds 90 degrees of Y rotation
        // through WEST, NORTH and EAST. WALL entries add UV_LOCK so the texture stays aligned to
        // the world as the panel turns. TOP flips the carpet with a 180-degree X rotation onto the
        // ceiling before the Y turn, while BOTTOM keeps it flat. That makes four facings times
        // three shapes, 12 entries. The block must have both FACING and SHAPE.
        return MultiVariantGenerator.dispatch(
            panelBlock
        ).with(PropertyDispatch.initial(
            WallpaperPanel.FACING,
            WallpaperPanel.SHAPE
        ).select(
            Direction.SOUTH,
            PanelShape.WALL,
            panelModel.with(BlockModelGenerators.UV_LOCK)
        ).select(
            Direction.WEST,
            PanelShape.WALL,
            panelModel.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_90)
        ).select(
            Direction.NORTH,
            PanelShape.WALL,
            panelModel.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_180)
        ).select(
            Direction.EAST,
            PanelShape.WALL,
            panelModel.with(BlockModelGenerators.UV_LOCK).with(BlockModelGenerators.Y_ROT_270)
        ).select(
            Direction.SOUTH,
            PanelShape.TOP,
            carpetModel.with(BlockModelGenerators.X_ROT_180)
        ).select(
            Direction.WEST,
            PanelShape.TOP,
            carpetModel.with(BlockModelGenerators.X_ROT_180).with(BlockModelGenerators.Y_ROT_90)
        ).select(
            Direction.NORTH,
            PanelShape.TOP,
            carpetModel.with(BlockModelGenerators.X_ROT_180).with(BlockModelGenerators.Y_ROT_180)
        ).select(
            Direction.EAST,
            PanelShape.TOP,
            carpetModel.with(BlockModelGenerators.X_ROT_180).with(BlockModelGenerators.Y_ROT_270)
        ).select(
            Direction.SOUTH,
            PanelShape.BOTTOM,
            carpetModel
        ).select(
            Direction.WEST,
            PanelShape.BOTTOM,
            carpetModel.with(BlockModelGenerators.Y_ROT_90)
        ).select(
            Direction.NORTH,
            PanelShape.BOTTOM,
            carpetModel.with(BlockModelGenerators.Y_ROT_180)
        ).select(
            Direction.EAST,
            PanelShape.BOTTOM,
            carpetModel.with(BlockModelGenerators.Y_ROT_270)
        ));
    }

    /**
     * Rotates the model around the Y axis to match the block's facing.
     */
    private static BlockModelDefinitionGenerator createRotatingBlockStates(Block block, Identifier modelId) {
        // NORTH is unrotated here, unlike createPanelBlockStates where SOUTH is, so EAST gets 90,
        // SOUTH 180 and WEST 270 degrees around Y.
        MultiVariant blockModel = BlockModelGenerators.plainVariant(modelId);
        // Dispatches on WallpaperPanel.FACING for full blocks as well, so any block passed in must
        // have that property.
        return MultiVariantGenerator.dispatch(block).with(
                PropertyDispatch.initial(WallpaperPanel.FACING)
                        .select(Direction.NORTH, blockModel)
                        .select(Direction.EAST, blockModel.with(BlockModelGenerators.Y_ROT_90))
                        .select(Direction.SOUTH, blockModel.with(BlockModelGenerators.Y_ROT_180))
                        .select(Direction.WEST, blockModel.with(BlockModelGenerators.Y_ROT_270))
        );
    }

    private Identifier getDecayVariant(Block block) {
        // getModelLocation gives block/<path> in the block's namespace, and the suffix gives
        // block/<path>_decay.
        return ModelLocationUtils.getModelLocation(block).withSuffix("_decay");
    }
}
