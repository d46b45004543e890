// Stand-in for Minecraft's SignBlock.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
public abstract class SignBlock extends Block {
    final WoodType type;
    protected SignBlock(WoodType type) { super(false); this.type = type; }
    public WoodType type() { return type; }
    public abstract float getYRotationDegrees(BlockState state);
}
