// Stand-in for Minecraft's SignBlockEntity.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
public class SignBlockEntity {
    final BlockPos pos;
    final BlockState state;
    SignText frontText = new SignText(), backText = new SignText();
    public SignBlockEntity(BlockPos pos, BlockState state) { this.pos = pos; this.state = state; }
    public BlockPos getBlockPos() { return pos; }
    public BlockState getBlockState() { return state; }
    public SignText getFrontText() { return frontText; }
    public SignText getBackText() { return backText; }
    /**
     * Only swaps the field, while Minecraft's marks the block changed and returns whether the text
     * differed.
     */
    public void setText(SignText text, boolean front) { if (front) frontText = text; else backText = text; }
}
