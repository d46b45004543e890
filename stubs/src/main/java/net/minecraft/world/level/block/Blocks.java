// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
public class Blocks {
    public static final Block AIR = register("air", new Block(false));
    public static final Block STONE = register("stone", new Block(true));
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER));
    public static final Block VINE = register("vine", new VineBlock());
    /**
     * The campfire and oak fence are plain Blocks here, not Minecraft's CampfireBlock and
     * FenceBlock.
     */
    public static final Block CAMPFIRE = register("campfire", new Block(false));
    public static final Block OAK_FENCE = register("oak_fence", new Block(false));
    public static final Block COBBLESTONE_WALL = register("cobblestone_wall", new WallBlock());
    public static final Block OAK_SIGN = register("oak_sign", new StandingSignBlock(WoodType.OAK));
    public static final Block OAK_WALL_SIGN = register("oak_wall_sign", new WallSignBlock(WoodType.OAK));
    public static final Block TORCH = register("torch", new BaseTorchBlock());
    public static final Block SHULKER_BOX = register("shulker_box", new ShulkerBoxBlock());
    private static Block register(String id, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block); }
}
