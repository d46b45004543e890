// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;
import java.util.stream.*;
import net.minecraft.util.*;
import net.minecraft.world.phys.*;
public class BlockPos {
    protected int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
    /**
     * Each position is a new object, where Minecraft's version hands out one mutable position that
     * is reused, so callers there must call immutable() to keep one.
     */
    public static Stream<BlockPos> betweenClosedStream(AABB box) {
        return IntStream.rangeClosed(Mth.floor(box.minX), Mth.floor(box.maxX)).boxed().flatMap(x -> IntStream.rangeClosed(Mth.floor(box.minY), Mth.floor(box.maxY)).boxed()
                .flatMap(y -> IntStream.rangeClosed(Mth.floor(box.minZ), Mth.floor(box.maxZ)).mapToObj(z -> new BlockPos(x, y, z))));
    }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public BlockPos relative(Direction direction) { return new BlockPos(x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ()); }
    public BlockPos above() { return relative(Direction.UP); }
    public BlockPos below() { return relative(Direction.DOWN); }
    public BlockPos immutable() { return this; }
    public MutableBlockPos mutable() { return new MutableBlockPos(x, y, z); }
    public boolean equals(Object o) { return o instanceof BlockPos pos && pos.x == x && pos.y == y && pos.z == z; }
    public int hashCode() { return (y + z * 31) * 31 + x; }
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
        public MutableBlockPos move(Direction direction) { x += direction.getStepX(); y += direction.getStepY(); z += direction.getStepZ(); return this; }
        public BlockPos immutable() { return new BlockPos(x, y, z); }
    }
}
