// Stand-in for Minecraft's BaseTorchBlock.
package net.minecraft.world.level.block;
public class BaseTorchBlock extends Block {
    public BaseTorchBlock() { super(false); }
}
